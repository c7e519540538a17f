/*
 * Callbacks for a download's life cycle. Every method has an empty default, so a listener
 * overrides only the events it needs.
 */
package com.zalnolix.android.download

/**
 * 下载状态回调, 注册在 DownLoadManager 上; 每个回调带下载地址和保存路径
 */
interface DownloadListener {
    fun onDownLoadStart(downLoadUrl: String, cachePath: String) {}

    /**
     * fileSize: 文件总大小, fileCurrentSize: 已下载大小, speed: 每秒字节数
     */
    fun onDownLoadLoading(downLoadUrl: String, cachePath: String, fileSize: Long, fileCurrentSize: Long, speed: Long) {}

    fun onDownLoadSuccess(downLoadUrl: String, cachePath: String) {}

    fun onDownLoadFailure(downLoadUrl: String, cachePath: String, errorMessage: String) {}

    /**
     * Reported in place of a failure when the request was cancelled.
     */
    fun onDownLoadStop(downLoadUrl: String, cachePath: String) {}
}

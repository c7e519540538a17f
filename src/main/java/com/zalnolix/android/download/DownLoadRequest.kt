/*
 * Wraps one DownLoadConfig and the Future of its running task, and passes progress events to a
 * single listener, which DownLoadManager sets to its own bridge. Success and failure notify first
 * and then cancel the task with interruption. A stop also clears the listener and removes the
 * request from the manager's map.
 */
package com.zalnolix.android.download

import android.text.TextUtils
import com.zalnolix.android.log.LoggerManager
import java.util.concurrent.Future

class DownLoadRequest(val downLoadConfig: DownLoadConfig){

    private val TAG = "Download"

    /**
     * Cleared by destroy; after that, every on-callback does nothing.
     */
    private var downloadListener: DownloadListener? = null
    /**
     * 任务的管理类
     */
    private var future: Future<*>? = null

    var isCancelled = false
        private set


    fun setFuture(future: Future<*>) {
        this.future = future
    }

    fun setDownloadListener(downloadListener: DownloadListener) {
        this.downloadListener = downloadListener
    }

    /**
     * Both branches set the flag, and only forceCancel also cancels the future with interruption.
     * If cancelling throws, the stop path runs instead.
     */
    fun cancel(forceCancel: Boolean) {
        try {
            if (forceCancel) {
                this.isCancelled = true
                future?.cancel(true)
            } else {
                this.isCancelled = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onDownLoadStop(downLoadConfig.downLoadUrl,downLoadConfig.cacheFilePath)
        }
    }


    fun destroy() {
        this.downloadListener = null
    }

    private fun finish() {
        this.destroy()
        DownLoadManager.finish(this)
    }

    /**
     * Unlike onDownLoadStop, this method and onDownLoadSuccess do not call finish, so the request
     * stays in the manager's map and a later downLoad for the same URL resubmits it.
     */
    fun onDownLoadFailure(url: String, cacheFilePath: String, strMsg: String) {
        this.downloadListener?.onDownLoadFailure(url, cacheFilePath, strMsg)
        this.cancel(true)
    }

    fun onDownLoadLoading(url: String, cacheFilePath: String, fileSize: Long, fileCurrentSize: Long, speed: Long) {
        LoggerManager.verbose(TAG,"onDownLoadLoading:->" + fileCurrentSize)
        this.downloadListener?.onDownLoadLoading(url, cacheFilePath, fileSize, fileCurrentSize, speed)
    }

    fun onDownLoadStart(url: String, cacheFilePath: String) {
        LoggerManager.verbose(TAG,"onDownLoadStart:->" + url)
        this.downloadListener?.onDownLoadStart(url, cacheFilePath)
    }

    fun onDownLoadSuccess(url: String, cacheFilePath: String) {
        LoggerManager.verbose(TAG,"onDownLoadSuccess:->" + url)
        this.downloadListener?.onDownLoadSuccess(url, cacheFilePath)
        this.cancel(true)
    }

    fun onDownLoadStop(url: String, cacheFilePath: String) {
        LoggerManager.verbose(TAG,"onDownLoadStop:->" + url)
        this.downloadListener?.onDownLoadStop(url, cacheFilePath)
        this.cancel(true)
        finish()
    }

    override fun equals(other: Any?): Boolean {
        // Two requests are equal when their configs have the same download URL.
        if (other is DownLoadRequest) {
            return TextUtils.equals(other.downLoadConfig.downLoadUrl, this.downLoadConfig.downLoadUrl)
        }
        return false
    }

    override fun hashCode(): Int {
        return downLoadConfig.hashCode()
    }


}

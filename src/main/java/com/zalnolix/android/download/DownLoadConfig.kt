package com.zalnolix.android.download

/**
 * One download: the file at downLoadUrl is saved to cacheFilePath. The state (DownLoadStatus) and
 * the progress are kept here by DownLoadManager.
 */
data class DownLoadConfig(val downLoadUrl: String, val cacheFilePath: String) {
    var downLoadState: Int = DownLoadStatus.init
    var fileSize: Long = 0
    var fileCurrentSize: Long = 0
    var speed: Long = 0
}

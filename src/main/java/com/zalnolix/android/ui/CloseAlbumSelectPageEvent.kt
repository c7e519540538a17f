package com.zalnolix.android.ui

/**
 * 选择媒资文件后，关闭相册页面
 */
class CloseAlbumSelectPageEvent(val description: String)

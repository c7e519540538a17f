package com.zalnolix.android.ui

/**
 * 选择媒资文件后，内容的描述
 */
class AlbumSelectFileEvent(val description: String, val pageUniqueId: String, val selectPhotonFiles: ArrayList<String>)

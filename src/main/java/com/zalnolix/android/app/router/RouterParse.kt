package com.zalnolix.android.app.router

/**
 * Route and extra names of the photo viewer (PhotoViewActivity, route "/viewPhoto").
 */
object RouterParse {
    const val VIEW_IMAGES_PATH = "/viewPhoto"
    /** ArrayList<AttachFileBean> of the photos to show */
    const val KEY_IMAGE_LIST = "FilePathList"
    /** index of the photo shown first */
    const val KEY_SELECTED_POSITION = "InitImageBrowsePosition"
    /** whether the viewer offers deleting a photo */
    const val KEY_DELETABLE = "deletable"
}

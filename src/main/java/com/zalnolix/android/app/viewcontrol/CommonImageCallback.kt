/*
 * Receives image-adding requests with a limit number, crop flag and selected file paths.
 */
package com.zalnolix.android.app.viewcontrol

import java.util.ArrayList

interface CommonImageCallback {
    fun addImageCallback(limitNumber: Int , needCrop: Boolean , selectFilePaths: ArrayList<String> )
}

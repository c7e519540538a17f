/*
 * Lets implementers handle picked photo paths, with cancellation doing nothing by default.
 */
package com.zalnolix.android.media

import java.util.ArrayList

interface OnGetPhotoListener : RichMediaTools.OnGetPhotoListener {

    override fun onGetPhoto(selectFilePaths: ArrayList<String>)

    override fun cancelGetPhoto() {}

}

/*
 * Callback for a tap on a local image, passing the tapped position and the whole picker state:
 * selection limit, flags for GIF and video support, sort order and the current folder.
 */
package com.zalnolix.android.ui.fragment

import com.zalnolix.android.image.ImageFolder

import java.util.ArrayList

interface OnLocalImageFileClickListener {
    fun onLocalImageFileClick(position: Int, limitNumber: Int, autoFinishActivity: Boolean,
                              pageUniqueId: String, currentImageFolder: ImageFolder?, selectPhotonFiles: ArrayList<String>,
                              supportGif: Boolean, supportVideo: Boolean, limitedGifScope: Boolean, currentSortOrder: String, isDefaultVideo: Boolean)
}

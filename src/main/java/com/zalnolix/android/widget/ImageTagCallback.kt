/*
 * Callback that reports touches in a tag view and requests removal of an ImageTag.
 */
package com.zalnolix.android.widget

import com.zalnolix.android.widget.tagview.ImageTag

interface ImageTagCallback {
    fun touchInTagView(down: Boolean)
    fun removeImageTag(imageTag: ImageTag)
}

/*
 * Adds optional image hooks to the common callback (attachment download, tag page, image change),
 * each a no-op by default.
 */
package com.zalnolix.android.app.viewcontrol.story

import com.zalnolix.android.app.viewcontrol.CommonImageCallback
import com.zalnolix.android.data.AttachFileBean

interface StoryImageCallback : CommonImageCallback {
    fun downImageAttachFile(attachFileBean: AttachFileBean) {}
    fun toImageTagPage(position: Int) {}

    fun imageChange(position: Int) {}
}

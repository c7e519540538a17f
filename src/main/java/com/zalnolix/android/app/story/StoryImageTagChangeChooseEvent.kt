/*
 * Carries a description and an optional list of image attachments for a tag change.
 */
package com.zalnolix.android.app.story

import com.zalnolix.android.data.AttachFileBean

class StoryImageTagChangeChooseEvent(
    val description: String,
    val storyImageAttachList: ArrayList<AttachFileBean>?
)

/*
 * Event object carrying a description and an optional attached file.
 */
package com.zalnolix.android.app.viewcontrol.story

import com.zalnolix.android.data.AttachFileBean

class StoryUserTagChangeEvent(
        val description: String,
        val attachFileBean: AttachFileBean?
)

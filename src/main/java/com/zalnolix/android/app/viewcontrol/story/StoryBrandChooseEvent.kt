/*
 * Event object carrying a description, a chosen brand list and an optional attachment.
 */
package com.zalnolix.android.app.viewcontrol.story

import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Brand

class StoryBrandChooseEvent(
        val description: String,
        val brandList: ArrayList<Brand>,
        val attachFileBean: AttachFileBean?
)

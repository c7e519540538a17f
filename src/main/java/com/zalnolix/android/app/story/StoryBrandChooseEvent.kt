/*
 * Event value holding a description, the chosen brand list and the attachment that the brands
 * apply to.
 */
package com.zalnolix.android.app.story

import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Brand

import java.util.ArrayList

class StoryBrandChooseEvent(val description: String, val brandList: ArrayList<Brand>, val attachFileBean: AttachFileBean)

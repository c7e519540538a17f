/*
 * Event value holding a description, the full custom-label list and the image attachment that the
 * labels belong to.
 */
package com.zalnolix.android.app.story

import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.CustomLabelData

import java.util.ArrayList

class StoryCustomLabelChooseEvent(val description: String, val customLabelList: ArrayList<CustomLabelData>, val attachFileBean: AttachFileBean)

/*
 * Event object that carries an optional attach file and a private description.
 */
package com.zalnolix.android.app.story

import com.zalnolix.android.data.AttachFileBean

class StoryAttachTagChangeEvent(private val description: String, val attachFile: AttachFileBean?) {


}

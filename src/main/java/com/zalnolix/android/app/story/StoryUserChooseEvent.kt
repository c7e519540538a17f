/*
 * Carries a description, a list of chosen users and one attached file as a single event.
 */
package com.zalnolix.android.app.story

import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.UserBean
import java.util.ArrayList

class StoryUserChooseEvent(
    val description: String,
    val userList: ArrayList<UserBean>,
    val attachFileBean: AttachFileBean
) {
}

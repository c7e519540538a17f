/*
 * Pairs a user with a changeable flag marking it as an image tag, and can be serialized.
 */
package com.zalnolix.android.app.viewcontrol.story

import com.zalnolix.android.data.UserBean
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class StoryTagUser(val user: UserBean, var asImageTag: Boolean = false) : DiffDataCallback,
    Serializable {}

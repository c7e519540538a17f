/*
 * Serializable interaction message whose display getters return empty strings instead of null when
 * avatars, story or cover image are missing.
 */
package com.zalnolix.android.data

import com.zalnolix.android.extensions.formatServiceDate

import java.io.Serializable
import java.util.ArrayList

class InteractContentMessage : Serializable {
    val id: String = ""
    val content: InteractContent? = null
    val created_at: String = ""
    val avatars: List<String> = ArrayList()
    val user: UserBean? = null
    val story: InteractStory? = null

    fun getMessageUserPhoto(): String {
        return if (avatars.isEmpty()) {
            ""
        } else avatars[0]
    }

    /**
     * Formats created_at with a month-day pattern.
     */
    fun getMessageTime(): String {
        return created_at.formatServiceDate("MM-dd")
    }

    /**
     * Copied to a local so the null check on story still applies when front_image is read.
     */
    fun getMessageImage(): String {
        val insideStory = story
        return if (insideStory != null && insideStory.front_image != null) {
            insideStory.front_image
        } else ""
    }
}

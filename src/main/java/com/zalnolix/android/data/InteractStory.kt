/*
 * Serializable story summary on a message; its front_image becomes the message image.
 */
package com.zalnolix.android.data

import java.io.Serializable

class InteractStory : Serializable {
    val id: String = ""
    val title: String? = ""
    val type: String? = ""
    val front_image: String? = ""
    val archived: Boolean = false

}

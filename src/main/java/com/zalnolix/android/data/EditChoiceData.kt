/*
 * Holds a title and an image URL, both defaulting to empty strings.
 */
package com.zalnolix.android.data

import java.io.Serializable

class EditChoiceData(
        val title :String="",
        val image_url:String=""
): Serializable {
}

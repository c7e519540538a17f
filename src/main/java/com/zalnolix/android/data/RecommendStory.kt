/*
 * A recommended story with a title and an image, both fixed empty.
 */
package com.zalnolix.android.data

class RecommendStory {
    val title = ""
    val image = ""
}

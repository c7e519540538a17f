/*
 * Names the two item kinds and the type strings that UIStory compares against.
 */
package com.zalnolix.android.app.story

enum class UIStoryType(val type: String) {
    STORY("story"),
    AD("ad")
}

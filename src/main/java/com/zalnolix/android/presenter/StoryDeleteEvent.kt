/*
 * Carries a deleted story's id, its optional feed id and a description.
 */
package com.zalnolix.android.presenter

class StoryDeleteEvent(
    val description: String,
    val storyId: String,
    val feedId: String?
)

/*
 * Event object that carries a story id, optional extra info and a private description.
 */
package com.zalnolix.android.app.story

class StoryDeleteEvent(private val description: String, val storyId: String, val extraInfo: String?) {


}

/*
 * Callback invoked when a user tag on a story is clicked.
 */
package com.zalnolix.android.app.viewcontrol.story

interface StoryUserTagItemClickListener {

    fun onStoryUserTagClick(storyTagUser: StoryTagUser)
}

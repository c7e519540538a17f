package com.zalnolix.android.app.story

import android.view.View
import com.zalnolix.android.data.Story

/**
 * Callbacks for story list items. User and like clicks must be implemented, while long-click and
 * limited-story click default to doing nothing.
 */
interface CommonStoryItemClickListener {

    fun onUserClick(story: Story, position: Int)

    fun onPraiseFeedClick(story: Story, position: Int, storyFeedLikeIcon: View)

    fun onItemLongClick(position: Int, story: Story) {}

    fun onLimitingStoryClick(position: Int, story: Story) {}

}

/*
 * Holds string keys naming two story ad placements: topic hot and home recommend.
 */
package com.zalnolix.android.presenter

class StoryAdType {
    companion object {
        const val TOPIC_STORY_HOT = "topic_story_hot"
        const val HOME_STORY_RECOMMEND = "home_story_recommend"
    }
}

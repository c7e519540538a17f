/*
 * Converts each Story in order to a UIStory through the toUIStory extension and returns them in a
 * new mutable list; an empty input gives an empty list.
 */
package com.zalnolix.android.app.story

import com.zalnolix.android.app.extensions.toUIStory
import com.zalnolix.android.data.Story

class UIStoryHelper {

    companion object {

        /**
         * 转换Story 转成 UIStory
         */
        fun storiesToUIStories(stories: List<Story>): MutableList<UIStory> {
            val uiStories = ArrayList<UIStory>()
            for (story in stories) {
                uiStories.add(story.toUIStory())
            }
            return uiStories
        }
    }

}

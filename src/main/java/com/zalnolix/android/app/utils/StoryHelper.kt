/*
 * Keeps story lists in a process-wide map keyed by scene string, which callers can replace, extend
 * or empty.
 */
package com.zalnolix.android.app.utils

import com.zalnolix.android.data.Story

class StoryHelper {

    companion object {
        private var dataMap = mutableMapOf<String, MutableList<Story>>()

        fun clearAll() {
            dataMap.clear()
        }

        fun clearSceneStoryData(scene: String) {
            // Empties the scene's list but keeps its key. An unknown scene changes nothing.
            dataMap[scene]?.clear()
        }

        /**
         * A null list is ignored. Replacing stores the caller's own list object, while appending
         * adds to the stored list, creating one if the scene has none.
         */
        fun insertSceneStory(scene: String, storyList: MutableList<Story>?, isAppend: Boolean) {
            storyList?.let {
                if (!isAppend) {
                    dataMap[scene] = it
                } else {
                    val list = dataMap[scene] ?: mutableListOf()
                    list.addAll(it)
                    dataMap[scene] = list
                }
            }
        }
    }

}

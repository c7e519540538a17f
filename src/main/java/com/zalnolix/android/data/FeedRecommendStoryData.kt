/*
 * Recommended stories response; storyIdentity joins the displayed fields of every story into one
 * string.
 */
package com.zalnolix.android.data

import java.io.Serializable

class FeedRecommendStoryData : Serializable {
    val total: Int = 0
    val data: List<Story>? = null

    /**
     * Appends image, id, nickname and avatar for each story, with no separator between stories; a
     * null user adds the text "null", and null data gives "".
     */
    fun storyIdentity(): String {
        val feedRecommendStoryDataId = StringBuilder()
        data.orEmpty().forEach {
            feedRecommendStoryDataId.append("${it.smallImage()},${it.id},${it.user?.nickname},${it.user?.avatar_image}")
        }
        return feedRecommendStoryDataId.toString()
    }
}

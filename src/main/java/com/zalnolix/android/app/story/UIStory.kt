/*
 * Wraps either a story or a business ad as one list item, and its type string picks which of the
 * two the diff checks compare.
 */
package com.zalnolix.android.app.story

import com.zalnolix.android.data.BusinessAd
import com.zalnolix.android.data.Story
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class UIStory(
    var story: Story? = null,
    val type: String,
    val businessAd: BusinessAd? = null
): DiffDataCallback, Serializable {

    /**
     * Both checks delegate to story or businessAd according to this item's type. A null on either
     * side, a non-UIStory other, or a type other than story or ad gives false.
     */
    override fun isTheSame(other: DiffDataCallback): Boolean {
        if (other is UIStory) {
            if (type == UIStoryType.STORY.type) {
                return story?.let { other.story?.isTheSame(it) } ?: false
            } else if (type == UIStoryType.AD.type) {
                return businessAd?.let { other.businessAd?.isTheSame(it) } ?: false
            }
        }
        return false
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        if (other is UIStory) {
            if (type == UIStoryType.STORY.type) {
                return story?.let { other.story?.isContentsTheSame(it) } ?: false
            } else if (type == UIStoryType.AD.type) {
                return businessAd?.let { other.businessAd?.isContentsTheSame(it) } ?: false
            }
        }
        return false
    }
}

/*
 * Carries topic totals and the feed items Gson reads from the topics_display_page_feeds key.
 */
package com.zalnolix.android.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TopicHotStory(
    val participant_count: Int = 0,
    val read_count: Int = 0,
    @field:SerializedName("topics_display_page_feeds")
    val businessAds: List<BusinessAd>? = ArrayList<BusinessAd>()
) : Serializable {
    fun getParticipantCount(): String {
        // Negative counts are shown as "0".
        return if (participant_count < 0) {
            "0"
        } else participant_count.toString()
    }

}

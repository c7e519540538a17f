/*
 * Holds one unsent comment draft (text, mentions and chosen images) for a feed or one of its
 * comments, identified by a combined key.
 */
package com.zalnolix.android.app.helper

import com.zalnolix.android.data.AtObject
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.FeedComment

import java.util.ArrayList

class FeedCommentCache(
    val feed: Feed?,
    val feedComment: FeedComment? = null,
    val text: String, val atUsers: ArrayList<AtObject>,
    private val imageAttachBeanList: ArrayList<AttachFileBean> = ArrayList()
) {
    fun getId(): String {
        // A null feed or comment appears as "null" in the key, e.g. "12___null" for a draft on the
        // feed itself.
        return "${feed?.id}___${feedComment?.id}"
    }

    fun getAttachFileBean(): AttachFileBean? {
        return if (imageAttachBeanList.size > 0) imageAttachBeanList[0] else null
    }


    override fun toString(): String {
        return getId()
    }


}

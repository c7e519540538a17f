/*
 * Wraps one feed row for the list adapter: its layout, its feed, and view state kept across
 * recycling. The diff callbacks decide whether two rows match and whether a match needs rebinding.
 */
package com.zalnolix.android.app.feed

import android.os.Bundle
import com.zalnolix.android.data.Feed
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

data class FeedUIData(val adapterLayout: Int) : Serializable, DiffDataCallback {
    var feedData: Feed? = null
    var reset_ad: Boolean? = null
    var itemExpend = false   // 内容文本是否已展开
    var itemImageIndex = 0

    /**
     * Rows match only when both the layout and the feed id are the same.
     */
    override fun isTheSame(item: DiffDataCallback): Boolean {
        return item is FeedUIData
                && item?.adapterLayout == adapterLayout
                && (item as FeedUIData).feedData?.id.equals(feedData?.id)
    }

    /**
     * Compares only follow state, counts, comment list size and creation time. A change to
     * itemExpend or itemImageIndex alone is not compared.
     */
    override fun isContentsTheSame(item: DiffDataCallback): Boolean {
        return item is FeedUIData
                && (item as FeedUIData).feedData?.shareFeed?.user?.followed == feedData?.shareFeed?.user?.followed
                && (item as FeedUIData).feedData?.comments_count == feedData?.comments_count
                && (item as FeedUIData).feedData?.commentList?.size == feedData?.commentList?.size
                && (item as FeedUIData).feedData?.liked == feedData?.liked
                && (item as FeedUIData).feedData?.likes_count == feedData?.likes_count
                && (item as FeedUIData).feedData?.created_at == feedData?.created_at
    }
}

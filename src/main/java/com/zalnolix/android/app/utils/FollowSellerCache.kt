/*
 * A process-wide list of followed sellers. Pages of results are appended, and a page loaded from 0
 * replaces the whole list. A single entry is replaced or appended by user id, and an optional
 * FollowCallbackEvent then asks listeners to refresh.
 */
package com.zalnolix.android.app.utils

import com.zalnolix.android.data.FeedFollowerUser
import com.zalnolix.android.event.EventBusUtils

object FollowSellerCache {

    private val dataList: MutableList<FeedFollowerUser> = mutableListOf()

    /**
     * Returns the backing list itself, so changes made by callers change the cache.
     */
    fun getFollowSellerList(): MutableList<FeedFollowerUser> {
        return dataList
    }

    fun clear() {
        dataList.clear()
    }

    fun addFollowSellerList(from: Int, list: MutableList<FeedFollowerUser>) {
        if (from == 0) {
            clear()
        }
        addFollowSellerList(list)
    }

    fun addFollowSellerList(list: MutableList<FeedFollowerUser>) {
        dataList.addAll(list)
    }

    fun updateFollowSeller(item: FeedFollowerUser, isNotifyRefresh: Boolean = true) {
        val size = dataList.size
        var position = -1
        // The first entry whose user id equals the item's is replaced; with no match, the item is
        // added at the end. For example, a new seller joins as the last entry.
        for (i in 0 until size) {
            val data = dataList[i]
            val id = data.user?.id ?: null
            if (id == item.user?.id) {
                position = i
                break
            }
        }
        if (position == -1 || position >= dataList.size) {
            dataList.add(item)
        } else {
            dataList[position] = item
        }
        if (isNotifyRefresh) {
            EventBusUtils.sendEvent(FollowCallbackEvent())
        }
    }
}

/*
 * Keeps unsent comment drafts in memory for the whole process, keyed by feed and comment id. It
 * holds at most 10 and drops the oldest first; updateCache stores or replaces a draft, and
 * getCache finds one by rebuilding the same key.
 */
package com.zalnolix.android.app.helper

import android.text.TextUtils

import com.zalnolix.android.data.AtObject
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.FeedComment
import com.zalnolix.android.log.LoggerManager

import java.util.ArrayList

/**
 * 未发送的Feed评论输入缓存
 */
object FeedCommentManager {
    private val feedCommentCacheList = mutableListOf<FeedCommentCache>()

    /**
     * 以 feed 和评论的 id 作为key缓存评论输入，最多保留10条
     * @param text 输入的文字
     * @param atUsers 已经@的用户
     * @param imageAttachBeanList 选择的图片
     */
    fun updateCache(
        feed: Feed?, feedComment: FeedComment?,
        text: String,
        atUsers: ArrayList<AtObject>,
        imageAttachBeanList: ArrayList<AttachFileBean>
    ) {
        if (feed == null && feedComment == null) {
            return
        }

        val cache = FeedCommentCache(feed, feedComment, text, atUsers, imageAttachBeanList)

        LoggerManager.verbose("FeedCommentManager", "Cache:$cache")

        // Removing any existing entry first moves an updated draft to the end, the newest
        // position, and stops it from counting toward the limit.
        val index = feedCommentCacheList.indexOfFirst { it.getId().equals(cache.getId(), true) }
        if (index >= 0) {
            feedCommentCacheList.removeAt(index)
        }

        if (feedCommentCacheList.size == 10 && (!TextUtils.isEmpty(cache.text) || imageAttachBeanList.size > 0)) {
            feedCommentCacheList.removeAt(0)
        }


        // A draft with no text and no image is not re-added, so saving an empty input deletes the
        // old draft.
        if (!TextUtils.isEmpty(cache.text) || imageAttachBeanList.size > 0) {
            feedCommentCacheList.add(cache)
        }
    }


    fun getCache(feed: Feed?, feedComment: FeedComment? = null): FeedCommentCache? {
        if (feed == null) {
            return null
        }

        // A throwaway cache object is built only to produce the same key format, and keys are
        // compared case-insensitively.
        val cache = FeedCommentCache(feed, feedComment, "", ArrayList())

        LoggerManager.verbose("FeedCommentManager", "getCache:$cache")

        feedCommentCacheList.forEach {
            if (it.getId().equals(cache.getId(), true)) {
                return it
            }
        }
        return null
    }

    fun clear() {
        feedCommentCacheList.clear()
    }
}

/*
 * Reads the feed JSON cached under the fragment's cacheKey and parses it with Gson. On the main
 * thread, it shows that data through onSuccess, flagged as cached. A parse error is printed and
 * treated as no cache.
 */
package com.zalnolix.android.app.story

import android.text.TextUtils
import com.zalnolix.android.cache.HSCacheManager
import com.zalnolix.android.data.FeedData
import com.zalnolix.android.http.GsonManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeFeedListFragment.loadHomeFeedOfflineData() {
    var feedData: FeedData? = null
    val feedCache = HSCacheManager.getInstance().getCache(cacheKey)
    if (!TextUtils.isEmpty(feedCache)) {
        try {
            val fromJson = GsonManager.gson.fromJson(feedCache, FeedData::class.java)
            feedData = fromJson
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // netWorkDataReturned is checked on the main thread, so a network result that already arrived
    // wins over the cache.
    withContext(Dispatchers.Main) {
        val cachedData = feedData
        val feedList = cachedData?.data
        if (!netWorkDataReturned && cachedData != null && feedList != null) {
            // An empty cached list is skipped, so it never replaces the current content.
            val size: Int = if(feedList.size > 0) feedList.size else 0
            if (size > 0) {
                onSuccess(cachedData.total, cachedData.data.toMutableList(), true)
            }
        }
    }
}

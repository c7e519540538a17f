/*
 * Loads ad slots for a waterfall feed and hands them to a callback, showing cached results first
 * and then network results. Each public fetch sets the cache key and subscribes one shared
 * observer to its request. Two of the fetches also start a background read of the cache. A
 * successful response is sorted by position, saved as JSON under the key, and delivered. The cache
 * read delivers only if no network result has arrived yet. onDestroy cancels the cache job and
 * drops the callback.
 */
package com.zalnolix.android.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.api.WebService
import com.zalnolix.android.cache.HSCacheManager
import com.zalnolix.android.data.BusinessAd
import com.zalnolix.android.data.BusinessAdServiceData
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * 瀑布流广告 presenter
 */
class WaterfallFlowAdPresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    private var onWaterfallFlowAdCallback: OnWaterfallFlowAdCallback? = null
) :
    BasePresenter(lifecycleRegistry) {

    /**
     * 缓存Key
     */
    private var CACHE_KEY = ""

    /**
     * 离线数据job
     */
    private var offlineDataJob: Job? = null

    /**
     * 网络连接到数据返回
     */
    private var netWorkDataReturned: Boolean = false

    /**
     * One observer serves all three fetch methods. It is built lazily on first use and is tied to
     * the lifecycle registry.
     */
    private val userSellerProductObserver: BaseObserver<Response<BusinessAdServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<BusinessAdServiceData>> {
            override fun onSuccess(response: Response<BusinessAdServiceData>) {
                if (response.isSuccessful) {
                    // This flag tells a pending cache read to skip delivery if it reaches its
                    // main-thread step later.
                    netWorkDataReturned = true
                    // A null body or null data becomes an empty list, which is still cached and
                    // delivered.
                    val businessAdList: MutableList<BusinessAd> = response.body()?.data?: mutableListOf()
                    // Sorting orders ads by ascending position, so positions 3, 1, 2 become 1, 2,
                    // 3.
                    if (businessAdList.size > 1) {
                        businessAdList.sortBy { businessAd ->
                            businessAd.position
                        }
                    }
                    //存储
                    GlobalScope.launch {
                        // The coroutine reads CACHE_KEY when it runs, not when it is launched.
                        HSCacheManager.getInstance()
                            .addCache(CACHE_KEY, GsonManager.gson.toJson(businessAdList))
                    }
                    onWaterfallFlowAdCallback?.onWaterfallFlowAdSuccess(businessAdList)
                } else {
                    // Non-2xx responses are reported with the same fixed failure message as other
                    // errors.
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                onWaterfallFlowAdCallback?.onWaterfallFlowAdFailure("加载失败")
            }

            override fun onConnectError(message: String) {
                onWaterfallFlowAdCallback?.onWaterfallFlowAdFailure(message)
            }
        }, lifecycleRegistry)
    }

    /**
     * 按类型获取广告
     */
    fun getBusinessAd(type: String) {
        // The key must be set before the offline load, because the cache job reads it.
        CACHE_KEY = "/xapi/api/v2/products/operation_slots?label=${type}"
        loadWaterfallFlowAdOffline()
        toSubscribe(WebService.getAPIService().getBusinessAd(type), userSellerProductObserver)
    }

    /**
     * 发现瀑布流广告
     */
    fun getFeedRecommendAd() {
        CACHE_KEY = "/xapi/api/v2/stories/operation_slots"
        loadWaterfallFlowAdOffline()
        toSubscribe(WebService.getAPIService().getFeedRecommendAd(), userSellerProductObserver)
    }

    /**
     * 话题热门广告获取
     */
    fun getTopicHotAd(topicId: String) {
        CACHE_KEY = "/xapi/api/v1/topics/operation_slots?topic=${topicId}"
        // This fetch skips the offline load, but it sets the key so that a success is cached under
        // the topic entry.
        toSubscribe(WebService.getAPIService().getTopicHotAd(topicId), userSellerProductObserver)
    }

    /**
     * This flag never resets, so only the first getBusinessAd or getFeedRecommendAd call shows
     * cached data.
     */
    private var hasUsedOfflineData = false

    override fun onDestroy() {
        // The cache job is cancelled first so it cannot post to the main thread after teardown.
        offlineDataJob?.cancel()
        super.onDestroy()
        onWaterfallFlowAdCallback = null
    }

    /**
     * 加载离线数据，只加载一次
     */
    private fun loadWaterfallFlowAdOffline() {
        if (hasUsedOfflineData) {
            return
        }
        hasUsedOfflineData = true
        // A new job replaces any earlier one, which is cancelled.
        offlineDataJob?.cancel()
        offlineDataJob = GlobalScope.launch {
            var businessAdList: List<BusinessAd> = mutableListOf()
            //读取缓存
            val businessAdCache = HSCacheManager.getInstance()
                .getCache(CACHE_KEY)
            // A missing or empty cache entry leaves the list empty, so nothing is delivered. A
            // parse error is printed and has the same result.
            if (!TextUtils.isEmpty(businessAdCache)) {
                try {
                    businessAdList = GsonManager.gson.fromJson(
                        businessAdCache,
                        object : TypeToken<List<BusinessAd>>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Delivery happens on the main thread, where the network flag is also checked.
            withContext(Dispatchers.Main) {
                //网络已返回数据则不再刷离线数据，
                if (netWorkDataReturned) {
                    return@withContext
                }
                if (businessAdList.size > 0) {
                    onWaterfallFlowAdCallback?.onWaterfallFlowAdSuccess(businessAdList)
                }
            }
        }
    }
}

/*
 * Loads the home story labels, first from a local cache and then from the network. The first call
 * to loadHomeStoryLabel starts a background read of the cached JSON. It passes that list to the
 * callback on the main thread only if it is non-empty and no network result has arrived yet. The
 * network response is parsed into HomeStoryLabel objects, handed to the callback and written back
 * under the same cache key. netWorkDataReturned is shared by the observer and the cache job, and
 * onDestroy cancels the job and drops the callback.
 */
package com.zalnolix.android.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.api.WebService
import com.zalnolix.android.cache.HSCacheManager
import com.zalnolix.android.data.HomeStoryLabel
import com.zalnolix.android.extensions.optBoolean
import com.zalnolix.android.extensions.optJsonArray
import com.zalnolix.android.extensions.optString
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

class HomeStoryLabelPresenter(private val lifecycleRegistry: LifecycleRegistry, private var requestCallBack: RequestCallBack<List<HomeStoryLabel>>? = null) : BasePresenter(lifecycleRegistry) {
    var netWorkDataReturned: Boolean = false // 是否已经拿到网络数据
    private var offlineDataJob: Job? = null
    private var hasUsedOfflineData: Boolean = false
    /**
     * The same key is used for the cache write after a network success and for the offline read.
     */
    private var CACHE_KEY = "xapi/api/v1/homepage_tabs"

    /**
     * Built lazily on the first load, then reused for every later subscription, all bound to the
     * same lifecycle.
     */
    private val homeProductLabelDataObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<JsonArray>> {
            override fun onSuccess(t: Response<JsonArray>) {
                if (t.isSuccessful) {
                    // Set before the callback runs, so a cache job that reaches its main-thread
                    // check afterwards skips delivering older data.
                    netWorkDataReturned = true
                    val json = t.body()
                    val listData = parseHomeProductLabels(json)

                    requestCallBack?.onSuccess(listData)
                    // The parsed list, not the raw body, is serialized, so the cached JSON matches
                    // the HomeStoryLabel shape that the offline read deserializes.
                    GlobalScope.launch {
                        HSCacheManager.getInstance().addCache(CACHE_KEY, GsonManager.getGson().toJson(listData))
                    }
                } else {
                    // A non-2xx response reports its HTTP status with an empty message.
                    requestCallBack?.onFailure(t.code(), "")
                }
            }

            override fun onFailure(t: HttpError) {
                requestCallBack?.onFailure(HttpError.default.code, "")
            }

            override fun onConnectError(msg: String) {
                // Connection errors use code -1 and pass the message through.
                requestCallBack?.onFailure(-1, msg)
            }

        }, lifecycleRegistry)
    }

    /**
     * Skips null and non-object elements, and missing fields fall back to "" or false. Example:
     * [{"id":"1"}, 5] gives one label with id "1", other strings "", default false and empty
     * tag_names. Any exception discards the whole list.
     */
    internal fun parseHomeProductLabels(jsonArray: JsonArray?): List<HomeStoryLabel> {
        val list = mutableListOf<HomeStoryLabel>()
        try {
            if (jsonArray != null) {
                jsonArray.forEach {
                    if (it != null && it.isJsonObject) {
                        val itemJson = it.asJsonObject
                        val homeProductLabel = HomeStoryLabel()
                        homeProductLabel.id = itemJson.optString("id", "")
                        homeProductLabel.name = itemJson.optString("name", "")
                        homeProductLabel.type = itemJson.optString("type", "")
                        homeProductLabel.default = itemJson.optBoolean("default", false)
                        homeProductLabel.highlight_image = itemJson.optString("highlight_image", "")
                        homeProductLabel.image = itemJson.optString("image", "")
                        homeProductLabel.collection_id = itemJson.optString("collection_id", "")

                        val tagNames = mutableListOf<String>()
                        // A tag element that is not a primitive makes asString throw, which
                        // empties the entire result below.
                        itemJson.optJsonArray("tag_names")?.forEach { tag ->
                            tagNames.add(tag.asString)
                        }
                        homeProductLabel.tag_names = tagNames
                        list.add(homeProductLabel)
                    }
                }
            }
        } catch (e: Exception) {
            return mutableListOf()
        }
        return list
    }

    fun loadHomeStoryLabel() {
        // The cache read is started first so cached labels can show while the request is in
        // flight.
        loadHomeStoryLabelOffline()
        toSubscribe(WebService.APIService.getHomeStoryLabels(), homeProductLabelDataObserver)
    }

    private fun loadHomeStoryLabelOffline() {
        // The cache is consulted at most once per presenter, and later calls only refresh from the
        // network.
        if (hasUsedOfflineData) {
            return
        }

        hasUsedOfflineData = true
        offlineDataJob?.cancel()
        offlineDataJob = GlobalScope.launch {
            // Stays empty when the cache is missing, blank or unparsable, so nothing is delivered
            // in those cases.
            var homeProductLabelList: List<HomeStoryLabel> = mutableListOf()
            try {
                val json = HSCacheManager.getInstance().getCache(CACHE_KEY)
                if (!TextUtils.isEmpty(json)) {
                    homeProductLabelList = GsonManager.getGson().fromJson(json, object : TypeToken<List<HomeStoryLabel>>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            withContext(Dispatchers.Main) {
                if (!netWorkDataReturned && homeProductLabelList.isNotEmpty()) {
                    requestCallBack?.onSuccess(homeProductLabelList)
                }
            }
        }
    }

    override fun onDestroy() {
        offlineDataJob?.cancel()
        super.onDestroy()
        // Cleared after the superclass teardown so any response or job that still completes
        // invokes nothing.
        requestCallBack = null
    }
}

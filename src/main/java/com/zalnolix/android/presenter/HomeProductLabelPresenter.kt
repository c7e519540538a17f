/*
 * Fetches the home page product label list from one of two endpoints, turns each JSON object into
 * a HomeProductLabel, and reports the list through the optional RequestCallBack. Each load call
 * sets the cache key, starts an offline read of the last cached list, then subscribes to the
 * network request. A successful response sets netWorkDataReturned and stores the parsed list under
 * the current key. The offline coroutine checks that flag on the main thread, so cached data is
 * delivered only if no network result has arrived yet. onDestroy cancels the offline job and drops
 * the callback.
 */
package com.zalnolix.android.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.api.WebService
import com.zalnolix.android.cache.HSCacheManager
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.HomeProductLabel
import com.zalnolix.android.extensions.optBoolean
import com.zalnolix.android.extensions.optInt
import com.zalnolix.android.extensions.optJsonObject
import com.zalnolix.android.extensions.optString
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class HomeProductLabelPresenter(private val lifecycleRegistry: LifecycleRegistry, private var requestCallBack: RequestCallBack<List<HomeProductLabel>>? = null): BasePresenter(lifecycleRegistry) {

    /**
     * Set only after a successful HTTP response and read by the offline coroutine to hold back
     * cached data. Failures leave it false, so cached labels can still appear after a network
     * error.
     */
    private var netWorkDataReturned = false
    /**
     * Never reset, so only the first load call on a presenter instance reads the cache; later
     * calls go straight to the network.
     */
    private var hasUsedOfflineData = false
    private var offlineDataJob : Job? =null
    private var CACHE_KEY = "xapi/api/v1/homepage_tabs/stories"
    private var B2C_CACHE_KEY = "/v1/shop/homepage_tabs"
    /**
     * Shared by the offline read and the observers' cache writes. Each load method assigns it
     * first, so the read and the write for that request use the same key.
     */
    private var currentCacheKey = "xapi/api/v1/homepage_tabs/stories"
    fun loadHomeProductLabel(){

        // Must come before the offline load, because that coroutine reads currentCacheKey.
        currentCacheKey = CACHE_KEY
        loadHomeStoryLabelOffline()
        toSubscribe(WebService.APIService.getHomeProductLabelsV2(), homeB2CProductLabelDataObserver)
    }

    fun loadB2CProductLabel(){

        currentCacheKey = B2C_CACHE_KEY
        loadHomeStoryLabelOffline()
        toSubscribe(WebService.APIService.getB2CProductLabels(), homeB2CProductLabelDataObserver)
    }


    /**
     * The body is parsed before the success check. A failed response that has no body parses to an
     * empty list, which is then not used.
     */
    private val homeProductLabelDataObserver by lazy {
        BaseObserver(object: RxHttpCallback<Response<JsonArray>> {
            override fun onSuccess(response: Response<JsonArray>) {
                val jsonArray = response.body()
                val list = parseHomeProductLabels(jsonArray)
                if(response.isSuccessful) {
                    netWorkDataReturned = true
                    requestCallBack?.onSuccess(list)
                    GlobalScope.launch {
                        // The write runs in a fire-and-forget coroutine off the main thread. The
                        // stored JSON is what loadHomeStoryLabelOffline deserializes on a later
                        // first load.
                        HSCacheManager.getInstance().addCache(currentCacheKey, GsonManager.gson.toJson(list))
                    }
                } else {
                    requestCallBack?.onFailure(response.code(), "")
                }
            }

            override fun onFailure(error: HttpError) {
                requestCallBack?.onFailure(HttpError.default.code, "")
            }

            override fun onConnectError(message: String) {
                // -1 separates connection errors from HTTP status codes and from the default
                // HttpError code.
                requestCallBack?.onFailure(-1, message)
            }
        }, lifecycleRegistry)
    }

    private val homeB2CProductLabelDataObserver by lazy {
        BaseObserver(object: RxHttpCallback<Response<BaseServiceData<JsonArray>>> {
            override fun onSuccess(response: Response<BaseServiceData<JsonArray>>) {
                if(response.isSuccessful) {
                    val baseServiceData = response.body()
                    // A null body or a null data field passes null to the parser. The parser
                    // returns an empty list, which is still reported as success and cached.
                    val jsonArray = baseServiceData?.data
                    val list = parseHomeProductLabels(jsonArray)
                    netWorkDataReturned = true
                    LoggerManager.error("homeB2CProductLabelDataObserver", "homeB2CProductLabelDataObserver000")
                    requestCallBack?.onSuccess(list)
                    GlobalScope.launch {
                        HSCacheManager.getInstance().addCache(currentCacheKey, GsonManager.gson.toJson(list))
                    }
                } else {
                    requestCallBack?.onFailure(response.code(), "")
                }
            }

            override fun onFailure(error: HttpError) {
                requestCallBack?.onFailure(HttpError.default.code, "")
            }

            override fun onConnectError(message: String) {
                requestCallBack?.onFailure(-1, message)
            }
        }, lifecycleRegistry)
    }

    /**
     * Missing fields fall back to an empty string, false or 0, and elements that are null or not
     * JSON objects are skipped. Example: [{"id":"7"}, 3, null] yields one label with id "7" and
     * every other field at its default. Any exception outside the inner filter_options try
     * discards partial results and returns an empty list.
     */
    private fun parseHomeProductLabels(jsonArray: JsonArray?): List<HomeProductLabel> {
        var list: MutableList<HomeProductLabel>  = ArrayList()
        return try {
            if(jsonArray  != null) {
                for (jsonElement in jsonArray) {
                    if (jsonElement != null && jsonElement.isJsonObject) {
                        val jsonObj = jsonElement.asJsonObject
                        val homeProductLabel = HomeProductLabel()
                        homeProductLabel.id = jsonObj.optString("id", "")
                        homeProductLabel.key = jsonObj.optString("key", "")
                        homeProductLabel.name = jsonObj.optString("name", "")
                        homeProductLabel.type = jsonObj.optString("type", "")
                        homeProductLabel.highlight_image = jsonObj.optString("highlight_image", "")
                        homeProductLabel.image = jsonObj.optString("image", "")
                        homeProductLabel.collection_id = jsonObj.optString("collection_id", "")
                        homeProductLabel.default = jsonObj.optBoolean("default", false)
                        homeProductLabel.show_filters = jsonObj.optBoolean("show_filters", false)
                        homeProductLabel.url = jsonObj.optString("url", "")
                        homeProductLabel.channel_type = jsonObj.optInt("channel_type", 0)
                        try{
                            val filterOptions = jsonObj.optJsonObject("filter_options")
                            // Kept as a raw JSON string; when filter_options is absent the field
                            // stays null.
                            homeProductLabel.filter_options = filterOptions?.toString()
                        } catch (e : Exception){
                            e.printStackTrace()
                        }
                        list.add(homeProductLabel)
                    }
                }
            }
            list
        } catch (e: Exception) {
            list = ArrayList()
            list
        }
    }

    override fun onDestroy() {
        // Cancelled before teardown so a pending cache read cannot deliver afterwards. Once
        // requestCallBack is null, late network results reach no one.
        offlineDataJob?.cancel()
        super.onDestroy()
        requestCallBack = null
    }

    // Delivers cached labels once, unless the network response has already arrived.
    private fun loadHomeStoryLabelOffline() {
        if (hasUsedOfflineData) {
            return
        }
        hasUsedOfflineData = true
        offlineDataJob?.cancel()
        offlineDataJob = GlobalScope.launch {
            var offlineHomeProductLabels : List<HomeProductLabel> = ArrayList()
            try {
                // Runs on GlobalScope's default dispatcher, which keeps the cache read off the
                // main thread.
                val cache = HSCacheManager.getInstance().getCache(currentCacheKey)
                if (!TextUtils.isEmpty(cache)) {
                    val type = object : TypeToken<List<HomeProductLabel>>() {}.type
                    offlineHomeProductLabels = GsonManager.gson.fromJson(cache, type)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Switches to Main before checking the flag and calling back. Nothing is delivered if
            // the network already succeeded or the cache is empty or cannot be parsed. Example: a
            // cache holding three labels, with no network result yet, produces one onSuccess call
            // with those three labels.
            withContext(Dispatchers.Main) {
                if (!netWorkDataReturned) {
                    if (offlineHomeProductLabels.isNotEmpty()) {
                        LoggerManager.error("homeB2CProductLabelDataObserver", "homeB2CProductLabelDataObserver111")
                        requestCallBack?.onSuccess(offlineHomeProductLabels)
                        return@withContext
                    }
                }
            }
        }
    }

}

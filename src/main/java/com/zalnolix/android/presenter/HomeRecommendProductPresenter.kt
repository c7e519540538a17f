/*
 * Loads a page of recommended products and reports them to a RecommendProductCallback, combining a
 * one-time cached result with a network request. loadProduct first starts a background read of
 * cached products, then subscribes the shared observer to the network call with a fresh random
 * seed. The cached list reaches the callback on the main thread only if it is non-empty and no
 * successful network response has arrived yet. Failed requests or non-success HTTP statuses go to
 * onProductLoadFailure. onDestroy cancels the cache job and clears the callback, so later results
 * reach no one.
 */
package com.zalnolix.android.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.api.WebService
import com.zalnolix.android.cache.HSCacheManager
import com.zalnolix.android.data.Product
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

@Deprecated(message = "暂时没有用到，先留着以防之后方案改动")
class HomeRecommendProductPresenter(
        private val lifecycleRegistry: LifecycleRegistry,
        private var requestCallBack: RecommendProductCallback? = null
) : BasePresenter(lifecycleRegistry) {
    /**
     * A new value is drawn on each loadProduct call and sent as a string with the request.
     */
    var normalKotlinSeed = Random.nextInt(0, Int.MAX_VALUE)
    /**
     * Lazy and held in a field, so every loadProduct call reuses this one observer.
     */
    private val homeRecommendProductDataObserver: BaseObserver<Response<List<Product>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<Product>>> {
            override fun onSuccess(response: Response<List<Product>>) {
                if (response.isSuccessful) {
                    // Set before delivering, so a cache read still in progress will not report its
                    // older list after this.
                    netWorkDataReturned = true
                    requestCallBack?.onProductLoadSuccess(response.body() ?: ArrayList())
                } else {
                    // Any non-success HTTP status is reported as the default error.
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                // The code reported is always the default one, while the message comes from the
                // error passed in.
                requestCallBack?.onProductLoadFailure(HttpError.default.code,
                        error.showErrorMessage.toString())
            }

            override fun onConnectError(message: String) {
                // Connection errors use -1 as the code.
                requestCallBack?.onProductLoadFailure(-1, message)
            }
        }, lifecycleRegistry)
    }

    fun loadProduct(offset: Int) {
        loadHomeProductOffline()
        normalKotlinSeed = Random.nextInt(0, Int.MAX_VALUE)
        toSubscribe(
                WebService.getAPIService().getHomeProductExplores(
                        getRequestBody(offset).build(), "$normalKotlinSeed"),
                homeRecommendProductDataObserver
        )
    }

    private fun getRequestBody(offset: Int): RequestJsonBody {
        val jsonBody = RequestJsonBody()
        jsonBody.add("label", "推荐")
        jsonBody.add("product_type", "1")
        jsonBody.add("offset", offset.toString())
        jsonBody.add("limit", "30")
        return jsonBody
    }

    override fun onDestroy() {
        // Cancelled before the callback is cleared, so a pending cache result cannot run against
        // this presenter.
        offlineDataJob?.cancel()
        super.onDestroy()
        requestCallBack = null
    }

    private var CACHE_KEY = "v2/products/query"
    private var hasUsedOfflineData = false

    // Delivers cached products once, unless network data has already been returned.
    private fun loadHomeProductOffline() {
        if (hasUsedOfflineData) {
            return
        }
        // Set before launching, so a repeated call during the read does not start a second job.
        hasUsedOfflineData = true
        offlineDataJob?.cancel()
        offlineDataJob = GlobalScope.launch {
            var homeProductLabelList: List<Product> = ArrayList()
            try {
                val cache = HSCacheManager.getInstance().getCache(CACHE_KEY)
                // A null or empty cache leaves the list empty, so nothing is delivered.
                if (!TextUtils.isEmpty(cache)) {
                    homeProductLabelList = GsonManager.getGson().fromJson(
                            cache, object : TypeToken<List<Product>>() {}.type)
                }
            } catch (e: Exception) {
                // Parse failures are only printed and also leave the list empty.
                e.printStackTrace()
            }
            // The callback always runs on the main thread.
            withContext(Dispatchers.Main) {
                if (!netWorkDataReturned && homeProductLabelList.size > 0) {
                    requestCallBack?.onProductLoadSuccess(homeProductLabelList)
                }
            }
        }
    }

    /**
     * Written by the network observer and read by the cache job.
     */
    private var netWorkDataReturned = false
    private var offlineDataJob: Job? = null
}

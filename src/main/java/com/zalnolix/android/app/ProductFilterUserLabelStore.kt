/*
 * Keeps one cached list of filter label configs and passes load results to registered listeners.
 * queryProductFilterUserLabels first replays a non-empty cache to listeners, then always sends a
 * network request on the io scheduler, with the result delivered on the Android main thread. A 2xx
 * response replaces the cache and reports success. Any other status, an exception while storing or
 * notifying, or a connection error reports failure with a message. Callbacks only hear about loads
 * that finish while they are registered, and productFilterUserLabels exposes whatever the cache
 * holds at the time.
 */
package com.zalnolix.android.app

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.ProductFilterUserLabel
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import retrofit2.Response

// 筛选项配置静态数据
object ProductFilterUserLabelStore {

    // APP缓存请求到的搜索筛选项配置
    private var productCacheFilterUserLabels: List<ProductFilterUserLabel> = ArrayList()

    /**
     * Copy-on-write storage means each notification loop iterates over a snapshot, so a callback
     * may register or unregister itself during notification without breaking the loop.
     */
    private val productFilterUserLabelChangeCallbacks = CopyOnWriteArrayList<ProductFilterUserLabelChangeCallback>()

    /** 请求筛选项配置 */
    private val queryProductFilterUserLabelObserver: BaseObserver<Response<List<ProductFilterUserLabel>>> by lazy {
        // This single lazily built observer is passed to subscribe on every call to
        // queryProductFilterUserLabels.
        BaseObserver(object : RxHttpCallback<Response<List<ProductFilterUserLabel>>> {
            override fun onSuccess(response: Response<List<ProductFilterUserLabel>>) {
                val code = response.code()
                // Only statuses 200 through 299 count as success; for example, 304 or 500 goes to
                // onFailure with the default HttpError.
                if (code in 200..299) {
                    try {
                        // A null body stores an empty list, so later queries skip the cache replay
                        // until a non-empty body arrives.
                        productCacheFilterUserLabels = response.body() ?: ArrayList()
                        notifyProductFilterUserLabelLoadSuccess(productCacheFilterUserLabels)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onFailure(HttpError.getDefault())
                    }
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                productFilterUserLabelLoadFailure(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                productFilterUserLabelLoadFailure(message)
            }
        })
    }

    /** 获取筛选项配置 */
    fun queryProductFilterUserLabels() {
        // The cache is delivered before the request is sent, so a listener can receive success
        // twice for one query: once from the cache and once from the network.
        if (productCacheFilterUserLabels.size > 0) {
            notifyProductFilterUserLabelLoadSuccess(productCacheFilterUserLabels)
        }
        WebService.APIService.getFilterUserLabelConfig().toSubscribe(queryProductFilterUserLabelObserver)
    }

    // 在io线程请求，主线程回调
    private fun <T> Observable<T>.toSubscribe(s: BaseObserver<T>?) {
        s?.let {
            subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it)
        }
    }

    /**
     * Callbacks are called in the order they were registered.
     */
    internal fun notifyProductFilterUserLabelLoadSuccess(productFilterUserLabels: List<ProductFilterUserLabel>) {
        for (callback in productFilterUserLabelChangeCallbacks) {
            callback.productFilterUserLabelLoadSuccess(productFilterUserLabels)
        }
    }

    internal fun productFilterUserLabelLoadFailure(errorMessage: String) {
        for (callback in productFilterUserLabelChangeCallbacks) {
            callback.productFilterUserLabelFailure(errorMessage)
        }
    }

    /**
     * The contains check keeps each callback, compared by equals, in the list at most once.
     */
    fun register(productFilterUserLabelChangeCallback: ProductFilterUserLabelChangeCallback) {
        if (!productFilterUserLabelChangeCallbacks.contains(productFilterUserLabelChangeCallback)) {
            productFilterUserLabelChangeCallbacks.add(productFilterUserLabelChangeCallback)
        }
    }

    fun unregister(productFilterUserLabelChangeCallback: ProductFilterUserLabelChangeCallback) {
        productFilterUserLabelChangeCallbacks.remove(productFilterUserLabelChangeCallback)
    }

    /**
     * Empty until the first successful non-empty response; it returns the cached list itself.
     */
    val productFilterUserLabels: List<ProductFilterUserLabel>
        get() = productCacheFilterUserLabels
}

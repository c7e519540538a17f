/*
 * Keeps one app-wide cached list of product filter data and pushes it to registered callbacks.
 * queryProductFilterData first replays a non-empty cache, then always sends a request on an IO
 * thread. The result arrives on the main thread through one lazily built observer. A 2xx response
 * replaces the cache and notifies success; a null body or null data becomes an empty list. Non-2xx
 * codes, exceptions while handling the result and connection errors all reach the failure
 * callbacks as a message string.
 */
package com.zalnolix.android.app

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.ProductFilterData
import com.zalnolix.android.data.ProductFilterDataServiceData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import retrofit2.Response

object ProductFilterDataStore {
    /**
     * Copy-on-write, so each notify loop walks a snapshot; a callback added or removed during a
     * notification only counts from the next event.
     */
    private val productFilterDataChangeCallbacks = CopyOnWriteArrayList<ProductFilterDataChangeCallback>()
    /**
     * Empty doubles as "nothing cached", so a successful but empty response is never replayed by
     * the next query.
     */
    private var productCacheFilterDataList: List<ProductFilterData> = ArrayList()


    /**
     * Built once on first use; every query subscribes this same instance, so all results go
     * through the same callbacks.
     */
    private val queryProductFilterDataObserver: BaseObserver<Response<ProductFilterDataServiceData>> by lazy {
        BaseObserver<Response<ProductFilterDataServiceData>>(object : RxHttpCallback<Response<ProductFilterDataServiceData>> {
            override fun onSuccess(response: Response<ProductFilterDataServiceData>) {
                val code = response.code()
                // Only 200 to 299 counts as success; for example 304 or 500 goes to onFailure with
                // the default error.
                if (200 > code || code > 299) {
                    onFailure(HttpError.default)
                } else {
                    try {
                        productCacheFilterDataList = response.body()?.data ?: ArrayList()
                        notifyProductFilterUserLabelLoadSuccess(productCacheFilterDataList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onFailure(HttpError.default)
                    }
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


    fun queryProductFilterData() {
        // With a cache present, one call can give two success notifications: the cached list now
        // and the fresh one when the response arrives.
        if (productCacheFilterDataList.isNotEmpty()) {
            notifyProductFilterUserLabelLoadSuccess(productCacheFilterDataList)
        }
        WebService.APIService.getFilterDataConfig().toSubscribe(queryProductFilterDataObserver)
    }

    fun getProductFilterDataList(): List<ProductFilterData> {
        return productCacheFilterDataList
    }

    /**
     * A null observer means nothing is subscribed and no request is made.
     */
    private fun <T> Observable<T>.toSubscribe(s: BaseObserver<T>?) {
        s?.run {
            val scheduler = AndroidSchedulers.mainThread()
            subscribeOn(Schedulers.io()).observeOn(scheduler).subscribe(s)
        }
    }

    fun notifyProductFilterUserLabelLoadSuccess(productFilterUserLabels: List<ProductFilterData>) {
        productFilterDataChangeCallbacks.forEach {
            it.productFilterDataLoadSuccess(productFilterUserLabels)
        }
    }

    fun productFilterUserLabelLoadFailure(errorMessage: String) {
        productFilterDataChangeCallbacks.forEach {
            it.productFilterDataFailure(errorMessage)
        }
    }

    fun register(productFilterDataChangeCallback: ProductFilterDataChangeCallback) {
        // Duplicates are checked with equals, so an equal callback registered twice is still
        // notified once per event.
        if (!productFilterDataChangeCallbacks.contains(productFilterDataChangeCallback)) {
            productFilterDataChangeCallbacks.add(productFilterDataChangeCallback)
        }
    }

    fun unregister(productFilterDataChangeCallback: ProductFilterDataChangeCallback) {
        productFilterDataChangeCallbacks.remove(productFilterDataChangeCallback)
    }
}

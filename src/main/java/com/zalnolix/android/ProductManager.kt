/*
 * Fetches one product's detail from the web service and, on an HTTP 200 with a body, posts the
 * product on the event bus as a detail-change event. The request is subscribed on the IO scheduler
 * and results arrive on the Android main thread through a BaseObserver wrapping the callback.
 * Connection errors and failures are ignored.
 */
package com.zalnolix.android

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.Product
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.ProductDetailChangeEvent
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

object ProductManager {

    fun loadProductDetail(productId: String) {
        val httpCallback = object : RxHttpCallback<Response<Product>> {
            override fun onSuccess(response: Response<Product>) {
                when (response.code()) {
                    200 -> {
                        // A 200 with no body goes to onFailure, which does nothing here; other
                        // status codes are dropped silently.
                        val product = response.body() ?: return onFailure(HttpError.default)
                        EventBusUtils.sendEvent(ProductDetailChangeEvent("后台商品状态变化", product))
                    }
                }
            }

            override fun onConnectError(message: String) {

            }

            override fun onFailure(error: HttpError) {

            }
        }
        WebService.getAPIService().getProductDetail(productId).toSubscribe(BaseObserver(httpCallback))
    }

    /**
     * With a null observer, no subscription is made and the request never runs.
     */
    private fun <T> Observable<T>.toSubscribe(s: BaseObserver<T>?) {
        s?.let {
            val scheduler: Scheduler = AndroidSchedulers.mainThread()
            subscribeOn(Schedulers.io()).observeOn(scheduler).subscribe(s)
        }
    }
}

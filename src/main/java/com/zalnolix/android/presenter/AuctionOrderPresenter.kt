/*
 * Fetches the order for one product item of an auction and reports it through
 * AuctionOrderCallback. getAuctionOrder stores both ids before subscribing the service call with a
 * lazily built observer reused across requests. Every success or failure callback echoes those
 * stored ids. Only a 2xx reply with a body while the auction id is non-empty counts as success. A
 * 500 reply, a null body or an empty auction id all go to onAuctionOrderFailure.
 */
package com.zalnolix.android.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.Order
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

/*
 *竞拍订单
 */
class AuctionOrderPresenter(private val lifecycleRegistry: LifecycleRegistry, private val auctionOrderCallback: AuctionOrderCallback) : BasePresenter(lifecycleRegistry) {

    private var auctionId: String = ""
    /**
     * Passed back to the listener but never checked, so an empty item id still allows success.
     */
    private var auctionProductItemId: String = ""

    private val auctionOrderObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<Order>> {
            override fun onSuccess(response: Response<Order>) {
                if (200 <= response.code() && 299 >= response.code()) {
                    (response.body())?.let { order ->
                        if (!TextUtils.isEmpty(auctionId)) {
                            auctionOrderCallback.onAuctionOrderSuccess(auctionId, auctionProductItemId, order)
                        } else {
                            onFailure(HttpError.getDefault())
                        }
                    } ?: onFailure(HttpError.getDefault())
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                auctionOrderCallback.onAuctionOrderFailure(auctionId, auctionProductItemId, HttpError.getDefault().code, "获取订单失败")
            }

            override fun onConnectError(message: String) {
                // Connection errors carry -1 and the error's own message.
                auctionOrderCallback.onAuctionOrderFailure(auctionId, auctionProductItemId, -1, message)
            }
        }, lifecycleRegistry)
    }

    fun getAuctionOrder(auctionId: String, auctionProductItemId: String) {
        // Both ids must be stored before subscribing, because the observer reads them when the
        // reply arrives.
        this.auctionId = auctionId
        this.auctionProductItemId = auctionProductItemId
        toSubscribe(WebService.auctionsService.getAuctionOrder(auctionId, auctionProductItemId), auctionOrderObserver)
    }


}

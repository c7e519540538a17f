/*
 * Loads the products of one auction from the auctions web service and reports them to an optional
 * callback. getAuctionProductsWithStatus passes the request and a lazily built observer to
 * toSubscribe from BasePresenter. The observer turns a 2xx response into a product list and any
 * other outcome into a failure message. onDestroy clears the callback, so results that arrive
 * later go nowhere.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.AuctionProduct
import com.zalnolix.android.data.AuctionProductServiceData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

class AuctionProductPresenter(private val lifecycleRegistry: LifecycleRegistry, var onAuctionProductCallback: OnAuctionProductCallback? = null) : BasePresenter(lifecycleRegistry) {

    private val auctionProductsWithStatusObserver: BaseObserver<Response<AuctionProductServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<AuctionProductServiceData>> {
            override fun onSuccess(t: Response<AuctionProductServiceData>) {
                // A non-2xx status goes through onFailure, so the callback gets the same fixed
                // message as for an HTTP error.
                if (t.code() !in 200..299)
                    onFailure(HttpError.getDefault())
                else {
                    val productList = ArrayList<AuctionProduct>()
                    // A null body or null data gives an empty list, not a failure, so a 2xx
                    // response with no data reports success with zero products.
                    productList.addAll(t.body()?.data ?: ArrayList())
                    onAuctionProductCallback?.onAuctionProductSuccess(productList)
                }
            }

            override fun onFailure(error: HttpError) {
                onAuctionProductCallback?.onAuctionProductFailure("竞价商品列表加载失败")
            }

            override fun onConnectError(message: String) {
                onAuctionProductCallback?.onAuctionProductFailure(message)
            }

        }, lifecycleRegistry)
    }

    fun getAuctionProductsWithStatus(auctionId: String) {
        toSubscribe(WebService.auctionsService.getAuctionProductsWithStatus(auctionId), auctionProductsWithStatusObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        onAuctionProductCallback = null
    }
}

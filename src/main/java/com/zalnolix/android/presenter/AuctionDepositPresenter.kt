/*
 * Fetches the deposit for one auction and hands it to an optional callback. getAuctionDeposit
 * passes the service call and one lazily built observer to toSubscribe. The observer turns a 2xx
 * reply with a body into onAuctionDepositSuccess and every other outcome into
 * onAuctionDepositFailure. onDestroy clears the callback, so a later reply reaches no listener.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.AuctionDeposit
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

/**
 * desc：竞价保证金
 */
class AuctionDepositPresenter(private val lifecycleRegistry: LifecycleRegistry, var onOnAuctionDepositCallback: OnAuctionDepositCallback? = null) : BasePresenter(lifecycleRegistry) {

    /**
     * Built on first use, then reused for every request, and bound to the presenter's lifecycle
     * registry.
     */
    private val getAuctionDepositIDObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<AuctionDeposit>> {
            override fun onSuccess(response: Response<AuctionDeposit>) {
                // Codes 200 to 299 count as success. A 204 with no body and a 404 both end in
                // onFailure with the default error.
                if (200 <= response.code() && 299 >= response.code()) {
                    (response.body())?.let { data ->
                        onOnAuctionDepositCallback?.onAuctionDepositSuccess(data)
                    } ?: onFailure(HttpError.getDefault())
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                // The received error is not passed on, so listeners get only this fixed message.
                onOnAuctionDepositCallback?.onAuctionDepositFailure("竞价保证金获取失败")
            }

            override fun onConnectError(message: String) {
                // Connection errors forward their own message.
                onOnAuctionDepositCallback?.onAuctionDepositFailure(message)
            }
        }, lifecycleRegistry)
    }

    fun getAuctionDeposit(auctionId: String) {
        toSubscribe(WebService.auctionsService.getAuctionDeposit(auctionId), getAuctionDepositIDObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        onOnAuctionDepositCallback = null
    }
}

/*
 * Loads one auction's details and reports them to AuctionDetailCallback. queryAuctionDetail stores
 * the id, then passes the service call and a lazily built, reused observer to toSubscribe. A 2xx
 * reply with a body and a non-empty stored id reaches onAuctionSuccess, and any other reply ends
 * in onAuctionFailure. onDestroy also destroys the observer after the base cleanup.
 */
package com.zalnolix.android.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.Auction
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

/*
 *竞拍商品详情
 */
class AuctionDetailPresenter(private val lifecycleRegistry: LifecycleRegistry, private val auctionDetailCallback: AuctionDetailCallback) : BasePresenter(lifecycleRegistry) {

    /**
     * Set on each query and only checked for emptiness when a reply arrives. An empty id turns
     * even a good reply into a failure.
     */
    private var auctionId: String = ""

    private val auctionDetailObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<Auction>> {
            override fun onSuccess(response: Response<Auction>) {
                if (200 <= response.code() && 299 >= response.code()) {
                    (response.body())?.let { auction ->
                        if (!TextUtils.isEmpty(auctionId)) {
                            auctionDetailCallback.onAuctionSuccess(auction)
                        } else {
                            onFailure(HttpError.getDefault())
                        }
                    } ?: onFailure(HttpError.getDefault())
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                // Sends the default error's code, whatever error came in. Connection errors use -1
                // instead.
                auctionDetailCallback.onAuctionFailure(HttpError.getDefault().code, "获取竞价详情失败")
            }

            override fun onConnectError(message: String) {
                auctionDetailCallback.onAuctionFailure(-1, message)
            }
        }, lifecycleRegistry)
    }

    fun queryAuctionDetail(id: String) {
        this.auctionId = id
        toSubscribe(WebService.auctionsService.queryAuctionDetail(auctionId), auctionDetailObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        auctionDetailObserver.destroy()
    }

}

/*
 * Loads the users taking part in an auction and reports them, tagged with the auction id, to
 * AuctionJoinUserCallback. queryAuctionJoinUser records the auction's id and subscribes the
 * service call with one lazily built observer that every request shares. The observer accepts only
 * a 2xx reply with a body while the stored id is non-empty. Every other case reports a failure
 * carrying that id.
 */
package com.zalnolix.android.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.AuctionUserServiceData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

/*
 *参与竞拍的用户信息
 */
class AuctionJoinUserPresenter(private val lifecycleRegistry: LifecycleRegistry, private val auctionJoinUserCallback: AuctionJoinUserCallback) : BasePresenter(lifecycleRegistry) {

    /**
     * Holds the id of the latest query. Callbacks read this field rather than a value captured for
     * each request.
     */
    private var auctionId: String = ""

    private val auctionUserObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<AuctionUserServiceData>> {
            override fun onSuccess(response: Response<AuctionUserServiceData>) {
                if (200 <= response.code() && 299 >= response.code()) {
                    (response.body())?.let { auctionUserServiceData ->
                        if (!TextUtils.isEmpty(auctionId)) {
                            auctionJoinUserCallback.onAuctionUserSuccess(auctionId, auctionUserServiceData)
                        } else {
                            onFailure(HttpError.getDefault())
                        }
                    } ?: onFailure(HttpError.getDefault())
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                // Failures pass HttpError.getDefault().code instead of the received error's code,
                // while connection errors below use -1 and their own message.
                auctionJoinUserCallback.onAuctionUserFailure(auctionId, HttpError.getDefault().code, "获取参与竞价的人失败")
            }

            override fun onConnectError(message: String) {
                auctionJoinUserCallback.onAuctionUserFailure(auctionId, -1, message)
            }
        }, lifecycleRegistry)
    }

    fun queryAuctionJoinUser(auction: Auction) {
        this.auctionId = auction.id
        toSubscribe(WebService.auctionsService.queryAuctionJoinUser(auction.id), auctionUserObserver)
    }

}

/*
 * Requests an entry token for one auction and reports it, together with that auction and a refresh
 * flag, to a required callback. queryAuctionsToken stores the auction and the flag in fields
 * before subscribing. The lazy observer reads those fields back when the response arrives, so a
 * second call made before the first answers changes what the first result is paired with. Status
 * 400 with detail "cannot join now" gets its own failure, and every other error falls back to a
 * generic one.
 */
package com.zalnolix.android.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry

import com.google.gson.JsonObject
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.Auction
import com.zalnolix.android.extensions.optString
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

class AuctionTokenPresenter(private val lifecycleRegistry: LifecycleRegistry, private val auctionTokenCallback: AuctionTokenCallback) : BasePresenter(lifecycleRegistry) {

    /**
     * Holds the auction until the response arrives, so the success callback can return the auction
     * the token belongs to.
     */
    private var auctionExtra: Auction? = null
    private var refreshSocketToken = false

    private val auctionTokenObserver: BaseObserver<Response<JsonObject>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<JsonObject>> {
            override fun onSuccess(t: Response<JsonObject>) {
                if (t.code() !in 200..299) {
                    if (t.code() == 400) {
                        // Parsing the error body may throw, and any exception falls back to the
                        // generic failure instead of escaping the observer.
                        try {
                            val responseError = HSResponseErrorUtils.parseJsonObject(t)
                            when (responseError?.detail) {
                                "cannot join now" -> {
                                    auctionTokenCallback.onAuctionTokenFailure(400, "暂时无法入场")
                                }
                                else -> {
                                    onFailure(HttpError.getDefault())
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onFailure(HttpError.getDefault())
                        }

                    } else {
                        onFailure(HttpError.getDefault())
                    }
                } else {
                    // A missing body or a missing "token" key yields an empty string, which the
                    // next check treats as a failure.
                    val auctionToken = t.body()?.optString("token", "") ?: ""
                    if (auctionExtra == null || TextUtils.isEmpty(auctionToken)) {
                        onFailure(HttpError.getDefault())
                    } else {
                        auctionTokenCallback.onAuctionTokenSuccess(auctionExtra!!, auctionToken, refreshSocketToken)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                // The callback always gets the default HttpError code, never the code of the error
                // passed in.
                auctionTokenCallback.onAuctionTokenFailure(HttpError.getDefault().code, "获取竞价详情失败")
            }

            override fun onConnectError(message: String) {
                // Connection errors report code -1, with the message passed on unchanged.
                auctionTokenCallback.onAuctionTokenFailure(-1, message)
            }

        }, lifecycleRegistry)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the observer is lazy, reading it here creates it when no query was ever made,
        // and then destroys it.
        auctionTokenObserver.destroy()
    }

    fun queryAuctionsToken(auction: Auction, refreshSocketToken: Boolean = true) {
        auctionExtra = auction
        this.refreshSocketToken = refreshSocketToken
        toSubscribe(WebService.auctionsService.queryAuctionsToken(auction.id), auctionTokenObserver)
    }

}

/*
 * Caches the auction reporting configuration fetched from the auctions service and exposes product
 * limits, deposit and commission values that fall back to fixed defaults until a fetch has
 * succeeded. A fetch starts only for an authenticated user whose token has not expired. The
 * request runs on the io scheduler and its result is delivered on the main thread. There the cache
 * is updated before the optional caller callback is notified.
 */
package com.zalnolix.android.app

import com.zalnolix.android.AuthenticatedEvent
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.AuctionReportingSystemConfig
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection

import retrofit2.Response

object AuctionConfigManager : AuthenticatedEvent {


    var auctionReportingSystemConfig: AuctionReportingSystemConfig? = null

    fun getAuctionReportingSystemConfig(httpCallback: RxHttpCallback<Response<AuctionReportingSystemConfig>>? = null) {
        if (!UserAccountManager.isAuthenticated()) {
            return
        }
        if (UserAccountManager.isZalnoLixTokenExpired()) {
            return
        }
        toSubscribe(WebService.getAuctionsService().getAuctionReportingParameters(), BaseObserver(object : RxHttpCallback<Response<AuctionReportingSystemConfig>> {

            override fun onSuccess(response: Response<AuctionReportingSystemConfig>) {
                // Only a 200 replaces the cache, and a 200 with no body sets it back to null.
                // Other codes keep the previous value, yet the caller still receives onSuccess
                // with the raw response.
                if (HttpURLConnection.HTTP_OK == response.code()) {
                    auctionReportingSystemConfig = response.body()
                }
                httpCallback?.onSuccess(response)
            }

            override fun onFailure(error: HttpError) {
                httpCallback?.onFailure(error)
            }

            override fun onConnectError(message: String) {
                httpCallback?.onConnectError(message)
            }
        }))
    }

    /**
     * Until a config is cached, the limits default to at most 50 and at least 1 product.
     */
    fun getMaxCount() = if (auctionReportingSystemConfig != null) auctionReportingSystemConfig!!.max_products else 50

    fun getMinCount() = if (auctionReportingSystemConfig != null) auctionReportingSystemConfig!!.min_products else 1

    /**
     * The deposit defaults to 100 and, like the commission below, is returned as a String for
     * display.
     */
    fun getDepositPerItem() = (auctionReportingSystemConfig?.getDepositPerItem() ?: 100).toString()

    fun getCommissionRate() = if (auctionReportingSystemConfig == null) "5%" else auctionReportingSystemConfig!!.getCommissionRate().toString()

    /**
     * Nothing is subscribed when the observer is null; otherwise the observable must be non-null.
     */
    private fun <T> toSubscribe(o: Observable<T>?, s: BaseObserver<T>?) {
        if (s != null) {
            o!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s)
        }
    }
}

/*
 * Fetches a page of auction reporting activities and passes the result to an optional callback.
 * queryAuctionReportingActivities sends offset and limit as strings, with limit defaulting to
 * "30". It subscribes a lazily created observer through BasePresenter's toSubscribe. onDestroy
 * drops the callback reference after the base cleanup.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.AuctionReportingSystemServiceData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

class AuctionReportingSystemPresenter(private val lifecycleRegistry: LifecycleRegistry, var onAuctionReportingSystemCallback: OnAuctionReportingSystemCallback? = null) : BasePresenter(lifecycleRegistry) {

    private val auctionReportingSystemObserver: BaseObserver<Response<AuctionReportingSystemServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<AuctionReportingSystemServiceData>> {
            override fun onSuccess(t: Response<AuctionReportingSystemServiceData>) {
                // isSuccessful covers the 2xx range, and any other status reuses onFailure. A null
                // body or null data becomes an empty list, which is still reported as a success.
                if (t.isSuccessful)
                    onAuctionReportingSystemCallback?.onAuctionReportSystemSuccess(t.body()?.data ?: ArrayList())
                else
                    onFailure(HttpError.getDefault())
            }

            // The error passed in is ignored, so every HTTP failure gives the callback the same
            // fixed message.
            override fun onFailure(error: HttpError) {
                onAuctionReportingSystemCallback?.onAuctionReportSystemFailure("竞价商品列表加载失败")
            }

            override fun onConnectError(message: String) {
                onAuctionReportingSystemCallback?.onAuctionReportSystemFailure(message)
            }

        }, lifecycleRegistry)
    }

    fun queryAuctionReportingActivities(offset: String, limit: String = "30") {
        toSubscribe(WebService.auctionsService.queryAuctionReportingActivities(offset, limit), auctionReportingSystemObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        onAuctionReportingSystemCallback = null
    }
}

/*
 * Fetches the tag list for created coupons and delivers it to a CreatedCouponFinishCallback.
 * getCreatedCouponsTab takes no arguments and subscribes the API call through toSubscribe. It uses
 * one lazily built, lifecycle-bound observer, which is reused on later calls. onDestroy nulls the
 * callback so that results arriving afterwards go nowhere.
 */
package com.zalnolix.android.presenter

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.CouponCreatedTag
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

class CreatedFinishPresenter(
        private val lifecycleRegistry: LifecycleRegistry,
        var callback: CreatedCouponFinishCallback? = null
) : BasePresenter(lifecycleRegistry) {

    @SuppressLint("CheckResult")
    fun getCreatedCouponsTab() {

        val apiService = WebService.apiService

        val call = apiService.getCreatedCouponsTab()

        toSubscribe(call, searchGoodsObserver)
    }

    private val searchGoodsObserver by lazy {

        BaseObserver(object : RxHttpCallback<BaseServiceData<List<CouponCreatedTag>>> {

            override fun onSuccess(response: BaseServiceData<List<CouponCreatedTag>>) {
                // Success depends on the body's own flag, not on the HTTP status; a false flag
                // forwards response.message.
                if (response.isSuccess()) {
                    callback?.onSearchSuccess(response.data!!)
                } else {
                    callback?.onSearchFailure(response.message)
                }
            }

            override fun onFailure(error: HttpError) {
                // The HttpError is ignored and a fixed message is sent instead, unlike connection
                // errors, whose message passes through unchanged.
                callback?.onSearchFailure("数据加载失败")
            }

            override fun onConnectError(message: String) {
                callback?.onSearchFailure(message)
            }

        }, lifecycleRegistry)
    }

    override fun onDestroy() {
        super.onDestroy()

        this.callback = null
    }
}

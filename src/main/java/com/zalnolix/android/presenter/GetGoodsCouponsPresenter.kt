/*
 * Posts a coupon id as a JSON body to the API service and reports only success or failure to a
 * callback that can be replaced. getGoodsCoupons builds the body and subscribes the lazily created
 * observer. The observer maps the envelope's success flag to onSearchSuccess and every other
 * outcome to onSearchFailure with a message. onDestroy nulls the callback so that late responses
 * are ignored.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

class GetGoodsCouponsPresenter(private val lifecycleRegistry: LifecycleRegistry,
                               var callback: GetGoodsCouponsCallback? = null) : BasePresenter(lifecycleRegistry) {

    private val searchGoodsObserver: BaseObserver<BaseServiceData<String>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<String>> {
            override fun onSuccess(response: BaseServiceData<String>) {
                // The response data is ignored; only the success flag decides which callback runs.
                if (response.isSuccess()) {
                    callback?.onSearchSuccess()
                } else {
                    callback?.onSearchFailure(response.message)
                }
            }

            override fun onFailure(error: HttpError) {
                // Network and HTTP errors are reduced to a fixed message, and the error's own
                // content is not passed on.
                callback?.onSearchFailure("数据加载失败")
            }

            override fun onConnectError(message: String) {
                callback?.onSearchFailure(message)
            }

        }, lifecycleRegistry)
    }

    fun getGoodsCoupons(coupon_id: String) {
        val body = RequestJsonBody().apply {
            // The body carries the single field coupon_id, holding the string exactly as given.
            add("coupon_id", coupon_id)
        }
        toSubscribe(WebService.getAPIService()?.getGooodsCoupons(body.build()), searchGoodsObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        callback = null
    }
}

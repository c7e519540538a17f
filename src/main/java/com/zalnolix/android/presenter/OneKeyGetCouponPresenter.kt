/*
 * Sends a one-key coupon request for a goods id as a JSON body and subscribes a lazily built
 * observer tied to the lifecycle. The observer's callbacks have empty bodies, and the presenter
 * holds no callback, so results and errors are not passed on.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

class OneKeyGetCouponPresenter(private val lifecycleRegistry: LifecycleRegistry) :
    BasePresenter(lifecycleRegistry) {

    /**
     * Created on the first call and shared by every later request.
     */
    private val oneKeyGetCouponsObserver by lazy {
        BaseObserver<BaseServiceData<String>>(object : RxHttpCallback<BaseServiceData<String>> {
            override fun onSuccess(t: BaseServiceData<String>) {

            }

            override fun onFailure(error: HttpError) {

            }

            override fun onConnectError(message: String) {
            }

        }, lifecycleRegistry)
    }

    fun oneKeyGetCoupons(goods_id: String?) {
        val params = RequestJsonBody()
        params.add("goods_id", goods_id)
        toSubscribe(WebService.getAPIService()?.oneKeyGetCoupons(params.build()), oneKeyGetCouponsObserver)
    }

    /**
     * Only runs the base teardown, since there is no callback to clear.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}

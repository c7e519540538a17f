/*
 * Sends a buy-now request for a product and only logs the outcome. createProductRightNowBuy
 * subscribes the API call to a single observer that is built on first use. onSuccess checks the
 * raw Retrofit status code and routes non-2xx responses into onFailure, so HTTP errors and
 * connection errors both end in a failure log. Nothing is returned or stored.
 */
package com.zalnolix.android.app.viewcontrol.order

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.CreateProductMessage
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel

import java.net.HttpURLConnection

import retrofit2.Response

class OrderCreateProductViewControl(private val lifecycleRegistry: LifecycleRegistry,
                                                private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * Log tag used by every callback below.
     */
    val TAG: String = OrderCreateProductViewControl::class.java.simpleName

    /**
     * Built once and reused for each call. Unlike the coupon observer, no lifecycleRegistry is
     * passed to BaseObserver here.
     */
    private val createProductRightNowObserver: BaseObserver<Response<CreateProductMessage>> by lazy {
        BaseObserver(object :
            RxHttpCallback<Response<CreateProductMessage>> {
            override fun onSuccess(response: Response<CreateProductMessage>) {
                val code = response.code()
                // Codes from 200 through 299 log success. Codes such as 404, 500 or anything below
                // 200 are passed to onFailure with HttpError.default.
                if (HttpURLConnection.HTTP_OK > code || code > 299) onFailure(HttpError.default) else
                    LoggerManager.verbose(TAG, "成功")
            }

            override fun onFailure(error: HttpError) {
                LoggerManager.verbose(TAG, "失败")
            }

            override fun onConnectError(message: String) {
                LoggerManager.verbose(TAG, "失败")
            }
        })
    }

    /***
     * 创建一个订单
     */
    fun createProductRightNowBuy(productId: String) {
        // Fire and forget: the caller gets no result or callback, only log lines.
        toSubscribe(WebService.aPIService.createProductRightNowBuy(productId), createProductRightNowObserver)
    }
}

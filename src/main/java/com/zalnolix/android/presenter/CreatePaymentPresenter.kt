/*
 * Requests payment details for a deposit and picks the endpoint by payment method. For "point",
 * the HS endpoint is used and the reply is a PaymentYueServiceData. Any other method uses the
 * plain endpoint, and its raw string reply is wrapped in a Payment. Both observers are lazy and
 * bound to the lifecycle, and they treat non-2xx codes or missing bodies as failure with a fixed
 * message. The method is stored before the request so the HS observer can check it when the reply
 * arrives.
 */
package com.zalnolix.android.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.Payment
import com.zalnolix.android.data.PaymentYueServiceData
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

/**
 * 创建支付信息
 */
class CreatePaymentPresenter(private val lifecycleRegistry: LifecycleRegistry, private var createPaymentCallback: CreatePaymentCallback? = null) : BasePresenter(lifecycleRegistry) {
    /**
     * Holds the method from the most recent createDepositPayments call. hsPaymentObserver reads it
     * only when its reply arrives, so a later call with another method changes how a pending reply
     * is handled.
     */
    private var paymentType: String = ""
    private val paymentObserver: BaseObserver<Response<String>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<String>> {
            override fun onSuccess(response: Response<String>) {
                // Any status outside 200–299, such as 404, is sent to onFailure instead of being
                // read.
                if (200 > response.code() || response.code() > 299) {
                    onFailure(HttpError.default)
                    return
                }
                val body = response.body()
                // TextUtils.isEmpty is true for both a null and an empty body, so body!! below
                // cannot throw.
                if (TextUtils.isEmpty(body)) {
                    onFailure(HttpError.default)
                    return
                }

                createPaymentCallback?.createPaymentSuccess(Payment(body!!))
            }

            override fun onFailure(error: HttpError) {
                createPaymentCallback?.createPaymentFailure(null, "支付信息创建失败")
            }

            override fun onConnectError(message: String) {
                createPaymentCallback?.createPaymentFailure(null, message)
            }
        }, lifecycleRegistry)
    }

    private val hsPaymentObserver: BaseObserver<Response<PaymentYueServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<PaymentYueServiceData>> {
            override fun onSuccess(response: Response<PaymentYueServiceData>) {
                if (200 > response.code() || response.code() > 299) {
                    onFailure(HttpError.default)
                    return
                }
                val body = response.body()
                if (body == null) {
                    onFailure(HttpError.default)
                    return
                }
                // The success callback fires only while paymentType is still "point". Otherwise a
                // valid body produces no callback at all.
                if (paymentType == "point") {
                    createPaymentCallback?.createHSPaymentSuccess(body)
                }
            }

            override fun onFailure(error: HttpError) {
                createPaymentCallback?.createPaymentFailure(null, "支付信息创建失败")
            }

            override fun onConnectError(message: String) {
                createPaymentCallback?.createPaymentFailure(null, message)
            }
        }, lifecycleRegistry)
    }

    fun createDepositPayments(depositId: String, paymentType: String) {
        this.paymentType = paymentType
        val webService = WebService.getDepositsService()
        // Both branches send the same {"method": paymentType} body. Only the endpoint and the
        // observer differ.
        if (TextUtils.equals(paymentType, "point")){
            val requestBody = RequestJsonBody()
            requestBody.add("method", paymentType)
            toSubscribe(webService.createHSDepositsPayments(depositId,
                requestBody.build()
            ), hsPaymentObserver)
        } else {
            val requestBody = RequestJsonBody()
            requestBody.add("method", paymentType)
            toSubscribe(webService.createDepositsPayments(depositId,
                requestBody.build()
            ), paymentObserver)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once this is cleared, any later reply from either observer reaches no callback.
        createPaymentCallback = null
    }
}

/*
 * Loads logistics for one order from the order service and hands the result to a RequestCallBack.
 * The lazily built observer is bound to the lifecycle. It turns a 2xx response with a body into
 * onSuccess and every other outcome into onFailure. Each failure uses a fixed message except
 * connection errors. onDestroy clears the callback so late results are dropped.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.OrderLogistic
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class OrderLogisticPresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    private var requestCallBack: RequestCallBack<OrderLogistic>? = null
) : BasePresenter(lifecycleRegistry) {
    private val orderLogisticObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<OrderLogistic>> {
            override fun onSuccess(t: Response<OrderLogistic>) {
                val code = t.code()
                // A status outside 2xx, such as 404, becomes onFailure(404, fixed message).
                if (code !in 200..299) {
                    requestCallBack?.onFailure(t.code(), "物流信息加载失败")
                } else {
                    val data = t.body()
                    if (data == null) {
                        // A 2xx response with no body reports the default error code, not the
                        // response status.
                        requestCallBack?.onFailure(HttpError.getDefault().code, "物流信息加载失败")
                    } else {
                        requestCallBack?.onSuccess(data)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                requestCallBack?.onFailure(HttpError.getDefault().code, "物流信息加载失败")
            }

            override fun onConnectError(message: String) {
                // -1 marks connection errors, and their message passes through unchanged.
                requestCallBack?.onFailure(-1, message)
            }
        }, lifecycleRegistry)
    }

    fun queryOrderLogistic(orderId: String) {
        toSubscribe(
            WebService.getOrderService().queryOrderLogistic(orderId),
            orderLogisticObserver
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        requestCallBack = null
    }
}

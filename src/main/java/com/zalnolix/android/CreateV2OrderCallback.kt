/*
 * Handles the result of creating a version-two order. When the body reports success, it sends an
 * "order_success" tracking event and posts a creation event with the new order. Otherwise it shows
 * the server message as a toast if there is one. Only isSuccess() on the body is checked, not the
 * HTTP status, and the observer receives every response afterwards.
 */
package com.zalnolix.android

import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.NewOrderCreateEvent
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import retrofit2.Response

class CreateV2OrderCallback(private val observer: BaseObserver<Response<BaseServiceData<NewOrder>>>?): RxHttpCallback<Response<BaseServiceData<NewOrder>>> {
    override fun onSuccess(response: Response<BaseServiceData<NewOrder>>) {
        if (response.body()?.isSuccess() == true) {
            SHTracking("order_success").send()
            // The body is known to be non-null from the check above, so only a null data field
            // matters here.
            EventBusUtils.sendEvent(NewOrderCreateEvent("订单创建成功", response.body()?.data!!))
        } else {
            response.body()?.message?.run { BaseApplication.instance.toastMessage(this) }
        }
        observer?.rxHttpCallback?.onSuccess(response)
    }

    override fun onFailure(error: HttpError) {
        observer?.rxHttpCallback?.onFailure(error)
    }

    override fun onConnectError(message: String) {
        observer?.rxHttpCallback?.onConnectError(message)
    }

}

/*
 * Passes every result of creating a delivery straight to the optional observer's rxHttpCallback
 * without inspecting it. If the observer or its callback is null, the result is dropped.
 */
package com.zalnolix.android

import com.zalnolix.android.data.Order
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class CreateDeliverCallback(private val baseObserver: BaseObserver<Response<Order>>?): RxHttpCallback<Response<Order>> {
    override fun onSuccess(response: Response<Order>) {
        baseObserver?.rxHttpCallback?.onSuccess(response)
    }

    override fun onFailure(error: HttpError) {
        baseObserver?.rxHttpCallback?.onFailure(error)
    }

    override fun onConnectError(message: String) {
        baseObserver?.rxHttpCallback?.onConnectError(message)
    }
}

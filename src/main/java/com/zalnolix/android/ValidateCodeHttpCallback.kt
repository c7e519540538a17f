/*
 * Relays verification-code results to the wrapped callback without inspecting them. Responses of
 * any status go to its onSuccess, failures and connection errors go to their matching methods, and
 * no shared state is touched.
 */
package com.zalnolix.android

import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

/**
 * 验证码
 */
class ValidateCodeHttpCallback(private val rxHttpCallback: RxHttpCallback<Response<ServiceData>>) :
    RxHttpCallback<Response<ServiceData>> {
    override fun onSuccess(response: Response<ServiceData>) {
        rxHttpCallback.onSuccess(response)
    }

    override fun onFailure(error: HttpError) {
        rxHttpCallback.onFailure(error)
    }

    override fun onConnectError(message: String) {
        rxHttpCallback.onConnectError(message)
    }

}

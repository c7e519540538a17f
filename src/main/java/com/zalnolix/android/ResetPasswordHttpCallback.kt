/*
 * Passes reset-password results to the wrapped callback untouched. Whatever response reaches
 * onSuccess, of any status, is forwarded as is, failures and connection errors keep their own
 * routes, and no account state changes.
 */
package com.zalnolix.android

import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

/**
 * 重置密码
 */
class ResetPasswordHttpCallback(private val rxHttpCallback: RxHttpCallback<Response<ServiceData>>) :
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

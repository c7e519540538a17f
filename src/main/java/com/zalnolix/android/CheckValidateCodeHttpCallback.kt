/*
 * Relays validate-code check results to the wrapped callback as they are: every response, whatever
 * its status, goes to onSuccess, and failures and connection errors pass through with no account
 * state touched.
 */
package com.zalnolix.android

import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class CheckValidateCodeHttpCallback(
    private val rxHttpCallback: RxHttpCallback<Response<ServiceData>>
) : RxHttpCallback<Response<ServiceData>> {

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

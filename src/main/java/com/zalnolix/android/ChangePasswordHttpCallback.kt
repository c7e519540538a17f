/*
 * Forwards change-password results to the wrapped callback unchanged, and nothing in the stored
 * account is updated.
 */
package com.zalnolix.android

import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class ChangePasswordHttpCallback(
    private val rxHttpCallback: RxHttpCallback<Response<UserBean>>
) : RxHttpCallback<Response<UserBean>> {

    override fun onSuccess(response: Response<UserBean>) {
        response.code()
        // A non-200 response is still delivered through onSuccess, so the caller must check
        // response.code() itself.
        rxHttpCallback.onSuccess(response)
    }

    override fun onFailure(error: HttpError) {
        rxHttpCallback.onFailure(error)
    }

    override fun onConnectError(message: String) {
        rxHttpCallback.onConnectError(message)
    }
}

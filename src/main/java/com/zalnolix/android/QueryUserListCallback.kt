/*
 * Unlike the other user callbacks here, it checks no status code and touches no cached account
 * state; each of the three events goes straight to the wrapped callback.
 */
package com.zalnolix.android

import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

/**
 * Forwards every result unchanged, the whole Response included.
 */
class QueryUserListCallback(private val rxHttpCallback: RxHttpCallback<Response<List<UserBean>>>): RxHttpCallback<Response<List<UserBean>>> {
    override fun onSuccess(response: Response<List<UserBean>>) {
        rxHttpCallback.onSuccess(response)
    }

    override fun onFailure(error: HttpError) {
        rxHttpCallback.onFailure(error)
    }

    override fun onConnectError(message: String) {
        rxHttpCallback.onConnectError(message)
    }
}

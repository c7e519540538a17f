/*
 * Receives the outcome of one request: a parsed success, a typed HTTP failure, or a connection
 * error message.
 */
package com.zalnolix.android.http.callback

import com.zalnolix.android.http.exception.HttpError

interface RxHttpCallback<T> {

    fun onSuccess(response: T)

    fun onFailure(error: HttpError)

    fun onConnectError(message: String)
}

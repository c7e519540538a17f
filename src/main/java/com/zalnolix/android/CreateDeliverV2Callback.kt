/*
 * Forwards every result of the version-two delivery request to the optional observer's
 * rxHttpCallback unchanged. The result is the service data itself rather than a retrofit Response,
 * so no HTTP status is available here. A null observer or callback drops the result.
 */
package com.zalnolix.android

import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

class CreateDeliverV2Callback(private val baseObserver: BaseObserver<BaseServiceData<List<String>>>?): RxHttpCallback<BaseServiceData<List<String>>> {
    override fun onSuccess(response: BaseServiceData<List<String>>) {
        baseObserver?.rxHttpCallback?.onSuccess(response)
    }

    override fun onFailure(error: HttpError) {
        baseObserver?.rxHttpCallback?.onFailure(error)
    }

    override fun onConnectError(message: String) {
        baseObserver?.rxHttpCallback?.onConnectError(message)
    }
}

/*
 * Fetches a single show/hide flag from the API service and passes it to two optional callbacks
 * that are supplied when the presenter is created. getShareButtonConfig subscribes the lazily
 * built observer to the request. The observer sends a successful envelope that has data to
 * onConfigSuccess, and sends every other outcome to onConfigFailure. onDestroy clears both
 * callbacks, so results that arrive later are dropped by the safe calls.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.google.gson.JsonObject
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.extensions.optBoolean
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

class FilterButtonConfigPresenter(private val lifecycleRegistry: LifecycleRegistry,
                                  private var onConfigSuccess: ((Boolean)->Unit)?,
                                  private var onConfigFailure: ((String?)->Unit)?): BasePresenter(lifecycleRegistry) {

    override fun onDestroy() {
        super.onDestroy()
        onConfigFailure = null
        onConfigSuccess = null
    }

    private val shareButtonObserver: BaseObserver<BaseServiceData<JsonObject>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<JsonObject>> {
            override fun onSuccess(response: BaseServiceData<JsonObject>) {
                // A success flag with null data still counts as a failure and reports
                // response.message.
                if (response.isSuccess() && response.data != null) {
                    // A missing "is_show" key yields false, so the caller sees "hide" rather than
                    // an error.
                    onConfigSuccess?.invoke(response.data!!.optBoolean("is_show", false))
                } else {
                    onConfigFailure?.invoke(response.message)
                }
            }

            override fun onFailure(error: HttpError) {
                // The HttpError's own details are discarded and a fixed message is reported
                // instead.
                onConfigFailure?.invoke("分享按钮配置获取失败")
            }

            override fun onConnectError(message: String) {
                onConfigFailure?.invoke(message)
            }
        })
    }

    fun getShareButtonConfig() {
        toSubscribe(WebService.getAPIService().getFilterButtonConfig(), shareButtonObserver)
    }
}

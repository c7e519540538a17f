/*
 * Updates one access flag for a user and reports the result. patchUserAccess wraps the flag in a
 * JSON body and subscribes the shared, lazily built observer to the request. The observer treats a
 * non-2xx status or an empty body as a failure and calls onUserAccessSuccess otherwise. Connection
 * error messages are passed through unchanged, and onDestroy drops the callback.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import org.json.JSONObject

import retrofit2.Response

class UserAccessPresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    private var onUserAccessCallback: OnUserAccessCallback? = null
) : BasePresenter(lifecycleRegistry) {

    private val userAccessObserver: BaseObserver<Response<ServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<ServiceData>>{
            override fun onSuccess(response: Response<ServiceData>) {
                if (200.rangeTo(299).contains(response.code()).not()){
                    onFailure(HttpError.default)
                    return
                }
                // A 2xx response with no body still counts as a failure.
                response.body() ?:let {
                    onFailure(HttpError.default)
                    return
                }

                onUserAccessCallback?.onUserAccessSuccess()
            }

            override fun onFailure(error: HttpError) {
                onUserAccessCallback?.onUserAccessFailure("禁言设置失败")
            }

            override fun onConnectError(message: String) {
                onUserAccessCallback?.onUserAccessFailure(message)
            }

        }, lifecycleRegistry)
    }

    /**
     * The body is {"access": {auction_chat: enable}}; for example, the key "chat" with the default
     * enable gives {"access":{"chat":false}}.
     */
    fun patchUserAccess(userId: String, auction_chat: String, enable: Boolean = false) {
        toSubscribe(WebService.accountService.patchUserAccess(userId, RequestJsonBody().apply {
            add("access", JSONObject().apply {
                put(auction_chat, enable)
            })
        }.build()), userAccessObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Responses that arrive after this reach no callback.
        this.onUserAccessCallback = null
    }
}

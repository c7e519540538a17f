/*
 * Completes a registration request. A non-2xx response is passed straight to the wrapped callback.
 * A 2xx response fires the tracking events and then starts the whitelist lookup. Only in that
 * lookup's success lambda is the token stored, the expired flag cleared, the user info updated,
 * the registration announced with loginFrom, and success reported, so the caller hears of a 2xx
 * response only through that lambda.
 */
package com.zalnolix.android

import android.text.TextUtils
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import retrofit2.Response

/**
 * 注册
 */
class RegisterHttpCallback(private val singleLoginCode: String?, private val loginFrom: String, private val rxHttpCallback: RxHttpCallback<Response<UserBean>>): RxHttpCallback<Response<UserBean>> {
    override fun onSuccess(response: Response<UserBean>) {
        val code = response.code()
        if (code < 200 || code > 299) {
            rxHttpCallback.onSuccess(response)
        } else {
            // The one-click event is sent only when a single-login code was given; a null or empty
            // code skips it.
            if (!TextUtils.isEmpty(singleLoginCode)) {
                SHTracking("verify_oneclick_success", true).send()
            }

            SHTracking("signup_success", true).send()
            SHTracking("register_success", false).send()

            val userBean = response.body()

            //调用白名单接口
            UserAccountManager.userExtensionHelper.getUserStoryWhiteList(userBean, onSuccess = {
                UserAccountManager.zalnolixToken = userBean?.tk ?: ""
                UserAccountManager.setZalnolixTokenExpired(false)

                UserAccountManager.updateUserInfo(userBean, true, false, true)

                UserAccountManager.notifyRegisteredChanged(loginFrom)

                rxHttpCallback.onSuccess(response)
            })
        }
    }

    override fun onFailure(error: HttpError) {
        rxHttpCallback.onFailure(error)
    }

    override fun onConnectError(message: String) {
        rxHttpCallback.onConnectError(message)
    }
}

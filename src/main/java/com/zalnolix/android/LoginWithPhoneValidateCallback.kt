package com.zalnolix.android

import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

/**
 * 手机号登录
 */
class LoginWithPhoneValidateCallback(private val rxHttpCallback: RxHttpCallback<Response<UserBean>>) :
    RxHttpCallback<Response<UserBean>> {
    override fun onSuccess(response: Response<UserBean>) {
        // Only an exact 200 starts the whitelist lookup; other 2xx codes skip it. The caller hears of
        // a 200 once the lambda has stored the session; other statuses are forwarded at once.
        if (response.code() == 200) {
            val userBean = response.body()

            UserAccountManager.userExtensionHelper.getUserStoryWhiteList(
                userBean
            ) { LoginWithPhoneValidateSuccessLambda(userBean).invoke(it); rxHttpCallback.onSuccess(response) }
        } else {
            rxHttpCallback.onSuccess(response)
        }
    }

    override fun onFailure(error: HttpError) {
        rxHttpCallback.onFailure(error)
    }

    override fun onConnectError(message: String) {
        rxHttpCallback.onConnectError(message)
    }
}

package com.zalnolix.android

import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class LoginWithPasswordHttpCallback(
    private val rxHttpCallback: RxHttpCallback<Response<UserBean>>
) : RxHttpCallback<Response<UserBean>> {

    override fun onSuccess(response: Response<UserBean>) {
        // Only a 200 starts the whitelist lookup, even with a null body; the caller hears of it
        // once the lambda has stored the session. Other statuses are forwarded at once.
        if (response.code() == 200) {
            val userBean = response.body()
            UserAccountManager.userExtensionHelper.getUserStoryWhiteList(
                userBean
            ) { LoginWithPasswordSuccessLambda(userBean).invoke(it); rxHttpCallback.onSuccess(response) }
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

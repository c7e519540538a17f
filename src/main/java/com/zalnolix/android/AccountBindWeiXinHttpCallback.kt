/*
 * Wraps a caller's callback for a WeiXin-binding request. On a 200 with a non-null body the user
 * goes to getUserStoryWhiteList. Its callback runs AccountBindWeiXinSuccessLambda to save the
 * token and user info, then forwards the original response to the caller.
 */
package com.zalnolix.android

import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class AccountBindWeiXinHttpCallback(
    private val rxHttpCallback: RxHttpCallback<Response<UserBean>>
) : RxHttpCallback<Response<UserBean>> {

    override fun onSuccess(response: Response<UserBean>) {
        // Any status but 200, or a 200 with a null body, reaches the caller as
        // onFailure(HttpError.default) and never as onSuccess.
        if (response.code() != 200) {
            rxHttpCallback.onFailure(HttpError.default)
            return
        }
        val tempUserBean: UserBean? = response.body()

        if (tempUserBean != null) {
            UserAccountManager.userExtensionHelper.getUserStoryWhiteList(
                tempUserBean
            ) { AccountBindWeiXinSuccessLambda(tempUserBean).invoke(it); rxHttpCallback.onSuccess(response) }
        } else {
            rxHttpCallback.onFailure(HttpError.default)
        }
    }

    override fun onFailure(error: HttpError) {
        rxHttpCallback.onFailure(error)
    }

    override fun onConnectError(message: String) {
        rxHttpCallback.onConnectError(message)
    }
}

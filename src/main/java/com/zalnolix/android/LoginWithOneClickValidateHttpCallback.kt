/*
 * Handles a one-click login response. A 200 with a body goes to getUserStoryWhiteList, and in its
 * callback the inner lambda saves the session unless forceCheckUserUnionid is set, then forwards
 * the response. Non-200 responses and null bodies go straight to onSuccess with no session change.
 */
package com.zalnolix.android

import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class LoginWithOneClickValidateHttpCallback(
    private val forceCheckUserUnionid: Boolean,
    private val rxHttpCallback: RxHttpCallback<Response<UserBean>>
) : RxHttpCallback<Response<UserBean>> {

    /**
     * Declared inner so it can read forceCheckUserUnionid and rxHttpCallback of the enclosing
     * callback.
     */
    inner class LoginWithOneClickValidateSuccessLambda(
        private val userBean: UserBean,
        private val response: Response<UserBean>
    ) : (String) -> Unit {
        override fun invoke(it: String) {
            // When forceCheckUserUnionid is true, the caller still gets onSuccess, but the token,
            // expired flag and user info stay as they were.
            if (!forceCheckUserUnionid) {
                UserAccountManager.zalnolixToken = userBean.tk
                UserAccountManager.zalnolixTokenExpired = false
                UserAccountManager.updateUserInfo(userBean)
            }
            rxHttpCallback.onSuccess(response)
        }
    }

    override fun onSuccess(response: Response<UserBean>) {
        if (response.code() != 200) {
            rxHttpCallback.onSuccess(response)
            return
        }

        val userBean = response.body()
        if (userBean != null) {
            UserAccountManager.userExtensionHelper.getUserStoryWhiteList(
                userBean
            ) { LoginWithOneClickValidateSuccessLambda(userBean, response).invoke(it) }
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

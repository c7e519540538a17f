/*
 * Handles the account query response. On an exact 200 it attaches the returned account to the
 * cached user and re-serializes that user to JSON, and any exception there is only printed. Every
 * outcome is then forwarded to the observer's callback, if it has one.
 */
package com.zalnolix.android

import com.zalnolix.android.data.Account
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class QueryUserAccountHttpCallback(private val baseObserver: BaseObserver<Response<Account>>) : RxHttpCallback<Response<Account>> {
    override fun onSuccess(response: Response<Account>) {
        if (response.code() == 200) {
            try {
                val account = response.body()
                // The account is only attached when both it and a cached user exist.
                if (account != null && UserAccountManager.userBean != null) {
                    UserAccountManager.userBean?.account = account
                }

                // Runs even when nothing was attached, so the stored string follows the current
                // userBean.
                UserAccountManager.useInfoString = GsonManager.gson.toJson(UserAccountManager.userBean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        baseObserver.rxHttpCallback?.onSuccess(response)
    }

    override fun onFailure(error: HttpError) {
        baseObserver.rxHttpCallback?.let { it.onFailure(error) }
    }

    override fun onConnectError(message: String) {
        baseObserver.rxHttpCallback?.let { it.onConnectError(message) }
    }
}

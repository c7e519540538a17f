/*
 * Refreshes the cached user after a user query. A 2xx response with a body, when a user is already
 * cached, starts the whitelist lookup tied to the given lifecycle. Only that lookup's success
 * replaces the cached user and its JSON copy. The finish callback runs on every outcome right
 * after the lookup is started, without waiting for it.
 */
package com.zalnolix.android

import androidx.lifecycle.Lifecycle
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import retrofit2.Response

/**
 * 刷新用户信息
 */
class QueryUserHttpCallback(private val lifecycle: Lifecycle?, private val queryUserCallback: QueryUserCallback?): RxHttpCallback<Response<UserBean>> {
    override fun onSuccess(response: Response<UserBean>) {
        val code = response.code()
        if (code in 200..299) {
            LoggerManager.verbose("UserAccount", "查询用户信息成功")

            try {
                val userBean = response.body()
                // With no cached user, the response body is discarded; the lookup only replaces an
                // existing user.
                if (userBean != null && UserAccountManager.userBean != null) {
                    //调用白名单接口
                    UserAccountManager.userExtensionHelper.getUserStoryWhiteList(
                        userBean,
                        lifecycle,
                        onSuccess = {
                            UserAccountManager.userBean = userBean
                            UserAccountManager.useInfoString = GsonManager.gson.toJson(userBean)
                        }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Called unconditionally, including after a non-2xx status or a caught exception.
        queryUserCallback?.finish()
    }

    override fun onFailure(error: HttpError) {

        LoggerManager.verbose("UserAccount", "查询用户信息失败")

        queryUserCallback?.finish()
    }

    override fun onConnectError(message: String) {
        LoggerManager.verbose("UserAccount", "查询用户信息失败")

        queryUserCallback?.finish()
    }
}

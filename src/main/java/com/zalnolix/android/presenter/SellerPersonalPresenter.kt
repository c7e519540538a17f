/*
 * Fetches a user's profile for a seller page and reports it through SellerPersonalCallback. If the
 * signed-in user asks for their own id, the lookup goes through UserAccountManager.queryUser. Any
 * other id is fetched with queryUserById and handled by querySellerPersonalObserver. The callback
 * is nulled in onDestroy, so late replies are dropped.
 */
package com.zalnolix.android.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.QueryUserCallback
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class SellerPersonalPresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    private var sellerPersonalCallback: SellerPersonalCallback? = null
) : BasePresenter(lifecycleRegistry) {

    private val querySellerPersonalObserver: BaseObserver<Response<UserBean>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<UserBean>> {
            override fun onSuccess(response: Response<UserBean>) {
                val userBean = response.body()
                // An unsuccessful response or an empty body is routed into onFailure. Every such
                // failure therefore reports HttpError.default's code with one fixed message.
                // Connection errors report -1 with the given message.
                if (response.isSuccessful && userBean != null) {
                    sellerPersonalCallback?.onSellerPersonalSuccess(userBean)
                } else {
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                sellerPersonalCallback?.onSellerPersonalFailure(
                    HttpError.default.code,
                    "获取用户详情失败"
                )
            }

            override fun onConnectError(message: String) {
                sellerPersonalCallback?.onSellerPersonalFailure(-1, message)
            }
        }, lifecycleRegistry)
    }

    fun querySellerPersonalInfo(userId: String) {
        // The signed-in user's own profile is refreshed through the account manager
        if (UserAccountManager.isAuthenticated() && TextUtils.equals(
                UserAccountManager.getUserId(),
                userId
            )
        ) {
            UserAccountManager.queryUser(object : QueryUserCallback {
                override fun finish() {
                    // finish carries no result, so the profile is read from the stored userInfo
                    // after the refresh.
                    val userBean = UserAccountManager.userInfo
                    sellerPersonalCallback?.onSellerPersonalSuccess(userBean)
                }
            }, lifecycleRegistry)
        } else {
            toSubscribe(
                WebService.accountService.queryUserById(userId),
                querySellerPersonalObserver
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        sellerPersonalCallback = null
    }
}

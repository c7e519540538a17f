/*
 * Accepts a null user, in which case the token becomes empty and updateUserInfo gets null; the
 * expired flag is cleared either way.
 */
package com.zalnolix.android

import com.zalnolix.android.data.UserBean

internal class LoginWithPasswordSuccessLambda(private val userBean: UserBean?): (String) -> Unit {

    override fun invoke(it: String) {
        UserAccountManager.zalnolixToken = userBean?.tk ?: ""
        UserAccountManager.zalnolixTokenExpired = false
        UserAccountManager.updateUserInfo(userBean)
    }
}

/*
 * Records a phone-validated login: the token becomes tk, or empty for a null user, the expired
 * flag is cleared and updateUserInfo gets the user.
 */
package com.zalnolix.android

import com.zalnolix.android.data.UserBean

internal class LoginWithPhoneValidateSuccessLambda(private val userBean: UserBean?): (String) -> Unit {

    override fun invoke(it: String) {
        UserAccountManager.zalnolixToken = userBean?.tk ?: ""
        UserAccountManager.zalnolixTokenExpired = false
        UserAccountManager.updateUserInfo(userBean)
    }
}

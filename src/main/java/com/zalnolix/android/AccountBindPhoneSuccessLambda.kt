/*
 * Stores the user's tk as the account token, clears the expired flag and passes the user to
 * updateUserInfo; the String argument is not read.
 */
package com.zalnolix.android

import com.zalnolix.android.data.UserBean

internal class AccountBindPhoneSuccessLambda(private val tempUserBean: UserBean): (String) -> Unit {

    override fun invoke(it: String) {
        UserAccountManager.zalnolixToken = tempUserBean.tk
        UserAccountManager.zalnolixTokenExpired = false
        UserAccountManager.updateUserInfo(tempUserBean)
    }
}

/*
 * Reports a seller profile lookup: the user, or an error code and message.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.UserBean

interface SellerPersonalCallback {
    fun onSellerPersonalSuccess(userBean: UserBean)

    fun onSellerPersonalFailure(errorCode: Int, errorMessage: String)
}

/*
 * Receives the edited user data or an error message, either possibly null.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.UserBean

interface OnEditUserInfoCallback {
    fun onEditUserInfoSuccess(userBean: UserBean?)
    fun onEditUserInfoFailure(errorMessage: String?)
}

/*
 * Wraps a Weixin login reply: either profile detail or an error, plus the user, response code and
 * error data.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class LoginWeiXinServiceData(var detail: LoginWeiXinData? = null, val error: String? = null) : Serializable {
    var userBean: UserBean? = null
    var responseCode = -1
    var serviceErrorData: ServiceErrorData? = null

    /**
     * Registration is judged only by whether a user is present.
     */
    fun weixinRegisted(): Boolean = userBean != null
}

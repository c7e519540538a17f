/*
 * Wraps a login response: optional detail and error, plus a code, user and service error that
 * callers assign after construction.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class WeiXinLoginServiceData(var detail: WeiXinLoginData? = null, val error: String? = null): Serializable {
    /**
     * Stays -1 until assigned. Properties declared in the body are left out of the data class's
     * equals, hashCode, toString and copy.
     */
    var responseCode: Int = -1;//标示接口返回值
    var userBean: UserBean? = null
    var serviceErrorData: ServiceErrorData? = null
    /**
     * Only checks whether userBean has been assigned; it ignores detail, error and responseCode.
     */
    public fun weixinRegisted(): Boolean {
        if(userBean == null){
            return false
        }
        return true
    }
}

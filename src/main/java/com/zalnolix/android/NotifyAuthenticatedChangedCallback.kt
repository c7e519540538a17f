/*
 * On finishing a user query, tracks the current user's properties, then announces authentication
 * as true.
 */
package com.zalnolix.android

class NotifyAuthenticatedChangedCallback: QueryUserCallback {
    override fun finish() {
        //更新用户属性
        UserAccountManager.trackUserProperties(UserAccountManager.userBean)
        UserAccountManager.notifyAuthenticatedChanged(true)
    }
}

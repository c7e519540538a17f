/*
 * Keeps at most one navigation target saved before login and acts on it once the user becomes
 * authenticated. The object registers for authentication changes on first access, so setting an
 * intent also starts the listening. Every change, whether login or logout, ends by clearing the
 * target, so it runs at most once.
 */
package com.zalnolix.android.app.pendingintent

import com.zalnolix.android.AuthenticatedEvent
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.event.EventBusUtils

object HSPendingIntentManager: AuthenticatedEvent {

    private var loginPendingIntent: HSPendingIntent? = null

    init {
        UserAccountManager.registerAuthenticatedEvent(this)
    }

    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        if (isAuthenticated) {
            loginPendingIntent?.router?.also {
                // The message and mine tab routes are broadcast raw so a listener can switch tabs,
                // and they skip scheme dispatch.
                when(it) {
                    "/fragment/message/list", // 登录成功后跳到消息tab
                    "/fragment/mine/main" // 登录成功后跳到"我的"tab
                    -> {
                        var router = loginPendingIntent?.router ?: ""
                        EventBusUtils.sendEvent(LoginPendingIntentEvent("LoginPendingIntent", router))
                        clearPendingIntent()
                        return
                    }
                    else -> {
                        //do nothing
                    }
                }
                // All other routes open through their completed scheme URL.
                AppSchemeActionHelper.doSchemeUrlAction(loginPendingIntent!!.getCompleteRouter())
            }
        }
        clearPendingIntent()
    }

    fun setLoginPendingIntent(pendingIntent: HSPendingIntent?) {
        this.loginPendingIntent = pendingIntent
    }

    fun clearPendingIntent() {
        this.loginPendingIntent = null
    }
}

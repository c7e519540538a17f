/*
 * Event posted after login that carries the raw router for tab navigation.
 */
package com.zalnolix.android.app.pendingintent

class LoginPendingIntentEvent(
        /**
         * 事件描述
         */
        val description: String,
        /**
         * 路由地址
         */
        val schemeUrl: String) {
}

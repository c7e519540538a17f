/*
 * Describes a navigation target kept for later, whose router becomes a full scheme URL when it
 * points inside the app.
 */
package com.zalnolix.android.app.pendingintent

import java.io.Serializable

class HSPendingIntent(

        /**
         * scheme的类型，page：页面Scheme，click：点击下一级Scheme
         */
        val intentType: String = HSPendingPageIntentType.PAGE.value,

        /**
         * scheme的路由类型，heishiapp：本地应用内，http：需要web加载的链接
         */
        val routerType: String = HSPendingPageIntentRouterType.HEISHIAPP.value,

        /**
         * scheme的跳转接口
         */
        val router: String = "")  : Serializable
{

    fun getCompleteRouter(): String {
        var td = router
        if (this.routerType == HSPendingPageIntentRouterType.HEISHIAPP.value) {
            if (td.startsWith("/fragment/")) {
                td = td.replace("/fragment/", "")
            }
            // A router that already starts with heishiapp gets no prefix.
            if (!td.startsWith("heishiapp")) {
                td = "heishiapp://" + td
            }
        }
        return td
    }

}

/*
 * Router kinds, an in-app scheme or a web link, each with its string value.
 */
package com.zalnolix.android.app.pendingintent

enum class HSPendingPageIntentRouterType constructor(val value: String) {

    HEISHIAPP("heishiapp"),

    WEB("http")

}

/*
 * Intent kinds, a page scheme or a next-level click scheme.
 */
package com.zalnolix.android.app.pendingintent

enum class HSPendingPageIntentType constructor(val value: String) {

    PAGE("page"),

    CLICK("click")

}

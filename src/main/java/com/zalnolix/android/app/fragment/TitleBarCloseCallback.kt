/*
 * Callback for toggling the title bar close button and reporting errors.
 */
package com.zalnolix.android.app.fragment

interface TitleBarCloseCallback {
    fun isShowCloseTitle(isShow: Boolean)
    fun onReceiveError(errorInfo: String)
}

/*
 * Exposes one method to WebView JavaScript. Each call builds a fresh WebViewJsHelper and hands it
 * the raw JSON string.
 */
package com.zalnolix.android.app.helper

import android.app.Activity
import android.webkit.JavascriptInterface

import org.json.JSONException

class HSJSInterface(
    val activity: Activity?,
    val jsCallLocalFunctionInterface: JSCallLocalFunctionInterface? = null
) {

    @JavascriptInterface
    @Throws(JSONException::class)
    fun callZalnolixApp_native_method_123(json: String) {
        WebViewJsHelper(activity, jsCallLocalFunctionInterface).doJsJsonAction(json)
    }

}

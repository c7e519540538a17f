/*
 * Logs an evaluated script's string result at debug level under the tag hsWebview, labelled as the
 * user agent.
 */
package com.zalnolix.android.app.fragment

import android.util.Log
import android.webkit.ValueCallback

internal object GoFinishUserAgentCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        Log.d("hsWebview", "userAgent=" + value)
    }
}

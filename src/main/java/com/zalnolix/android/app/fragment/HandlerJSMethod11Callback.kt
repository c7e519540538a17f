/*
 * Receives an evaluated script's result and ignores it, because the body is empty.
 */
package com.zalnolix.android.app.fragment

import android.webkit.ValueCallback

internal object HandlerJSMethod11Callback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}

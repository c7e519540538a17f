/*
 * Receives an evaluated script's result and ignores it, because the body is empty.
 */
package com.zalnolix.android.app.fragment

import android.webkit.ValueCallback

internal object OnActivityResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}

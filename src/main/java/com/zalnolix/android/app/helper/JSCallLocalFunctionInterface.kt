/*
 * Declares one callback that takes HSJSData, returns a Boolean and may throw JSONException.
 */
package com.zalnolix.android.app.helper

import org.json.JSONException

/**
 * JS 拦截器
 */
interface JSCallLocalFunctionInterface {
    @Throws(JSONException::class)
    fun jsCallLocalFunction(hsJSData: HSJSData): Boolean
}

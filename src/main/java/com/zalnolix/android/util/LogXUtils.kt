/*
 * Info-logging helper whose isDebug always returns false, so i never writes anything.
 */
package com.zalnolix.android.util

import android.util.Log

object LogXUtils {

    fun i(msg: String?, tag: String = "ccer") {
        msg?.let {
            if (isDebug()) Log.i(tag, msg)

        }
    }

    // Logging is switched off
    private fun isDebug(): Boolean {
        return false
    }

}

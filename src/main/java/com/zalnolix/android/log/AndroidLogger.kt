package com.zalnolix.android.log

import android.util.Log

/**
 * Writes to logcat. In debug mode every level is written; otherwise only warnings and errors.
 */
class AndroidLogger(private val debug: Boolean) {

    fun verbose(tag: String, message: String) {
        if (debug) Log.v(tag, message)
    }

    fun debug(tag: String, message: String) {
        if (debug) Log.d(tag, message)
    }

    fun info(tag: String, message: String) {
        if (debug) Log.i(tag, message)
    }

    fun warning(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}

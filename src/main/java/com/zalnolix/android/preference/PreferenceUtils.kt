/*
 * Reads a Boolean by key from the same preferences file that PreferenceDelegate uses, and returns
 * defaultValue when the key is missing.
 */
package com.zalnolix.android.preference

import android.content.Context

import com.zalnolix.android.BaseApplication

class PreferenceUtils {
    companion object {
        const val DEFAULT_PREFENCE_NAME = "prefence_zalnolix"

        fun getValue(key: String, defaultValue: Boolean): Boolean {
            return BaseApplication.instance.getSharedPreferences(DEFAULT_PREFENCE_NAME, Context.MODE_PRIVATE).getBoolean(key,defaultValue)

        }
    }
}

/*
 * Holds one shipping company as a name for display and a code that sets its identity.
 */
package com.zalnolix.android.dictionary

import android.text.TextUtils
import java.io.Serializable

data class WuLiuInfo(val name : String = "", val code : String) : Serializable {

    override fun toString(): String {
        return name
    }

    override fun equals(other: Any?): Boolean {
        // Only code decides equality, so the same code with different names still matches.
        return if (other is WuLiuInfo) {
            TextUtils.equals(code, other.code)
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }
}

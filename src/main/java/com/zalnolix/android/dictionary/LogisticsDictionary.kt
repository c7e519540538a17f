/*
 * Holds one logistics entry with an optional en key and a cn display name.
 */
package com.zalnolix.android.dictionary

import android.text.TextUtils
import java.io.Serializable

data class LogisticsDictionary(val en : String? = null, val cn : String) : Serializable {

    override fun toString(): String {
        return cn
    }

    /**
     * Matches on en only, so two entries with null en are equal whatever their cn.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is LogisticsDictionary) {
            TextUtils.equals(en, other.en)
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        return en?.hashCode() ?: 0
    }

}

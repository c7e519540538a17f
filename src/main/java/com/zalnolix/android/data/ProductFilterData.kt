/*
 * One search filter group: trigger words, filter values and a type in filter_type.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import java.io.Serializable

class ProductFilterData : Serializable {
    val words: MutableList<String> = mutableListOf()
    val filters: MutableList<String> = mutableListOf()

    // "filter_type": "brand"
    val filter_type: String = ""

    /**
     * Matches the whole word against each trigger word, ignoring case. Partial text never matches.
     */
    fun matchText(text: String): Boolean {
        words.forEach {
            if (text.equals(it, true)) return true
        }
        return false
    }

    /**
     * Only brand-type groups yield brands, and any other type returns an empty list.
     */
    fun toBrandList(): List<Brand> = arrayListOf<Brand>().also { list ->
        if (TextUtils.equals(filter_type, "brand")) {
            filters.forEach {
                list += Brand(cn = it)
            }
        }
    }
}

/*
 * Holds a serializable code and display-name pair whose text form is the name alone, plus two
 * sort-order constants.
 */
package com.zalnolix.android.dictionary

import java.io.Serializable

data class PriceSortDictionary(val code: String, val name: String) : Serializable {
    companion object {
        const val SEARCH_ORDER_ASC = "asc"
        const val SEARCH_ORDER_DESC="desc"
    }
    override fun toString(): String {
        return name
    }

}

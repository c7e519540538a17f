/*
 * Describes one sort choice: a code, a display name, and a type naming the field to sort by, which
 * defaults to price.
 */
package com.zalnolix.android.dictionary

import java.io.Serializable

data class SortDictionary(val code : String,
                          val name : String,
                          val type : String = SEARCH_ORDER_TYPE_PRICE) : Serializable {

    companion object {
        /**
         * Type values name the field sorted on.
         */
        const val SEARCH_ORDER_TYPE_PRICE = "price"
        const val SEARCH_ORDER_TYPE_CREATE_AT = "created_at"


        /**
         * Direction values, kept apart from the type values above.
         */
        const val SEARCH_ORDER_ASC = "asc"
        const val SEARCH_ORDER_DESC = "desc"
    }

    override fun toString(): String {
        return name
    }
}

/*
 * Keeps a chosen SortDictionary per category in a companion-object map, so the choice outlives any
 * single screen.
 */
package com.zalnolix.android.app.search

import com.zalnolix.android.dictionary.SortDictionary

/**
 * keep store sort category
 */
class SearchProductFilterSortStore {
    companion object {
        /**
         * Null values can be stored, so getSortDictionary returns null both for an unknown
         * category and for a stored null.
         */
        private val categorySortMStore=HashMap<String,SortDictionary?>()

        fun updateSortDictionary(category:String,sortDictionary:SortDictionary?){
            categorySortMStore[category]=sortDictionary
        }

        fun getSortDictionary(category: String):SortDictionary?{
            return categorySortMStore[category]
        }
    }
}

/*
 * Keeps one process-wide map from category key to its last SortDictionary, shared by every caller
 * through the companion.
 */
package com.zalnolix.android.app.fragment

import com.zalnolix.android.dictionary.SortDictionary

class HomeProductFilterSortStore {
    companion object {
        private val categorySortMStore = HashMap<String, SortDictionary?>()

        fun updateSortDictionary(category: String, sortDictionary: SortDictionary?) {
            // A later update replaces the earlier entry, and a stored null reads back like an
            // unknown category.
            categorySortMStore[category] = sortDictionary
        }

        fun getSortDictionary(category: String): SortDictionary? {
            return categorySortMStore[category]
        }
    }
}

/*
 * Callback that the search-type popup invokes with the entry the user tapped.
 */
package com.zalnolix.android.app.widget

import com.zalnolix.android.dictionary.SearchTypeDictionary

interface  OnSearchTypeClickListener{
    fun onSearchTypeClick(searchTypeDictionary: SearchTypeDictionary)
}

/*
 * Receives the category search result: a possibly null list, or a message.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.SearchCategoryInfo

interface SearchCatResultCallback {
    fun onSearchSuccess(responseCode: Int, list: List<SearchCategoryInfo>?)

    fun onSearchFailure(message: String)
}

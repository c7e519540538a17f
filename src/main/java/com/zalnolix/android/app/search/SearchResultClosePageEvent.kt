package com.zalnolix.android.app.search

/**
 * Asks the search result page to close.
 */
class SearchResultClosePageEvent(val description: String)

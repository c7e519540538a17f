package com.zalnolix.android.app.search

/**
 * Asks the search home page to close.
 */
class SearchHomeClosePageEvent(val description: String)

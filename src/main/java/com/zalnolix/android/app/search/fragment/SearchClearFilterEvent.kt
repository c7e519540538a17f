/*
 * Immutable event holding a description and page id string.
 */
package com.zalnolix.android.app.search.fragment

class SearchClearFilterEvent(val description: String, val pageId: String)

/*
 * Immutable event pairing a description, search key and SearchBrand.
 */
package com.zalnolix.android.app.search.fragment

import com.zalnolix.android.data.SearchBrand

class SearchEvent(val description: String, val searchKey: String, val searchBrand: SearchBrand)

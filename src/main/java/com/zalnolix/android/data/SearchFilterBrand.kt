/*
 * Serializable brand filter group with optional word and filter lists and a filter_type string.
 */
package com.zalnolix.android.data

import java.io.Serializable

class SearchFilterBrand(
        val words: List<String>? = null,
        val filters: List<String>? = null,
        val filter_type: String? = ""
) : Serializable

/*
 * Serializable wrapper around an optional list of SearchFilterBrand groups.
 */
package com.zalnolix.android.data

import java.io.Serializable

class SearchFilterBrandData(
        val data: List<SearchFilterBrand>? = null
) : Serializable

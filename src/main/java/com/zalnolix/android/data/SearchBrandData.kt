/*
 * Serializable page of brand results, where total is required and data defaults to null.
 */
package com.zalnolix.android.data

import java.io.Serializable

class SearchBrandData(
        val data: List<SearchBrand>? = null,
        val total: Int
) : Serializable

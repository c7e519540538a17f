/*
 * Serializable wrapper pairing HomeRecommendBrand entries with a count that is stored separately,
 * not derived from the list.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class HomeRecommendBrandsData(
        val data: List<HomeRecommendBrand>,
        val count: Int = 0
) : Serializable

/*
 * Serializable RecommendCategory list plus total, which defaults to 0 whatever the list size.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class RecommendCategoryData(val data: List<RecommendCategory>, val total: Int = 0) : Serializable

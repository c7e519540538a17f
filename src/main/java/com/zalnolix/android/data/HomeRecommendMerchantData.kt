/*
 * Serializable wrapper for a list of recommended users plus a total count.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class HomeRecommendMerchantData(val data: List<HomeRecommendUser>, val total: Int = 1) : Serializable

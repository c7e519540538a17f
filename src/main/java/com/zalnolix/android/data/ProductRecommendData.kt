/*
 * Serializable recommendation payload; count is not checked against the size of data.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class ProductRecommendData(
    val count: Int,
    val data: List<Product>
):Serializable

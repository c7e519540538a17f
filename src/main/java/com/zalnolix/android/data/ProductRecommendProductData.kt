/*
 * Serializable holder of a count plus a list of recommended products.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class ProductRecommendProductData (
        val count: Int,
        val data: List<ProductRecommendProduct>
) : Serializable

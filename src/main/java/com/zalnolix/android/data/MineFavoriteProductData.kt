/*
 * Pairs a nullable total count, which defaults to zero, with a mutable list of products.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class MineFavoriteProductData(
    val total: Int? = 0,
    val data: MutableList<Product>
) : Serializable

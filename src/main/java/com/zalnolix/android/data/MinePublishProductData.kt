/*
 * Wraps a product page with error and message text and a filter count.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class MinePublishProductData(
    val error: String? = "",
    val message: String? = "",
    val data: MinePublishProduct,
    val filter_product_count: Int = 0
) : Serializable

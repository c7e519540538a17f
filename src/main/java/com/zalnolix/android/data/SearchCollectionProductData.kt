/*
 * Serializable result that pairs a total count with a mutable list of Product items.
 */
package com.zalnolix.android.data

import java.io.Serializable

class SearchCollectionProductData(
        val total: Int,
        val data: MutableList<Product>
) : Serializable

/*
 * Wraps a serializable list of products with an optional total count.
 */
package com.zalnolix.android.data

import java.io.Serializable

class BusinessProductData(
        val total: Int? = 0,
        val data: List<Product>) : Serializable {
}

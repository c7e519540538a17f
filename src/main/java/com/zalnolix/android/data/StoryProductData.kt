/*
 * Holds a product list with a separately supplied count.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class StoryProductData(val count: Int, val data: List<Product>) : Serializable

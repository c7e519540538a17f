/*
 * Holds one page of products, a total page count and flags for adjacent pages.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class MinePublishProduct(
    val items: List<Product>? = null,
    val total_pages: Int = 1,
    val has_next: Boolean = false,
    val has_prev: Boolean = false
) : Serializable

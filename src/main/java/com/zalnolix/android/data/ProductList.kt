/*
 * Serializable product listing entry with seller name and avatar, a SKU description, the price as
 * a String, and tags.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class ProductList(
    val image_url: String,
    val price: String,
    val product_id: String,
    val seller_avatar: String,
    val seller_name: String,
    val sku_description: String,
    val tags: List<String>
) : Serializable

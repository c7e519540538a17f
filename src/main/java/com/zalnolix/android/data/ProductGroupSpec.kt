/*
 * Serializable SKU details for a product group; the price is a String and shopping_tabs may be
 * null.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class ProductGroupSpec(
    val brand: String,
    val description: String,
    val image_url: String,
    val price: String,
    val shopping_tabs: List<ShoppingTab>? = null,
    val sku_id: String,
    val sku_name: String
) : Serializable

/*
 * Holds one product as shown in a story, with display helpers for title, favourite count and
 * price, and toProduct to convert it to a Product.
 */
package com.zalnolix.android.data

import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback

import java.io.Serializable

data class StoryProduct(
  val id: String,
  val image_key: String,
  val b2c_product: Boolean,
  val title: String,
  val product_image_url: String = "",
  val image_url: String = "",
  val price: Double,
  val shop_image_url: String = "",
  val shop_name: String,
  var favourites_num: Int, //收藏
  var brand: String? = null,
  var is_favourites: Int //是否收藏

) : Serializable, DiffDataCallback {
  fun showTitle(): String {
    // Two spaces separate brand and title; a null brand prints as "null".
    return "$brand  $title"
  }

  fun toProduct(): Product {
    val result = Product()
    // A non-numeric id becomes 0 instead of throwing.
    result.id = id.toIntOrNull() ?: 0
    result.title = title
    result.brand = brand
    return result
  }

  fun getFavoritesNum(): String {
    return "$favourites_num"
  }

  fun showPrice(): String {
    return "¥${NumberUtils.formatPriceWithInteger(price, "0.00", "0")}"
  }
}

/*
 * Serializable data class with channel, seller, tag, level and price fields; it overrides no
 * DiffDataCallback method here.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

data class ShoppingChannel(val channel_name: String, val channel_type: String, val seller_avatar: String, val seller_name: String, val service_tags: List<String>, val shop_level: ShopLevel, val show_price: String, val taobao_level: TaobaoLevel, val taobao_product: Boolean) : Serializable, DiffDataCallback

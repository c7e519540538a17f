/*
 * Holds one shopping product from listing data and turns it into a display string or an order
 * item. price() builds a SpannableString whose leading currency sign is shrunk and bold. toGoods()
 * copies this item onto a new Goods object, replacing null text fields with empty strings. The
 * class is Serializable and implements DiffDataCallback.
 */
package com.zalnolix.android.data

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback

import java.io.Serializable

data class ShoppingGoods(
        val id: String = "-1",
        val label: Int = 0,
        val avatar: String? = null,
        val delivery_efficiency: Int = 0,
        val head_image: String = "",
        val price: Double = 0.0,
        val quality: Int = 0,
        val quality_info: List<QualityInfo>? = null,
        val returns_policy: Int = 0,
        val shipping_type: Int = -1,
        val stock_num: Int = 0,
        val user_id: String = "",
        val username: String = "",
        val source: Int = 0,
        val user_tags: String? = "",
        val user_tag_img: String? = "",
        var sku_id: String? = "",
        var name: String? = "",
        var size: String? = "",
        var brand_name: String? = "",
        var shipping_price: Double? =0.0,
        var tag: String? = "",
        var coupon_tag: String = "",
        var seller_level: Int = 0,
        var shop_name: String = "",
        var click_url: String = "",
        var pid: String = ""
) : Serializable, DiffDataCallback {

    /**
     * The currency sign is added in front of the formatted number, so it always sits at index 0,
     * which is the range the first two spans style.
     */
    fun price(): SpannableString {
        val s = "¥" + NumberUtils.formatPriceWithInteger(price, "0.00", "0")
        val string = SpannableString(s)
        // 设置第一个字不同格式
        string.setSpan(RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(RelativeSizeSpan(1.0f), 1, string.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }

    /**
     * Only a source value of 1 returns true; any other value, including the default 0, returns
     * false.
     */
    fun isTaoBaoProduct(): Boolean = source == 1
    /**
     * Builds a new Goods on each call with num fixed at 1 and type 1. seller_id is copied from
     * user_id. Nullable sku_id, name, brand_name and size fall back to empty strings, but title
     * receives name as it is, so it can still be null.
     */
    fun toGoods(): Goods {
        val goods = Goods(id.toString())
        goods.id = id
        goods.sku_id = sku_id ?: ""
        goods.goods_name = name ?: ""
        goods.brand = brand_name ?: ""
        goods.price = price
        goods.num = 1
        goods.size = size ?: ""
        goods.image_url = head_image
        goods.user_id = user_id
        goods.seller_id = goods.user_id
        goods.type = 1
        goods.stock_num = stock_num
        goods.title = name
        // A null shipping_price becomes 0.0 here.
        goods.shipping_price = shipping_price?.toDouble() ?: 0.0
        return goods
    }
}

/*
 * Models one buyable product variant with its stock, price, shipping and attribute pairs, plus a
 * chosen quantity. It renders the price as a styled currency string, checks a map of chosen
 * attributes against its own, and copies its main fields into a Product.
 */
package com.zalnolix.android.data

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import com.zalnolix.android.util.NumberUtils
import java.io.Serializable

class LivebcProductSku : Serializable {

    var id = ""
    val spu_id = ""
    var stock = 0
    var price = 0.0
    var brand = ""
    var title = ""
    val image_keys = ""
    var image_url = ""
    var size = ""
    var image_urls: MutableList<String> = mutableListOf()
    var shipping_type: String = "covered"
    var shipping_price: Double = 0.0
    var attributes: List<LivebcProductSkuAttribute> = mutableListOf()

    /**
     * Chosen quantity; it starts at 1 and nothing in this class changes it.
     */
    var selectCount = 1

    fun getProductStock(): String {
        return "库存: $stock"
    }

    fun getProductCanbeBuy(): Boolean {
        // Zero or negative stock counts as not buyable.
        return stock > 0
    }

    fun showPrice(): SpannableString {
        // A negative price gives an empty result with no spans.
        val price = if (price < 0) "" else NumberUtils.formatNumberJudgeInteger(price, "0.00")
        val priceBuilder = StringBuilder()
        if (!TextUtils.isEmpty(price)) {
            priceBuilder.append("¥ ").append(price)
        }
        val spannableString = if (priceBuilder.isEmpty()) {
            SpannableString(priceBuilder.toString())
        } else {
            val result = SpannableString(priceBuilder.toString())
            // Shrinks the leading ¥ to 70 percent of the surrounding text size.
            result.setSpan(RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            result.setSpan(RelativeSizeSpan(1.0f), 1, result.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            result
        }
        return spannableString
    }

    fun getLivebcProductSku(selectMap: Map<String, String>): LivebcProductSku? {
        // Returns this only when both sizes agree and every attribute's name maps to its value.
        // For example, attributes color=red and size=M checked against {color: red, size: L} count
        // 1 of 2 and give null, while an empty map against no attributes gives this.
        if (selectMap.size == attributes.size) {
            var count = 0
            attributes.forEachIndexed { index, livebcProductSkuAttribute ->
                if (TextUtils.equals(selectMap[livebcProductSkuAttribute.name], livebcProductSkuAttribute.value)) {
                    count += 1
                }
            }
            if (count == selectMap.size) {
                return this
            }
        }
        return null
    }

    fun toProduct(): Product {
        val product = Product()
        product.price = price
        // Only the single image_url is carried over; image_urls, stock and selectCount are not
        // copied.
        product.slim_images = mutableListOf(image_url)
        product.sku_id = id
        product.brand = brand
        product.title = title
        product.shipping_price = shipping_price
        product.shipping_type = shipping_type
        return product
    }

    override fun toString(): String {
        return "LivebcProductSku(id='$id', spu_id='$spu_id', stock=$stock, price=$price, brand='$brand', title='$title', shipping_type='$shipping_type', shipping_price=$shipping_price)"
    }

}

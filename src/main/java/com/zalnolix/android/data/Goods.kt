/*
 * Holds one goods or order line whose fields may arrive partly filled, and works out identity,
 * price text and a Product from whichever fields are set. getGoodsId and toProduct read fallback
 * fields, while fullGoodsOrderC copies them into the primary fields before purchase. Equality and
 * hashing use only goods_id, so fullGoodsOrderC, which may fill goods_id from id, changes how an
 * instance compares and hashes; avoid mutating instances held in hash-based collections.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.util.NumberUtils
import java.io.Serializable

data class Goods(
    var goods_id: String = ""
) : Serializable {
    var goods_name: String = ""
    var brand: String = ""
    var size: String = ""
    var price: Double = 0.0
    var marking_off_price: Double = 0.0
    var offer_price: Double = 0.0
    var freight: Double = 0.0
    var stock_num: Int = 0
    var title: String? = null
    var num: Int = 1
    var image_url: String = ""
    var user_id: String = ""
    var sku_id: String = ""
    var type: Int = 0
    var one_price: Boolean = true
    var offer_supported: Boolean = true
    /**
     * The getter falls back to user_id whenever the stored value is empty, so assigning "" makes
     * seller_id report user_id again.
     */
    var seller_id: String = ""
        get() = if (TextUtils.isEmpty(field)) user_id else field
    var head_image: Product.ImageV2? = null
    /**
     * Only "0" is treated as unset, so the default "-1" counts as a real id: with goods_id empty,
     * getGoodsId returns "-1" before sku_id is checked.
     */
    var id: String = "-1"
    var spec_id: String = ""
    var is_available: Boolean = true
    var shipping_price: Double = 0.0
    var shipping_type: Int = 0//运送类型 0：包邮，1：到付

    /**
     * The JvmName is needed because this getter would otherwise have the same JVM signature as
     * getGoodsId().
     */
    @get:JvmName("goodsIdProp")
    val goodsId: String get() = getGoodsId()

    /**
     * Returns the first usable value in this order: goods_id, then id, then sku_id. For example,
     * goods_id "", id "0" and sku_id "s1" give "s1". All three values are logged on every call.
     */
    fun getGoodsId(): String {
        LoggerManager.info("goods_id", "$goods_id  $id  $sku_id")
        return when {
            goods_id.isNotEmpty() -> {
                goods_id
            }
            id != "0" -> {
                id
            }
            sku_id.isNotEmpty() -> {
                sku_id
            }
            else -> {
                ""
            }
        }
    }

    fun isMyProduct(): Boolean {
        // getUserInfo is only reached for an authenticated user; otherwise the result is false.
        if (UserAccountManager.isAuthenticated()) {
            return TextUtils.equals(UserAccountManager.getUserInfo().id.toString(), user_id)
        }
        return false
    }

    fun price(): String {
        // An offer_price of 0.0 means there is no offer, so the list price is shown instead.
        return if (offer_price != 0.0) {
            "¥" + NumberUtils.formatPriceWithInteger(
                offer_price,
                "0.00",
                "0"
            )
        } else {
            "¥" + NumberUtils.formatPriceWithInteger(
                price,
                "0.00",
                "0"
            )
        }
    }

    fun markingOffPrice(): String {
        return "¥" + NumberUtils.formatPriceWithInteger(
            marking_off_price,
            "0.00",
            "0"
        )
    }

    //运送类型 0：包邮，1：到付，其他显示运费
    fun showChatShippingPrice(): String =
        when (shipping_type) {
            0 -> "包邮"
            1 -> "到付"
            else -> "${NumberUtils.formatPrice(this.freight, "0")}元"
        }

    /**
     * Always formats the list price, even when an offer price is set, unlike price().
     */
    fun showBusinessProductPrice(): String = "¥" + NumberUtils.formatPriceWithInteger(
        this.price,
        "0.00",
        "0"
    )

    fun isB2CProduct(): Boolean = type == 1

    /**
     * Ignores offer_price. For example, price 12.5 and num 3 give 37.5.
     */
    fun getBusinessProductTotalPrice(): Double =
        this.price * num

    /**
     * Gives a single-unit amount, with no multiplication by num.
     */
    fun getC2CBusinessProductTotalPrice(): Double =
        if (this.offer_price != 0.0) this.offer_price else this.price


    fun showSelectNum(): String = num.toString()


    fun toProduct(): Product {
        // A non-numeric goods_id becomes 0. freight, not this.shipping_price, becomes the
        // Product's shipping_price.
        val product =
            Product(goods_id.toIntOrNull() ?: 0, title = title ?: "", price = price

                , marking_off_price = marking_off_price, shipping_price = freight
                , shipping_type = shipping_type.toString()
            )

        product.head_image = this.head_image ?: Product.ImageV2(image_url)
        // Overrides the title passed to the constructor whenever goods_name is set.
        product.title = if (TextUtils.isEmpty(goods_name)) title ?: "" else goods_name
        // Min and max both end as price.
        product.min_price = price
        product.max_price = price
        // Uses the same "0" rule as getGoodsId. A non-numeric id becomes 0 and does not fall back
        // to goods_id.
        product.id = if (this.id != "0") this.id.toIntOrNull() ?: 0 else goods_id.toIntOrNull() ?: 0
        product.b2c_product = isB2CProduct()
        return product
    }

    /*
购买时重新填充所需要的字段
 */
    fun fullGoodsOrderC(): Goods {

        // Each step fills a field only when it is empty, so existing values are never overwritten.
        if (id != "0") {
            if (isEmpty(goods_id)) {
                goods_id = id
            }
        }

        if (isNotEmpty(spec_id)) {
            if (isEmpty(sku_id)) {
                sku_id = spec_id
            }
        }
        if (isNotEmpty(title ?: "")) {
            if (isEmpty(goods_name)) {
                goods_name = title.toString()
            }

        }
        if (isNotEmpty(head_image?.url ?: "")) {
            if (isEmpty(image_url)) {
                image_url = head_image?.url ?: ""
            }

        }
        // A freight of 0.0 leaves shipping_price unchanged.
        if (freight != 0.0) {
            shipping_price = freight
        }
        // Any quantity set earlier is discarded.
        num = 1
        return this
    }


    fun isEmpty(data: String) = TextUtils.isEmpty(data)
    fun isNotEmpty(data: String) = !TextUtils.isEmpty(data)

    /**
     * Overrides the data-class equality. Two instances with the same goods_id, including both
     * empty, are equal even when every other field differs.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other is Goods -> return goods_id == other.goods_id
            else -> return false
        }
    }

    override fun hashCode(): Int {
        // Hashes goods_id alone to stay consistent with equals.
        return goods_id?.hashCode() ?: 0

    }
}

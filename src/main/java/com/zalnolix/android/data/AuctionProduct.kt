/*
 * Models one lot in an auction: it wraps a Product and turns the product's fields and the lot's
 * prices into display strings. Diffing matches lots by id, then compares the derived seller
 * avatar, seller name, condition, brand and small-image strings rather than raw fields. A change
 * only in deal_price, result or the prices is therefore not seen as a content change. Every price
 * goes through NumberUtils.formatNumberJudgeInteger with the same "0.0" and "0" patterns.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class AuctionProduct : Serializable, DiffDataCallback {

    val id: String = ""
    val order: Int = -1
    val product_id: Int = -1

    /**
     * Lot outcome; only the exact lowercase value "deal" makes productDeal() true.
     */
    var result: String = ""

    var deal_price: Double = 0.0

    var price_step: Double = 0.0
        private set

    var base_price: Double = 0.0
        private set

    var winner_id: Int = -1

    var product: Product? = null
        private set

    var auction_id: String? = null
        private set

    var created_at: String? = null
        private set

    var updated_at: String? = null
        private set

    override fun isTheSame(other: DiffDataCallback): Boolean {
        return if (other is AuctionProduct) {
            TextUtils.equals(other.id, id)
        } else {
            false
        }
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return if (other is AuctionProduct) {
            TextUtils.equals(other.productSellerImageUrl(), productSellerImageUrl())
                    && TextUtils.equals(other.productSellerNickName(), productSellerNickName())
                    && TextUtils.equals(other.productCondition(), productCondition())
                    && TextUtils.equals(other.productBrand(), productBrand())
                    && TextUtils.equals(other.productImageUrl(), productImageUrl())
        } else {
            false
        }
    }

    //图片
    fun productImageUrl(): String? {
        // A missing product gives an empty string, and so does a product whose imageSmallUrl()
        // returns null.
        return product?.imageSmallUrl() ?: ""
    }

    //品牌
    fun productBrand(): String? {
        return product?.brand ?: ""
    }

    //成色
    fun productCondition(): String {
        // Any product not reported as new, including a missing product, gets the second-hand
        // label.
        return if (product?.conditionIsNew() == true) "成色：全新" else "成色：闲置"
    }

    //尺寸
    fun productSize(): String {
        // Joins the size title and the size with no separator. A missing part becomes empty, so a
        // missing product gives an empty string.
        return "${product?.sizeTile() ?: ""}${product?.showSize() ?: ""}"
    }

    //卖家昵称
    fun productSellerNickName(): String? {
        // Unlike the neighbouring getters, this returns null when product is missing.
        return product?.sellerName()
    }

    //卖家头像
    fun productSellerImageUrl(): String? {
        return product?.user?.avatar_image ?: ""
    }

    //成交价
    fun productDealPrice(): String {
        return "成交价：¥${NumberUtils.formatNumberJudgeInteger(deal_price, "0.0", "0")}"
    }

    //是否成交
    fun productDeal(): Boolean {
        return TextUtils.equals("deal", result)
    }

    //起拍价格
    fun productAuctionStartPrice(): String {
        return "起拍价：¥${NumberUtils.formatNumberJudgeInteger(base_price, "0.0", "0")}"
    }

    //加价幅度
    fun productAuctionStepPrice(): String {
        return "加价：+¥${NumberUtils.formatNumberJudgeInteger(price_step, "0.0", "0")}"
    }
}

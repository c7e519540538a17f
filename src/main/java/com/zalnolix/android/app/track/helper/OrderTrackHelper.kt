/*
 * Sends checkout, offer and order analytics events, one static method per event, each building an
 * SHTracking, adding seller and product fields where given, and sending it. Only checkoutSuccess
 * calls addVersion.
 */
package com.zalnolix.android.app.track.helper

import com.zalnolix.android.data.Goods
import com.zalnolix.android.data.Product
import com.zalnolix.android.tracking.SHTracking

class OrderTrackHelper {
    companion object {
        fun applyCouponSuccess() {
            SHTracking("apply_coupon_success", true).send()
        }

        /**
         * The id's key depends on the B2C flag: with b2cProduct true and productId "42" it is sent
         * as spu_id=42, otherwise as product_id=42, and is_b_product records which case applied.
         */
        fun checkoutSuccess(productId: String, sellerId: String, b2cProduct: Boolean) {
            val track = SHTracking("checkout_success", true)
                    .add("seller_id", sellerId)
                    .add("is_b_product", b2cProduct)
                    .addVersion("V1")
            if (b2cProduct) track.add("spu_id", productId)
            else track.add("product_id", productId)
            track.send()
        }

        fun clickAcceptOffer() {
            SHTracking("click_accept_offer", true).send()
        }

        fun clickOfferProduct() {
            SHTracking("click_offer_product", true).send()
        }

        /**
         * is_b_product is always false here.
         */
        fun clickPurchase(spuid: String) {
            SHTracking("click_purchase", true).add("spu_id", spuid).add("is_b_product", false).send()
        }

        fun confirmProductOffer() {
            SHTracking("confirm_product_offer", true).send()
        }

        fun offerProductSuccess() {
            SHTracking("offer_product_success", true).send()
        }

        fun submitOrder(product: Product?) {
            SHTracking("submit_order", true)
                    .add("seller_id", product?.user_id)
                    .add("is_b_product", product?.b2c_product)
                    .add("product_id", product?.id)
                    .add("spu_id", product?.spu_id)
                    .send()
        }

        /**
         * This overload reads Goods fields: the sku_id value is sent under the spu_id key and the
         * B2C flag comes from isB2CProduct(); a null Goods makes every value null.
         */
        fun submitOrder(product: Goods?) {
            SHTracking("submit_order", true)
                    .add("seller_id", product?.user_id)
                    .add("product_id", product?.id)
                    .add("is_b_product", product?.isB2CProduct())
                    .add("spu_id", product?.sku_id)
                    .send()
        }

        fun viewOrderDetail() {
            SHTracking("view_order_detail", true).send()
        }
    }
}

/*
 * Turns product interactions into named SHTracking events. Each function in the companion object
 * creates one SHTracking, chains add calls that copy fields from a Product, ShoppingGoods,
 * UserBean or plain arguments under fixed keys, sometimes tags the event with addVersion, and ends
 * with send(). No state is kept between calls, so the functions can be called in any order. The
 * two exposure functions and trackEventSend branch on product flags to decide which key the
 * product id is written under, and the exposure functions also log a fixed message to
 * LoggerManager before building the event.
 */
package com.zalnolix.android.app.track.helper

import com.zalnolix.android.app.utils.ProductGroupTagUtils
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ShoppingGoods
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.tracking.SHTracking

class ProductTrackHelper{
    companion object{
        /**
         * event_user_id is sent exactly as passed, while seller_id is filled from product.user_id
         * rather than from event_user_id.
         */
        fun homeClickHomepageNewProduct(
            event_user_id: String,
            product: Product,
        ) {
            SHTracking("click_homepage_new_product", true)
                .add("event_user_id" , event_user_id)
                .add("product_id" , product.id)
                .add("seller_id" , product.user_id )
                .send()
        }

        fun viewCollectionPage(
            collection_id: String,
            title: String,
        ) {
            SHTracking("view_collection_page", true)
                .add("collection_id" , collection_id)
                .add("title" , title)
                .addVersion("V1")
                .send()
        }

        /**
         * Reports a product shown inside a collection. The collection_id argument is written
         * twice, under id and under collection_id. offset is the raw position argument, whereas
         * searchResultProductExpose adds one to its offset.
         */
        fun collectionProductExpose(
            collection_id: String,
            title: String,
            position: Int,
            product: Product,
        ) {
            LoggerManager.error("collection_product_expose", "collection_product_expose")
            // Built with the single-argument constructor, unlike the click events that also pass
            // true.
            val shTracking: SHTracking = SHTracking(
                "collection_product_expose"
            )
            // b2c_product is compared to true, so a null flag takes the else branch. Only a
            // product with the flag set and hasCollectionId() true is reported under
            // parent_product_id; every other product goes under product_id. Exactly one of the two
            // keys is added.
            if (product.b2c_product == true && product.hasCollectionId()) {
                shTracking
                    .add("parent_product_id", product.id)
            } else {
                shTracking
                    .add("product_id", product.id)
            }
            // A null tag is sent as an empty string, so activity_tag is present on every
            // collection exposure event.
            shTracking
                .add("title", title)
                .add("id", collection_id)
                .add("collection_id", collection_id)
                .add("category", product.category)
                .add("subcategory", product.subcategory)
                .add("thicategory", product.thicategory)
                .add("activity_tag", product.tag?:"")
                .add("seller_id", product.user_id)
                .add("offset", position)
                .addVersion("V1")
                .send()
        }

        /**
         * The three review events identify the product by spu_id rather than product.id.
         */
        fun b2CProductDetailClickProductReviews(
            product: Product,
        ) {
            SHTracking("click_product_reviews", true)
                .add("spu_id" , product.spu_id)
                .send()
        }

        fun b2CProductDetailClickProductReviewsLabel(
            product: Product,
            label: String,
        ) {
            SHTracking("click_product_reviews_label", true)
                .add("spu_id" , product.spu_id)
                .add("label" , label)
                .send()
        }

        fun b2CProductDetailClickProductReviewsDetail(
            product: Product,
            rating: String,
        ) {
            SHTracking("click_product_reviews_detail", true)
                .add("spu_id" , product.spu_id)
                .add("rating" , rating)
                .send()
        }

        /**
         * Reports a product seen in search results. query may be null and is passed to add
         * unchanged.
         */
        fun searchResultProductExpose(
            query: String?,
            product: Product,
            offset: Int,
        ) {
            LoggerManager.error("searched_product_expose", "searched_product_expose=")
            val shTracking: SHTracking = SHTracking(
                "searched_product_expose"
            )
            // Same id-key rule as collectionProductExpose: parent_product_id only when b2c_product
            // is true and hasCollectionId() holds.
            if (product.b2c_product == true && product.hasCollectionId()) {
                shTracking
                    .add("parent_product_id", product.id)
            } else {
                shTracking
                    .add("product_id", product.id)
            }
            // This event carries a brand field and version V2, which the collection exposure
            // lacks. offset is shifted to one-based and sent as text: index 0 becomes "1" and 9
            // becomes "10".
            shTracking
                .add("query", query)
                .add("brand", product.brand)
                .add("category", product.category)
                .add("subcategory", product.subcategory)
                .add("thicategory", product.thicategory)
                .add("seller_id", product.user_id)
                .add("activity_tag", product.tag?:"")
                .addVersion("V2")
                .add("offset", (offset + 1).toString())
                .send()
        }

        fun mineClickMyPublishedProduct(
            product: Product,
        ) {
            SHTracking("click_my_published_product", true)
                .add("product_id" , product.id)
                .addVersion("V1")
                .send()
        }

        fun mineClickOtherPublishedProduct(
            product: Product,
        ) {
            SHTracking("click_others_published_product", true)
                .add("product_id" , product.id)
                .addVersion("V1")
                .send()
        }

        /**
         * If userBean or its id is null, user_id is sent as an empty string; otherwise the id's
         * toString() is used.
         */
        fun mineUserDetailSaveproductClick(
            product: Product,
            userBean: UserBean?
        ) {
            SHTracking("user_detail_saveproduct_click")
                .add("user_id" , userBean?.id?.toString() ?: "")
                .add("product_id" , product.id)
                .add("product_name" , product.title)
                .send()
        }

        fun minePersonalCenterSaveproductClick(
            product: Product
        ) {
            SHTracking("personal_center_saveproduct_click")
                .add("product_id" , product.id)
                .add("product_name" , product.title)
                .send()
        }

        fun mineClickMyFavoredProduct(
            product: Product,
        ) {
            SHTracking("click_my_favored_product", true)
                .add("product_id" , product.id)
                .addVersion("V1")
                .send()
        }

        fun mineClickOthersFavoredProduct(
            product: Product,
        ) {
            SHTracking("click_others_favored_product", true)
                .add("product_id" , product.id)
                .addVersion("V1")
                .send()
        }

        /**
         * Reports one child item in a parent product list, with mProductGroupId under
         * parent_product_id. isTaoBaoProduct() picks both the type text and whether product.id
         * goes under tb_id or product_id, so those two fields always agree.
         */
        fun trackEventSend(product: ShoppingGoods, mProductGroupId: String) {
            val type = if(product.isTaoBaoProduct()) "淘宝" else "站内"
            val shTracking = SHTracking("app_parent_product_child_list_imp")
                .add("parent_product_id", mProductGroupId)
                .add("type", type)
            // label is added only when createChannelOfficialLabel returns a tag. With no tag the
            // key is left out of the event rather than sent empty.
            val tag = ProductGroupTagUtils.createChannelOfficialLabel(product.label)
            if (tag != null) {
                shTracking
                    .add("label", tag.title)
            }
            if (product.isTaoBaoProduct()) {
                shTracking
                    .add("tb_id", product.id)
            } else {
                shTracking
                    .add("product_id", product.id)
            }
            shTracking.send()
        }

    }
}

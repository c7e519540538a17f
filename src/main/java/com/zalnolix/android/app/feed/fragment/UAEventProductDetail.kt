package com.zalnolix.android.app.feed.fragment

/**
 * Product-detail analytics event: where the user opened the product from.
 */
object UAEventProductDetail {

    enum class Origin {
        /** a product of a "published products" set in the feed */
        ADD_PRODUCT_SET_FEED
    }
}

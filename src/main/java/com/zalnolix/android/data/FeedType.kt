/*
 * String constants for feed item types, kept in a companion object. @JvmStatic gives Java callers
 * a static getter for each one. These are plain vals rather than const, so Kotlin code also reads
 * them through getters.
 */
package com.zalnolix.android.data

class FeedType {
    companion object {
        // 宝贝上新
        @JvmStatic
        val PRODUCT_PUBLISH = "product_publish"
        // 商品价格发生变化
        @JvmStatic
        val PRODUCT_PRICEDROP = "product_pricedrop"
        // 买手动态
        @JvmStatic
        val STORY_PUBLISH = "story_publish"
        // 用户关注feed
        @JvmStatic
        val USER_FOLLOW = "user_follow"
        // 分享宝贝的动态
        @JvmStatic
        val FEED_SHARE = "feeditem_share"
        // 关注收藏动态
        @JvmStatic
        val PRODUCT_FAVOR = "product_favor"

        @JvmStatic
        val PRODUCT_PUBLISH_SET = "product_publish_set"

    }
}

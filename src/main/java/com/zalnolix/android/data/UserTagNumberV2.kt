/*
 * Holds a user's per-category publish, favourite and comment counts plus two display flags as a
 * serializable value. It can copy them into the older UserTagNumber shape for code that expects
 * that type.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class UserTagNumberV2(
    var goods_publish_count: Int = 0,
    var goods_favourite_count: Int = 0,
    var goods_comment_count: Int = 0,
    var story_publish_count: Int = 0,
    var story_favourite_count: Int = 0,
    var has_coupon_prefecture: Boolean = false,
    var show_promotion: Boolean = false
) : Serializable {
    /**
     * Builds a fresh UserTagNumber; the goods_* counts go into the product_* fields and the other
     * fields copy across by name.
     */
    fun toUserTagNumber(): UserTagNumber {
        return UserTagNumber().also {
            it.product_publish_count = goods_publish_count
            it.product_favourite_count = goods_favourite_count
            it.product_comment_count = goods_comment_count
            it.story_publish_count = story_publish_count
            it.story_favourite_count = story_favourite_count
            it.has_coupon_prefecture = has_coupon_prefecture
            it.show_promotion = show_promotion
        }
    }
}

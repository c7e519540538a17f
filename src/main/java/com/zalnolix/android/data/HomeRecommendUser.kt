/*
 * Wraps a recommended user and the products they sell for the home feed, and supplies diff checks
 * and display strings. isTheSame matches users by id, and isContentsTheSame then decides whether
 * any shown field changed. The getters turn counts and list positions into text and visibility
 * flags.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.util.CommonUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

/**
 * Only sellable_products is a constructor parameter, so the generated equals and hashCode ignore
 * every inherited field.
 */
data class HomeRecommendUser(val sellable_products: List<Product>? = null) :UserBean(), Serializable, DiffDataCallback{

    override fun isTheSame(other: DiffDataCallback): Boolean  = other is HomeRecommendUser && this.id == other.id

    override fun isContentsTheSame(other: DiffDataCallback): Boolean = if (other !is HomeRecommendUser) {
        false
    } else {
        // Only these fields are compared, so a change to any other inherited field is not seen as
        // a content change.
        followers == other.followers
                && stories_count == other.stories_count
                && products == other.products
                && TextUtils.equals(avatar_image , other.avatar_image)
                && TextUtils.equals(introduction , other.introduction)
                && TextUtils.equals(nickname , other.nickname)
                && sellable_products == other.sellable_products

    }

    fun getStoryCount() : String {
        return storyNumberText()
    }

    fun getProductCount() : String {
        return sellingProductsText()
    }

    fun getFollowCount() : String {
        // A null followers count is shown as 0.
        return "${CommonUtils.getNumber(followers ?: 0)}个粉丝"
    }

    override fun getSellProduct(index: Int): Product? = getProduct(index)

    fun getProduct(position: Int): Product? {
        // Only the upper bound is checked: a null list, or a position at or past the size, gives
        // null.
        return if (position < (sellable_products ?: ArrayList()).size)
            sellable_products!![position]
        else null
    }

    fun isShowImage(position: Int) : Boolean? {
        return   position < (sellable_products ?: ArrayList()).size
    }

    fun isShowIntroduce() : Boolean? {
        // Returns null when introduction is null, so callers must treat null as not shown.
        return introduction?.isNotEmpty()
    }


}

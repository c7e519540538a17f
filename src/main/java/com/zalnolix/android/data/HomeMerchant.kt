/*
 * Merchant profile with its on-sale products, giving diff checks and display text for list items.
 * Items are matched by id; content equality compares counts, text fields and products.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

data class HomeMerchant (
    val sellable_products: List<Product>? = null
) : UserBean(), DiffDataCallback, Serializable {

    override fun isTheSame(newItem: DiffDataCallback): Boolean {
        if (newItem !is HomeMerchant) {
            return false
        }
        return id == newItem.id
    }

    override fun isContentsTheSame(oldItem: DiffDataCallback): Boolean {
        if (oldItem !is HomeMerchant) {
            return false
        }
        // The text fields use TextUtils.equals, so two nulls count as equal.
        return (oldItem.followers == followers
                && oldItem.stories_count == stories_count
                && oldItem.products == products
                && TextUtils.equals(oldItem.avatar_image, avatar_image)
                && TextUtils.equals(oldItem.introduction, introduction)
                && TextUtils.equals(oldItem.nickname, nickname)
                && oldItem.sellable_products == sellable_products)
    }

    fun getFollowCount(): String? {
        // The count followed by a fixed suffix.
        return "$followers" + "个粉丝"
    }

    fun getStoryCount(): String? {
        return "$stories_count" + "条笔记"
    }

    fun getProductCount(): String? {
        return "$products" + "件在售"
    }

    fun getProduct(index: Int): Product? {
        // A null list acts as empty, and an index past the end gives null: with two products,
        // index 2 gives null. A negative index throws.
        return (sellable_products ?: arrayListOf<Product>())?.let {
            if (index < it.size) {
                it[index]
            } else {
                null
            }
        }
    }

    fun isShowImage(index: Int): Boolean? {
        return (sellable_products ?: arrayListOf<Product>())?.let {
            index < it.size
        }
    }

    fun isShowIntroduce(): Boolean? {
        // Null when introduction is null, and false when it is empty.
        return introduction?.let {
            it.isNotEmpty()
        }
    }
}

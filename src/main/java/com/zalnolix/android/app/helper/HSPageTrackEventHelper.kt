/*
 * Keeps a short history of visited pages and, when a conversation starts from a product, sends one
 * tracking event named after the most recent page. addPage pushes each page with its router and
 * bundle. trackCreateConversationPagePath reads the top page, adds the fields for that page plus
 * the product and conversation fields, sends the event and then empties the history. The companion
 * object holds the history, so it is shared across the whole process.
 */
package com.zalnolix.android.app.helper

import android.os.Bundle

import com.zalnolix.android.data.Category
import com.zalnolix.android.data.Collection
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.UserTabLabel
import com.zalnolix.android.tracking.SHTracking

import java.util.Stack

class HSPageTrackEventHelper {

    companion object {
        /**
         * The top of the stack is the page most recently passed to addPage.
         */
        private val trackPageStack = Stack<HSTrackPage>()

        fun trackCreateConversationPagePath(seller_id: Int, product_id: Int, product_name: String, conversationId: String) {
            // Peeking an empty Stack throws, so an empty history gives null here and no event is
            // sent.
            val page: HSTrackPage? = if (trackPageStack.size == 0) null else trackPageStack.peek()
            // A null page, or a router with no case, gives null and no event. Each case picks its
            // own event name and extra field.
            val tracking = when (page?.pageRouter) {
                "/mine/tab/favourites" -> {
                    // The bundle must hold a UserTabLabel under this key. On a seller-center tab,
                    // seller_id is sent; on the user's own tab, no seller field is added.
                    val userTabLabel = page.pageBundle.getSerializable("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL") as UserTabLabel
                    if (userTabLabel.isSellerCenterPage) {
                        SHTracking("user_detail_save_chat").add("seller_id", seller_id)
                    } else {
                        SHTracking("personal_center_save_chat")
                    }
                }
                "/fragment/collection/detail" -> {
                    val collection: Collection = page.pageBundle.getSerializable("com.zalnolix.android.app.IntentExtra.COLLECTION") as Collection
                    SHTracking("collection_chat").add("collection_id", collection.id)
                }
                "/fragment/product/detail" -> {
                    val product: Product = page.pageBundle.getSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT") as Product
                    SHTracking("product_detail_relatedproduct_chat").add("related_product_id", product.id)
                }
                "/search/result/product" -> {
                    val searchKey: String? = page.pageBundle.getString("searchKey")
                    SHTracking("search_product_chat").add("keyword", searchKey)
                }
                "/search/result/office/seller/product" -> {
                    val searchKey: String? = page.pageBundle.getString("searchKey")
                    SHTracking("search_product_chat").add("keyword", searchKey)
                }
                "/home/tab/category" -> {
                    // A missing or non-Category value gives null here, so this page sends no
                    // event.
                    val category = (page.pageBundle.getSerializable("Category")) as? Category

                    category?.let {
                        SHTracking("feed_product_chat").add("tag", it.name)
                    }
                }
                "/mine/tab/public_products" -> {
                    SHTracking("user_detail_publish_chat").add("seller_id", seller_id)
                }
                "/mine/tab/feeds" -> {
                    SHTracking("user_detail_moment_chat").add("seller_id", seller_id)
                }
                "/fragment/users/selected" -> {
                    // The seller_id value is sent under the key user_id.
                    SHTracking("top_user_chat").add("user_id", seller_id)
                }
                else -> null
            }
            tracking?.add("product_id", product_id)?.add("product_name", product_name)?.add("conversation_ID", conversationId)?.send()
            // The history is cleared whether or not an event was sent, so the next conversation
            // needs fresh addPage calls.
            clearClick()
        }

        fun clearClick() {
            trackPageStack.clear()
        }

        fun addPage(pageName: String, pageRouter: String, pageBundle: Bundle) {
            // The oldest entry is dropped once more than five are held. With six pages, one is
            // removed before the push, so at most six remain.
            if (trackPageStack.size > 5) {
                trackPageStack.removeAt(0)
            }
            trackPageStack.push(HSTrackPage(pageName, pageRouter, pageBundle))
        }

    }

}

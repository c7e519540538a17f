/*
 * Works out which page a chat was started from and sends a matching analytics event. Pages report
 * themselves through addPage, which pushes their router path and argument bundle onto a shared
 * companion-level stack; when a conversation is created, trackCreateConversationPagePath reads the
 * newest page, picks an event by router, appends product and conversation fields, sends it and
 * empties the stack. The stack is static, so every caller shares it, and addPage must run before
 * the conversation call for an event to be sent.
 */
package com.zalnolix.android.app.track.helper

import android.os.Bundle
import com.zalnolix.android.data.Category
import com.zalnolix.android.data.Collection
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.UserTabLabel
import com.zalnolix.android.tracking.SHTracking
import java.util.Stack

/**
 * 用于统计发消息
 */
class HSPageTrackEventHelper {
    companion object {
        /**
         * Bottom is the oldest page and top the newest; addPage keeps it at six entries at most.
         */
        private val trackPageStack = Stack<HSTrackPage>()
        fun trackCreateConversationPagePath(seller_id: Int, product_id: Int, product_name: String, conversationId: String) {
            val trackPage: HSTrackPage?
            var shTrack: SHTracking? = null
            // An empty stack leaves trackPage null, so no event is sent.
            trackPage = if (trackPageStack.isEmpty()) {
                null
            } else {
                trackPageStack.peek()
            }
            val pageRouter = trackPage?.pageRouter
            if (trackPage != null && pageRouter != null) {
                when (pageRouter) {
                    "/fragment/product/detail" -> {
                        // These hard casts throw if the bundle lacks the extra or holds another
                        // type; the category branch below uses a safe cast and simply sends
                        // nothing instead.
                        val product = trackPage.pageBundle.getSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT") as Product
                        shTrack = SHTracking("product_detail_relatedproduct_chat").add("related_product_id", product.id)
                    }
                    "/fragment/users/selected" -> shTrack = SHTracking("top_user_chat").add("user_id", seller_id)
                    "/fragment/collection/detail" -> {
                        val collection = trackPage.pageBundle.getSerializable("com.zalnolix.android.app.IntentExtra.COLLECTION") as Collection
                        shTrack = SHTracking("collection_chat").add("collection_id", collection.id)
                    }
                    "/home/tab/category" -> {
                        val category = trackPage.pageBundle.getSerializable("Category") as? Category
                        if (category != null) {
                            shTrack = SHTracking("feed_product_chat").add("tag", category.name)
                        }
                    }
                    "/search/result/product" -> {
                        // getString returns null for a missing key, and that null is added as the
                        // keyword.
                        val searchKey = trackPage.pageBundle.getString("searchKey")
                        shTrack = SHTracking("search_product_chat").add("keyword", searchKey)
                    }
                    "/search/result/office/seller/product" -> {
                        val searchKey = trackPage.pageBundle.getString("searchKey")
                        shTrack = SHTracking("search_product_chat").add("keyword", searchKey)
                    }
                    "/mine/tab/public_products" -> shTrack = SHTracking("user_detail_publish_chat").add("seller_id", seller_id)
                    "/mine/tab/feeds" -> shTrack = SHTracking("user_detail_moment_chat").add("seller_id", seller_id)
                    "/mine/tab/favourites" -> {
                        val userTabLabel = trackPage.pageBundle.getSerializable("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL") as UserTabLabel
                        if (userTabLabel.isSellerCenterPage) {
                            shTrack = SHTracking("user_detail_save_chat").add("seller_id", seller_id)
                        } else {
                            shTrack = SHTracking("personal_center_save_chat")
                        }
                    }
                }
            }
            // Routers not matched above leave shTrack null, and the safe-call chain then skips the
            // extra fields and the send.
            shTrack?.add("product_id", product_id)
                    ?.add("product_name", product_name)
                    ?.add("conversation_ID", conversationId)
                    ?.send()
            // The stack is cleared whether or not an event was sent, so the next conversation
            // needs fresh addPage calls.
            clearClick()
        }

        fun clearClick() {
            trackPageStack.clear()
        }

        fun addPage(pageName: String, pageRouter: String, pageBundle: Bundle) {
            // Removing index 0 drops the oldest page before the push: at size 6 one is removed and
            // the push brings it back to 6.
            if (trackPageStack.size > 5) {
                trackPageStack.removeAt(0)
            }
            val page = HSTrackPage(pageName, pageRouter, pageBundle)
            trackPageStack.push(page)
        }
    }
}

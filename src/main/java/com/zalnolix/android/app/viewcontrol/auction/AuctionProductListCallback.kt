/*
 * Declares what a product-list host supplies: the auction, its product list and the current item.
 * It also derives waiting and finished sublists from that list by each product's result string,
 * building a new list on every call.
 */
package com.zalnolix.android.app.viewcontrol.auction

import android.text.TextUtils
import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.AuctionProduct
import com.zalnolix.android.socket.AuctionCurrentItem

interface AuctionProductListCallback {
    val auction : Auction?

    val auctionProductList : ArrayList<AuctionProduct>

    val currentItem : AuctionCurrentItem?

    fun toProductDetailPage(auctionProduct: AuctionProduct, auctionState: String)

    /**
     * Returns false unless an implementer overrides it.
     */
    fun auctionStarted() : Boolean {
        return false
    }

    fun getAuctionWaitingProductList(): ArrayList<AuctionProduct> {
        val auctionWaitingProductList = ArrayList<AuctionProduct>()
        auctionProductList.forEach {
            // A product is waiting when its result is null or empty; order follows
            // auctionProductList.
            if (TextUtils.isEmpty(it.result)) auctionWaitingProductList.add(it)
        }
        return auctionWaitingProductList
    }

    fun getAuctionFinishProductList() : ArrayList<AuctionProduct> {
        val auctionFinishProductList = ArrayList<AuctionProduct>()
        auctionProductList.forEach {
            // Only the exact results "deal" and "missed" count as finished, so any other non-empty
            // result falls into neither sublist.
            if (TextUtils.equals("deal", it.result) || TextUtils.equals("missed", it.result)) {
                auctionFinishProductList.add(it)
            }
        }
        return auctionFinishProductList
    }
}

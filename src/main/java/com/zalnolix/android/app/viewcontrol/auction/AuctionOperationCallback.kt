/*
 * Lists what the auction view controls need from their host: read access to the auction, its
 * products and the current item, plus seller, payment, sharing, user-click and admin actions.
 * auctionStarted reports false unless an implementer overrides it.
 */
package com.zalnolix.android.app.viewcontrol.auction

import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.AuctionProduct
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.socket.AuctionCurrentItem

import java.util.ArrayList

interface AuctionOperationCallback {
    val auction: Auction?
    val auctionProducts:ArrayList<AuctionProduct>?
    val currentItem: AuctionCurrentItem?
    fun auctionStarted(): Boolean = false

    fun toSellerPage(auctionProduct: AuctionProduct)
    fun showKeyBoard(message:String?)
    fun onShare()
    fun onFollowSellerClick(auctionProduct: AuctionProduct)
    fun toPayDeposit()
    fun onMessageUserClick(userBean: UserBean)
    fun officePrice()

    fun adminStartItem()
    fun adminNextItem()
    fun adminEndItem()
    fun adminFinishAuction()

}

/*
 * Base class for auction view controls: it holds the current auction and product, the callback and
 * the child fragment manager, and passes binding on to BaseViewModel. bindView stores the fragment
 * manager and callback, then calls super.bindView, and only then sets viewReady. The event hooks
 * have empty bodies, so subclasses override only the events they show. The isX queries return
 * false while auction is null.
 */
package com.zalnolix.android.app.viewcontrol.auction

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.AuctionProduct
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.socket.AuctionBid
import com.zalnolix.android.socket.AuctionCurrentItem
import com.zalnolix.android.socket.AuctionJoinUserMessage
import com.zalnolix.android.socket.JoinUser

open class AuctionBaseViewControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {


    /**
     * This becomes true only after super.bindView returns, and nothing in this class sets it back
     * to false.
     */
    var viewReady = false

    var auction: Auction? = null

    var auctionProduct: AuctionProduct? = null
        set(value) {
            field = value

        }

    var childFragmentManager: FragmentManager? = null

    var auctionOperationCallback: AuctionOperationCallback? = null

    open fun bindView(view: View, callback: AuctionOperationCallback, fragmentManager: FragmentManager) {
        this.childFragmentManager = fragmentManager
        this.auctionOperationCallback = callback
        super.bindView(view)
        viewReady = true
    }

    /**
     * index and total are ignored here and only the product is stored, so overrides should call
     * super to keep auctionProduct current.
     */
    open fun updateAuctionProduct(
        auctionProduct: AuctionProduct?,
        index: Int,
        total: Int
    ) {
        this.auctionProduct = auctionProduct
    }

    /**
     * These hooks do nothing here, so an override does not need to call super.
     */
    open fun onJoinUser(joinUser: JoinUser) {

    }

    open fun onBid(auctionBid: AuctionBid) {
    }

    open fun onMessage(joinUserMessage: AuctionJoinUserMessage) {

    }

    open fun onFirstUsers(joinUsers: List<JoinUser>, count: Int) {

    }

    open fun startAuctionCurrentItem(currentItem: AuctionCurrentItem) {
    }

    open fun endAuctionCurrentItem() {
    }

    fun isVideoLive(): Boolean{
        return auction?.isVideoLive() ?: false
    }

    fun isControlAuctionAdministrator(): Boolean{
        return auction?.isControlAuctionAdministrator() ?: false
    }

    fun isControlAuction(): Boolean{
        return auction?.isControlAuction() == true
    }

    open fun updateInputText(text: String) {

    }

    open fun updateDepositStatus(canBid: Boolean) {

    }

    open fun updateDepositPrice(amountAsFen: Int) {

    }

    open fun followUser(userId: Int, followed: Boolean) {

    }

    open fun peekTime() {

    }
}

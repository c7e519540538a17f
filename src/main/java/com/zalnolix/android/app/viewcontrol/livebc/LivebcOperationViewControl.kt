/*
 * Drives the live-broadcast operation bar: a text prompt that opens the keyboard, a shopping-cart
 * badge and the close button. Taps go to LivebcOperationCallback, and users who are not signed in
 * are sent to login instead of the keyboard. updateInputText stores the draft in waitSendMessage
 * so reopening the keyboard restores it. Base-class hooks for cart changes, finish and keyboard
 * show or hide each call super first and then toggle these views.
 */
package com.zalnolix.android.app.viewcontrol.livebc

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.socket.LivebcShoppingCart

class LivebcOperationViewControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : LivebcBaseViewControl(lifecycleRegistry, viewModeImpl) {

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.viewcontrol.livebc.LivebcOperationViewControl"
    }

    @BindView(R.id.activity_close_button)
    @JvmField
    var activityCloseButton: View? = null

    @BindView(R.id.auction_native_input_text)
    @JvmField
    var auctionNativeInputText: TextView? = null

    @BindView(R.id.shopping_card_layout)
    @JvmField
    var shoppingCardLayout: View? = null

    @BindView(R.id.shopping_card_number_text)
    @JvmField
    var shoppingCardNumberText: TextView? = null
    /**
     * Draft text passed to showKeyBoard; empty whenever the prompt shows its placeholder.
     */
    var waitSendMessage: String = ""

    override fun bindView(view: View, callback: LivebcOperationCallback, fragmentManager: FragmentManager) {
        super.bindView(view, callback, fragmentManager)
        auctionNativeInputText?.visibility = View.VISIBLE
    }

    @OnClick(R.id.shopping_card_layout)
    fun userViewAuctionProductClick() {
        // Returns early when ViewUtils.checkClick rejects the click for this view id. Every
        // callback call is null-safe, so nothing happens if no callback is set.
        if (!ViewUtils.checkClick(R.id.shopping_card_layout)) {
            return
        }
        livebcOperationCallback?.showShoppingCardDialog()
    }

    @OnClick(R.id.auction_native_input_text)
    fun auctionNativeInputText() {
        if (!ViewUtils.checkClick(R.id.auction_native_input_text)) {
            return
        }
        if (UserAccountManager.isAuthenticated()) {
            livebcOperationCallback?.showKeyBoard(waitSendMessage)
        } else {
            livebcOperationCallback?.toLoginPage()
        }
    }

    override fun updateInputText(text: String) {
        // Empty or null-equivalent text resets the draft and shows the placeholder instead of an
        // empty prompt.
        if (TextUtils.isEmpty(text)) {
            waitSendMessage = ""
            auctionNativeInputText?.text = "说点什么…"
        } else {
            waitSendMessage = text
            auctionNativeInputText?.setText(text)
        }
    }

    fun getOperationViewHeight(): Int {
        // Reports 0 when the view is not bound; before layout the view's own height is also 0.
        return auctionNativeInputText?.height ?: 0
    }

    override fun onShoppingCartChange(livebcShoppingCart: LivebcShoppingCart?) {
        super.onShoppingCartChange(livebcShoppingCart)
        // A null cart still shows the badge, with a count of 0.
        val shoppingCartCount = livebcShoppingCart?.count ?: 0
        shoppingCardLayout?.visibility = View.VISIBLE
        shoppingCardNumberText?.text = shoppingCartCount.toString()
    }

    override fun onFinish() {
        super.onFinish()
        auctionNativeInputText?.visibility = View.GONE
        shoppingCardLayout?.visibility = View.GONE
    }

    override fun showKeyBoard() {
        super.showKeyBoard()
        // The close button is hidden while the keyboard is up and restored in hideKeyBoard.
        activityCloseButton?.visibility = View.GONE
    }

    override fun hideKeyBoard() {
        super.hideKeyBoard()
        activityCloseButton?.visibility = View.VISIBLE
    }
}

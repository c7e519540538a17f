/*
 * Base for the livebc view controls, built on BaseViewModel. It keeps the room, product, operation
 * callback and child fragment manager that subclasses read. The event methods have empty bodies,
 * so a subclass overrides only the events it handles. bindView must run before a subclass uses the
 * callback or the fragment manager, since it is the only place this class assigns them.
 */
package com.zalnolix.android.app.viewcontrol.livebc

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.data.LivebcProduct
import com.zalnolix.android.data.LivebcRoom
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.socket.AuctionJoinUserMessage
import com.zalnolix.android.socket.JoinUser
import com.zalnolix.android.socket.LivebcClickShoppingCartUser
import com.zalnolix.android.socket.LivebcCurrentProduct
import com.zalnolix.android.socket.LivebcShoppingCart

open class LivebcBaseViewControl(
        private val lifecycleRegistry: LifecycleRegistry,
        private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    var livebcOperationCallback: LivebcOperationCallback? = null
    var livebcRoom: LivebcRoom? = null
    var livebcProduct: LivebcProduct? = null
    var childFragmentManager: FragmentManager? = null

    /**
     * Stays false until bindView has finished, including the base binding.
     */
    var viewReady: Boolean = false

    open fun onMessage(joinUserMessage: AuctionJoinUserMessage) {}
    open fun onUserCount(count: Int) {}
    open fun onJoinUser(joinUser: JoinUser) {}
    open fun onUserLeft(joinUser: JoinUser) {}
    open fun onLivebcClickShoppingCartUser(livebcClickShoppingCartUser: LivebcClickShoppingCartUser) {}
    open fun onLivebcCurrentProduct(livebcCurrentProduct: LivebcCurrentProduct) {}
    open fun onLivebcCancelCurrentProduct() {}
    open fun onFinish() {}
    open fun hideKeyBoard() {}
    open fun showKeyBoard() {}
    open fun updateInputText(text: String) {}
    open fun onShoppingCartChange(livebcShoppingCart: LivebcShoppingCart?) {}

    /**
     * Callback and fragment manager are stored before super.bindView runs, so they are already set
     * during binding; viewReady is set last.
     */
    open fun bindView(view: View, callback: LivebcOperationCallback, fragmentManager: FragmentManager) {
        this.childFragmentManager = fragmentManager
        this.livebcOperationCallback = callback
        super.bindView(view)
        this.viewReady = true
    }

    /**
     * Null is accepted and stored as given.
     */
    open fun updateLivebcRoom(livebcRoom: LivebcRoom?) {
        this.livebcRoom = livebcRoom
    }
}

/*
 * Binds a ZalnolixSafeTransactionViewControl to its source view. It looks up the open, close and
 * arrow views and wires three debounced click handlers to methods of the control. The views that
 * carry handlers are kept in private fields so unbind can later remove their listeners. unbind
 * clears the control's fields and these references, and it may be called only once.
 */
package com.zalnolix.android.app.viewcontrol

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.google.android.material.appbar.AppBarLayout
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.MineFollowBinding
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel

/**
 * The small "follow" bar of another user's profile. It appears when the header has been scrolled
 * away and the lists scroll on, as long as the user is not followed (nor blocked, nor me); it
 * goes when the header comes back, after following, or when asked (a tap elsewhere), until the
 * next drag.
 */
class SellerPersonalFollowLayoutControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.user_follow_layout)
    lateinit var userFollowLayout: View

    @BindView(R.id.mine_appbar)
    lateinit var appBarLayout: AppBarLayout

    private var userBean: UserBean? = null
    private var appBarCollapsed = false
    private var hideRequested = false

    private val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { bar, verticalOffset ->
        appBarCollapsed = bar.totalScrollRange > 0 && -verticalOffset >= bar.totalScrollRange
        if (!appBarCollapsed) {
            hide(true)
        }
    }

    override fun bindView(view: View) {
        super.bindView(view)
        userFollowLayout.visibility = View.GONE
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener)
    }

    fun setUserBean(user: UserBean) {
        userBean = user
        DataBindingUtil.bind<MineFollowBinding>(userFollowLayout)?.apply {
            this.user = user
            executePendingBindings()
        }
        if (!canShow()) {
            hide(false)
        }
    }

    private fun canShow(): Boolean {
        val user = userBean ?: return false
        val isMe = UserAccountManager.isAuthenticated() && UserAccountManager.getUserInfo().id == user.id
        return !isMe && !user.followed && !user.blocked && !hideRequested
    }

    fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && appBarCollapsed && canShow() && userFollowLayout.visibility != View.VISIBLE) {
            userFollowLayout.alpha = 0f
            userFollowLayout.visibility = View.VISIBLE
            userFollowLayout.animate().alpha(1f).setDuration(200).start()
        }
    }

    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // A new drag may bring the bar back after it was asked away.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            hideRequested = false
        }
    }

    fun requestHideUserFollowedLayout() {
        hideRequested = true
        hide(true)
    }

    fun hide(animate: Boolean) {
        if (userFollowLayout.visibility != View.VISIBLE) return
        if (animate) {
            userFollowLayout.animate().alpha(0f).setDuration(200).withEndAction {
                userFollowLayout.visibility = View.GONE
                userFollowLayout.alpha = 1f
            }.start()
        } else {
            userFollowLayout.animate().cancel()
            userFollowLayout.visibility = View.GONE
            userFollowLayout.alpha = 1f
        }
    }

    override fun onDestroyView() {
        appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener)
        super.onDestroyView()
    }
}

/*
 * Switches a profile page between a prohibited-user screen and its normal content.
 * showUserIsProhibit acts only when it gets a non-null user and nobody is signed in or the
 * signed-in id differs from that user's id. In that case useProhibit() decides which group of
 * views is shown. In every other case each view keeps its current visibility. All four views are
 * lateinit and must be bound before the method is called.
 */
package com.zalnolix.android.app.viewcontrol

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSTextView

class UserIsProhibitViewControl(private  val lifecycleRegistry: LifecycleRegistry,private  val viewModeImpl: BaseViewModeImpl): BaseImageViewModel(lifecycleRegistry,viewModeImpl) {
    /**
     * Reading any of these before binding throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.layout_user_prohibit)
    lateinit var layoutUserProhibit: ConstraintLayout

    @BindView(R.id.mine_swipe_refresh)
    lateinit  var layoutShowUserInfo: IgnoreHorizontalActionSwipeToRefresh


    @BindView(R.id.page_title)
    lateinit var  pageTitle : HSTextView

    @BindView(R.id.menu_buttons)
    lateinit var  menuButtons: LinearLayout
    fun showUserIsProhibit(userBean: UserBean?) {
        if (userBean != null) {
            // A user's own profile is never switched: if the signed-in id equals the given user's
            // id, nothing changes.
            if (!UserAccountManager.isAuthenticated()
                || UserAccountManager.getUserInfo().getId() != userBean!!.getId()
            ) {
                // A prohibited user gets the prohibit layout, while the refresh container, title
                // and menu are hidden; otherwise the opposite is shown. Each change is reported to
                // VdsAgent.
                if (userBean!!.useProhibit()) {
                    layoutUserProhibit.setVisibility(View.VISIBLE)
                    VdsAgent.onSetViewVisibility(layoutUserProhibit, View.VISIBLE)
                    layoutShowUserInfo.setVisibility(View.GONE)
                    VdsAgent.onSetViewVisibility(layoutShowUserInfo, View.GONE)
                    pageTitle.setVisibility(View.GONE)
                    VdsAgent.onSetViewVisibility(pageTitle, View.GONE)
                    menuButtons.setVisibility(View.GONE)
                    VdsAgent.onSetViewVisibility(menuButtons, View.GONE)
                } else {
                    layoutUserProhibit.setVisibility(View.GONE)
                    VdsAgent.onSetViewVisibility(layoutUserProhibit, View.GONE)
                    layoutShowUserInfo.setVisibility(View.VISIBLE)
                    VdsAgent.onSetViewVisibility(layoutShowUserInfo, View.VISIBLE)
                    pageTitle.setVisibility(View.VISIBLE)
                    VdsAgent.onSetViewVisibility(pageTitle, View.VISIBLE)
                    menuButtons.setVisibility(View.VISIBLE)
                    VdsAgent.onSetViewVisibility(menuButtons, View.VISIBLE)
                }
            }
        }
    }
}

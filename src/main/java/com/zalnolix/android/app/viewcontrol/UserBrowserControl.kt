/*
 * Keeps a user and opens the profile of that user's last visitor when the browse layout is tapped.
 * showUserBrowser stores the user that the click handler later reads. A tap does nothing until a
 * user with a non-null last_visitor has been stored. The views are bound through annotations.
 */
package com.zalnolix.android.app.viewcontrol

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.zalnolix.android.app.R
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

class UserBrowserControl (private  val lifecycleRegistry: LifecycleRegistry,private  val viewModeImpl: BaseViewModeImpl): BaseImageViewModel(lifecycleRegistry,viewModeImpl) {
    @BindView(R.id.layoutBrowsUser)
    @JvmField
    var layoutBrowsUser: ConstraintLayout? = null
    @BindView(R.id.mine_browser_user_photo)
    @JvmField
    var browserUserPhoto: HSImageView? = null
    @BindView(R.id.mine_today_browser_nums)
    @JvmField
    var todayBrowserNums: HSTextView? = null
    private var userBean: UserBean? = null
    /**
     * The argument is stored even when it is null, so passing null clears the user and later taps
     * do nothing.
     */
    fun showUserBrowser(userBean: UserBean?) {
        this.userBean = userBean
        if (userBean!=null) {
            if (userBean!!.isShowUserBrowser) {

            }

        }
    }

    /**
     * Opens the last visitor's profile, as the visitor dialog of the mine page does.
     */
    @OnClick(R.id.layoutBrowsUser)
    fun clickToUserPersonnel() {
        // The route gets a new UserBean that holds only the visitor's id and nickname, along with
        // the fragment route that the user activity should open.
        userBean?.last_visitor?.let {
            WhaleRouter.build("/activity/user")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                .withSerializable("com.zalnolix.android.app.IntentExtra.USER", UserBean(it.id, nickname = it.nickname))
                .navigate()
        }
    }
}

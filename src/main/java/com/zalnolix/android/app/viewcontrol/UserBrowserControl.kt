package com.zalnolix.android.app.viewcontrol

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.model.BaseViewModeImpl

class UserBrowserControl (private  val lifecycleRegistry: LifecycleRegistry,private  val viewModeImpl: BaseViewModeImpl): BaseImageViewModel(lifecycleRegistry,viewModeImpl) {
    /**
     * Keeps the last value passed to showUserBrowser, including null.
     */
    private var userBean: UserBean? = null
    fun showUserBrowser(userBean: UserBean?) {
        this.userBean = userBean
        if (userBean!=null) {
            if (userBean!!.isShowUserBrowser) {

            }

        }
    }
}

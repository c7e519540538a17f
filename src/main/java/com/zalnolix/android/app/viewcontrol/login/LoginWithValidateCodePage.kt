/*
 * Sets up the shared account page for login by code. The switch and code views are enabled, and
 * show adds a close icon, the login label and the switch-to-password button.
 */
package com.zalnolix.android.app.viewcontrol.login

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl

class LoginWithValidateCodePage(
        private val lifecycleRegistry: LifecycleRegistry,
        private val viewModeImpl: BaseViewModeImpl
) : BaseAccountPage(lifecycleRegistry, viewModeImpl) {

    override fun supportSwitchView(): Boolean {
        return true
    }

    override fun supportValidateCodeView(): Boolean {
        return true
    }

    override fun show() {
        // The base show runs first, so the icon, label and visibility set below apply after it.
        super.show()
        navigationIcon(R.drawable.ic_toolbar_close_action)
        loginBtn?.text = getString(R.string.login_btn)


        switchToPasswordLogin?.visibility = View.VISIBLE
    }

}

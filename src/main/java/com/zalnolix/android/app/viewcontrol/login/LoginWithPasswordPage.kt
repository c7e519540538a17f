/*
 * Sets up the shared account page for password login. The switch and password views are enabled,
 * and show adds a back icon, the login label, and the switch-to-code and forgot-password buttons.
 */
package com.zalnolix.android.app.viewcontrol.login

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl

class LoginWithPasswordPage(
        private val lifecycleRegistry: LifecycleRegistry,
        private val viewModeImpl: BaseViewModeImpl
) : BaseAccountPage(lifecycleRegistry, viewModeImpl) {

    override fun supportSwitchView(): Boolean {
        return true
    }

    override fun supportPasswordView(): Boolean {
        return true
    }

    override fun show() {
        resetPasswordStatus()
        super.show()

        navigationIcon(R.drawable.ic_toolbar_back_action)
        loginBtn?.text = getString(R.string.login_btn)

        switchToValidateCodeLogin?.visibility = View.VISIBLE
        forgetPasswordBtn?.visibility = View.VISIBLE

        // This is called both before and after super.show(), so it has the last word over anything
        // the base show sets.
        resetPasswordStatus()
    }
}

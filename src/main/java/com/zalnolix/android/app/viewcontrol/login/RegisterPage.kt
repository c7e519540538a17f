/*
 * Sets up the shared account page for registration, enabling the code and password views but not
 * the switch view. show sets a back icon, the register label and a registration password hint. It
 * also makes the password field, its switch and underline, and the code field, its get-code view
 * and underline visible.
 */
package com.zalnolix.android.app.viewcontrol.login

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl

class RegisterPage(
        private val lifecycleRegistry: LifecycleRegistry,
        private val viewModeImpl: BaseViewModeImpl
) : BaseAccountPage(lifecycleRegistry, viewModeImpl) {

    override fun supportValidateCodeView(): Boolean {
        return true
    }

    override fun supportSwitchView(): Boolean {
        return false
    }

    override fun supportPasswordView(): Boolean {
        return true
    }

    override fun show() {

        // This runs first so that the label, hint and visibility changes below override whatever
        // the base page sets.
        super.show()

        navigationIcon(R.drawable.ic_toolbar_back_action)
        loginBtn?.text = getString(R.string.register)

        password?.hint = getString(R.string.register_password)

        password?.visibility = View.VISIBLE
        passwordSwitch?.visibility = View.VISIBLE
        passwordBottomLine?.visibility = View.VISIBLE

        validateCode?.visibility = View.VISIBLE
        getValidateCode?.visibility = View.VISIBLE
        validateCodeBottomLine?.visibility = View.VISIBLE
    }
}

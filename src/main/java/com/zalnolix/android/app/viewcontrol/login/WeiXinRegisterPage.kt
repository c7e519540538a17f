/*
 * Sets up the shared account page for WeiXin registration, enabling the code and password views.
 * show sets a back icon and the register label, and makes the password field, its switch and
 * underline, and the code field, its get-code view and underline visible.
 */
package com.zalnolix.android.app.viewcontrol.login

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl

class WeiXinRegisterPage(
        private val lifecycleRegistry: LifecycleRegistry,
        private val viewModeImpl: BaseViewModeImpl
) : BaseAccountPage(lifecycleRegistry, viewModeImpl) {

    override fun supportValidateCodeView(): Boolean {
        return true
    }

    override fun supportPasswordView(): Boolean {
        return true
    }

    override fun show() {
        // The base show runs first, so the settings below apply after it. supportSwitchView is not
        // overridden here, so the base class's value applies.
        super.show()

        navigationIcon(R.drawable.ic_toolbar_back_action)
        loginBtn?.text = getString(R.string.register)

        passwordBottomLine?.visibility = View.VISIBLE
        password?.visibility = View.VISIBLE
        passwordSwitch?.visibility = View.VISIBLE

        validateCode?.visibility = View.VISIBLE
        getValidateCode?.visibility = View.VISIBLE
        validateCodeBottomLine?.visibility = View.VISIBLE
    }
}

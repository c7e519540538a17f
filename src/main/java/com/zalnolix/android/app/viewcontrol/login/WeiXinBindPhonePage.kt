/*
 * Sets up the shared account page for the WeiXin bind-phone step, enabling the code and password
 * views. show sets a back icon and the done label, and makes the code field, its get-code view and
 * its underline visible. The password views are left as the base page sets them.
 */
package com.zalnolix.android.app.viewcontrol.login

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl

class WeiXinBindPhonePage(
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
        super.show()

        navigationIcon(R.drawable.ic_toolbar_back_action)
        loginBtn?.text = getString(R.string.login_done)

        validateCode?.visibility = View.VISIBLE
        getValidateCode?.visibility = View.VISIBLE
        validateCodeBottomLine?.visibility = View.VISIBLE
    }
}

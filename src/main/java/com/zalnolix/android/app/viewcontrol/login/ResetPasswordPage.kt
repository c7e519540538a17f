/*
 * Sets up the shared account page for a password reset. After the base show runs, it sets a back
 * icon and takes the text of loginBtn and the password hint from string resources. It then reveals
 * the password input with its switch and bottom line, and the validation-code input with
 * getValidateCode and its line.
 */
package com.zalnolix.android.app.viewcontrol.login

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.ValidateCodeTextView
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSTextView
import kotlin.jvm.JvmField

class ResetPasswordPage(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseAccountPage(lifecycleRegistry, viewModeImpl) {
    override fun show() {
        super.show()
        navigationIcon(R.drawable.ic_toolbar_back_action)
        // Only the label changes; whatever click handling is bound to loginBtn stays in place.
        loginBtn?.text = getString(R.string.forget_password_confirm)
        password?.hint = getString(R.string.forget_password_hint)

        loginBtn?.visibility = View.VISIBLE
        password?.visibility = View.VISIBLE
        passwordSwitch?.visibility = View.VISIBLE
        passwordBottomLine?.visibility = View.VISIBLE
        validateCode?.visibility = View.VISIBLE
        // LoginQueryUserPage does not touch getValidateCode, but this page makes it visible.
        getValidateCode?.visibility = View.VISIBLE
        validateCodeBottomLine?.visibility = View.VISIBLE
    }
}

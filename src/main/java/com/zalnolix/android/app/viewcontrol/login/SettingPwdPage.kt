/*
 * Sets up the account page for setting a password. This page adds one binding of its own,
 * registerBtn, and hides it. It shows login and a back icon, uses the register-password hint, and
 * reveals the password and validation-code inputs with their switch, button and bottom lines.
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

class SettingPwdPage(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseAccountPage(lifecycleRegistry, viewModeImpl) {
    /**
     * ButterKnife fills this from R.id.ok_btn when the view is bound. Until then it stays null,
     * which is why the code below uses a safe call.
     */
    @BindView(R.id.ok_btn)
    @JvmField
    var registerBtn: HSTextView? = null

    override fun show() {
        super.show()
        navigationIcon(R.drawable.ic_toolbar_back_action)
        // This is hidden even though the base page binds nothing for it, so this page is the only
        // place that controls it.
        registerBtn?.visibility = View.GONE
        login?.visibility = View.VISIBLE
        password?.hint = getString(R.string.register_password)

        password?.visibility = View.VISIBLE
        passwordSwitch?.visibility = View.VISIBLE
        passwordBottomLine?.visibility = View.VISIBLE
        validateCode?.visibility = View.VISIBLE
        getValidateCode?.visibility = View.VISIBLE
        validateCodeBottomLine?.visibility = View.VISIBLE
    }
}

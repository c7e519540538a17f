/*
 * Sets up the shared account page for the query-user step. The base show runs first, and then this
 * page swaps loginBtn for login, sets a close icon and reveals the validation-code field with its
 * bottom line.
 */
package com.zalnolix.android.app.viewcontrol.login

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSTextView
import kotlin.jvm.JvmField

class LoginQueryUserPage(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseAccountPage(lifecycleRegistry, viewModeImpl) {
    override fun show() {
        // Called first, so any visibility the base show gives these same views is overwritten by
        // the lines below.
        super.show()
        loginBtn?.visibility = View.GONE
        login?.visibility = View.VISIBLE
        navigationIcon(R.drawable.ic_toolbar_close_action)
        weiXinVisibility(View.VISIBLE)
        
        switchToPasswordLogin?.visibility = View.VISIBLE
        validateCode?.visibility = View.VISIBLE
        validateCodeBottomLine?.visibility = View.VISIBLE
    }
}

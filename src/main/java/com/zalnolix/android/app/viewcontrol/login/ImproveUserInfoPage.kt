/*
 * Adds the visible registration-protocol text to the base show(); it overrides no support hook, so
 * the WeChat, password and code sections stay hidden.
 */
package com.zalnolix.android.app.viewcontrol.login

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.model.BaseViewModeImpl

class ImproveUserInfoPage(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseAccountPage(lifecycleRegistry, viewModeImpl) {

    override fun show() {
        super.show()
        registerProtocolVisibility(View.VISIBLE)
        initRegisterProtocol()
    }


}

/*
 * Hosts one routed publishing fragment and passes back presses to it first. onCreate tints the
 * status bar and, when AppConfigManager does not allow publishing, shows a toast and finishes.
 * initComponent adds the fragment named by the router extra.
 */
package com.zalnolix.android.app.publish

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.R
import com.zalnolix.android.extensions.addRouterFragment
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.setStatusBarColor
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.ui.BaseActivity

class PublishActivity : BaseActivity() {

    /**
     * If this extra is missing, initComponent uses an empty route string.
     */
    private val router: String? by extraDelegate("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER")
    private var baseFragment: BaseFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColor(ContextCompat.getColor(this, R.color.common_page_color))
        super.onCreate(savedInstanceState)
        if (!AppConfigManager.enableUsePublish()) {
            toastMessage("您的账号已被禁用发布商品功能，如有疑问请联系edge客服")
            finish()
        }
    }

    override fun initComponent() {
        super.initComponent()
        // The fragment is kept so that onBackPressed can offer the event to it first.
        baseFragment = addRouterFragment(router ?: "",R.id.fragment_page,extraTitle) as BaseFragment
    }

    override fun onNavigationClick() {
        onBackPressed()
    }

    /**
     * A false return means the fragment used up the press. Otherwise, or when there is no
     * fragment, the default back handling runs.
     */
    override fun onBackPressed() {
        baseFragment?.let {
            if (!it.onBackPressed()) return // BaseFragment自行处理了返回键
        }
        super.onBackPressed()
    }

    override fun supportMediaFloatingWindow() = false

    override fun getLayoutId(): Int =
        R.layout.activity_publish

}

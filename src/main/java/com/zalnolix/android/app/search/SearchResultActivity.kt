/*
 * Hosts one fragment chosen by the FRAGMENT_ROUTER intent extra, added into fragment_page during
 * initComponent. Back presses and the toolbar navigation click go to that fragment first. Activity
 * results are forwarded to the fragment. A SearchResultClosePageEvent from EventBus finishes the
 * activity.
 */
package com.zalnolix.android.app.search

import android.content.Intent
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.zalnolix.android.app.R
import com.zalnolix.android.extensions.addRouterFragment
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.ui.BaseActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchResultActivity : BaseActivity() {
    private val router: String? by extraDelegate("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER")
    private var fragment: Fragment? = null
    @JvmField var commonToolbarLayout: android.view.View? = null
    @JvmField var statusBarView: com.zalnolix.android.widget.HSStatusBarView? = null
    @JvmField var drawerLayout: androidx.drawerlayout.widget.DrawerLayout? = null

    override fun onCreatePreview() {
        super.onCreatePreview()
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.common_page_color).init()
    }

    /**
     * Returning true makes the base activity register for EventBus, which
     * onSearchResultClosePageEvent relies on.
     */
    override fun isRegisterEventBus() = true
    override fun getLayoutId() = R.layout.activity_search_result

    override fun initComponent() {
        super.initComponent()
        // A missing extra is passed as an empty route.
        fragment = addRouterFragment(router ?: "", R.id.fragment_page, extraTitle)
    }

    override fun onNavigationClick() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // If the BaseFragment returns false, the press is consumed and the activity stays open;
        // true lets normal back handling run.
        if (fragment is BaseFragment) {
            if (!(fragment as BaseFragment).onBackPressed()) {
                return
            }
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment receives every result that reaches this activity, after the activity's own
        // handling.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchResultClosePageEvent(event: SearchResultClosePageEvent) {
        // This runs on the main thread, so finish() is called from the UI thread.
        finish()
    }
}

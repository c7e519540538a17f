/*
 * Hosts one routed fragment for a live broadcast page and passes activity events on to it. The
 * route string comes from an intent extra and is resolved in initComponent into the fragment_page
 * container. The result is kept for back-press and activity-result forwarding. Creation and
 * destruction set and clear the room-alive flag in LivebcFlowManager, and a new intent hides the
 * live floating window.
 */
package com.zalnolix.android.app.livebc

import android.content.Intent
import android.os.Bundle

import com.growingio.android.sdk.autoburry.VdsAgent
import com.gyf.immersionbar.ImmersionBar
import com.zalnolix.android.app.LivebcFlowManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.media.livebc.LivebcMediaFloatingServiceProxy
import com.zalnolix.android.extensions.addRouterFragment
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.fragment.PageLifeMode
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.ui.BaseActivity

import androidx.fragment.app.Fragment

class LiveBroadcastDetailProxyActivity : BaseActivity() {
    /**
     * Read lazily from the launching intent; null when the extra is absent.
     */
    private val router by extraDelegate<String>("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER")

    /**
     * Set only in initComponent and read null-safely everywhere, so it may stay null.
     */
    private var fragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPageLifeMode(PageLifeMode.DISABLE)
        LivebcFlowManager.updateLivebcRoomActivityAlive(true)
    }

    override fun onCreatePreview() {
        super.onCreatePreview()
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.common_dark_page_color).init()
    }

    override fun initComponent() {
        super.initComponent()
        // A missing route is passed on as an empty string rather than skipping the call.
        fragment = addRouterFragment(router ?: "", R.id.fragment_page, extraTitle)
    }

    override fun onNavigationClick() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Only a BaseFragment returning false stops the default back handling; a null fragment or
        // another type yields null, which is not false, so super.onBackPressed runs.
        if ((fragment as? BaseFragment)?.onBackPressed() == false) return
        super.onBackPressed()
    }

    /**
     * Returning false turns off the media floating window for this page.
     */
    override fun supportMediaFloatingWindow(): Boolean {
        return false
    }

    override fun supportAutoHideKeyBoard(): Boolean {
        return false
    }

    override fun supportAppNotification(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_broadcast
    }

    override fun onNewIntent(intent: Intent) {
        VdsAgent.onNewIntent(this, intent)
        super.onNewIntent(intent)
        LoggerManager.verbose("AuctionNativeDetail", "LiveBroadcastNativeDetailProxyActivity:onNewIntent")
        // Runs on every new intent delivered to this existing activity.
        LivebcMediaFloatingServiceProxy.hideFloatingWindow(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LoggerManager.verbose("LiveBroadcastDetailFragment", "LiveBroadcastNativeDetailProxyActivity:onActivityResult")
        // Results reach the kept fragment only by this explicit forward; nothing happens when it
        // is null.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        LoggerManager.verbose("LiveBroadcastDetailFragment", "LiveBroadcastNativeDetailProxyActivity:onPause")
    }

    override fun onStop() {
        super.onStop()
        LoggerManager.verbose("LiveBroadcastDetailFragment", "LiveBroadcastNativeDetailProxyActivity:onStop")
    }

    override fun onResume() {
        // Cleared before super.onResume, so the reset comes ahead of the base class's resume work.
        LivebcFlowManager.updateUserCloseFloatingWindow(false)
        super.onResume()
        LoggerManager.verbose("LiveBroadcastDetailFragment", "LiveBroadcastNativeDetailProxyActivity:onResume")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the alive flag set in onCreate, after super.onDestroy has run.
        LivebcFlowManager.updateLivebcRoomActivityAlive(false)
        LoggerManager.verbose("LiveBroadcastDetailFragment", "LiveBroadcastNativeDetailProxyActivity:onDestroy")
    }

}

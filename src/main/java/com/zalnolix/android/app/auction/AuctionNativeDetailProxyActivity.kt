/*
 * Hosts one fragment, chosen by a router string from the intent, inside R.id.fragment_page, and
 * passes back presses and activity results on to it. onCreatePreview sets
 * MediaFloatingWindowManager.auctionNativeDetailAlive to true and onDestroy sets it to false, so
 * other code can read that flag to see whether this page is up. The fragment field stays null
 * until initComponent runs, and forwarding is skipped while it is null. The other lifecycle
 * callbacks only write verbose log lines under the AuctionNativeDetail tag.
 */
package com.zalnolix.android.app.auction

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gyf.immersionbar.ImmersionBar
import com.zalnolix.android.app.R
import com.zalnolix.android.app.media.MediaFloatingWindowManager
import com.zalnolix.android.extensions.addRouterFragment
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.fragment.PageLifeMode
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.ui.BaseActivity

/**
 * 开启原生拍卖页面的代理Activity，用于管理Fragment的生命周期
 */
class AuctionNativeDetailProxyActivity :
    BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageLifeMode = PageLifeMode.DISABLE
    }

    override fun onCreatePreview() {
        super.onCreatePreview()
        // The flag is shared through MediaFloatingWindowManager, and the only place here that
        // resets it is onDestroy.
        MediaFloatingWindowManager.auctionNativeDetailAlive = true
        ImmersionBar.with(this).statusBarDarkFont(false)
            .statusBarColor(R.color.common_dark_page_color).init()
    }

    /**
     * This is read from the intent extras under this key. If the extra is missing, the value is
     * null, and initComponent turns it into an empty route string.
     */
    private val router: String? by extraDelegate(
        "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER"
    )
    /**
     * This holds whatever addRouterFragment returns.
     */
    private var fragment: Fragment? = null

    override fun initComponent() {
        super.initComponent()
        fragment = addRouterFragment(router.orEmpty(), R.id.fragment_page, extraTitle)

    }


    /**
     * The toolbar navigation click goes through the same veto path as the system back key.
     */
    override fun onNavigationClick() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // A BaseFragment gets the first say. If its onBackPressed returns false, the activity
        // stays open, and only true reaches super. A fragment of any other type never blocks back.
        if (fragment is BaseFragment) {
            if (!(fragment as BaseFragment).onBackPressed()) {
                return
            }
        }
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        VdsAgent.onNewIntent(this, intent)
        super.onNewIntent(intent)
        LoggerManager.verbose(
            "AuctionNativeDetail",
            "AuctionNativeDetailProxyActivity:onNewIntent"
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LoggerManager.verbose(
            "AuctionNativeDetail",
            "AuctionNativeDetailProxyActivity:onActivityResult"
        )
        // Results are forwarded by hand after super, so the hosted fragment also receives results
        // of requests that the activity started.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }


    override fun onPause() {
        super.onPause()
        LoggerManager.verbose(
            "AuctionNativeDetail",
            "AuctionNativeDetailProxyActivity:onPause"
        )
    }

    override fun onResume() {
        super.onResume()
        LoggerManager.verbose(
            "AuctionNativeDetail",
            "AuctionNativeDetailProxyActivity:onResume"
        )
    }

    override fun onStop() {
        super.onStop()
        LoggerManager.verbose(
            "AuctionNativeDetail",
            "AuctionNativeDetailProxyActivity:onStop"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        MediaFloatingWindowManager.auctionNativeDetailAlive = false
        LoggerManager.verbose(
            "AuctionNativeDetail",
            "AuctionNativeDetailProxyActivity:onDestroy"
        )
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_auction_native_detail
    }

    /**
     * The page accepts in-app notifications but opts out of automatic keyboard hiding and of the
     * media floating window.
     */
    override fun supportAppNotification(): Boolean {
        return true
    }

    override fun supportAutoHideKeyBoard(): Boolean {
        return false
    }

    override fun supportMediaFloatingWindow(): Boolean {
        return false
    }


}

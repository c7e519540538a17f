/*
 * Hosts one login fragment, chosen either from an optional router extra or from what the device
 * supports, and swaps it whenever the activity is reused with a new intent. onCreate and
 * onNewIntent both read the extra and then call addFragment. That method removes the previously
 * tracked fragment and routes through loginTypeRouter when no extra is given, or locationRouter
 * when a route was requested. Both routers also set the status bar colour, font and statusBarView
 * visibility to suit the page they pick. The tracked fragment, when it is a BaseFragment, gets
 * first say on back presses.
 */
package com.zalnolix.android.app.user

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.zalnolix.android.app.login.fragment.HSPhoneNumberAuthHelper
import com.zalnolix.android.app.pendingintent.HSPendingIntentManager
import com.zalnolix.android.app.wxapi.WeiXinApi
import com.zalnolix.android.extensions.addRouterFragment
import com.zalnolix.android.extensions.setStatusBarColor
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSStatusBarView
import com.zalnolix.android.app.R

class LoginActivity: BaseActivity() {

    private val TAG = "LoginActivity"
    private val statusBarView:HSStatusBarView? by lazy {
        findViewById<HSStatusBarView?>(R.id.status_bar_view)
    }


    private var router: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }


    private var baseFragment: BaseFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColor(Color.WHITE, true)
        super.onCreate(savedInstanceState)
        router = intent.getStringExtra("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER")
        // Runs before addFragment, so it happens before any route, the one-click page included, is
        // chosen.
        HSPhoneNumberAuthHelper.accelerateLoginPage()
        addFragment()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls see this intent rather than the
        // one that first launched the activity.
        setIntent(intent)
        router = intent.getStringExtra("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER")
        addFragment()
    }

    private fun addFragment() {
        // The old fragment is removed before a new one is added so that only one page sits in
        // fragment_page. commitAllowingStateLoss lets this run even after state was saved, for
        // example on onNewIntent while stopped.
        if (baseFragment != null) {
            supportFragmentManager.beginTransaction()
                    .remove(baseFragment as Fragment)
                    .commitAllowingStateLoss()
        }
        baseFragment = null
        // A null or empty router picks a page by environment with a fixed title. Otherwise the
        // requested route is used, possibly downgraded, with the activity's current title.
        val fragment =
                if (TextUtils.isEmpty(router)) {
                    addRouterFragment(
                        loginTypeRouter(),
                        layoutId = R.id.fragment_page,
                        title = "登录"
                    )
                } else addRouterFragment(
                    locationRouter(router!!),
                    layoutId = R.id.fragment_page,
                    title = title?.toString()
                )
        // Only a BaseFragment is tracked; any other result leaves baseFragment null, so back
        // presses fall to the default handling.
        if (fragment is BaseFragment) {
            baseFragment = fragment;
        }
    }

    /**
     * Checks in priority order: WeChat installed, then the one-click environment, then plain
     * login. For example, with no WeChat but a usable environment it returns
     * "/fragment/login_one_click" with a white bar, dark font and statusBarView visible. The
     * WeChat page instead hides statusBarView and uses a transparent bar with light font.
     */
    private fun loginTypeRouter(): String {
        // 微信登录
        if (WeiXinApi.isWXAppInstalled()) {
            statusBarView?.visibility = View.GONE
            ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.transparent)
                    .init()
            return "/fragment/login_weixi"
        }
        // 一键登录
        else if (HSPhoneNumberAuthHelper.checkEnvAvailable()) {
            ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init()
            statusBarView?.visibility = View.VISIBLE
            return "/fragment/login_one_click"
        }
        // 普通登录
        else {
            ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init()
            statusBarView?.visibility = View.VISIBLE
            return "/fragment/login"
        }
    }

    /**
     * Only two routes are ever substituted; for example "/fragment/login_one_click" with the
     * environment unavailable becomes "/fragment/login". Any other route is returned unchanged and
     * leaves the status bar as it was.
     */
    private fun locationRouter(router: String): String {
        when {
            TextUtils.equals(
                router,
                "/fragment/login_one_click"
            ) && !HSPhoneNumberAuthHelper.checkEnvAvailable() -> {
                ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white)
                    .init()
                statusBarView?.visibility = View.VISIBLE
                return "/fragment/login"
            }
            TextUtils.equals(
                router,
                "/fragment/login_weixi"
            ) && !WeiXinApi.isWXAppInstalled() -> {
                ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white)
                    .init()
                statusBarView?.visibility = View.VISIBLE
                return "/fragment/login_one_click"
            }
            else -> return router
        }
    }

    /**
     * The fragment returns true to let the activity handle back normally; false means it consumed
     * the press itself.
     */
    override fun onBackPressed() {
        if (baseFragment != null) {
            if (baseFragment!!.onBackPressed()) {
                super.onBackPressed()
            }
        } else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理 PendingIntent
        HSPendingIntentManager.clearPendingIntent()
    }

    override fun supportMediaFloatingWindow() = false
}

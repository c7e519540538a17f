/*
 * Hosts a single fragment chosen by a router string from the intent, and styles the page from
 * other intent extras. onCreatePreview picks the light or dark theme and the status bar setup,
 * then calls applyPageStyle. initComponent styles or hides the toolbar and status bar view, then
 * adds the routed fragment into R.id.fragment_page and keeps it. Back presses and activity results
 * go to that kept fragment. The router value also decides keyboard auto-hide and media floating
 * window support.
 */
package com.zalnolix.android.app.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.zalnolix.android.app.R
import com.zalnolix.android.extensions.addRouterFragment
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.fragment.PageLifeMode
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSStatusBarView

open class SimpleProxyActivity : BaseActivity() {

    /**
     * Each extra is read through extraDelegate under its full key. Any of them may be absent, so
     * the code below treats null as off or default.
     */
    private val router: String? by extraDelegate("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER")
    private val hideToolBar: Boolean? by extraDelegate("com.zalnolix.android.app.IntentExtra.hideToolBar")
    private val fitsSystemWindow: Boolean? by extraDelegate("com.zalnolix.android.app.IntentExtra.fitsSystemWindow")
    private val statusBarColor: String? by extraDelegate("com.zalnolix.android.app.IntentExtra.statusBarColor")
    private val toolbarColor: Int? by extraDelegate("com.zalnolix.android.app.IntentExtra.toolbarColor")
    private val darkTheme: Boolean? by extraDelegate("com.zalnolix.android.app.IntentExtra.darkTheme")
    protected val layoutId: Int? by extraDelegate("com.zalnolix.android.app.IntentExtra.layoutId")
    /**
     * These are the routers for which supportMediaFloatingWindow returns false.
     */
    private val notSupportLivebcFloatingWindowRouters = arrayOf(
        "/fragment/publish/story",
        "/improve_user_info/improve_user_info",
        "/fragment/story/publish/topic/list",
        "/fragment/edit/custom/label",
        "/fragment/story/image/crop",
        "/fragment/image/tag/edit",
        "/fragment/story/tag/brand/list",
        "/fragment/story/at/user/list",
        "/fragment/story/brand/list",
        "/brand/list/page",
        "/fragment/publish/product",
        "/fragment/publish/entry"
    )

    /**
     * Stays null until initComponent adds the routed fragment.
     */
    private var fragment: Fragment? = null

    val outsideFragment: Fragment?
        get() = fragment

    override fun getLayoutId(): Int {
        // A custom layout from the extra must still hold R.id.fragment_page, and the status bar
        // view and toolbar layout that the ButterKnife binding requires. The toolbar may be absent.
        return layoutId ?: R.layout.activity_simple_proxy
    }

    /**
     * Looked up on first use and may be null when the layout has no toolbar, so every use goes
     * through a safe call.
     */
    @Suppress("PrivatePropertyName")
    private val commonToolbar by lazy {  findViewById<View>(R.id.common_toolbar) }

    @JvmField var commonToolbarLayout: View? = null

    @JvmField var statusBarView: HSStatusBarView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned after the base onCreate, so it overrides any value the base assigns there.
        pageLifeMode = PageLifeMode.DISABLE
    }

    override fun onCreatePreview() {
        super.onCreatePreview()
        // The dark theme uses light status bar text and the light theme uses dark text. With
        // fitsSystemWindow, both use light text and set no bar color. Otherwise, the
        // statusBarColor extra, taken as a color string, wins over the default page color. For
        // example, with no darkTheme or fitsSystemWindow extra and statusBarColor "#ff0000", the
        // page gets the SimpleProxy theme, dark text and a red bar.
        if (darkTheme == true) {
            setTheme(R.style.SimpleProxyDark)
            if (fitsSystemWindow == true) {
                ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .init()
            } else {
                if (statusBarColor == null) {
                    ImmersionBar.with(this)
                        .statusBarDarkFont(false)
                        .statusBarColor(R.color.common_dark_page_color)
                        .init()
                } else {
                    ImmersionBar.with(this)
                        .statusBarDarkFont(false)
                        .statusBarColor(statusBarColor!!)
                        .init()
                }
            }
        } else {
            setTheme(R.style.SimpleProxy)
            if (fitsSystemWindow == true) {
                ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .init()
            } else {
                if (statusBarColor == null) {
                    ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .statusBarColor(R.color.common_page_color)
                        .init()
                } else {
                    ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .statusBarColor(statusBarColor!!)
                        .init()
                }
            }
        }
        applyPageStyle()
    }

    /** Subclasses set their own status bar style here; it runs after the default one. */
    open fun applyPageStyle() {}

    override fun initComponent() {
        super.initComponent()
        // fitsSystemWindow hides the status bar view, which matches the status bar set with no
        // color in onCreatePreview.
        if (fitsSystemWindow == true) {
            hideStatusBar()
        }
        if (toolbarColor != null) {
            commonToolbar?.setBackgroundColor(toolbarColor!!)
        }
        if (hideToolBar == true) {
            hideCommonToolbar()
        }
        // This runs after the toolbarColor step, so in dark theme the fixed dark background
        // replaces any toolbarColor extra.
        if (darkTheme == true) {
            commonToolbar?.setBackgroundColor(Color.parseColor("#1a1a1a"))
            commonToolbarBack?.let { it.imageTintList = ColorStateList.valueOf(Color.parseColor("#ffffff")) }
            commonToolbarTitle?.let { it.setTextColor(Color.parseColor("#ffffff")) }
        }
        // A missing router is passed as an empty string. The returned fragment is kept for back
        // handling and result forwarding.
        this.fragment = addRouterFragment(router ?: "", R.id.fragment_page, extraTitle)
    }

    fun hideCommonToolbar() {
        commonToolbar?.visibility = View.GONE
    }

    fun showCommonToolbar() {
        commonToolbar?.visibility = View.VISIBLE
    }

    private fun hideStatusBar() {
        statusBarView?.visibility = View.GONE
    }

    override fun onNavigationClick() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // A BaseFragment that returns true lets the activity go back, and false keeps the
        // activity. Any other fragment, or none, gets default back handling.
        if (this.fragment is BaseFragment) {
            if ((fragment as BaseFragment).onBackPressed()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The hosted fragment also gets every result the activity receives.
        if (fragment != null) {
            fragment!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    // 发布动态和拍卖大厅页面不自动隐藏键盘
    override fun supportAutoHideKeyBoard() : Boolean {
        // contains with a null router is false, so a page without a router keeps keyboard
        // auto-hide on.
        return !arrayOf("/fragment/publish/story", "/fragment/auction/hall/native").contains(router)
    }

    override fun supportMediaFloatingWindow(): Boolean {
        // In the same way, a null router keeps the floating window supported.
        return !notSupportLivebcFloatingWindowRouters.contains(router)
    }

    override fun supportAppNotification(): Boolean {
        return true
    }
}

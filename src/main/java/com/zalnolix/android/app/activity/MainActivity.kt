/*
 * Runs the app's bottom-tab home. initComponent builds the bottom bar from
 * AppMenuNavigationManager and picks the starting tab through openTab. Every tab change goes
 * through selectMenu, which keeps one fragment per menu in fragment_page, tagged by its router,
 * and shows only the selected one. Taps arrive in onMenuSelected, which diverts the publish entry
 * and tabs that need login before switching. onCreate starts the background requests. Pop-ups from
 * the event bus and from the presenter both end in showHomePopup.
 */
package com.zalnolix.android.app.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.AppMenuNavigationManager
import com.zalnolix.android.app.AppPushManager
import com.zalnolix.android.app.HomePopWindowEvent
import com.zalnolix.android.app.LivebcFlowManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.ActivityMainBinding
import com.zalnolix.android.app.helper.ScreenShotImageHelper
import com.zalnolix.android.app.router.activitySlideBottomInAnimal
import com.zalnolix.android.app.widget.HomeActivityPopuDialog
import com.zalnolix.android.data.BusinessBanner
import com.zalnolix.android.data.HSPushIMMessage
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.HomeBottomMenuSelectEvent
import com.zalnolix.android.event.TabRefreshPageEvent
import com.zalnolix.android.extensions.getFragmentByRouter
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.leancloud.LeanCloudChatKit
import com.zalnolix.android.leancloud.event.LCIMMessageUnReadCountEvent
import com.zalnolix.android.manager.DeviceManager
import com.zalnolix.android.presenter.HomeDialogPresenter
import com.zalnolix.android.presenter.HomeDialogPresenterCallback
import com.zalnolix.android.tracking.OpenInstallManager
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.upgrade.CheckAppVersionManager
import com.zalnolix.android.widget.bean.BottomMenu
import com.zalnolix.android.widget.listener.OnMenuItemSelectListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.WhaleService
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The home screen: the bottom menu from AppMenuNavigationManager, one router fragment per tab in
 * fragment_page. Extras: "tabRouter" picks the tab, "PushMessage" is acted on once home is up.
 */
class MainActivity : BaseActivity(), OnMenuItemSelectListener, HomeDialogPresenterCallback {

    private lateinit var binding: ActivityMainBinding

    /**
     * Taken from AppMenuNavigationManager once in initComponent; openTab searches only this list.
     */
    private lateinit var menus: List<BottomMenu>

    /** The selected bottom menu; Kotlin callers read it as `selectMenu` and `getSelectMenu()`. */
    var selectMenu: BottomMenu? = null
        @JvmName("selectedMenu") get
        private set

    fun getSelectMenu(): BottomMenu? = selectMenu

    private var homePopup: HomeActivityPopuDialog? = null

    /**
     * Created on first use in onCreate with this activity as its callback. The cast assumes the
     * activity's lifecycle is a LifecycleRegistry and fails otherwise.
     */
    private val homeDialogPresenter by lazy { HomeDialogPresenter(lifecycle as LifecycleRegistry, this) }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun supportAppNotification(): Boolean = true

    override fun isRegisterEventBus(): Boolean = true

    /**
     * The order matters. The binding comes first, then the menus and bar, then the badge, and only
     * then openTab, because selectMenu writes to the bar and openTab reads the menu list.
     */
    override fun initComponent() {
        super.initComponent()
        binding = ActivityMainBinding.bind(findViewById(R.id.layout_main))
        menus = AppMenuNavigationManager.bottomMenusList
        binding.bottomNavigationView.setMenu(menus)
        binding.bottomNavigationView.setMenuSelectListener(this)
        updateUnReadNumber()
        openTab(intent.getStringExtra("tabRouter"))
    }

    /**
     * Fires the app-start requests. handlePushMessage runs last, so its posted action queues
     * behind this setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CheckAppVersionManager.checkUpgradeInBackground()
        AppConfigManager.postAppInstallDeviceTrack()
        AppConfigManager.recordUserOpenAppTime()
        AppConfigManager.getFreeAppraisalsInfo()
        AppConfigManager.getHomePopWindow()
        homeDialogPresenter.getHomeDialogInfos()
        OpenInstallManager.init(this, DeviceManager.oaid, DeviceManager.gaid)
        OpenInstallManager.getWakeUp(intent)
        handlePushMessage()
    }

    /**
     * Unlike at start, a new intent without tabRouter leaves the current tab as it is.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        OpenInstallManager.getWakeUp(intent)
        intent.getStringExtra("tabRouter")?.let { openTab(it) }
        handlePushMessage()
    }

    /** The push or link message is acted on after home is shown, so its page opens on top. */
    private fun handlePushMessage() {
        val pushMessage = intent.getSerializableExtra("PushMessage") as? HSPushIMMessage ?: return
        // Removed so that a later call on the same intent does not act on the message twice.
        intent.removeExtra("PushMessage")
        // post queues the action behind the current main-thread work, so home is set up before the
        // message's page opens.
        window.decorView.post { AppPushManager.donPushMessageAction(pushMessage) }
    }

    /**
     * Shows the tab for [tabRouter]. No router, or one that is not a bottom menu, gives the
     * configured default tab, else home; "/publish" opens the publish entry over home.
     */
    private fun openTab(tabRouter: String?) {
        // Publish is not a tab, so after opening it the code falls through. The menu search below
        // skips publish menus, so "/publish" selects the default tab or home underneath.
        if (TextUtils.equals(tabRouter, "/publish")) {
            openPublish()
        }
        // Home is the menu with the home router, or else the first non-publish menu. With neither,
        // nothing is selected.
        val home = menus.firstOrNull { TextUtils.equals(it.router, "/fragment/home/main") }
            ?: menus.firstOrNull { !isPublish(it) } ?: return
        // Example: "/fragment/mine/main" with a matching mine menu picks that menu. An unknown
        // router picks the first menu marked default, and then home.
        val menu = menus.firstOrNull { TextUtils.equals(it.router, tabRouter) && !isPublish(it) }
            ?: menus.firstOrNull { it.default && !isPublish(it) } ?: home
        // A tab that needs login is replaced by home rather than by the login page, since this
        // also runs at start and after sign-out.
        selectMenu(if (needLogin(menu)) home else menu)
    }

    /**
     * Only taps by the user (fromUser) that carry a click id are tracked. Every path returns true.
     */
    override fun onMenuSelected(menu: BottomMenu, fromUser: Boolean): Boolean {
        if (fromUser && !TextUtils.isEmpty(menu.tabClickId)) {
            SHTracking(menu.tabClickId).send()
        }
        if (isPublish(menu)) {
            openPublish()
            return true
        }
        // Opens login and leaves the selected tab unchanged.
        if (needLogin(menu)) {
            WhaleRouter.build("/activity/login/main").navigate(this)
            return true
        }
        // Tapping the selected tab again swaps no fragment; it only posts the two events so the
        // tabs can react.
        if (selectMenu === menu) {
            EventBusUtils.sendEvent(TabRefreshPageEvent("底部菜单再次点击", menu.router))
            EventBusUtils.sendEvent(HomeBottomMenuSelectEvent("底部菜单再次点击", menu))
            return true
        }
        selectMenu(menu)
        return true
    }

    override fun afterMenuClick() {}

    /**
     * Shows the menu's fragment, hiding the others, and tells the tabs which menu is selected. A tab
     * shown again (not the first time) and the one left are told through fragmentSelect/UnSelect.
     */
    fun selectMenu(menu: BottomMenu) {
        val fragmentManager = supportFragmentManager
        // The outgoing fragment, found by the old menu's router tag before anything changes. It is
        // null on the first selection or when it is not a BaseFragment.
        val previous = selectMenu?.let { fragmentManager.findFragmentByTag(it.router) } as? BaseFragment
        var target: Fragment? = fragmentManager.findFragmentByTag(menu.router)
        // A fragment created in this call gets no fragmentSelect below; only ones added earlier
        // do.
        val shownBefore = target != null
        val transaction = fragmentManager.beginTransaction()
        if (target == null) {
            // With no fragment for this router, the method returns before commit, so nothing is
            // hidden and selectMenu keeps the old menu.
            target = getFragmentByRouter(menu.router) ?: return
            transaction.add(R.id.fragment_page, target, menu.router)
        }
        // Hides every other fragment in fragment_page, not only the previous one, so exactly one
        // tab stays visible.
        fragmentManager.fragments.filter { it !== target && it.id == R.id.fragment_page }.forEach { transaction.hide(it) }
        // commitNow applies the change before the callbacks below check views. Allowing state loss
        // lets this run after state is saved, at the risk that the change is not restored.
        transaction.show(target).commitNowAllowingStateLoss()
        if (previous !== target) {
            // Callbacks go only to fragments whose view exists, and none go out when the same
            // fragment is reselected.
            previous?.takeIf { it.view != null }?.fragmentUnSelect()
            if (shownBefore) (target as? BaseFragment)?.takeIf { it.view != null }?.fragmentSelect()
        }
        // Set after the fragment work, so previous above still named the old menu.
        selectMenu = menu
        binding.bottomNavigationView.setSelection(menu)
        LivebcFlowManager.updateSelectBottomMenu(menu)
        EventBusUtils.sendEvent(HomeBottomMenuSelectEvent("底部菜单选中", menu))
    }

    private fun isPublish(menu: BottomMenu) = TextUtils.equals(menu.router, "/publish")

    /**
     * True only when the router's registered route requires an account and no one is signed in. An
     * unregistered router never needs login.
     */
    private fun needLogin(menu: BottomMenu) =
        WhaleService.query(menu.router)?.requiredAuthor == true && !UserAccountManager.isAuthenticated()

    private fun openPublish() {
        if (!UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/login/main").navigate(this)
            return
        }
        // Called before navigating, while this screen is still the one on top.
        ScreenShotImageHelper.generateScreenBlurBg(this)
        WhaleRouter.build("/activity/publish/entry")
            .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/publish/entry")
            .activitySlideBottomInAnimal()
            .navigate(this)
    }

    /** Signing out leaves a tab that needs login for home; the mine tab shows the user's avatar. */
    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        // This can be called before initComponent has bound the views, and there is nothing to
        // update then.
        if (!::binding.isInitialized) return
        val avatar = if (isAuthenticated) UserAccountManager.getUserInfo().avatar_image ?: "" else ""
        binding.bottomNavigationView.updateMineBottomMenuIcon("/fragment/mine/main", avatar)
        // openTab with the home router ends on home, since home is also its fallback for a tab
        // that needs login.
        selectMenu?.let { if (needLogin(it)) openTab("/fragment/home/main") }
        updateUnReadNumber()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnReadCountEvent(event: LCIMMessageUnReadCountEvent) {
        updateUnReadNumber()
    }

    /** The message tab's badge shows the chat unread total. */
    private fun updateUnReadNumber() {
        val menu = binding.bottomNavigationView.findMenu("/fragment/message/list") ?: return
        // When signed out, the badge shows 0 without asking the chat kit.
        menu.updateCategoryNumber(if (UserAccountManager.isAuthenticated()) LeanCloudChatKit.getTotalUnReadCount() else 0)
        binding.bottomNavigationView.updateMenu(menu)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomePopWindowEvent(event: HomePopWindowEvent) {
        showHomePopup(event.data)
    }

    override fun onSearchSuccess(response: BusinessBanner) {
        showHomePopup(response)
    }

    override fun onSearchFailure(message: String) {}

    private fun showHomePopup(banner: BusinessBanner) {
        // Only one pop-up shows at a time. A banner that arrives while one is showing is dropped,
        // and none is shown once the activity is finishing.
        if (homePopup?.isShowing == true || isFinishing) return
        homePopup = HomeActivityPopuDialog(this, banner).apply { show() }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The platform passes Array<out String>; the cast only changes the static type for
        // OpenInstallManager.
        @Suppress("UNCHECKED_CAST")
        OpenInstallManager.requirePermission(requestCode, permissions as Array<String>, grantResults)
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        homePopup?.dismiss()
        OpenInstallManager.destroy()
        super.onDestroy()
    }
}

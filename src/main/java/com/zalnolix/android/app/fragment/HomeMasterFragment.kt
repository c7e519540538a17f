/*
 * Builds a tabbed home screen from AppMenuNavigationManager.homeMasterTabMenu, styles its tab
 * titles and keeps a floating live-broadcast window in step with the fragment's state. In
 * initComponent the presenter is asked for the current room, and the reply arrives in
 * onLivebcSuccess. That method stores the room in LivebcFlowManager and then either asks for
 * overlay permission or shows the window. Resume, tab-page selection and refresh events all route
 * through showMediaFloatingWindow. That method checks, in order, for a known room, the user-closed
 * flag and the overlay permission. The fields fragmentSelect, firstResume and
 * userCloseRequestOverlayPermissionDialog decide which of those paths actually shows the window.
 */
package com.zalnolix.android.app.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView

import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.zalnolix.android.app.AppMenuNavigationManager
import com.zalnolix.android.app.LivebcFlowManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.media.LEBWebRTCManager
import com.zalnolix.android.app.media.livebc.LivebcMediaFloatingServiceProxy
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.widget.RequestOverlayPermissionDialog
import com.zalnolix.android.app.widget.TabPageTitle
import com.zalnolix.android.app.widget.adapter.MasterProductPageAdapter
import com.zalnolix.android.app.widget.guideview.GuideHomeB2CMarketComponent
import com.zalnolix.android.data.CONFIG_BACKGROUND_IMAGE
import com.zalnolix.android.data.CONFIG_ON_OFF
import com.zalnolix.android.data.LivebcRoom
import com.zalnolix.android.data.UnUsedCouponsClickEvent
import com.zalnolix.android.event.TabRefreshPageEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.setStatusBarColor
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.presenter.CurrentLivebcCallback
import com.zalnolix.android.presenter.CurrentLivebcPresenter
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSStatusBarView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.HSViewPager
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeMasterFragment : BaseFragment(), CurrentLivebcCallback, TabLayout.OnTabSelectedListener {
    /**
     * When true, the next onResume only clears it and does not show the floating window. While it
     * is true, fragmentSelect also skips showing the window.
     */
    var firstResume = false
    private val REQUEST_OVERLAY_CODE = 1003
    /**
     * Starts true and is toggled by fragmentSelect and fragmentUnSelect. onResume does nothing
     * about permission or the window while this is false.
     */
    private var fragmentSelect = true
    /**
     * Read from preferences. Only when this is true and background_image is non-empty does the
     * screen load the background and use white tab titles.
     */
    var on_off by PreferenceDelegate(CONFIG_ON_OFF, false)
    var background_image by PreferenceDelegate(CONFIG_BACKGROUND_IMAGE, "")

    @BindView(R.id.status_bar_view)
    @JvmField
    var statusbarView: HSStatusBarView? = null

    @BindView(R.id.master_view_pager)
    @JvmField
    var masterViewPager: HSViewPager? = null

    @BindView(R.id.master_master_tab)
    @JvmField
    var masterTabLayout: TabLayout? = null

    @BindView(R.id.iv_video_flag)
    @JvmField
    var imgRootBg : HSImageView? = null

    private var homeExploreViewPagerAdapter: MasterProductPageAdapter? = null
    /**
     * Created lazily by showLivebcRoomDialogOverlayDialog and cleared in onDestroyView, so a later
     * view builds a fresh dialog.
     */
    internal var livebcRoomDialogOverlayDialog: RequestOverlayPermissionDialog? = null
    /**
     * Set when the user taps the dialog's close button. The next fragmentSelect consumes it and
     * skips showing the window that one time.
     */
    internal var userCloseRequestOverlayPermissionDialog = false
    internal var homeB2CMarketGuide: Guide? = null
    /**
     * Persisted so the market guide is shown at most until onShown first fires.
     */
    private var showHomeB2CMarketGuide by PreferenceDelegate("showHomeB2CGuide", false)
    /**
     * Page the pager opens on and the tab styled as the default. In onTabSelected, position 1 is
     * also the only tab that keeps the background image visible.
     */
    private var defaultIndex = 1

    /**
     * Created on first use, which is the getCurrentLivebcRoom call in initComponent. It casts the
     * fragment lifecycle to LifecycleRegistry.
     */
    private val currentLivebcPresenter: CurrentLivebcPresenter by lazy {
        CurrentLivebcPresenter(lifecycle as LifecycleRegistry, this) }

    override fun getLayoutId(): Int
        = R.layout.fragment_home_master

    override fun isRegisterEventBus(): Boolean {
        return true
    }
    override fun immersionBarEnabled(): Boolean {
        return true
    }
    /**
     * setupTabLayout has to run after setupWithViewPager, because that call creates the tabs whose
     * custom views it fills. Before it, tabCount is 0 and no tab is styled.
     */
    override fun initComponent() {
        super.initComponent()
        currentLivebcPresenter.getCurrentLivebcRoom()
        masterViewPager?.setInitItem(defaultIndex)
        val homeExploreTabMenus = AppMenuNavigationManager.homeMasterTabMenu
        homeExploreViewPagerAdapter = MasterProductPageAdapter(childFragmentManager,homeExploreTabMenus)
        masterViewPager?.setAdapter(homeExploreViewPagerAdapter)
        // Keeps up to three pages on each side of the current one alive, so the tab pages are not
        // rebuilt while swiping between them.
        masterViewPager?.setOffscreenPageLimit(3)

        masterTabLayout?.setupWithViewPager(masterViewPager)
        masterTabLayout?.addOnTabSelectedListener(this)

        setupTabLayout()

        // The guide is only scheduled while the hosting activity is still alive.
        // showB2CMarketGuide checks this again after its delay.
        activity?.apply {
            if(!destroy(this)){
                showB2CMarketGuide(this)
            }
        }

        // Both conditions must hold. For example, on_off true with an empty background_image
        // leaves the default background.
        if (on_off&&!TextUtils.isEmpty(background_image)){
            imgRootBg?.loadImage(background_image)
        }
    }

    /**
     * A coupon click event from EventBus, delivered on the main thread, moves the pager back to
     * defaultIndex.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnUsedCouponsClickEvent(unUsedCouponsClickEvent: UnUsedCouponsClickEvent){
        masterViewPager?.setInitItem(defaultIndex)
    }

    /**
     * Builds one TabPageTitle per menu entry and marks the entry whose index equals defaultIndex.
     * It then gives each tab a custom title view. Titles are looked up by tab position, so the tab
     * count must not exceed the number of menu entries, or titles[i] throws.
     */
    private fun setupTabLayout(){
        val titles = mutableListOf<TabPageTitle>()
        AppMenuNavigationManager.homeMasterTabMenu.forEachIndexed { index, pair ->
            var bean = TabPageTitle(index.toString(), pair.first, defaultIndex == index)
            titles.add(bean)
        }

        var tabCount = masterTabLayout?.tabCount ?: 0
        for (i in 0 until tabCount){
            var tabPageTitle = titles[i]
            masterTabLayout?.getTabAt(i)?.apply {
                setCustomView(R.layout.item_home_tab_title)
                var tabTitle = customView?.findViewById<HSTextView>(R.id.tab_title)
                tabTitle?.text =tabPageTitle.title
                // The default tab gets 20dp bold text and sets the indicator color. The other tabs
                // get 16dp normal text. Both use white when a background image is active.
                if (tabPageTitle.isDefault){
                    if (on_off && !TextUtils.isEmpty(background_image)) {
                        tabTitle?.updateTextViewSizeAndColor(20f,"#ffffff",true)
                        masterTabLayout?.setSelectedTabIndicatorColor(Color.parseColor("#ffffff"))
                    }else{
                        tabTitle?.updateTextViewSizeAndColor(20f,"#333333",true)
                        masterTabLayout?.setSelectedTabIndicatorColor(Color.parseColor("#333333"))
                    }
                }else {
                    if (on_off && !TextUtils.isEmpty(background_image)) {
                        tabTitle?.updateTextViewSizeAndColor(16f,"#ffffff")
                    } else {
                        tabTitle?.updateTextViewSizeAndColor(16f,"#999999")
                    }
                }

            }
            // Badge rule: 150 shows "99+", 5 shows "5", and 0 hides the badge. INVISIBLE rather
            // than GONE keeps the badge's space in the tab layout.
            var tabRedCircle =  masterTabLayout?.getTabAt(i)?.customView?.findViewById<HSTextView>(R.id.tab_red_circle)
            if (tabPageTitle.number > 0){
                if (tabPageTitle.number > 99){
                    tabRedCircle?.text = "99+"
                }else{
                    tabRedCircle?.text = tabPageTitle.number.toString()
                }
                tabRedCircle?.visibility = View.VISIBLE
            }else{
                tabRedCircle?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Sends the selected title to tracking and then restyles all three tabs by fixed positions 0,
     * 1 and 2. Any other position changes no styling. Only position 1 uses the white style when a
     * background image is set and shows imgRootBg. Positions 0 and 2 always use dark text and hide
     * it.
     */
    override fun onTabSelected(p0: TabLayout.Tab?) {
        var tabTitle = p0?.customView?.findViewById<HSTextView>(R.id.tab_title)
        tabTitle?.let { ComplexTrackHelper.homePageProductViewProductPage(it.text.toString()) }
        // These hold the title views of the two tabs that are not selected. Which positions they
        // point to depends on the branch taken below.
        var tabTitle2:HSTextView?=null
        var tabTitle3:HSTextView?=null
        when(p0?.position){
            2 ->{
                tabTitle2 = masterTabLayout?.getTabAt(0)?.customView?.findViewById<HSTextView>(R.id.tab_title)
                tabTitle3 = masterTabLayout?.getTabAt(1)?.customView?.findViewById<HSTextView>(R.id.tab_title)
                tabTitle?.updateTextViewSizeAndColor(20f,"#333333",true)
                tabTitle2?.updateTextViewSizeAndColor(16f,"#999999")
                tabTitle3?.updateTextViewSizeAndColor(16f,"#999999")
                masterTabLayout?.setSelectedTabIndicatorColor(Color.parseColor("#333333"))
                imgRootBg?.visibility = View.GONE

            }
            1 ->{
                tabTitle2 = masterTabLayout?.getTabAt(0)?.customView?.findViewById<HSTextView>(R.id.tab_title)
                tabTitle3 = masterTabLayout?.getTabAt(2)?.customView?.findViewById<HSTextView>(R.id.tab_title)
                tabTitle2?.updateTextViewSizeAndColor(16f,"#999999")
                tabTitle3?.updateTextViewSizeAndColor(16f,"#999999")
                if (on_off && !TextUtils.isEmpty(background_image)) {
                    tabTitle?.updateTextViewSizeAndColor(20f,"#ffffff",true)
                    tabTitle2?.updateTextViewSizeAndColor(16f,"#ffffff")
                    tabTitle3?.updateTextViewSizeAndColor(16f,"#ffffff")
                    masterTabLayout?.setSelectedTabIndicatorColor(Color.parseColor("#ffffff"))
                }else{
                    tabTitle?.updateTextViewSizeAndColor(20f,"#333333",true)
                    tabTitle2?.updateTextViewSizeAndColor(16f,"#999999")
                    tabTitle3?.updateTextViewSizeAndColor(16f,"#999999")
                    masterTabLayout?.setSelectedTabIndicatorColor(Color.parseColor("#333333"))
                }
                imgRootBg?.visibility = View.VISIBLE

            }
            0 ->{
                tabTitle2 = masterTabLayout?.getTabAt(1)?.customView?.findViewById<HSTextView>(R.id.tab_title)
                tabTitle3 = masterTabLayout?.getTabAt(2)?.customView?.findViewById<HSTextView>(R.id.tab_title)
                tabTitle?.updateTextViewSizeAndColor(20f,"#333333",true)
                tabTitle2?.updateTextViewSizeAndColor(16f,"#999999")
                tabTitle3?.updateTextViewSizeAndColor(16f,"#999999")
                masterTabLayout?.setSelectedTabIndicatorColor(Color.parseColor("#333333"))
                imgRootBg?.visibility = View.GONE

            }
        }
    }

    /**
     * Left empty because onTabSelected already restyles the tabs that are no longer selected.
     */
    override fun onTabUnselected(p0: TabLayout.Tab?) {}

    override fun onTabReselected(p0: TabLayout.Tab?) {}

    /**
     * Reacts only to refreshes aimed at "/fragment/home/main" while the view is alive, resumed and
     * visible. It refetches the room if playback is in error. It then re-enables the permission
     * request, which the close button turns off. After that it either asks for overlay permission
     * or clears the user-closed flag and shows the window.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabRefreshPageEvent(event: TabRefreshPageEvent) {
        if (TextUtils.equals(event.fragmentRouter, "/fragment/home/main")) {
            if (!destroy(this) && isResumed && isVisible) {
                if (LEBWebRTCManager.getWebRTCStatus().equals("error"))
                    currentLivebcPresenter.getCurrentLivebcRoom()
                LivebcFlowManager.updateRequestOverlayPermission(true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(requireActivity()))
                    showLivebcRoomDialogOverlayDialog()
                else {
                    LivebcFlowManager.updateUserCloseFloatingWindow(false)
                    showMediaFloatingWindow()
                }
            }
        }
    }

    /**
     * The nested if applies only while this page is selected. Missing permission shows the dialog.
     * Otherwise a pending firstResume is consumed, and only when none is pending is the window
     * shown.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().setStatusBarColor(Color.TRANSPARENT,true)
        if (fragmentSelect)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(requireActivity()))
                showLivebcRoomDialogOverlayDialog()
            else if (firstResume)
                firstResume = false
            else
                showMediaFloatingWindow()
    }

    /**
     * Dismisses any open guide and dialog before the view goes away. The dialog reference is
     * dropped so it is not reused with the destroyed view.
     */
    override fun onDestroyView() {
        homeB2CMarketGuide?.dismiss()
        livebcRoomDialogOverlayDialog?.dismiss()
        livebcRoomDialogOverlayDialog = null
        super.onDestroyView()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }
    /**
     * Returning to this page either consumes a pending dialog close, leaving the window hidden, or
     * resets the user-closed flag and tries to show the window. While firstResume is true, neither
     * happens.
     */
    override fun fragmentSelect() {
        super.fragmentSelect()
        fragmentSelect = true

        if (userCloseRequestOverlayPermissionDialog)
            userCloseRequestOverlayPermissionDialog = false
        else if (!firstResume) {
            LivebcFlowManager.updateUserCloseFloatingWindow(false)
            showMediaFloatingWindow()
        }
    }

    override fun fragmentUnSelect() {
        super.fragmentUnSelect()
        fragmentSelect = false

        // requireActivity throws if the fragment is no longer attached when it is unselected.
        LivebcMediaFloatingServiceProxy.hideFloatingWindow(requireActivity())
    }
    override fun authenticatedChanged(authenticated: Boolean) {
        super.authenticatedChanged(authenticated)
    }

    override fun onLivebcFailure(errorMessage: String) {

    }

    /**
     * A null room tears down the flow state, the WebRTC player and the floating window. A non-null
     * room goes through the same permission check used elsewhere.
     */
    override fun onLivebcSuccess(livebcRoom: LivebcRoom?) {
        super.onLivebcSuccess(livebcRoom)
        LivebcFlowManager.updateLivebcRoom(livebcRoom)
        if (livebcRoom != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(requireActivity()))
                showLivebcRoomDialogOverlayDialog()
            else
                showMediaFloatingWindow()
        } else {
            LivebcFlowManager.onDestroy()
            LEBWebRTCManager.onDestroy()
            LivebcMediaFloatingServiceProxy.destroyFloatingWindow(requireActivity())

        }
    }

    /**
     * Returns early when there is no room or when permission requests have been turned off through
     * the close button or LivebcFlowManager. Playing audio is muted while the dialog asks for
     * permission.
     */
    private fun showLivebcRoomDialogOverlayDialog() {
        if (!LivebcFlowManager.hasLiveRoom())
            return
        if (!LivebcFlowManager.requestOverlayPermission())
            return
        if (LEBWebRTCManager.getWebRTCStatus().equals("playing"))
            LEBWebRTCManager.mutePlay(true)

        // The dialog is built once per view and reused. Its buttons are wired each time it is shown.
        if (livebcRoomDialogOverlayDialog == null) {
            livebcRoomDialogOverlayDialog = RequestOverlayPermissionDialog(requireActivity())
            livebcRoomDialogOverlayDialog?.setOnShowListener {
                // Opens the system overlay settings, and the result comes back through
                // onActivityResult.
                livebcRoomDialogOverlayDialog?.setNegativeButton { di, i ->
                    di.dismiss()
                    requestOverlayPermission()
                }
                // Turns off further permission prompts until onTabRefreshPageEvent turns them back
                // on. It also marks the close so the next fragmentSelect does not show the window.
                livebcRoomDialogOverlayDialog?.setCloseButton { di, i ->
                    di.dismiss()
                    LivebcFlowManager.updateRequestOverlayPermission(false)
                    userCloseRequestOverlayPermissionDialog = true
                }
                // The room is read when the button is clicked, not when the dialog was built. If
                // no room exists by then, nothing is opened.
                livebcRoomDialogOverlayDialog?.setPositiveButton("进入直播间") { di, i ->
                    di.dismiss()
                    val livebcRoom = LivebcFlowManager.getCurrentLiveRoom()
                    if (livebcRoom != null) {
                        WhaleRouter
                            .build("/activity/live/delivery")
                            .withString(
                                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                "/fragment/live/delivery"
                            )
                            .withSerializable(
                                "com.zalnolix.android.app.IntentExtra.LIVEBC_ROOM",
                                livebcRoom
                            )
                            .navigate()
                    }
                }
            }
        }

        // Prevents a second show() when onResume, onLivebcSuccess and refresh events call this
        // while the dialog is already up.
        if (livebcRoomDialogOverlayDialog?.isShowing == false) {
            livebcRoomDialogOverlayDialog?.show()
        }
    }


    /**
     * With no known room it only fetches one, and the reply arrives in onLivebcSuccess. If the
     * user closed the window it stays hidden. If a player view already exists, the window is
     * reshown and a failed stream is retried. Otherwise it creates the view, then the window, and
     * starts the stream last.
     */
    private fun showMediaFloatingWindow() {
        if (!LivebcFlowManager.hasLiveRoom()) {
            currentLivebcPresenter.getCurrentLivebcRoom()
            return
        }
        if (LivebcFlowManager.userCloseFloatingWindow())
            return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(requireActivity()))
            showLivebcRoomDialogOverlayDialog()
        else {
            val livebcRoom = LivebcFlowManager.getCurrentLiveRoom()
            if (LEBWebRTCManager.getHSLEBWebRTCView() != null) {
                LivebcMediaFloatingServiceProxy.showFloatingWindow(requireActivity())
                if (LEBWebRTCManager.getWebRTCStatus().equals("error"))
                    LEBWebRTCManager.retryPlay()
            } else if (livebcRoom != null) {
                LEBWebRTCManager.createHSLWebRTCView()
                LivebcMediaFloatingServiceProxy.createFloatingWindow(requireActivity(), livebcRoom)
                LEBWebRTCManager.initilize(livebcRoom.getStreamUrl())
            }
        }
    }

    /**
     * Opens the overlay settings page for this package, using REQUEST_OVERLAY_CODE so that
     * onActivityResult can tell this result apart.
     */
    internal fun requestOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(requireActivity())) {
            val uri = Uri.parse("package:" + requireActivity().packageName)
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
            startActivityForResult(intent, REQUEST_OVERLAY_CODE)
        }
    }

    /**
     * Only a RESULT_OK for the overlay request counts here. The window is shown only when the
     * presenter's last room exists and is enabled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_OVERLAY_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                livebcRoomDialogOverlayDialog?.dismiss()
                val livebcRoom = currentLivebcPresenter.lastLivebcRoom
                if (livebcRoom != null && livebcRoom.enabled)
                    showMediaFloatingWindow()
            }
        }
    }

    /**
     * Sizes are in dip, and the color string must be something Color.parseColor accepts. For
     * example, (20f, "#333333", true) gives the dark 20dp bold style used for a selected tab.
     */
    private fun HSTextView.updateTextViewSizeAndColor(textSize : Float, textColor : String, bold : Boolean = false){
        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize)
        this.setTextColor(Color.parseColor(textColor))
        if (bold) {
            this.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            this.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
    }

    /**
     * Runs only while the preference says the guide was not yet shown. It waits 500 ms on the tab
     * layout's queue and checks the activity again, then highlights the tab layout. The preference
     * is set only in onShown, so a guide that never appears is tried again the next time.
     */
    fun showB2CMarketGuide(activity: FragmentActivity) {
        if (!showHomeB2CMarketGuide) {
            masterTabLayout?.postDelayed({
                if (destroy(activity)) return@postDelayed

                val guideBuilder = GuideBuilder()
                guideBuilder.setTargetView(masterTabLayout!!)
                    .setHighLightView(mutableListOf(masterTabLayout as View))
                    .setAlpha(150)
                    .setHighTargetCorner(0)
                    .setHighTargetPadding(0)
                guideBuilder.setOnVisibilityChangedListener(object: GuideBuilder.OnVisibilityChangedListener{
                    override fun onShown() {
                        showHomeB2CMarketGuide = true
                    }

                    override fun onDismiss() { }
                })
                guideBuilder.addComponent(GuideHomeB2CMarketComponent())
                homeB2CMarketGuide = guideBuilder.createGuide()
                homeB2CMarketGuide?.show(activity)
            },500)
        }
    }
}

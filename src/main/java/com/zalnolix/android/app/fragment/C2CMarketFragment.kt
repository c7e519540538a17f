/*
 * Builds a home-page tab whose content comes from five view models (notices, mini banners,
 * customized banners, custom operate area and product labels), plus a follow-user view control
 * that is bound here but not loaded. refreshLayout starts all five loads and resets a countdown.
 * viewModelCallBack decrements that countdown and reveals the content once it runs out. A refresh
 * can start from a swipe, the retry message, a tab refresh event or an authentication change. The
 * app bar offset decides whether swipe refresh is enabled, and touch interception tells the parent
 * pager when to leave gestures to the notice pager.
 */
package com.zalnolix.android.app.fragment

import android.text.TextUtils
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.OnClick
import com.google.android.material.appbar.AppBarLayout
import com.zalnolix.android.app.R
import com.zalnolix.android.app.media.livebc.LivebcMediaFloatingServiceProxy
import com.zalnolix.android.app.search.SearchPageHelper
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.feed.FeedFollowUserViewControl
import com.zalnolix.android.app.viewcontrol.home.HomeCustomOperateViewModel
import com.zalnolix.android.app.viewcontrol.home.HomeCustomizedBannerViewModel
import com.zalnolix.android.app.viewcontrol.home.HomeMiniBannerViewModelV2
import com.zalnolix.android.app.viewcontrol.home.HomeNoticeViewModel
import com.zalnolix.android.app.viewcontrol.home.ProductLabelViewModel
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.TabRefreshPageEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.touchIn
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.presenter.FollowUserEvent
import com.zalnolix.android.widget.HSViewPager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class C2CMarketFragment : BaseFragment() {

    /**
     * These three views are bound by ButterKnife from the layout and stay null until binding runs.
     */
    @BindView(R.id.app_bar)
    @JvmField
    var appBarLayout: AppBarLayout? = null

    @BindView(R.id.comment_swipe_refresh)
    @JvmField
    var commentSwipeRefresh: SwipeRefreshLayout? = null

    @BindView(R.id.home_notice_viewpager)
    @JvmField
    var homeNoticeViewpager: HSViewPager? = null

    private var fragmentSelect: Boolean = true

    /**
     * Set only when the parent is a HomeMasterFragment; otherwise it stays null and
     * onInterceptTouchEvent's assignment is skipped by the safe call.
     */
    private var homeMasterViewPager: HSViewPager? = null

    /**
     * Matches the five load calls in refreshLayout, which resets it to 5 before starting them.
     */
    private var waitRequestCount: Int = 5

    private var userCloseRequestOverlayPermissionDialog = false

    override fun getLayoutId(): Int = R.layout.fragment_market_c2c

    override fun isRegisterEventBus(): Boolean = true

    /**
     * Views must be bound to the view models before refreshLayout, because the loads it starts
     * feed those bound views. The trackLabel properties receive a function reference, so each use
     * re-reads the current tab name.
     */
    override fun initComponent() {
        super.initComponent()

        var parent = parentFragment
        if (parent is HomeMasterFragment) {
            homeMasterViewPager = parent.masterViewPager
        }

        appBarLayout?.addOnOffsetChangedListener(onOffsetChangedListener)

        homeCustomizedBannerViewModel.bindView(requireView())
        homeCustomizedBannerViewModel.trackLabel = ::getTabLabel

        homeCustomOperateViewModel.bindView(requireView())
        homeCustomOperateViewModel.trackLabel = ::getTabLabel

        homeMiniBannerViewModelV2.bindView(requireView())
        homeNoticeViewModel.bindView(requireView())
        feedFollowUserViewControl.bindView(requireView())

        productLabelViewModel.bindView(requireView(), childFragmentManager)
        refreshLayout()
        commentSwipeRefresh?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refreshLayout()

                // Only the swipe path posts this event, for subscribers that refresh the product
                // list. The retry, tab-event and authentication paths call refreshLayout alone.
                EventBusUtils.sendEvent(RefreshHomeProductListEvent(description = "商城商品列表刷新"))
            }
        })

        setRetryMessageClick {
            refreshLayout()
        }
    }

    private val onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener =
        object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(layout: AppBarLayout?, i: Int) {
                if (isDetached) {
                    return
                }
                // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0).
                // Any negative offset means it is partly collapsed, so the refresh gesture is
                // disabled.
                // Set only on a change: SwipeRefreshLayout.setEnabled(false) brings its spinner to the front,
                // which lays the page out again.
                if (commentSwipeRefresh?.isEnabled != (i >= 0)) commentSwipeRefresh?.isEnabled = i >= 0
            }
        }

    /**
     * Prefixes the product label view model's current tab name. For example, if that name is "A",
     * the result is "闲置-A".
     */
    fun getTabLabel(): String {
        return "闲置-${productLabelViewModel.getCurrentTabName()}"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabRefreshPageEvent(event: TabRefreshPageEvent) {
        // Reacts only to the main home router, and only while this fragment is resumed and
        // visible, so hidden tabs ignore the event. It scrolls the app bar to the top and shows
        // the spinner before reloading.
        if (TextUtils.equals(event.fragmentRouter, "/fragment/home/main")) {
            if (destroy() || !isResumed || !isVisible) {
                return
            }
            appBarLayout?.let { ViewUtils.scrollToTop(it) }
            commentSwipeRefresh?.isRefreshing = true
            refreshLayout()
        }
    }

    /**
     * Each callback stops the spinner and counts down by one. For example, after a refresh sets
     * the count to 5, the fifth callback brings it to 0 and shows the content. The message is
     * shown only when every source is still empty and the message is non-empty.
     */
    override fun viewModelCallBack(eventCode: Int, eventMessage: String) {
        super.viewModelCallBack(eventCode, eventMessage)
        if (destroy()) {
            return
        }
        commentSwipeRefresh?.isRefreshing = false
        waitRequestCount -= 1

        if (waitRequestCount <= 0) {
            showContent()
            if (isDataEmpty() && !TextUtils.isEmpty(eventMessage)) {
                showMessage(eventMessage)
            }
        }
    }

    /**
     * Returns true only if all five loaded sources report no data.
     */
    private fun isDataEmpty(): Boolean {
        return homeNoticeViewModel.dataIsEmpty() && homeMiniBannerViewModelV2.dataIsEmpty()
                && homeCustomizedBannerViewModel.dataIsEmpty() && homeCustomOperateViewModel.dataIsEmpty()
                && productLabelViewModel.dataIsEmpty()
    }

    private fun refreshLayout() {
        waitRequestCount = 5
        // The full cover loading view appears only when nothing is on screen yet. Otherwise the
        // old content stays visible while it reloads.
        if (isDataEmpty()) {
            showCoverLoading()
        }
        feedFollowUserViewControl.goneHomeSellerPublishNewLayout()
        homeNoticeViewModel.loadHomeNotices()
        homeMiniBannerViewModelV2.loadMiniBanners()
        homeCustomizedBannerViewModel.loadCustomizedAnnouncements()
        homeCustomOperateViewModel.loadCustomizedOperate()
        productLabelViewModel.refreshHomeProductLabel()
    }

    override fun fragmentSelect() {
        super.fragmentSelect()
        fragmentSelect = true
        // Clears the flag on reselection; nothing in this class sets it to true.
        if (userCloseRequestOverlayPermissionDialog) {
            userCloseRequestOverlayPermissionDialog = false
        }
    }

    override fun fragmentUnSelect() {
        super.fragmentUnSelect()
        fragmentSelect = false
        // Leaving this tab hides the floating media window for the hosting activity.
        LivebcMediaFloatingServiceProxy.hideFloatingWindow(requireActivity())
    }


    @OnClick(R.id.search_key_word)
    fun search() {
        // Returns early whenever ViewUtils.checkClick rejects the click on this view, so no
        // tracking or navigation happens.
        if (!ViewUtils.checkClick(R.id.search_key_word)) {
            return
        }
        ComplexTrackHelper.homePageProductSearchClick()
        ComplexTrackHelper.homePageProductClickSearchBox("商城页")
        SearchPageHelper.toSearchHome(SearchScene.fromProductModule())
    }

    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)

        refreshLayout()
    }

    /**
     * The parent fragment must be resumed and visible. On ACTION_DOWN only, this records whether
     * the parent pager should hand the gesture over. The event itself still goes to the base
     * implementation.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (parentFragment?.isResumed == true && parentFragment?.isVisible == true) {
            if (ev.action == MotionEvent.ACTION_DOWN && isResumed) {
                homeMasterViewPager?.interceptPagerEvent = isTouchRecyclerImageItem(ev.x, ev.y)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Returns true only when the point falls inside the notice pager and that pager has more than
     * one page. A single page has nothing to swipe, so the parent keeps the gesture.
     */
    private fun isTouchRecyclerImageItem(x: Float, y: Float): Boolean {
        if (homeNoticeViewpager?.touchIn(x, y) == true) {
            val pagerSize = homeNoticeViewpager?.adapter?.count ?: 0
            if (pagerSize > 1) {
                return true
            }
        }

        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvents(event: FollowUserEvent) {
    }

    /**
     * Each view model is fetched through getViewModel on first access, which happens in
     * initComponent.
     */
    private val homeNoticeViewModel: HomeNoticeViewModel by lazy {
        getViewModel(HomeNoticeViewModel::class.java)
    }

    private val homeMiniBannerViewModelV2: HomeMiniBannerViewModelV2 by lazy {
        getViewModel(HomeMiniBannerViewModelV2::class.java)
    }

    private val homeCustomizedBannerViewModel: HomeCustomizedBannerViewModel by lazy {
        getViewModel(HomeCustomizedBannerViewModel::class.java)
    }

    private val homeCustomOperateViewModel: HomeCustomOperateViewModel by lazy {
        getViewModel(HomeCustomOperateViewModel::class.java)
    }

    private val feedFollowUserViewControl: FeedFollowUserViewControl by lazy {
        getViewModel(FeedFollowUserViewControl::class.java)
    }

    private val productLabelViewModel: ProductLabelViewModel by lazy {
        getViewModel(ProductLabelViewModel::class.java)
    }

}

/*
 * Shows the home product list as a CategoryProductListFragment, with notice, mini-banner and
 * customized-banner view models bound to its view and reloaded together by refreshHomeData. That
 * reload runs when the page becomes visible, when a home tab refresh arrives, or when a
 * HomeFoundEvent of type "2" is posted. An AppBarLayout offset listener is added in bindViewModels
 * and removed in onDestroyView, and it allows pull-to-refresh only while the bar is fully
 * expanded. When the mini-banner load reports back through completeCallback, a one-time guide may
 * be laid over homeMiniBanner4. Lifecycle hooks and EventBus subscribers also send SHTracking
 * events, several only while the parent HomeFoundMasterFragment is visible and resumed.
 */
package com.zalnolix.android.app.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import butterknife.BindView

import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.google.android.material.appbar.AppBarLayout
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.MainActivity
import com.zalnolix.android.app.product.fragment.CategoryProductListFragment
import com.zalnolix.android.app.viewcontrol.home.AuctionViewLoadCompleteEvent
import com.zalnolix.android.app.viewcontrol.home.HomeCustomizedBannerViewModel
import com.zalnolix.android.app.viewcontrol.home.HomeMiniBannerViewModelV2
import com.zalnolix.android.app.viewcontrol.home.HomeNoticeViewModel
import com.zalnolix.android.app.viewcontrol.home.LoadCompleteCallback
import com.zalnolix.android.app.widget.guideview.GuideHomePersonnelRecommendComponent
import com.zalnolix.android.data.Product
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.HomeBottomMenuSelectEvent
import com.zalnolix.android.event.HomeFoundEvent
import com.zalnolix.android.event.TabRefreshPageEvent
import com.zalnolix.android.extensions.isFragmentGone
import com.zalnolix.android.extensions.isFragmentShowing
import com.zalnolix.android.fragment.PageLifeMode
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.annotation.Router

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Router
class HomeFragment : CategoryProductListFragment(), LoadCompleteCallback {

    @BindView(R.id.home_appbar)
    lateinit var appBarLayout: AppBarLayout

    @BindView(R.id.home_notice_group)
    lateinit var homeNoticeGroupView: View

    //主页新手引导蒙层
    private var guide: Guide? = null

    /**
     * Becomes true once an AuctionViewLoadCompleteEvent arrives and is never reset here.
     */
    private var auctionViewLoaded = false

    companion object {}

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    //通知ViewModel
    private val noticeViewModelLazy = lazy {
        getViewModel(
            HomeNoticeViewModel::class.java
        )
    }

    //MiniBanner广告
    private val miniBannerViewModelLazy = lazy {
        getViewModel(
            HomeMiniBannerViewModelV2::class.java
        )
    }

    //定制广告
    private val customizedBannerViewModelLazy = lazy {
        getViewModel(
            HomeCustomizedBannerViewModel::class.java
        )
    }

    /**
     * Read and written through PreferenceDelegate under this key, defaulting to true; the guide is
     * shown only while it is true, and the guide's onShown sets it to false.
     */
    private var personnelRecommendConfig by PreferenceDelegate("home_personnel_recommend_config", true)


    //仅在AppBar完全展开时允许下拉刷新
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        swipeRefreshLayout?.isEnabled = verticalOffset >= 0
    }

    override fun shouldLoadLazily(): Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Automatic fragment-life tracking is turned off; page-view events are instead sent
        // explicitly from onResume and onHomeBottomMenuSelectEvent.
        setAutoTrackFragmentLife(PageLifeMode.DISABLE)
        super.onActivityCreated(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun bindViewModels() {
        super.bindViewModels()
        // The three view models are bound to the root view before refreshHomeData starts their
        // loads; view!! throws if there is no view at this point.
        getHomeCustomizedBannerViewModel().bindView(view!!)
        getHomeMiniBannerViewModelV2().bindView(view!!)
        getHomeNoticeViewModel().bindView(view!!)
        refreshHomeData()
        // Each call adds the listener once, and onDestroyView removes it once.
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // The cast requires every bound item to be a Product, or it throws. An exposure event is
        // sent on every bind, so an item scrolled back into view is tracked again.
        val item = getDataList()[position] as Product
        val tracker =
            SHTracking("discovery_expose").attr("type", "商品")
                .attr("id", item.id)
                .attr("label", getString(R.string.home_found_product))
        tracker.track()
    }

    override fun viewModelCallBack(code: Int, eventMessage: String) {
        super.viewModelCallBack(code, eventMessage)
        // Callbacks that arrive after the fragment is gone are dropped, so showContent is not
        // called on it.
        if (this@HomeFragment.isFragmentGone()) {
            return
        }
        showContent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeFoundMenuSelectEvent(event: HomeFoundEvent) {
        event.type?.let {
            // Only type "2" reloads the data; a null type or any other value is ignored.
            if (TextUtils.equals(it, "2")) {
                refreshHomeData()
            }
        }
    }

    /**
     * Starts all three loads one after another without waiting on any of them. Only the
     * mini-banner load receives this fragment as its LoadCompleteCallback, which leads to
     * completeCallback.
     */
    private fun refreshHomeData() {
        getHomeNoticeViewModel().loadHomeNotices()
        getHomeMiniBannerViewModelV2().loadMiniBanners(this)
        getHomeCustomizedBannerViewModel().loadCustomizedAnnouncements()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeBottomMenuSelectEvent(event: HomeBottomMenuSelectEvent) {
        // A page view is tracked only when the home route is selected and this fragment is
        // resumed, visible and hosted in HomeFoundMasterFragment.
        if (TextUtils.equals(event.bottomMenuItem.routerPath, "/fragment/home/main") && isResumed() && isVisible() &&
            parentFragment is HomeFoundMasterFragment
        ) {
            val tracker =
                SHTracking("view_product_page", true).attr(
                    "label",
                    getString(R.string.home_found_product)
                )
            tracker.track()
        }

        // Selecting any other bottom menu item dismisses an open guide and drops the reference, so
        // the overlay does not stay over another tab.
        if (!TextUtils.equals(event.bottomMenuItem.routerPath, "/fragment/home/main")) {
            guide?.dismiss()
            guide = null
        }
    }

    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        super.onUserVisibilityChanged(isVisibleToUser)
        if (isVisibleToUser) {
            refreshHomeData()
            // Each time the page becomes visible, a HomeRefreshProduct is posted along with the
            // reload.
            EventBusUtils.post(HomeRefreshProduct("", null))
            if (
                parentFragment is HomeFoundMasterFragment
                && (parentFragment as HomeFoundMasterFragment).isVisible
                && (parentFragment as HomeFoundMasterFragment).isResumed
                && (parentFragment as HomeFoundMasterFragment).activity is MainActivity
            ) {
                val tracker =
                    SHTracking("refresh_discovery_page", true).attr(
                        "label",
                        getString(R.string.home_found_product)
                    )
                tracker.track()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuctionViewLoadCompleteEvent(event: AuctionViewLoadCompleteEvent) {
        auctionViewLoaded = true
    }

    override fun completeCallback() {
        // Runs when the mini-banner view model finishes loadMiniBanners(this), so the guide
        // decision waits until the banners are loaded.
        showPersonnelRecommendGuideView()
    }

    override fun onVisibilityChangedRefresh(isVisibleToUser: Boolean) {
        super.onVisibilityChangedRefresh(isVisibleToUser)
        // Reloads home data whether the page became visible or hidden.
        refreshHomeData()
    }

    override fun onTabRefreshPageEvent(event: TabRefreshPageEvent) {
        // Refresh events for other router paths are ignored here.
        if (TextUtils.equals(event.routerPath, "/fragment/home/main")) {
            refreshFromTab()
        }
    }

    private fun refreshFromTab() {
        // Expanding the bar first brings the offset back to 0, so the offset listener re-enables
        // swipeRefreshLayout before the spinner is shown.
        appBarLayout.setExpanded(true)
        swipeRefreshLayout?.isRefreshing = true
        refreshHomeData()
    }

    override fun onResume() {
        super.onResume()
        if (isResumed() && isVisible() && isFragmentShowing()) {
            val tracker =
                SHTracking("view_product_page", true).attr("label", getString(R.string.home_found_product))
            tracker.track()
        }
    }

    override fun onDestroyView() {
        // Removes the listener added in bindViewModels before the view is torn down.
        appBarLayout.removeOnOffsetChangedListener(offsetChangedListener)
        super.onDestroyView()
    }

    override fun trackScrollDown() {
        super.trackScrollDown()
        if (parentFragment is HomeFoundMasterFragment && (parentFragment as HomeFoundMasterFragment).isVisible && (parentFragment as HomeFoundMasterFragment).isResumed && (parentFragment as HomeFoundMasterFragment).activity is MainActivity
        ) {
            val tracker =
                SHTracking("scroll_down_discovery_page", true).attr(
                    "label",
                    getString(R.string.home_found_product)
                )
            tracker.track()
        }
    }

    private fun showPersonnelRecommendGuideView() {
        // The guide needs all of these: the fragment is alive and visible, homeMiniBanner4 exists
        // and is VISIBLE, and the flag is still true. The page check applies only under
        // HomeFoundMasterFragment, and there the current page must be 2.
        if (this.isFragmentGone()) {
            return
        }
        if (!isVisible) {
            return
        }
        val miniBanner4 = getHomeMiniBannerViewModelV2().homeMiniBanner4
        if (miniBanner4 == null) {
            return
        }
        miniBanner4.let {
            // When the banner is hidden, an existing guide is dismissed and cleared rather than
            // left pointing at it.
            if (it.visibility != View.VISIBLE) {
                guide?.dismiss()
                guide = null
                return
            }
            if (!personnelRecommendConfig) {
                return
            }
            val parent = parentFragment
            if (parent is HomeFoundMasterFragment) {
                if (parent.getCurrentPage() != 2) {
                    return
                }
            }
            // After the 500 ms delay, the fragment state, visibility and flag are checked again
            // because they can change while waiting; the banner visibility and page checks are not
            // repeated.
            it.postDelayed({
                if (this@HomeFragment.isFragmentGone()) {
                    return@postDelayed
                }
                if (!isVisible) {
                    return@postDelayed
                }
                if (!personnelRecommendConfig) {
                    return@postDelayed
                }
                val builder = GuideBuilder()
                builder.setTargetView(it)
                    .setAlpha(150)
                    .setHighTargetCorner(20)
                    .setHighTargetPadding(0)
                builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                    override fun onShown() {
                        // The flag is cleared on showing, not on dismissal, so even a guide closed
                        // at once does not return.
                        personnelRecommendConfig = false
                    }

                    override fun onDismiss() {
                    }
                })
                builder.addComponent(GuideHomePersonnelRecommendComponent())
                guide = builder.createGuide()
                // The guide is attached to the activity's layout_main view; activity!! throws if
                // the fragment has no activity here.
                guide?.show(this@HomeFragment.activity, this@HomeFragment.activity!!.findViewById(R.id.layout_main))
            }, 500)
        }
    }

    /**
     * Each view model is created through getViewModel on first access and then reused by the lazy
     * value.
     */
    private fun getHomeNoticeViewModel() = noticeViewModelLazy.value

    //获取 mini banner
    private fun getHomeMiniBannerViewModelV2() = miniBannerViewModelLazy.value

    private fun getHomeCustomizedBannerViewModel() = customizedBannerViewModelLazy.value
}

/*
 * Shows a market page with an app bar, a pull-to-refresh layout, a pager and a search box, all
 * driven by a product label view model. initComponent registers the app-bar offset listener, binds
 * the view model to the root view and the child fragment manager, and runs the first label
 * refresh. A swipe and a matching tab-refresh event both refresh the labels and post a
 * product-list refresh event on the event bus. The spinner is cleared when the view model reports
 * back through viewModelCallBack.
 */
package com.zalnolix.android.app.fragment

import android.text.TextUtils
import android.widget.FrameLayout

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.OnClick

import com.google.android.material.appbar.AppBarLayout
import com.zalnolix.android.app.R
import com.zalnolix.android.app.search.SearchPageHelper
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.home.B2CProductLabelViewModel
import com.zalnolix.android.data.hashConfig
import com.zalnolix.android.data.UnUsedCouponsClickEvent
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.TabRefreshPageEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.widget.HSViewPager

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class B2CMarketFragment : BaseFragment() {
    @BindView(R.id.app_bar)
    @JvmField
    var appBarLayout: AppBarLayout? = null

    @BindView(R.id.comment_swipe_refresh)
    @JvmField
    var commentSwipeRefresh: SwipeRefreshLayout? = null

    @BindView(R.id.home_view_pager)
    @JvmField
    var homeViewPager: HSViewPager? = null

    @BindView(R.id.search_edit_frame)
    @JvmField
    var search_edit_frame: FrameLayout? = null

    // Pull-to-refresh is only allowed while the app bar is fully expanded
    private val onOffsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
            // Once the fragment is detached, offset changes no longer touch the refresh layout.
            if (isDetached) return
            // AppBarLayout reports 0 when fully expanded and negative values as it collapses, so
            // an offset of -120 turns refresh off.
            commentSwipeRefresh?.isEnabled = (verticalOffset >= 0)
        }
    }

    /**
     * The view model is fetched on first access, and the cast assumes getViewModel returns a
     * B2CProductLabelViewModel.
     */
    private val productLabelViewModel: B2CProductLabelViewModel by lazy { getViewModel(B2CProductLabelViewModel::class.java) as B2CProductLabelViewModel }

    override fun initComponent() {
        super.initComponent()

        appBarLayout?.addOnOffsetChangedListener(onOffsetChangedListener)

        // requireView throws if no view exists yet, so initComponent has to run after the layout
        // is inflated.
        val view = requireView()
        productLabelViewModel.bindView(view, childFragmentManager)
        // A swipe refreshes the labels here and tells product-list subscribers through the event
        // bus, the same pair that onTabRefreshPageEvent runs.
        commentSwipeRefresh?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                productLabelViewModel.refreshHomeProductLabel()
                EventBusUtils.sendEvent(RefreshHomeB2CProductListEvent("B2C商城商品列表刷新"))
            }
        })
        productLabelViewModel?.setRefreshLayout(commentSwipeRefresh)
        productLabelViewModel.refreshHomeProductLabel()

        // The hashConfig flag picks which of the two search box backgrounds is shown.
        if (hashConfig()) {
            search_edit_frame?.setBackgroundResource(R.drawable.on_off_home_search_edit_background)
        } else {
            search_edit_frame?.setBackgroundResource(R.drawable.home_search_edit_background)
        }
    }

    @OnClick(R.id.search_key_word)
    fun search() {
        // If ViewUtils.checkClick rejects the click, no tracking or navigation happens.
        if (!ViewUtils.checkClick(R.id.search_key_word)) return
        ComplexTrackHelper.homePageProductSearchClick()
        ComplexTrackHelper.homePageProductClickSearchBox("商城页")
        SearchPageHelper.toSearchHome(SearchScene.fromProductModule())
    }

    override fun viewModelCallBack(eventCode: Int, eventMessage: String) {
        super.viewModelCallBack(eventCode, eventMessage)
        // Every view-model callback stops the spinner, whatever the eventCode, so both success and
        // failure end the refresh.
        commentSwipeRefresh?.isRefreshing = false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_market_b2c
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnUsedCouponsClickEvent(event: UnUsedCouponsClickEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabRefreshPageEvent(event: TabRefreshPageEvent) {
        // The event only acts when it targets this router path and the fragment is alive, resumed
        // and visible, so a hidden tab ignores it.
        if (TextUtils.equals(event.fragmentRouter, "/fragment/home/main") && !destroy() && isResumed && isVisible) {
            appBarLayout?.let { ViewUtils.scrollToTop(it) }
            // The spinner is turned on by hand because this refresh does not come from a swipe,
            // and viewModelCallBack turns it off later.
            commentSwipeRefresh?.isRefreshing = true
            productLabelViewModel.refreshHomeProductLabel()
            EventBusUtils.sendEvent(RefreshHomeB2CProductListEvent("B2C商城商品列表刷新"))
        }
    }
}

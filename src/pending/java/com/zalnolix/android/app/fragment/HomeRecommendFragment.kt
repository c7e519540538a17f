/*
 * Shows the home recommendation feed as a waterfall list on top of FoundWaterfallFlowFragment,
 * which fetches pages through createObservable and parseResponse and renders rows with the layout
 * and view type picked here. A mini-banner view model is bound to the root view in setupView and
 * reloaded on visibility changes and bus events. Its completion callback may then show a one-time
 * guide overlay, whose shown state is stored in a preference. Several analytics events are sent,
 * but only while the parent HomeFoundMasterFragment is visible, resumed and hosted by
 * MainActivity. Item exposures are also reported as rows are bound.
 */
package com.zalnolix.android.app.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.view.isVisible
import butterknife.BindView
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.google.android.material.appbar.AppBarLayout
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.MainActivity
import com.zalnolix.android.app.product.fragment.FoundWaterfallFlowFragment
import com.zalnolix.android.app.utils.DeviceUtils
import com.zalnolix.android.app.viewcontrol.home.HomeFoundMiniBannerViewModelV3
import com.zalnolix.android.app.viewcontrol.home.LoadCompleteCallback
import com.zalnolix.android.app.widget.guideview.GuideHomePersonnelRecommendComponent
import com.zalnolix.android.data.HomeFoundBean
import com.zalnolix.android.event.HomeBottomMenuSelectEvent
import com.zalnolix.android.event.HomeFoundEvent
import com.zalnolix.android.extensions.isDestroy
import com.zalnolix.android.fragment.PageLifeMode
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.tracking.UMAIAnalytics
import com.zalnolix.android.util.CommonUtils
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.umeng.airec.RecAgent
import com.tellalor.android.router.annotation.Router
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

@Router
class HomeRecommendFragment : FoundWaterfallFlowFragment<List<HomeFoundBean>>(),LoadCompleteCallback{
    @BindView(R.id.home_recommend_appbar)
    lateinit var appBarLayout: AppBarLayout

    /**
     * Item ids already reported to UMAIAnalytics. Only onAdapterBindViewHolder adds to this list
     * and this class never clears it, so each id is reported there at most once per fragment
     * instance.
     */
    private val recommendedItemIds = mutableListOf<String>()

    /**
     * Created on first access, which in setupView is bindView, before any loadData call.
     */
    private val homeMiniBannerViewModelV2: HomeFoundMiniBannerViewModelV3 by lazy {
        getViewModel(HomeFoundMiniBannerViewModelV3::class.java)
    }
    /**
     * loadData hands this fragment to loadMiniBanners as its LoadCompleteCallback, so a finished
     * banner load can lead on to the guide.
     */
    override fun completeCallback() {
        showGuideIfNeeded()
    }

    private fun loadData() {
        homeMiniBannerViewModelV2.loadMiniBanners(this)
    }

    /**
     * Stored flag that defaults to true. It turns false once the guide has been shown, which keeps
     * the guide from appearing again on later runs.
     */
    private var personnelRecommendConfig: Boolean by PreferenceDelegate("personnel_recommend_config", true)

    private var guide: Guide? = null

    // Shows the personnel recommend guide on the mini banner while the setting still allows it
    private fun showGuideIfNeeded() {
        if (isDestroy()) return
        if (!this.isVisible) return
        // The guide is limited to page 0 of a HomeFoundMasterFragment parent; under any other
        // parent this check is skipped.
        var parentFragment = parentFragment
        if (parentFragment is HomeFoundMasterFragment) {
            if (parentFragment.currentPage != 0) {
                return
            }
        }
        if (!personnelRecommendConfig) return
        // A null top view counts as hidden, so the guide is skipped.
        if (homeMiniBannerViewModelV2.homeMiniBannerTopView?.isVisible != true) return
        val imageView = homeMiniBannerViewModelV2.homeMiniImageView4 ?: return
        // The checks are repeated after the 500 ms delay because the fragment may have been
        // destroyed or hidden in the meantime. An earlier queued post may also have shown the
        // guide already and cleared the flag.
        imageView.postDelayed({
            if (isDestroy()) return@postDelayed
            if (!isVisible) return@postDelayed
            if (!personnelRecommendConfig) {
                return@postDelayed
            }
            // The target is read from the view model again when the delay ends, rather than
            // reusing the captured imageView.
            guide = GuideBuilder()
                .setTargetView(homeMiniBannerViewModelV2.homeMiniImageView4)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(0)
                .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                    override fun onShown() {
                        // Cleared on show, not on dismiss, so any post still queued and any later
                        // session both stop at the flag check.
                        personnelRecommendConfig = false
                    }

                    override fun onDismiss() {
                    }
                })
                .addComponent(GuideHomePersonnelRecommendComponent())
                .createGuide()
            // The overlay is attached to the host activity's layout_main container.
            guide?.show(this.activity, activity!!.findViewById<ViewGroup>(R.id.layout_main))
        }, 500)
    }

    /**
     * A null body becomes an empty list, so the base class never gets null from here.
     */
    override fun parseResponse(response: Response<List<HomeFoundBean>>): List<HomeFoundBean>? {
        return response.body() ?: ArrayList()
    }

    override fun onPageVisibilityChanged(visible: Boolean) {
        super.onPageVisibilityChanged(visible)

        if (!visible) return
        val parent = parentFragment
        if (parent !is HomeFoundMasterFragment) return
        // Same gate as onResume and onScrolledDown: the event is tracked only when the parent is
        // visible, resumed and inside MainActivity.
        if (parent.isVisible && parent.isResumed() && parent.activity is MainActivity) {
            SHTracking("refresh_discovery_page", true)
                .add("label", getString(R.string.home_recomend)).track()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend
    }

    /**
     * bindView must run before loadData so that the view model holds the views the banner results
     * and guide checks use.
     */
    override fun setupView() {
        refreshLayout?.isRefreshing = true
        setListOptions(true, true)
        initRecyclerView()
        homeMiniBannerViewModelV2.bindView(view!!)
        loadData()
        appBarLayout.addOnOffsetChangedListener(appBarOffsetListener )
    }

    /**
     * AppBarLayout reports 0 when fully expanded and a negative offset as it collapses. For
     * example, -120 disables pull-to-refresh and 0 enables it again, so a refresh gesture only
     * works with the bar fully open. This is initialized during construction, so it is already set
     * when setupView adds it.
     */
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        refreshLayout?.isEnabled = verticalOffset>=0
    }
    override fun isPullToRefreshEnabled(): Boolean = true

    override fun getEmptyMessage(): String {
        return "没有相关数据"
    }

    override fun getAdapterItemViewType(position: Int): Int {
        // The row's own type field serves as the adapter view type.
        return mDatas[position].type
    }

    override fun getAdapterLayoutId(position: Int): Int {
        // The position is compared with indices taken from FoundWaterfallFlowFragment, and any
        // position that matches none of them gets the default layout. If two getters return the
        // same index, the branch listed first wins.
        return when(position){
            FoundWaterfallFlowFragment.getRefreshProductDiverIndex() -> {
                R.layout.layout_pull_foo
            }
            FoundWaterfallFlowFragment.getBannerProductDiverIndex() -> {
                R.layout.layout_pull_oof
            }
            FoundWaterfallFlowFragment.getExponentProductDiverIndex() -> {
                R.layout.layout_pull_toooo
            }
            FoundWaterfallFlowFragment.getWorkProductDiverIndex() -> {
                R.layout.layout_pull_ot
            }
            FoundWaterfallFlowFragment.getBillProductDiverIndex() -> {
                R.layout.layout_pull_oooot
            }
            FoundWaterfallFlowFragment.getProductDiverIndex() -> {
                R.layout.layout_pull_to
            }
            else -> {
                R.layout.layout_pull_ooo
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Set before super so the base class already sees automatic page-life tracking disabled
        // when it runs.
        setAutoTrackFragmentLife(PageLifeMode.DISABLE)
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // Only product items and recommend-type content are reported; every other item in the row
        // is skipped.
        mDatas[position].items.forEach { item ->
            if (item.is_product
                || TextUtils.equals(item.type,
                    CONTENT_TYPE_RECOMMEND)
            ) {
                val airec = item.airec
                if (!recommendedItemIds.contains(airec.itemId)) {
                    var spm1:String
                    var spm2:String
                    // Both trace values must be non-empty; if either is empty, "1" is sent for
                    // both fields.
                    if (!TextUtils.isEmpty(airec.traceId) && !TextUtils.isEmpty(airec.traceInfo)){
                        spm1 = airec.traceId
                        spm2 = airec.traceInfo
                    }else{
                        spm1 = "1"
                        spm2 = "1"
                    }
                    UMAIAnalytics.track(spm1,spm2, airec.itemId, airec.itemType, RecAgent.BHV_EVT_TYPE.expose, "","101","1", HashMap())
                    // Recorded after tracking, so binding the same item again skips UMAIAnalytics.
                    recommendedItemIds.add(airec.itemId)
                }
                // Recommend-type content gets the first label and products get the second.
                var stringType: String = if (TextUtils.equals(item.type, CONTENT_TYPE_RECOMMEND)) "笔记" else "商品"
                // Not deduplicated: this event is sent every time the row is bound, including on
                // rebinds while scrolling.
                SHTracking("discovery_expose").add("type", stringType).add("id", airec.itemId).add("label", getString(R.string.home_recomend)).track()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onVisibilityChanged(visibility: Boolean) {
        super.onVisibilityChanged(visibility)
        // Banners reload on every visibility change, when hiding as well as when showing.
        loadData()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeBottomMenuSelectEvent(event: HomeBottomMenuSelectEvent) {
        // Only the home bottom-menu entry matters, and only while this fragment is resumed and
        // visible.
        if (!TextUtils.equals(event.menuBean.path, "/fragment/home/main")) return
        if (!isResumed || !isVisible) return
        loadData()
        val parentFragment = parentFragment
        if (parentFragment is HomeFoundMasterFragment) {
            LoggerManager.log("FoundMaster", "HomeRecommend---onHomeBottomMenuSelectEvent")

            SHTracking("view_recommended_page", true)
                .add("label", getString(R.string.home_recomend)).track()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeFoundMenuSelectEvent(event: HomeFoundEvent) {
        // Only events whose type is "0" reload the banners.
        if (!TextUtils.equals(event.type, "0")) return
        loadData()
    }

    override fun onResume() {
        super.onResume()
        if (!isVisible) return
        val parent = parentFragment
        if (parent !is HomeFoundMasterFragment) return
        if (parent.isVisible && parent.isResumed() && parent.activity is MainActivity) {
            SHTracking("view_recommended_page", true)
                .add("label", getString(R.string.home_recomend)).track()
        }
    }

    override fun createObservable(): Observable<retrofit2.Response<List<HomeFoundBean>>> {
        // A logged-in user is identified by user id. Otherwise the Android id is used, falling
        // back to a simulated device id when it is empty, and the chosen value is encrypted before
        // the request. indexId comes from the base class and is sent as a string.
        return WebService.api.getRecommendationsWithPopularBrands(
            CommonUtils.encryptUserId(
                if (UserAccountManager.isLogin) {
                    UserAccountManager.userIdString.toString()
                } else {
                    val real = DeviceUtils.getAndroidId().toString()
                    if (TextUtils.isEmpty(real)) DeviceUtils.getSimulatedUniqueDeviceIdentifier().toString() else real
                }
            ), indexId.toString()
        )
    }

    override fun onScrolledDown() {
        super.onScrolledDown()
        val parent = parentFragment
        if (parent !is HomeFoundMasterFragment) return
        if (parent.isVisible && parent.isResumed() && parent.activity is MainActivity) {
            SHTracking("scroll_down_discovery_page", true)
                .add("label", getString(R.string.home_recomend)).track()
        }
    }

    override fun viewModelCallBack(code: Int, eventMessage: String) {
        super.viewModelCallBack(code, eventMessage)
        // Content is shown after the base handling unless the fragment has already been destroyed.
        if (isDestroy()) return
        showContent()
    }
}

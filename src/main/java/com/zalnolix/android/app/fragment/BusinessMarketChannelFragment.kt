/*
 * Shows one market channel tab: a notice pager, a customized banner, an operate section on the
 * recommend tab only, and a two-column product list loaded by page. refreshLayout starts the
 * section loads and sets a countdown of pending loads. Each view-model callback and each product
 * success or failure counts one load down; at zero the loading cover gives way to content, with an
 * empty message if every section is empty. The first resume with no data and a refresh event both
 * start this cycle. On touch down, both enclosing pagers are told whether the touch is on a
 * multi-page notice pager.
 */
package com.zalnolix.android.app.fragment

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import butterknife.BindView
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterB2cProductBindingImpl
import com.zalnolix.android.app.product.UIProduct
import com.zalnolix.android.app.product.UIProductHelper
import com.zalnolix.android.app.product.fragment.ProductWaterfallFlowFragment
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.viewcontrol.home.HomeCustomOperateViewModel
import com.zalnolix.android.app.viewcontrol.home.HomeCustomizedBannerViewModel
import com.zalnolix.android.app.viewcontrol.home.HomeNoticeViewModel
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.HomeProductLabel
import com.zalnolix.android.data.Product
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.touchIn
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.HSViewPager
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response
import kotlin.random.Random

class BusinessMarketChannelFragment : ProductWaterfallFlowFragment<AdapterB2cProductBindingImpl, BaseServiceData<List<Product>>>() {
    /**
     * Both pagers are set in initComponent from the parent fragments and stay null unless this
     * fragment sits in a B2CMarketFragment, or in a B2CMarketFragment inside a HomeMasterFragment.
     */
    private var homeMasterViewPager: HSViewPager? = null
    private var parentViewPager: HSViewPager? = null

    @JvmField
    @BindView(R.id.home_product_list_consecutive_scroller_layout)
    var homeProductListConsecutiveScroller: ConsecutiveScrollerLayout? = null

    @JvmField
    @BindView(R.id.home_notice_viewpager)
    var homeNoticeViewpager: HSViewPager? = null

    @JvmField
    @BindView(R.id.show_message)
    var showMessage: HSTextView? = null
    /**
     * Read from the extras under "HomeProductLabel"; its name goes to the product requests and its
     * id to the notice and banner loads.
     */
    private val homeProductLabel: HomeProductLabel? by extraDelegate("HomeProductLabel")
    /**
     * True only when the label name equals "推荐"; being lazy, the answer is fixed at first read.
     */
    private val recommendTab by lazy {homeProductLabel?.name == "推荐"}

    /**
     * Sent as the seed of the paged product request and renewed on each pull refresh, so all pages
     * of one refresh share one seed, drawn from 0 up to but not including Int.MAX_VALUE.
     */
    var noPullRefreshKotlinSeed = Random.nextInt(0, Int.MAX_VALUE)


    /**
     * Starts true so isDataEmpty holds before the first product response arrives.
     */
    var isProductListEmpty = true

    private val homeNoticeViewModel: HomeNoticeViewModel by lazy {
        getViewModel(HomeNoticeViewModel::class.java)
    }

    private val homeCustomizedBannerViewModel: HomeCustomizedBannerViewModel by lazy {
        getViewModel(HomeCustomizedBannerViewModel::class.java)
    }

    private val homeCustomOperateViewModel: HomeCustomOperateViewModel by lazy {
        getViewModel(HomeCustomOperateViewModel::class.java)
    }

    // Number of pending loads before the loading cover is replaced by the content
    var waitRequestCount = 0
    /**
     * isFirstResume is cleared only when the first load runs, so if the list already has data on
     * first resume, the check repeats on later resumes.
     */
    private var isFirstResume = true
    override fun getLayoutId(): Int {
        return R.layout.fragment_business_market_channel
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun supportViewCreateAutoLoadData(): Boolean {
        return false
    }

    override fun initComponent() {
        super.initComponent()
        val fragment = this.parentFragment
        if (fragment is B2CMarketFragment) {
            parentViewPager = fragment.homeViewPager
            val masterFragment = fragment.parentFragment
            if (masterFragment is HomeMasterFragment) {
                homeMasterViewPager = masterFragment.masterViewPager
            }
        }
        // Passes the outer scroller's scroll state to the recycler view, because it is the outer
        // layout that scrolls.
        homeProductListConsecutiveScroller?.setOnVerticalScrollChangeListener { view, scrollY, oldScrollY, scrollState ->
            this.recyclerView?.onScrollStateChanged(scrollState)
        }
        homeNoticeViewModel.bindView(requireView())
        homeCustomizedBannerViewModel.bindView(requireView())
        // The lambda reads tabLabel each time it is called, not once here.
        homeCustomizedBannerViewModel.trackLabel = { tabLabel }

        homeCustomOperateViewModel.bindView(requireView())
        homeCustomOperateViewModel.trackLabel = {tabLabel}

        initRecyclerView(false, true)
        setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        recyclerView?.setLimitNumberToCallLoadMore(5)
        // The retry action goes through onPullRefresh, so it also draws a new seed.
        setRetryMessageClick { onPullRefresh() }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume && currentDataList.size == 0) {
            refreshLayout()
            // refreshLayout runs first so the countdown is set before any product result can count
            // down.
            onPullRefresh(false)
            isFirstResume = false
        }
    }

    override fun onPullRefresh(fromUserPullView: Boolean) {
        // The seed is renewed before the base refresh, so the new request already carries it.
        noPullRefreshKotlinSeed = Random.nextInt(0, Int.MAX_VALUE)
        super.onPullRefresh(fromUserPullView)
    }

    override fun onBusinessProductClickListener(view: View, position: Int, product: Product) {
        super.onBusinessProductClickListener(view, position, product)
        ComplexTrackHelper.homeClickHomepageProduct(product, position, tabLabel)
    }

    /**
     * With a label whose getTabName gives "X" this reads "商城-X"; with no label the template prints
     * "null".
     */
    val tabLabel: String get() =  "商城-${homeProductLabel?.getTabName()}"

    override fun getApiService(): Observable<Response<BaseServiceData<List<Product>>>>  =
            WebService.getAPIService().getMarketProducts(from.toString(), tabName = this.homeProductLabel?.name ?: "")

    override fun getApiServiceV2(): Observable<BaseServicePaginationData<Product>> =
        WebService.getAPIService().getMarketProductsV2(page.toString(), from.toString(), tabName = this.homeProductLabel?.name ?: "", seed = noPullRefreshKotlinSeed.toString())

    private fun refreshLayout() {
        // Notices, banner and product list; the recommend tab also loads the operate section
        waitRequestCount = if (isRecommendTab()) 4 else 3

        // The cover appears only when nothing is on screen, so refreshing shown content keeps it
        // visible.
        if (isDataEmpty) {
            showCoverLoading()
        }
        homeNoticeViewModel.loadB2CHomeNotices(this.homeProductLabel?.id ?: "")
        homeCustomizedBannerViewModel.loadB2CMarketCustomized(this.homeProductLabel?.id ?: "")
        if(isRecommendTab()) {
            homeCustomOperateViewModel.loadB2CCustomizedOperate()
        }
    }

    override fun viewModelCallBack(eventCode: Int, eventMessage: String) {
        super.viewModelCallBack(eventCode, eventMessage)
        // After destroy the countdown is left alone and no view is touched.
        if (destroy()) {
            return
        }
        // Decrements before comparing; extra callbacks push it below zero and simply show content
        // again. Example: 3, 2, 1, then 0 shows content.
        if (--waitRequestCount <= 0) {
            showContent()
            if (isDataEmpty) {
                showMessage(getEmptyMessage())
            }
        }
    }

    override fun getResponseProductList(response: Response<BaseServiceData<List<Product>>>): MutableList<Product> {
        // A null body or null data yields an empty list, which productListSuccess treats as the
        // last page.
        return response.body()?.data?.toMutableList() ?: mutableListOf()
    }

    override fun onSuccess(response: Response<BaseServiceData<List<Product>>>) {
        val code = response.code()
        // Needs both a 2xx code and isSuccessful; anything else goes to onFailure with the default
        // error.
        if (200 <= code && 299 >= code) {
            if (response.isSuccessful) {
                val products = getResponseProductList(response)
                productListSuccess(UIProductHelper.productsToUIProducts(products))
            } else {
                onFailure(HttpError.getDefault())
            }
        } else {
            onFailure(HttpError.getDefault())
        }
    }

    override fun onSuccessV2(response: BaseServicePaginationData<Product>) {
        if (response.isSuccess) {
            val products = getResponseProductListV2(response)
            val uiProducts = UIProductHelper.productsToUIProducts(products)
            // The response's noMorePage result is passed on; if data is null, emptiness of the
            // page decides instead.
            productListSuccess(uiProducts, response.data?.noMorePage())
        } else {
            onFailure(HttpError.getDefault())
        }
    }

    private fun productListSuccess(products: MutableList<UIProduct>, nextPage: Boolean? = null) {
        val productSize: Int = products.size
        val listSize = currentDataList.size
        // Example: with no flag given, a page of 0 products gives noMore true, and a page of 8
        // gives false.
        val noMore = nextPage ?: products.isEmpty()
        setAdapterData(products, from > 0, false, noMore)
        // Only an empty first page (from 0) marks the list empty; an empty later page leaves it
        // false.
        isProductListEmpty = from == 0 && products.size == 0
        if(isProductListEmpty) {
            showProductErrorMessage("该频道暂无商品")
        } else {
            showProductList()
        }
        // The product load counts as one of the pending loads in the countdown.
        viewModelCallBack(0, "")
    }

    override fun onFailure(error: HttpError) {
        productListFailure(error.showErrorMessage)
    }

    override fun onConnectError(message: String) {
        productListFailure(message)
    }

    private fun productListFailure(message: String) {
        // Content is shown at once on failure, before the countdown reaches zero; the callback
        // below still counts this load down.
        showContent()
        if (this.currentDataList.size == 0) {
            showProductErrorMessage(message)
        } else {
            showProductList()
        }
        // Items already shown keep the list from being marked empty, even though the request
        // failed.
        isProductListEmpty = this.currentDataList.size == 0
        viewModelCallBack(-1, message)
    }

    private fun showProductErrorMessage(message: String) {
        recyclerView?.visibility = View.GONE
        showMessage?.visibility = View.VISIBLE
        showMessage?.text = message
    }

    private fun showProductList() {
        recyclerView?.visibility = View.VISIBLE
        showMessage?.visibility = View.GONE
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHomeProductListEvent(event: RefreshHomeB2CProductListEvent) {
        // Only the resumed tab reacts: it scrolls to the top, requests products, then reloads the
        // sections and resets the countdown.
        if (isResumed) {
            homeProductListConsecutiveScroller?.scrollTo(0, 0)
            onPullRefresh()
            refreshLayout()
        }
    }

    /**
     * Includes the operate section even on tabs that never load it.
     */
    private val isDataEmpty: Boolean get() = homeNoticeViewModel.dataIsEmpty() &&
            homeCustomizedBannerViewModel.dataIsEmpty() &&
            homeCustomOperateViewModel.dataIsEmpty() &&
            isProductListEmpty

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Only a touch down while this fragment and its parent are resumed, and the parent
        // visible, updates the pager flags, so the value holds for the rest of the gesture; the
        // base result is always returned.
        if (parentFragment != null && parentFragment!!.isResumed && parentFragment != null && parentFragment!!.isVisible) {
            if (ev.action == MotionEvent.ACTION_DOWN && isResumed) {
                val touchRecyclerImageItem = isTouchRecyclerImageItem(ev.x, ev.y)
                parentViewPager?.interceptPagerEvent = touchRecyclerImageItem
                homeMasterViewPager?.interceptPagerEvent = touchRecyclerImageItem
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    private fun isTouchRecyclerImageItem(x: Float, y: Float): Boolean {
        // Elvis binds tighter than &&, so this is (touchIn, or false) and a page count above 1.
        // Example: a touch inside a notice pager with one page gives false.
        return homeNoticeViewpager?.touchIn(x, y) ?: false &&
                (homeNoticeViewpager?.adapter?.count ?: 0) > 1

    }

    private fun isRecommendTab() = recommendTab

}

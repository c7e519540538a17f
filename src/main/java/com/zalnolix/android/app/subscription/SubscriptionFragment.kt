/*
 * Shows products from the brands the signed-in user follows, with separate layouts for signed-out
 * users and for users who follow no brands. initComponent binds the brand strip and the sort and
 * feature filter controls, registers for filter changes, then calls loadFollowBrands. The
 * presenter's onSuccess or onFailure hands the brands to followBrandsViewControl and then either
 * clears the list or calls loadProducts. The request body is built from the selected brands, the
 * stored sort and the feature flag, plus a random seed. showContent picks one of three layouts
 * from the sign-in state and whether any brands are followed. Event bus events, filter callbacks
 * and brand selection all lead back into a refresh.
 */
package com.zalnolix.android.app.subscription

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView
import butterknife.OnClick

import com.binioter.guideview.GuideBuilder
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.fragment.RefreshHomeProductListEvent
import com.zalnolix.android.app.fragment.filter.ProductFilterConfig
import com.zalnolix.android.app.helper.OnProductFilterChangeCallback
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.app.product.UIProduct
import com.zalnolix.android.app.product.fragment.CategoryProductListFragment
import com.zalnolix.android.app.search.SearchProductFilterSortStore
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.search.SearchFilterFeatureViewModel
import com.zalnolix.android.app.viewcontrol.search.SearchFilterSortViewModel
import com.zalnolix.android.app.viewcontrol.search.SearchProductFilterSortCallback
import com.zalnolix.android.app.viewcontrol.subscription.FollowBrandsViewControl
import com.zalnolix.android.app.viewcontrol.subscription.SelectBrandCallback
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView
import com.zalnolix.android.app.widget.guideview.GuideSubscriptionComponent
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.Product
import com.zalnolix.android.dictionary.SortDictionary
import com.zalnolix.android.app.fragment.FollowBrandsEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.presenter.FollowBrandCallback
import com.zalnolix.android.presenter.UserFollowBrandPresenter
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSProgressBar
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import io.reactivex.Observable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

import kotlin.random.Random

class SubscriptionFragment :
    CategoryProductListFragment(),
    FollowBrandCallback,
    OnProductFilterChangeCallback,
    SearchProductFilterSortCallback,
    SelectBrandCallback {

    /**
     * Brands picked in the brand strip through updateSelectBrand. When it is empty, the request
     * asks for all followed brands instead. onFollowBrandsEvent removes entries the user no longer
     * follows.
     */
    private var selectBrandList: MutableList<Brand> = ArrayList()

    @BindView(R.id.home_subscription_consecutive_scroller_layout)
    @JvmField
    var homeSubscriptionProductListConsecutiveScroller: ConsecutiveScrollerLayout? = null

    @BindView(R.id.subscription_follow_brands_empty)
    @JvmField
    var subscriptionFollowBrandsEmptyLayout: View? = null

    @BindView(R.id.subscription_login_layout)
    @JvmField
    var subscriptionLoginLayout: View? = null

    @BindView(R.id.subscription_recycle_view)
    @JvmField
    var subscriptionRecycleView: SlidingHorizontalRecyclerView? = null

    @BindView(R.id.subscription_recycle_view_layout)
    @JvmField
    var subscriptionRecycleViewLayout: View? = null

    /**
     * This fragment does not load at view creation; products are requested through
     * loadFollowBrands and the presenter callbacks, after the followed brands are known.
     */
    override fun supportViewCreateAutoLoadData(): Boolean {
        return false
    }

    override fun supportPullRefreshEnabled(): Boolean {
        return false
    }

    override fun supportSpecialOffset(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_subscription
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    private val searchFilterSortViewModel: SearchFilterSortViewModel by lazy {
        getViewModel(SearchFilterSortViewModel::class.java)
    }

    private val searchFilterFeatureViewModel: SearchFilterFeatureViewModel by lazy {
        getViewModel(SearchFilterFeatureViewModel::class.java)
    }

    private val followBrandsViewControl: FollowBrandsViewControl by lazy {
        getViewModel(FollowBrandsViewControl::class.java)
    }

    private val userFollowBrandPresenter: UserFollowBrandPresenter by lazy {
        // Passing this makes onSuccess and onFailure below the receivers of the presenter's
        // results. The cast throws if the fragment's lifecycle is not a LifecycleRegistry.
        UserFollowBrandPresenter(lifecycle as LifecycleRegistry, this)
    }

    override fun initComponent() {
        super.initComponent()

        // Paired with unregisterCallbacks in onDestroyView, so onProductFilterChange is only
        // delivered while this view exists.
        ProductFilterManager.registerCallbacks(this)

        // The outer consecutive scroller does the scrolling, so its scroll state is passed on to
        // the inner product recyclerView.
        homeSubscriptionProductListConsecutiveScroller?.setOnVerticalScrollChangeListener { _, _, _, scrollState ->
            recyclerView?.onScrollStateChanged(scrollState)
        }

        // Both the brand strip and the filter controls must be bound before loadFollowBrands,
        // because showContent reads followBrandsViewControl and toggles searchFilterSortViewModel
        // visibility.
        followBrandsViewControl.bindView(requireView())
        followBrandsViewControl.selectBrandCallback = this

        searchFilterSortViewModel.bindView(
            requireView(),
            ProductFilterConfig(supportPriceOrder = false),
            getFilterPageId(),
            true
        )
        searchFilterFeatureViewModel.bindView(
            requireView(),
            getFilterPageId(),
            false
        )
        searchFilterSortViewModel.searchProductFilterSortCallback = this
        searchFilterFeatureViewModel.searchProductFilterSortCallback = this

        loadFollowBrands()
    }

    override fun onProductClickListener(view: View, position: Int, product: Product) {
        super.onProductClickListener(view, position, product)
        // Only positions inside currentDataList are tracked; any later position returns after the
        // base click handling.
        if (position >= currentDataList.size) {
            return
        }

        ComplexTrackHelper.subscriptionClickProduct(product)
    }

    /**
     * Stored preference that starts as true and is set to false once the guide has been shown, so
     * the guide appears at most once per stored value.
     */
    private var mySubscriptionBrandShow by PreferenceDelegate("my_subscription_brand_config", true)

    /**
     * Highlights the brand strip with a guide overlay, but only while the flag is set and the
     * fragment is neither destroyed nor hidden.
     */
    private fun showSubscriptionBrandGuideView() {
        if (destroy(this)) return
        if (mySubscriptionBrandShow) {
            if (destroy(this)) {
                return
            } else if (!isVisible) {
                return
            }
            val builder = GuideBuilder()
            builder.setTargetView(subscriptionRecycleView)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(0)
            builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                    // The flag is cleared only when the guide actually appears, so a guide that
                    // fails to show is offered again next time.
                    mySubscriptionBrandShow = false
                }

                override fun onDismiss() {
                }
            })

            builder.addComponent(GuideSubscriptionComponent())

            val guide = builder.createGuide()
            guide?.setShouldCheckLocInWindow(true)
            guide?.show(activity)
        }
    }

    @OnClick(R.id.subscription_to_login)
    fun subscriptionToLogin() {
        if (!ViewUtils.checkClick(R.id.subscription_to_login)) {
            return
        }

        WhaleRouter.build("/activity/login/main")
            .navigate()
    }

    @OnClick(R.id.subscription_to_follow_brands)
    fun subscriptionBrands() {
        if (!ViewUtils.checkClick(R.id.subscription_to_follow_brands)) {
            return
        }

        ComplexTrackHelper.subscriptionClickAddBrands()

        WhaleRouter.build("/activity/main/select/attention/brands")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/main/select/attention/brands")
            .withString("com.zalnolix.android.app.IntentExtra.SELECT_BRAND_FROM", "1")
            .navigate(HSApplication.getInstance())
    }

    /**
     * showContent runs first, so the layout matches the current sign-in state before any brands
     * arrive. Signed-out users never reach the presenter and stay on the login layout.
     */
    private fun loadFollowBrands() {
        showContent()

        if (UserAccountManager.isAuthenticated()) {
            userFollowBrandPresenter.loadFollowBrands()
        }
    }

    override fun loadProducts() {
        // Products are fetched only for a signed-in user with at least one followed brand.
        // Otherwise showContent shows the login or empty layout instead of requesting.
        if (UserAccountManager.isAuthenticated() && followBrandsViewControl.hasFollowerBrands()) {
            super.loadProducts()
        } else {
            showContent()
        }
    }

    /**
     * Seed sent with each product request, drawn from 0 up to Int.MAX_VALUE - 1.
     */
    private var kotlinSeed = Random.nextInt(0, Int.MAX_VALUE)

    // A new seed is drawn only for the first page, so later pages keep the same order.
    private fun generatorSeed() {
        kotlinSeed = if (from == 0) Random.nextInt(0, Int.MAX_VALUE) else kotlinSeed
    }

    /**
     * Builds the paging, brand, sort and feature fields. Example: with from 30 and selected brands
     * whose en values are "x" and "y", the body has from "30", limit "30" and brands ["x","y"].
     * With nothing selected, brands is ["followed"].
     */
    private fun generatorRequestBody(): RequestJsonBody {
        val requestJsonBody = getRequestBody()
            .add("from", from.toString())
            .add("limit", "30")
        if (selectBrandList.isNotEmpty()) {
            val brands: MutableList<String> = ArrayList()
            for (brand in selectBrandList) {
                brands.add(brand.en)
            }
            requestJsonBody.add("brands", brands)
        } else {
            requestJsonBody.add("brands", arrayOf("followed"))
        }

        // Without a stored sort for this page id, no sort keys are sent. sort_order is added only
        // when the sort type equals "price".
        SearchProductFilterSortStore.getSortDictionary(getFilterPageId())?.let { sortDictionary ->
            requestJsonBody.add("sort_by", sortDictionary.type)
            if (TextUtils.equals(sortDictionary.type, "price")) {
                requestJsonBody.add("sort_order", sortDictionary.code)
            }
        }

        // editor_pick is sent only when the feature filter is on; otherwise the key is absent.
        if (searchFilterFeatureViewModel.featureFilter) {
            requestJsonBody.add("editor_pick", true)
        }
        return requestJsonBody
    }

    override fun getApiService(): Observable<Response<List<Product>>> {
        // The seed is refreshed before the body is built, so the first page of each load gets a
        // new seed and later pages reuse it.
        generatorSeed()
        return WebService.getAPIService()
            .getHomeProductExplores(generatorRequestBody().build(), kotlinSeed.toString())
    }

    override fun getApiServiceV2(): Observable<BaseServicePaginationData<Product>> {
        // This path uses the same seed handling and body as getApiService, only against the
        // paginated endpoint.
        generatorSeed()
        return WebService.getAPIService()
            .queryProductExplores(
                generatorRequestBody().build(),
                kotlinSeed.toString()
            )
    }

    override fun getResponseProductList(response: Response<List<Product>>): MutableList<Product> {
        // A response with a null body yields an empty list instead of null.
        return response.body()?.toMutableList() ?: mutableListOf()
    }

    override fun updateSelectBrand(selectBrand: List<Brand>) {
        // The given list becomes the current selection, and the product list reloads with that
        // brand filter.
        this.selectBrandList = selectBrand as MutableList<Brand>
        onPullRefresh(true)
    }

    override fun getFilterPageId(): String {
        // Includes the activity's pageUniqueId, so sort state in SearchProductFilterSortStore is
        // kept per activity instance. Outside a BaseActivity, the id ends in the text "null".
        return "my_subscription_brands" + (activity as? BaseActivity)?.pageUniqueId
    }

    /**
     * Signing in refetches followed brands. Signing out clears both the products and the brand
     * strip. Either way, showContent then picks the layout.
     */
    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        if (isAuthenticated) {
            loadFollowBrands()
        } else {
            clearAdapterData()
            followBrandsViewControl.clearData()
        }

        showContent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowBrandsEvent(event: FollowBrandsEvent) {
        // Selected brands missing from the new followed list are removed, so the request does not
        // filter by an unfollowed brand. Example: selected [A, B] and event [B, C] leave [B].
        var list: List<Brand> = event.selectBrandList
        val deleteList: MutableList<Brand> = ArrayList()
        for (brand in selectBrandList) {
            if (!list.contains(brand)) {
                deleteList.add(brand)
            }
        }
        if (deleteList.size > 0) {
            selectBrandList.removeAll(deleteList)
        }
        // Reversed for display, the same as in onSuccess. Example: [A, B, C] is shown as [C, B,
        // A].
        if (list.size > 1) {
            list = list.reversed()
        }
        followBrandsViewControl.updateBrand(list)
        // With no followed brands left, the list is cleared and showContent switches to the
        // empty-brands layout instead of requesting products.
        if (list.size == 0) {
            clearAdapterData()
            showContent()
        } else {
            onPullRefresh(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHomeProductListEvent(event: RefreshHomeProductListEvent) {
        // Only a resumed fragment reloads. A hidden or paused one keeps its current data.
        if (isResumed) {
            loadFollowBrands()
        }
    }

    override fun onSuccess(data: ArrayList<Brand>?, types: Int) {
        // Only results with types 0 are handled here; any other types value is ignored.
        if (types == 0) {
            var brands: ArrayList<Brand> = data ?: ArrayList()
            if (brands.size > 1) {
                brands = ArrayList(brands.reversed())
            }
            followBrandsViewControl.updateBrand(brands)
            // With no brands, the product list is cleared and the empty-brands layout is shown.
            // Otherwise loadProducts runs, and it checks hasFollowerBrands again.
            if (brands.size == 0) {
                clearAdapterData()

                showContent()
            } else {
                loadProducts()
            }
        }
    }

    override fun onFailure(errorMessage: String, types: Int) {
        // Products are still attempted after a failure. loadProducts falls back to showContent
        // when the brand strip has no brands.
        loadProducts()
    }

    override fun showFailureMessage(error: HttpError): String {
        return "数据加载失败"
    }

    override fun getEmptyMessage(): String {
        return "暂无数据"
    }

    override fun setAdapterData(
        newList: MutableList<UIProduct>?,
        isAppendData: Boolean,
        dataInsertHeader: Boolean,
        noMoreData: Boolean?
    ) {
        super.setAdapterData(newList, isAppendData, dataInsertHeader, noMoreData)
    }

    override fun onDestroyView() {
        ProductFilterManager.unregisterCallbacks(this)

        super.onDestroyView()
    }

    override fun onProductFilterChange(pageId: String) {
        // Filter changes for other pages are ignored by comparing against this page's id.
        if (!TextUtils.equals(pageId, getFilterPageId())) return

        searchFilterSortViewModel.onProductFilterChange()

        onPullRefresh()
    }

    override fun onSortDictionary(sortDictionary: SortDictionary?, clickType: Int) {
        // For clickType 3, the click is only tracked and the method returns without storing a sort
        // or reloading. Every other clickType stores the sort and reloads.
        when (clickType) {
            2 -> ComplexTrackHelper.pageProductClickFilter("价格", "订阅品牌")
            4 -> ComplexTrackHelper.pageProductClickFilter("新品", "订阅品牌")
            3 -> {
                ComplexTrackHelper.pageProductClickFilter("筛选", "订阅品牌")
                return
            }
            else -> ComplexTrackHelper.pageProductClickFilter("综合", "订阅品牌")
        }
        SearchProductFilterSortStore.updateSortDictionary(getFilterPageId(), sortDictionary)

        // The shown products are emptied before the refresh that uses the new sort.
        setAdapterData(ArrayList())

        onPullRefresh()
    }

    override fun onFeatureClick(featureFilter: Boolean) {
        // The feature flag is read from searchFilterFeatureViewModel when the body is built, so
        // only a clear and a refresh are needed here.
        setAdapterData(ArrayList())

        onPullRefresh()
    }

    override fun showContent() {
        // After the base call, the loading overlay is hidden. Then, signed out leads to the login
        // layout, signed in with brands to the full layout, and signed in without brands to the
        // empty-brands layout.
        super.showContent()
        loadingView(false)
        if (UserAccountManager.isAuthenticated()) {
            if (followBrandsViewControl.hasFollowerBrands()) {
                showAllDataView()
            } else {
                followBrandsEmptyView()
            }
        } else {
            unAuthenticatedView()
        }
    }

    override fun showMessage(message: String, drawableId: Int) {
        super.showMessage(message, drawableId)
        // The fragment's own overlay appears only while no products are shown. A drawableId of -1
        // shows the message without an image.
        if (currentDataList.size == 0) {
            loadingView(true)
            requireView().findViewById<HSTextView>(R.id.loading_message).visibility = View.VISIBLE
            requireView().findViewById<HSTextView>(R.id.loading_message).text = message

            if (drawableId != -1) {
                requireView().findViewById<HSImageView>(R.id.loading_image)
                    .visibility = View.VISIBLE
                requireView().findViewById<HSImageView>(R.id.loading_image)
                    .setImageResource(drawableId)
            }
        }
    }

    override fun showCoverLoading(interceptEvent: Boolean) {
        super.showCoverLoading(interceptEvent)
        // The progress bar overlay is used only when the list is empty, so a reload over existing
        // products shows only the base class's indicator.
        if (currentDataList.size == 0) {
            loadingView(true)
            requireView().findViewById<HSProgressBar>(R.id.loading_progressbar).visibility =
                View.VISIBLE
        }
    }

    override fun showLoading() {
        super.showLoading()
        if (currentDataList.size == 0) {
            loadingView(true)
            requireView().findViewById<HSProgressBar>(R.id.loading_progressbar).visibility =
                View.VISIBLE
        }
    }

    /**
     * Hides the progress bar, message and image every time. Callers must make the child they need
     * visible after this call, not before.
     */
    private fun loadingView(visibility: Boolean) {
        if (visibility) {
            requireView().findViewById<LinearLayout>(R.id.loading_root).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.loading_root).visibility = View.GONE
        }
        requireView().findViewById<HSProgressBar>(R.id.loading_progressbar).visibility = View.GONE
        requireView().findViewById<HSTextView>(R.id.loading_message).visibility = View.GONE
        requireView().findViewById<HSImageView>(R.id.loading_image).visibility = View.GONE
    }

    /**
     * Each of the three layout methods sets all five views, so switching between them fully
     * replaces the previous state.
     */
    private fun unAuthenticatedView() {
        recyclerView?.let { it.visibility = View.GONE }
        searchFilterSortViewModel.setVisibility(View.GONE)
        subscriptionRecycleViewLayout?.let { it.visibility = View.GONE }
        subscriptionLoginLayout?.let { it.visibility = View.VISIBLE }
        subscriptionFollowBrandsEmptyLayout?.let { it.visibility = View.GONE }
    }

    private fun followBrandsEmptyView() {
        recyclerView?.let { it.visibility = View.GONE }
        searchFilterSortViewModel.setVisibility(View.GONE)
        subscriptionRecycleViewLayout?.let { it.visibility = View.GONE }
        subscriptionLoginLayout?.let { it.visibility = View.GONE }
        subscriptionFollowBrandsEmptyLayout?.let { it.visibility = View.VISIBLE }
    }

    private fun showAllDataView() {
        recyclerView?.let { it.visibility = View.VISIBLE }
        searchFilterSortViewModel.setVisibility(View.VISIBLE)
        subscriptionRecycleViewLayout?.let { it.visibility = View.VISIBLE }
        subscriptionLoginLayout?.let { it.visibility = View.GONE }
        subscriptionFollowBrandsEmptyLayout?.let { it.visibility = View.GONE }
    }
}

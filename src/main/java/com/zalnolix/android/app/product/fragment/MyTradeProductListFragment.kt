/*
 * Shows one tab of a user's published products (on sale, sold out or off shelves) in a waterfall
 * grid and lets the seller pin items. The tab label's name decides the product_state sent, the
 * empty text and the error text. Filter choices come back through a UserProductPublishFilterEvent,
 * are kept in the real* fields and are added to every list request; each response's filtered count
 * then updates a filter button that lives in the host activity. Product EventBus events reload the
 * list, and binding the first card may show a pin guide once.
 */
package com.zalnolix.android.app.product.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.binioter.guideview.GuideBuilder
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.SimpleProxyActivity
import com.zalnolix.android.app.databinding.AdapterPublishProductBindingImpl
import com.zalnolix.android.app.extensions.toUIProduct
import com.zalnolix.android.app.helper.SearchHelper
import com.zalnolix.android.app.product.UIProduct
import com.zalnolix.android.app.router.activitySlideRightInAnimal
import com.zalnolix.android.app.router.fragmentRouter
import com.zalnolix.android.app.user.fragment.SellerPersonalFragment
import com.zalnolix.android.app.viewcontrol.EmptyDataViewModel
import com.zalnolix.android.app.viewcontrol.mine.MyTradeEvent
import com.zalnolix.android.app.widget.guideview.GuideProductToppedComponent
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.MinePublishProductData
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.data.UserTabLabel
import com.zalnolix.android.dictionary.ConditionDictionary
import com.zalnolix.android.dictionary.GetDictionary
import com.zalnolix.android.event.DeleteProductEvent
import com.zalnolix.android.event.ProductProfileChangeEvent
import com.zalnolix.android.event.PublishProductEvent
import com.zalnolix.android.event.ShelvesProductEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

/**
 * The type arguments are the binding for adapter_publish_product rows and the page response type;
 * the base class owns paging, currentDataList and recyclerView, and calls the overrides below.
 */
class MyTradeProductListFragment :
    ProductWaterfallFlowFragment<AdapterPublishProductBindingImpl, MinePublishProductData>() {

    /**
     * Lazy, so getViewModel runs only on first use; initComponent binds it to the root view before
     * any response can update it.
     */
    private val emptyDataViewModel: EmptyDataViewModel by lazy {
        getViewModel(EmptyDataViewModel::class.java)
    }

    /**
     * Filtered product total from the latest V1 response, 0 when the body lacks it;
     * updateFilterCount shows it only when above zero.
     */
    var cacheFilterProductCount = 0
    /**
     * Number of active filter conditions from the latest filter event; while it is 0 the filter
     * button stays plain.
     */
    private var queryConditionNum = 0
    /**
     * The tab label comes from the launching extras; its name and isSellerCenterPage decide the
     * status, texts and whether product events reload.
     */
    private val userTabLabel: UserTabLabel? by extraDelegate<UserTabLabel>("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL")
    /**
     * The real* fields hold the current filter, null meaning not set; they are passed to the
     * filter page so it reopens with the same selection, and added to each V1 request.
     */
    private var realProductFromPrice: String? = null
    private var realProductToPrice: String? = null
    private var realSelectBrands: ArrayList<Brand>? = null
    private var realSelectCondition: ConditionDictionary? = null
    private var realSelectGetDictionary: GetDictionary? = null
    private var realSelectProductCategories: ArrayList<ProductCategory>? = null
    private var realSelectProductCategorySizeList: HashMap<String, List<String>>? = null
    /**
     * Controls the pin guide; defaults to true and is set false once the guide has been shown.
     */
    private var sellerProductToppedConfig: Boolean by PreferenceDelegate(
        "seller_product_topped",
        true
    )

    /**
     * These views are looked up in the host activity, not this fragment's layout, so they stay
     * null when the activity lacks them; lazy keeps the first lookup result.
     */
    private val myTradeFilter: View? by lazy {
        activity?.findViewById<View>(R.id.my_trade_product_filter)
    }

    private val myTradeFilterText: HSTextView? by lazy {
        activity?.findViewById<HSTextView>(R.id.my_trade_tv_filter)
    }

    private val myTradeFilterImageView: HSImageView? by lazy {
        activity?.findViewById<HSImageView>(R.id.my_trade_tv_filter_icon)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_trade_publish
    }

    override fun initComponent() {
        super.initComponent()
        // requireView needs the view to exist, so this runs in initComponent rather than at
        // construction.
        emptyDataViewModel.bindView(requireView())
        initRecyclerView(false)
        supportWaterfallFlow()
        addSellerPersonalScrollListener()

        myTradeFilter?.setOnClickListener {
            addProductFilterFragment()
        }

        // A retry reloads from the first page.
        setRetryMessageClick {
            onPullRefresh()
        }
    }

    override fun clickProductToTop(product: Product, position: Int, productLayoutTop: View?) {
        // At most 5 pinned items: with 5 pinned in the list, tapping an unpinned one toasts the
        // limit and returns; unpinning is never blocked, because !product.toped is false.
        if (!product.toped && currentDataList.count {
                (it.product?.toped ?: false)
            } >= 5) {
            toastMessage("已达数量上限，置顶失败")
            return
        }

        // The pin control is hidden before the request on both the feature-B and the legacy path.
        productLayoutTop?.visibility = View.GONE

        // topProduct is the requested state; product.toped keeps the old state inside the
        // callbacks below until a pin succeeds.
        val topProduct = !product.toped
        if (ABTestFeatureManager.isFeaturesB("refactor")) {
            newTopHandler(product, position, productLayoutTop)
            return
        }
        toSubscribe(WebService.APIService.loadProductTopped(product.id.toString(),
            RequestJsonBody()
                .add("toped", topProduct)
                .build(),
        ), BaseObserver(object : RxHttpCallback<Response<Product>> {
            override fun onSuccess(response: Response<Product>) {
                // A code outside 200..299 is routed to onFailure with the default error.
                if (response.code() in 200..299) {
                    if (response.isSuccessful) {
                        // Old state true means an unpin succeeded, so the list reloads to put the
                        // item back in server order; otherwise the item moves from position to
                        // index 0 with its flag flipped, and the whole adapter refreshes because
                        // every row in between shifts.
                        if (product.toped) {
                            toastMessage("取消置顶成功")
                            onPullRefresh(false)
                        } else {
                            toastMessage("置顶成功")
                            currentDataList.removeAt(position)
                            product.toped = !product.toped
                            currentDataList.add(0, product.toUIProduct())
                            recyclerView?.adapter?.notifyDataSetChanged()
                        }
                    }
                } else onFailure(HttpError.default)
            }

            override fun onFailure(error: HttpError) {
                // The message uses the old state, so a failed pin says pin and a failed unpin says
                // unpin.
                if (product.toped) {
                    toastMessage("商品${product.showProductFrameText()},取消置顶失败")
                } else {
                    toastMessage("商品${product.showProductFrameText()},置顶失败")
                }
            }

            override fun onConnectError(message: String) {
                toastMessage(message)
            }
        }))
    }

    private fun addProductFilterFragment() {
        val userBean = UserBean()
        // Both userTabLabel and its user must be non-null here.
        userBean.id = userTabLabel!!.user!!.id
        // parentFragment must be a ProductManagerFragment or the cast throws; child position 1
        // maps to out_of_stock, 2 to off_shelves, anything else to sellable.
        val currentFragmentPos = (parentFragment as ProductManagerFragment).getCurrentChildFragmentPos()
        val productStatus: String = when (currentFragmentPos) {
            1 -> "out_of_stock"
            2 -> "off_shelves"
            else -> "sellable"
        }
        // The page unique id sent here is what onUserProductPublishFilterEvent matches on;
        // MinePage is true when the tab is not a seller center page.
        WhaleRouter.build("/dialog/translucent")
            .fragmentRouter("/fragment/product/publish/filter")
            .withInt("com.zalnolix.android.app.IntentExtra.layoutId", R.layout.activity_product_filter)
            .withSerializable("com.zalnolix.android.app.IntentExtra.USER", userBean)
            .withString("com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID",
                (activity as? BaseActivity)?.pageUniqueId ?: "")
            .withString("product_state",
                productStatus)
            .withBoolean("MinePage", !userTabLabel!!.isSellerCenterPage)
            .activitySlideRightInAnimal()
            .apply {
                // Only filter fields that are set are passed, so the filter page opens with the
                // current selection.
                this@MyTradeProductListFragment.realSelectCondition?.let {
                    this.withSerializable("ConditionDictionary", it)
                }
                this@MyTradeProductListFragment.realProductToPrice?.let {
                    this.withString("productToPrice",
                        it)
                }
                this@MyTradeProductListFragment.realProductFromPrice?.let {
                    this.withString("productFromPrice",
                        it)
                }
                this@MyTradeProductListFragment.realSelectGetDictionary?.let {
                    this.withSerializable("GetDictionary", it)
                }
                this@MyTradeProductListFragment.realSelectBrands?.let {
                    this.withSerializable("UserProductFilterBrands", it)
                }
                this@MyTradeProductListFragment.realSelectProductCategories?.let {
                    this.withSerializable("UserProductFilterCategories", it)
                }
                this@MyTradeProductListFragment.realSelectProductCategorySizeList?.let {
                    this.withSerializable("UserProductFilterCategorySizes",
                        it)
                }
            }
            .navigate()
    }

    override fun getApiService(): Observable<Response<MinePublishProductData>> {
        // The V1 request combines the stored filter with a fixed page size of 20 and the tab's
        // product_state.
        return WebService.APIService.getMyPublishProductsFilter(RequestJsonBody()
            .add("categories", SearchHelper.getCategoriesText(realSelectProductCategories))
            .add("subCategories", SearchHelper.getSubCategoriesText(realSelectProductCategories))
            .add("brands", SearchHelper.getBrandsText(realSelectBrands))
            .apply {
                this@MyTradeProductListFragment.realSelectCondition?.let {
                    add("condition", it.code)
                }
                this@MyTradeProductListFragment.realProductFromPrice?.let {
                    add("from_price", it)
                }
                this@MyTradeProductListFragment.realProductToPrice?.let {
                    add("to_price", it)
                }
                // Only the presence of a GetDictionary is sent, as a flag; its content is not.
                if (this@MyTradeProductListFragment.realSelectGetDictionary != null) {
                    add("appraisal_supported", true)
                }
                this@MyTradeProductListFragment.realSelectProductCategorySizeList?.let {
                    add("category_sizes", SearchHelper.getCategoriesSize(it))
                }
                // getPage(20) is computed by the base class for a page size of 20, matching limit.
                add("page", getPage(20))
                add("limit", 20L)
                add("product_state", getProductStatus())
            }.build())
    }

    override fun getApiServiceV2(): Observable<BaseServicePaginationData<Product>> {
        // V2 sends no filter fields: the type is "2" for the sold-out label, "3" for off shelves,
        // otherwise "1", plus the base page and the account's userId, or an empty string when it
        // is null.
        val type = when {
            userTabLabel?.name?.contains("已售罄") == true -> "2"
            userTabLabel?.name?.contains("已下架") == true -> "3"
            else -> "1"
        }
        return WebService.APIService.getUserPublishProducts(RequestJsonBody()
            .add("type", type)
            .add("page", page)
            .add("user_id", UserAccountManager.userId.orEmpty())
            .build())
    }

    /**
     * The sold-out check runs first, so a name containing both texts yields out_of_stock; an
     * absent label yields sellable.
     */
    private fun getProductStatus(): String {
        return when {
            userTabLabel?.name?.contains("已售罄") == true -> "out_of_stock"
            userTabLabel?.name?.contains("已下架") == true -> "off_shelves"
            else -> "sellable"
        }
    }

    override fun getAdapterLayoutId(): Int {
        return R.layout.adapter_publish_product
    }

    override fun getResponseProductList(response: Response<MinePublishProductData>): MutableList<Product>? {
        // A missing body or has_next counts as false, which marks no more data.
        setNoMoreData(!(response.body()?.data?.has_next ?: false))
        cacheFilterProductCount = response.body()?.filter_product_count ?: 0
        // The filter button is shared by all tabs in the activity, so inside a
        // ProductManagerFragment only the tab whose status equals the parent's current status
        // updates it.
        if (parentFragment is ProductManagerFragment) {
            val productStatus = getProductStatus()
            if (TextUtils.equals(productStatus,
                    (parentFragment as ProductManagerFragment).getCurrentStatus())) {
                updateFilterCount()
            }
        } else {
            // Without a ProductManagerFragment parent, this runs on every response.
            updateFilterCount()
        }
        return response.body()?.data?.items?.toMutableList()
    }

    fun updateFilterCount() {
        // Example: 2 conditions, 7 filtered products, resumed and visible gives "筛选·7" in the
        // darker colour with the selected icon; any condition failing restores the plain text,
        // lighter colour and default icon.
        if (queryConditionNum > 0 && this.isResumed && this.isVisible && cacheFilterProductCount > 0) {
            myTradeFilterText?.text = "筛选·$cacheFilterProductCount"
            myTradeFilterText?.setTextColor(Color.parseColor("#333333"))
            myTradeFilterImageView?.setImageResource(R.drawable.product_filter_select)
        } else {
            myTradeFilterText?.text = "筛选"
            myTradeFilterText?.setTextColor(Color.parseColor("#999999"))
            myTradeFilterImageView?.setImageResource(R.drawable.product_filter)
        }
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)

        val uiProduct = currentDataList[position]
        // The guide targets only the first card, and only when it is the user's own product,
        // showProductFrame(false) is false, the flag is set and the tab name contains the on-sale
        // text.
        if (position == 0 && uiProduct.product?.isMyProduct() == true && uiProduct.product?.showProductFrame(
                false) == false
        ) {
            if (sellerProductToppedConfig && userTabLabel?.name?.contains("在售") == true) {
                showProductToppedGuideView(holder.getView(R.id.product_card_content))
            }
        }
    }

    private fun showProductToppedGuideView(targetView: View?) {
        // The checks run twice, before posting and again after the 500 ms delay, because the
        // fragment may be destroyed or hidden in between.
        if (destroy() || !sellerProductToppedConfig) {
            return
        }
        targetView?.postDelayed({
            if (destroy() || !isVisible) {
                return@postDelayed
            }

            val builder = GuideBuilder()
            builder.setTargetView(targetView)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(0)
            builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                    // Clearing the flag on show makes later binds and calls skip the guide.
                    sellerProductToppedConfig = false
                }

                override fun onDismiss() {
                }
            })
            builder.addComponent(GuideProductToppedComponent())
            // The guide is attached to the activity's fragment_page container.
            builder.createGuide()?.show(
                activity, requireActivity().findViewById<ViewGroup>(R.id.fragment_page))
        }, 500)
    }

    /**
     * The four product events share one rule: seller center pages ignore them, other tabs reload
     * from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShelvesProductEvent(event: ShelvesProductEvent) {
        if (userTabLabel?.isSellerCenterPage == true) {
            return
        }
        onPullRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteProductEvent(event: DeleteProductEvent) {
        if (userTabLabel?.isSellerCenterPage == true) {
            return
        }
        onPullRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishProductEvent(event: PublishProductEvent) {
        if (userTabLabel?.isSellerCenterPage == true) {
            return
        }
        onPullRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductProfileChangeEvent(profileChangeEvent: ProductProfileChangeEvent) {
        if (userTabLabel?.isSellerCenterPage == true) {
            return
        }
        onPullRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserProductPublishFilterEvent(event: UserProductPublishFilterEvent) {
        // Matching the page unique id ignores filter pages opened from other screens; with no
        // BaseActivity the id compared is the empty string.
        if (TextUtils.equals(event.pageUniqueIdExtra,
                (activity as? BaseActivity)?.pageUniqueId ?: "")) {
            // Every tab on the page stores the new filter, but only the tab whose status equals
            // event.product_status reloads now; the others use it on their next request.
            realProductFromPrice = event.productFromPrice
            realProductToPrice = event.productToPrice
            realSelectCondition = event.productConditionDictionary
            realSelectProductCategories = event.selectProductCategoryList
            realSelectBrands = event.selectProductBrandList
            realSelectGetDictionary = event.productGetDictionary
            realSelectProductCategorySizeList = event.selectProductCategorySizeList
            recyclerView?.layoutManager?.scrollToPosition(0)
            // queryConditionNum changes before the reload, so the response's updateFilterCount
            // already sees the new number.
            queryConditionNum = event.queryConditionNum
            if (TextUtils.equals(getProductStatus(), event.product_status)) {
                onPullRefresh()
            }
        }
    }

    fun getFilterPageId(): String {
        // The label's toString, or an empty string when there is no label.
        return userTabLabel?.toString() ?: ""
    }

    override fun onSuccess(response: Response<MinePublishProductData>) {
        super.onSuccess(response)
        if (response.isSuccessful) {
            // Every first page updates the empty view: shown when nothing is loaded, hidden
            // otherwise (a refresh that brings items hides it again).
            if (from == 0) {
                emptyDataViewModel.updateView(currentDataList.size == 0,
                    null,
                    getEmptyMessageString(),
                    R.drawable.icon_empty_product,
                    this.getProductStatus())
            }
        }
    }

    override fun onSuccessV2(response: BaseServicePaginationData<Product>) {
        super.onSuccessV2(response)
        // The same empty view rule as onSuccess above, for the V2 response.
        if (response.isSuccess && this.isFirstPage()) {
            emptyDataViewModel.updateView(currentDataList.size == 0,
                null,
                getEmptyMessageString(),
                R.drawable.icon_empty_product,
                this.getProductStatus())
        }
    }

    fun getEmptyMessageString(): String {
        // The same check order as getProductStatus picks the empty text.
        return when {
            userTabLabel?.name?.contains("已售罄") == true -> "您暂无售罄商品\n快去分享商品让更多的人看到吧"
            userTabLabel?.name?.contains("已下架") == true -> "您暂无已下架商品"
            else -> "您暂无商品在售 快去发布吧"
        }
    }

    override fun showFailureMessage(error: HttpError): String {
        // The error itself is ignored; the message depends only on the tab.
        return when {
            userTabLabel?.name?.contains("已售罄") == true -> "获取已售罄商品信息失败"
            userTabLabel?.name?.contains("已下架") == true -> "获取已下架商品信息失败"
            else -> "获取在售商品信息失败"
        }
    }

    /**
     * Lets the base class handle long clicks on cards.
     */
    override fun supportLongClick(): Boolean {
        return true
    }

    override fun onDestroyView() {
        // The forwarded listener is removed before super.onDestroyView while recyclerView is still
        // reachable; clearOnScrollListeners then drops any others.
        removeSellerPersonalScrollListener()
        recyclerView?.clearOnScrollListeners()
        super.onDestroyView()
    }

    private fun addSellerPersonalScrollListener() {
        // Only when hosted in a SimpleProxyActivity whose outside fragment is a
        // SellerPersonalFragment are this list's scrolls forwarded to it.
        val outsideFragment = (activity as? SimpleProxyActivity)?.outsideFragment
        if (outsideFragment is SellerPersonalFragment) {
            outsideFragment.childFragmentScrollListener?.let {
                recyclerView?.addOnScrollListener(it)
            }
        }
    }

    private fun removeSellerPersonalScrollListener() {
        val outsideFragment = (activity as? SimpleProxyActivity)?.outsideFragment
        if (outsideFragment is SellerPersonalFragment) {
            outsideFragment.childFragmentScrollListener?.let {
                recyclerView?.removeOnScrollListener(it)
            }
        }
    }

    /**
     * Unlike the product events, MyTradeEvent reloads even on seller center pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun myTradeEvent(event: MyTradeEvent) {
        onPullRefresh()
    }

    override fun onResume() {
        super.onResume()
        // updateFilterCount requires isResumed, so the button is refreshed again here after a
        // response that arrived while paused.
        updateFilterCount()
    }

    override fun isViewPageChildFragment() = true

    override fun isRegisterEventBus() = true
}

/*
 * Shows the on-sale products a user has published as a waterfall list inside a tabbed page, which
 * is either the viewer's own profile or a seller's personal page. The base list class calls
 * getApiService or getApiServiceV2 to build each request. Results from the older endpoint go
 * through getResponseProductList. The onSuccess and onSuccessV2 hooks also drive the empty-state
 * view. The seven real* fields hold the current filter: only onUserProductPublishFilterEvent sets
 * them, addProductFilterFragment sends them to the filter screen, and every request body copies
 * them. EventBus subscribers call onPullRefresh when products change, gated by fragmentSelect or
 * by whether this is the seller-center page.
 */
package com.zalnolix.android.app.product.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.SimpleProxyActivity
import com.zalnolix.android.app.databinding.AdapterPublishProductBindingImpl
import com.zalnolix.android.app.extensions.toUIProduct
import com.zalnolix.android.app.helper.ScreenShotImageHelper
import com.zalnolix.android.app.helper.SearchHelper
import com.zalnolix.android.app.router.activitySlideBottomInAnimal
import com.zalnolix.android.app.router.activitySlideRightInAnimal
import com.zalnolix.android.app.router.fragmentRouter
import com.zalnolix.android.app.track.helper.ProductTrackHelper
import com.zalnolix.android.app.user.fragment.SellerPersonalFragment
import com.zalnolix.android.app.viewcontrol.ClickPublishListener
import com.zalnolix.android.app.viewcontrol.EmptyDataViewModel
import com.zalnolix.android.app.viewcontrol.mine.MineTabFragmentRefreshEvent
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
import com.zalnolix.android.event.HomeBottomMenuSelectEvent
import com.zalnolix.android.event.ProductProfileChangeEvent
import com.zalnolix.android.event.PublishProductEvent
import com.zalnolix.android.event.ShelvesProductEvent
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.PageLifeMode
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.presenter.UserTagNumberChangeEvent
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class MineSellerProductListFragment: ProductWaterfallFlowFragment<AdapterPublishProductBindingImpl, MinePublishProductData>(),
    ClickPublishListener {
    /**
     * Drives the empty-state placeholder and gets this fragment as its ClickPublishListener. It is
     * bound to the fragment's root view in initComponent, so it must not be updated before then.
     */
    private val emptyDataViewModel by lazy {
        getViewModel(EmptyDataViewModel::class.java)
    }
    /**
     * Tab description passed in the arguments. Its user id decides whose products are listed, and
     * it is compared with the logged-in user throughout to choose between own and other behaviour.
     * When it is null, the user id is null everywhere below.
     */
    private val userTabLabel by extraDelegate<UserTabLabel>("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL")
    /**
     * The filter button, its text and its icon live in the host activity's layout, not in this
     * fragment, so they are looked up through the activity. They stay null when the activity has
     * no such views. Because the delegate is lazy, a null result from the first lookup is kept for
     * good.
     */
    private val publishProductFilter by lazy {
        activity?.findViewById<View>(R.id.publish_product_filter)
    }
    private val publishProductText by lazy {
        activity?.findViewById<HSTextView>(R.id.publish_product_filter_text)
    }
    private val publishProductIcon by lazy {
        activity?.findViewById<HSImageView>(R.id.publish_product_filter_icon)
    }

    /**
     * Returns the tab label's toString(), or an empty string when no label was passed.
     */
    fun getFilterPageId(): String {
        return userTabLabel?.toString() ?: ""
    }

    /**
     * Number of active filter conditions from the last filter event. getResponseProductList shows
     * the matching-product count on the filter button only when this is above zero.
     */
    private var queryConditionNum: Int = 0

    /**
     * Current filter selection. Each field stays null until a filter event arrives. A null field
     * is left out of both the request body and the arguments sent to the filter screen.
     */
    private var realSelectCondition: ConditionDictionary? = null
    private var realProductToPrice: String? = null
    private var realProductFromPrice: String? = null
    private var realSelectBrands: ArrayList<Brand>? = null
    private var realSelectProductCategories: ArrayList<ProductCategory>? = null
    private var realSelectProductCategorySizeList: HashMap<String, List<String>>? = null
    private var realSelectGetDictionary: GetDictionary? = null

    /**
     * True while this fragment is the selected page of its pager. fragmentSelect and
     * fragmentUnSelect keep it up to date, and it is used to ignore some refresh events while the
     * tab is not shown.
     */
    private var fragmentSelect = false;

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Set before calling super so the mode is already in place when the base class's
        // onActivityCreated runs.
        setAutoTrackFragmentLife(PageLifeMode.VIEWPAGER)
        super.onActivityCreated(savedInstanceState)
    }

    override fun initComponent() {
        super.initComponent()
        LoggerManager.error("MineSellerProductListFragment","initComponent")
        // requireView() throws if the view does not exist yet, so initComponent must run after the
        // view is created.
        emptyDataViewModel.bindView(requireView())
        emptyDataViewModel.listener = this
        initRecyclerView(false)
        supportWaterfallFlow()
        //判断是否是在卖家个人中心打开
        addSellerPersonalScrollListener()

        // The filter button belongs to the activity. If it is absent, the click is never wired and
        // filters cannot be opened from here.
        publishProductFilter?.setOnClickListener {
            addProductFilterFragment()
        }
        this.setRetryMessageClick {
            onPullRefresh()
        }
        LoggerManager.error("MineSellerProductListFragment","userTabLabel --id--${userTabLabel?.user?.id}")
    }

    /**
     * Toggles a product's pinned (toped) state. Pinning a product that is not yet pinned is
     * refused when the loaded list already holds five pinned products; unpinning has no limit.
     * Example: with five pinned items loaded, tapping pin on a sixth shows the limit toast and
     * returns without hiding the menu or calling the server.
     */
    override fun clickProductToTop(product: Product, position: Int, productLayoutTop: View?) {
        if (!product.toped) {//是否是顶一下
            //是否达到数量上限
            var topedNum = 0;
            // Counts only the items currently loaded in currentDataList, so pinned products on
            // pages not yet loaded are not counted.
            currentDataList.forEach {
                it.product?.let { product ->
                    if (product.toped) {
                        topedNum++
                    }
                }
            }
            if (topedNum >= 5) {
                toastMessage("已达数量上限，置顶失败")
                return
            }
        }
        // The pin menu is hidden before the request is sent, whatever the outcome.
        productLayoutTop?.visibility = View.GONE
        // The requested new state. product.toped still holds the old state until a success
        // response is handled.
        val reverseToped = !product.toped

        // Under the B variant of the refactor experiment, newTopHandler takes the whole action and
        // the request below is not sent.
        if (ABTestFeatureManager.isFeaturesB("refactor")) {
            newTopHandler(product, position, productLayoutTop)
        } else {
        val apiService = WebService.getAPIService()
        val bodyJson = RequestJsonBody().apply{
            add("toped", reverseToped)
        }
        toSubscribe(apiService.loadProductTopped(product.id.toString(), bodyJson.build()),
            BaseObserver(object : RxHttpCallback<Response<Product>>{
                override fun onSuccess(response: Response<Product>) {
                    val code = response.code()
                    // Codes outside 200..299 are routed to onFailure with the default error, so
                    // the user still gets the product-specific failure toast.
                    if (code in 200..299) {
                        if (response.isSuccessful) {
                            // product.toped is still the old value here, so true means this
                            // request unpinned the product.
                            if (product.toped){
                                toastMessage("取消置顶成功")
                                // After unpinning, the list is reloaded rather than edited
                                // locally.
                                onPullRefresh(false)
                            } else {
                                toastMessage("置顶成功")
                                // After pinning, the item is moved to the top locally: it is
                                // removed at its old position, flagged pinned, then reinserted at
                                // index 0 as a new UI item. Example: pinning the item at position
                                // 3 makes it index 0 and shifts items 0 to 2 down by one, and the
                                // full-list notify redraws all of them. position must still point
                                // to the same item when the response arrives.
                                currentDataList.removeAt(position)
                                product.toped = !product.toped
                                currentDataList.add(0, product.toUIProduct())
                                recyclerView?.adapter?.notifyDataSetChanged()
                            }
                        }
                    } else {
                        onFailure(HttpError.getDefault())
                    }
                }

                override fun onFailure(error: HttpError) {
                    // product.toped has not changed on failure, so it still tells whether the
                    // failed request was a pin or an unpin.
                    if (product.toped){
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
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMineTabFragmentRefreshEvent(event: MineTabFragmentRefreshEvent) {
        // Refresh events carry a user id, and only events for this tab's user are handled.
        if (event.userId != userTabLabel?.user?.id) {
            LoggerManager.error("oneventSubscribe","event.userId---${event.userId}---userTabLabel?.user?.id==${userTabLabel?.user?.id}")
            return
        }
        // Refreshes only for outer tab position 1, and only while this page is selected.
        if (event.outTabPosition == 1 && fragmentSelect) {
            LoggerManager.error("oneventSubscribe","onMineTabFragmentRefreshEvent")
            onPullRefresh()
        }
    }

    /**
     * Opens the filter screen as a translucent dialog and pre-fills it with the current selection.
     * The user is sent as a UserBean with only the id set; with no tab user, id keeps UserBean's
     * default. onUserProductPublishFilterEvent accepts results only when their page unique id and
     * product state match the values sent here.
     */
    private fun addProductFilterFragment() {
        val user = UserBean().apply {
            userTabLabel?.user?.id?.let{
                id = it
            }
        }

        val productFilterRouter = WhaleRouter.build("/dialog/translucent").fragmentRouter("/fragment/product/publish/filter")
            .withInt("com.zalnolix.android.app.IntentExtra.layoutId", R.layout.activity_product_filter)
            .withSerializable("com.zalnolix.android.app.IntentExtra.USER", user)
            .withString("com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID", (activity as? BaseActivity)?.pageUniqueId ?: "")
            .withString("product_state", getProductStatus())
            .withBoolean("MinePage", !(userTabLabel!!.isSellerCenterPage))
            .activitySlideRightInAnimal()

        // Each selection is added only when set, so an unset filter leaves its key out entirely.
        realSelectCondition?.let {
            productFilterRouter.withSerializable(
                "ConditionDictionary",
                it
            )
        }


        realProductToPrice?.let {
            productFilterRouter.withString("productToPrice", it)
        }


        realProductFromPrice?.let {
            productFilterRouter.withString("productFromPrice", it)
        }

        realSelectGetDictionary?.let {
            productFilterRouter.withSerializable(
                "GetDictionary",
                it
            )
        }


        realSelectBrands?.let {
            productFilterRouter.withSerializable(
                "UserProductFilterBrands",
                it
            )
        }


        realSelectProductCategories?.let {
            productFilterRouter.withSerializable(
                "UserProductFilterCategories",
                it
            )
        }


        realSelectProductCategorySizeList?.let {
            productFilterRouter.withSerializable(
                "UserProductFilterCategorySizes",
                it
            )
        }

        productFilterRouter.navigate()
    }

    override fun fragmentSelect() {
        super.fragmentSelect()
        fragmentSelect = true
    }

    override fun fragmentUnSelect() {
        super.fragmentUnSelect()
        fragmentSelect = false
    }

    /**
     * Picks the tracking event by whether the listed user is the logged-in user. Own products go
     * to the my-published event. Everything else, including any click while logged out, goes to
     * the other-published event.
     */
    override fun onProductClickListener(view: View, position: Int, product: Product) {
        super.onProductClickListener(view, position, product)
        // 埋点
        if (UserAccountManager.isAuthenticated()
            && userTabLabel?.user?.id == UserAccountManager.getUserInfo().id
        ) {
            ProductTrackHelper.mineClickMyPublishedProduct(product)
        } else {
            ProductTrackHelper.mineClickOtherPublishedProduct(product)
        }
    }

    /**
     * Builds the filtered, paged request for the older endpoint. categories, subCategories and
     * brands are always sent, as whatever SearchHelper makes of the current lists, even when they
     * are null. The other filters are sent only when set. page comes from getPage(20), and limit
     * is fixed at 20 to match.
     */
    override fun getApiService(): Observable<Response<MinePublishProductData>> {
        // With no tab user this is null, and userId.toString() then puts the text "null" into the
        // request.
        val userId = userTabLabel?.user?.id

        val apiService = WebService.getAPIService()
        val bodyJson = RequestJsonBody().apply {
            add("categories", SearchHelper.getCategoriesText(realSelectProductCategories))
            add("subCategories", SearchHelper.getSubCategoriesText(realSelectProductCategories))
            add("brands", SearchHelper.getBrandsText(realSelectBrands))
            realSelectCondition?.let {
                add("condition", it.code)
            }
            realProductFromPrice?.let { fromPrice ->
                add("from_price", fromPrice)
            }
            realProductToPrice?.let { fromPrice ->
                add("to_price", fromPrice)
            }
            // A chosen GetDictionary only switches on appraisal_supported; none of its contents
            // are sent.
            if (realSelectGetDictionary != null) {
                add("appraisal_supported", true)
            }
            realSelectProductCategorySizeList?.let { sizeList ->
                add("category_sizes", SearchHelper.getCategoriesSize(sizeList))
            }
            add("page", getPage(20))
            add("limit", 20L)
            add("product_state", getProductStatus())
        }
        return apiService.getUserPublishProductsFilter(userId.toString(), bodyJson.build())
    }

    /**
     * Builds the request for the newer endpoint. type, page and user_id go at the top level. The
     * same filter fields as getApiService are built in a separate body and sent as one JSON string
     * under filter. Unlike the older request, no limit is sent, and page is the raw page value.
     */
    override fun getApiServiceV2(): Observable<BaseServicePaginationData<Product>> {
        val apiService = WebService.getAPIService()
        // A missing user falls back to an empty string, so user_id is sent as an empty value
        // rather than "null".
        val userId = userTabLabel?.user?.id ?: ""
        LoggerManager.error("MineSellerProductListFragment", "MineSellerProductListFragment--$userId")
        val bodyJson = RequestJsonBody().apply {
            add("type", "1")//type 筛选参数标识(1:在售)
            add("page", page)
            add("user_id", userId.toString())//卖家id
        }
        val filterJson = RequestJsonBody().apply {
            add("categories", SearchHelper.getCategoriesText(realSelectProductCategories))
            add("subCategories", SearchHelper.getSubCategoriesText(realSelectProductCategories))
            add("brands", SearchHelper.getBrandsText(realSelectBrands))
            realSelectCondition?.let {
                add("condition", it.code)
            }
            realProductFromPrice?.let { fromPrice ->
                add("from_price", fromPrice)
            }
            realProductToPrice?.let { fromPrice ->
                add("to_price", fromPrice)
            }
            if (realSelectGetDictionary != null) {
                add("appraisal_supported", true)
            }
            realSelectProductCategorySizeList?.let { sizeList ->
                add("category_sizes", SearchHelper.getCategoriesSize(sizeList))
            }
            add("product_state", getProductStatus())
        }
        bodyJson.add("filter", filterJson.jsonToString())
        return apiService.getUserPublishProducts(bodyJson.build())
    }

    /**
     * Always "sellable". It is sent as product_state to both endpoints and to the filter screen,
     * and filter events must carry the same value to be accepted.
     */
    private fun getProductStatus(): String {
        return "sellable"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_seller_product
    }

    override fun getAdapterLayoutId(): Int {
        return R.layout.adapter_publish_product
    }

    override fun supportLongClick() = true

    /**
     * Adds the video flag to each card. The card then shows the want count when the viewer owns
     * the list, or a favourite toggle for anyone else, including logged-out viewers.
     */
    override fun onAdapterBindProductViewHolder(holder: BaseViewHolder, position: Int, product: Product) {
        super.onAdapterBindProductViewHolder(holder, position, product)

        val ivVideoFlag = holder.getView<HSImageView>(R.id.iv_video_flag)
        ivVideoFlag?.visibility = if (product.isContentVideo()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        //显示想要数
        val productWantNum = holder.getView<HSTextView>(R.id.product_want_num)
        val productFavouriteLayout = holder.getView<ConstraintLayout>(R.id.layout_product_favourite)
        if (UserAccountManager.isAuthenticated() && UserAccountManager.getUserInfo().id == userTabLabel?.user?.id) {
            productWantNum?.visibility = View.VISIBLE
            productFavouriteLayout?.visibility = View.GONE
        } else {
            productWantNum?.visibility = View.GONE
            //收藏图标
            productFavouriteLayout?.visibility = View.VISIBLE
            val productFavouriteIcon = holder.getView<HSImageView>(R.id.product_icon_favourite)
            val productFavouriteNum = holder.getView<HSTextView>(R.id.product_favourite_num)
            productFavouriteNum?.text = product.favourites.toString()
            if (product.favourited) {
                productFavouriteIcon?.setImageResource(R.drawable.icon_story_card_collect_selected)
            } else {
                productFavouriteIcon?.setImageResource(R.drawable.icon_story_card_collect_unselect)
            }
            // In this branch isMine is false whenever the viewer is logged in, so the control ends
            // up enabled in every case.
            productFavouriteLayout?.let {
                if (UserAccountManager.isAuthenticated()) {

                    val isMine = UserAccountManager.isAuthenticated() && (userTabLabel?.user?.id == UserAccountManager.getUserInfo().id)
                    it.isEnabled = !isMine
                } else {
                    it.isEnabled = true
                }

                // Sends the favourite request with the old state, then updates the count and flag
                // at once without waiting for the result. The count never drops below zero.
                // Example: favourites 1 with favourited true gives 0 and false; favourites 0 with
                // favourited false gives 1 and true. Taps while logged out open the login screen
                // instead.
                it.setOnClickListener {
                    if (UserAccountManager.isAuthenticated()) {
                        val favouriteProductId = product.id.toString()

                        //点击事件内判断是否收藏，收藏还是取消收藏
                        favouriteProduct(favouriteProductId, product.favourited, false)


                        val intUnselectNum = product.favourites
                        if (!product.favourited) {
                            product.favourites = intUnselectNum + 1
                        } else {
                            if (product.favourites <= 1) {
                                product.favourites = 0
                            } else {
                                product.favourites = intUnselectNum - 1
                            }
                        }
                        product.favourited = !product.favourited

                        // Redraws only this card, using the position captured when the card was
                        // bound.
                        notifyItemChanged(position)

                    } else {
                        WhaleRouter.build("/activity/login/main").navigate()
                    }
                }
            }
        }
    }

    /**
     * Besides extracting the items, this sets the no-more-data flag from has_next, where a missing
     * flag counts as no more data. It also resets the filter button to its plain grey look on
     * every page load. The count and the selected icon are applied only when filters are active
     * and filter_product_count is above zero. Example: two conditions and 14 matches show the
     * count 14 in dark text; two conditions and zero matches keep the plain look.
     */
    override fun getResponseProductList(response: Response<MinePublishProductData>): MutableList<Product>? {
        setNoMoreData(!(response.body()?.data?.has_next ?: false))

        publishProductText?.setText("筛选")
        publishProductText?.setTextColor(Color.parseColor("#999999"))
        publishProductIcon?.setImageResource(R.drawable.product_filter)

        //筛选条件个数
        if (queryConditionNum > 0){
            val filterPrNum = response.body()?.let { minePublishProductData ->
                minePublishProductData.filter_product_count
            } ?: 0
            if (filterPrNum > 0){
                publishProductText?.setText("筛选·${filterPrNum.toString()}")
                publishProductText?.setTextColor(Color.parseColor("#333333"))
                publishProductIcon?.setImageResource(R.drawable.product_filter_select)
            }
        }

        return response.body()?.data?.items?.toMutableList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShelvesProductEvent(event: ShelvesProductEvent){
        // This and the four product-change subscribers below all do nothing on the seller-center
        // page and otherwise refresh. They do not check fragmentSelect, so they also refresh while
        // the tab is not selected.
        if (userTabLabel != null && userTabLabel!!.isSellerCenterPage) return
        onPullRefresh()
        LoggerManager.error("oneventSubscribe","onShelvesProductEvent")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteProductEvent(event: DeleteProductEvent){
        if (userTabLabel != null && userTabLabel!!.isSellerCenterPage) return
        onPullRefresh()
        LoggerManager.error("oneventSubscribe","onDeleteProductEvent")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserTagNumberChangeEvent(event: UserTagNumberChangeEvent){
        if (userTabLabel != null && userTabLabel!!.isSellerCenterPage) return
        onPullRefresh()
        LoggerManager.error("oneventSubscribe","onUserTagNumberChangeEvent${userTabLabel?.user?.id}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishProductEvent(event: PublishProductEvent){
        if (userTabLabel != null && userTabLabel!!.isSellerCenterPage) return
        onPullRefresh()
        LoggerManager.error("oneventSubscribe","onPublishProductEvent")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductProfileChangeEvent(profileChangeEvent: ProductProfileChangeEvent) {
        if (userTabLabel != null && userTabLabel!!.isSellerCenterPage) return
        onPullRefresh()
        LoggerManager.error("oneventSubscribe","onProductProfileChangeEvent")
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserProductPublishFilterEvent(event: UserProductPublishFilterEvent) {
        // Accepts a filter result only when it targets this activity's page and this product
        // state; a missing page id counts as an empty string. All seven fields are replaced, so a
        // null in the event clears that filter.
        if (TextUtils.equals(event.pageUniqueIdExtra,  (activity as? BaseActivity)?.pageUniqueId ?: "")
            && TextUtils.equals(event.product_status, getProductStatus())) {
            realProductFromPrice = event.productFromPrice
            realProductToPrice = event.productToPrice
            realSelectCondition = event.productConditionDictionary
            realSelectProductCategories = event.selectProductCategoryList
            realSelectBrands = event.selectProductBrandList
            realSelectGetDictionary = event.productGetDictionary
            realSelectProductCategorySizeList = event.selectProductCategorySizeList
            // Scrolls to the top before refreshing, so the filtered results are shown from their
            // first item.
            recyclerView?.layoutManager?.scrollToPosition(0)

            //筛选条件
            queryConditionNum = event.queryConditionNum
            LoggerManager.error("oneventSubscribe","onUserProductPublishFilterEvent")
            onPullRefresh()
        }
    }

    override fun isViewPageChildFragment(): Boolean {
        return true
    }

    /**
     * Updates the empty state after the base handler has processed the page. isOwn requires the
     * logged-in viewer to be the tab's user and the loaded list to be empty; it picks the publish
     * prompt text and is passed on to the empty view. The placeholder is shown only when the
     * response's item list is empty and from is 0. A missing list compares null with 0, which is
     * false, so the placeholder is hidden.
     */
    override fun onSuccess(response: Response<MinePublishProductData>) {
        super.onSuccess(response)

        val user = userTabLabel?.user
        val isOwn = UserAccountManager.isAuthenticated() && (user != null && user.id == UserAccountManager.getUserInfo().id && currentDataList.size == 0)
        val description = if (isOwn) {
            "+ 发布你的第一件商品"
        } else {
            "TA 还没要出售的商品哦\n先关注一下吧"
        }

        emptyDataViewModel.updateView(response.body()?.data?.items?.size == 0 && from == 0, null, description, R.drawable.icon_empty_product, "seller", isOwn)
    }

    /**
     * Works like onSuccess for the newer endpoint, with isFirstPage() in place of from == 0.
     */
    override fun onSuccessV2(response: BaseServicePaginationData<Product>) {
        super.onSuccessV2(response)
        val user = userTabLabel?.user
        val isOwn = UserAccountManager.isAuthenticated() && (user != null && user.id == UserAccountManager.getUserInfo().id && currentDataList.size == 0)
        val description = if (isOwn) {
            "+ 发布你的第一件商品"
        } else {
            "TA 还没要出售的商品哦\n先关注一下吧"
        }

        emptyDataViewModel.updateView(response.data?.items?.size == 0 && isFirstPage(), null, description, R.drawable.icon_empty_product, "seller", isOwn)
    }


    /**
     * Refreshes when the bottom menu selects the mine page, but only if this tab is currently
     * selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeBottomMenuSelectEventEvent(event: HomeBottomMenuSelectEvent) {
        if (event.bottomMenu.router != "/fragment/mine/main") {
            return
        }
        if(!fragmentSelect) return
        LoggerManager.error("oneventSubscribe","onHomeBottomMenuSelectEventEvent")
        onPullRefresh()
    }

    /**
     * Shows the same fixed text for any load failure, whatever the error.
     */
    override fun showFailureMessage(error: HttpError): String {
        return "获取在售商品信息失败"
    }

    override fun onDestroyView() {
        removeSellerPersonalScrollListener()
        recyclerView?.clearOnScrollListeners()
        super.onDestroyView()
    }

    /**
     * Forwards this list's scrolling to the seller page's listener only when the host is a
     * SimpleProxyActivity whose outer fragment is a SellerPersonalFragment. In any other host,
     * nothing is added.
     */
    private fun addSellerPersonalScrollListener() {
        val fragmentScrollListener =
            ((activity as? SimpleProxyActivity)?.outsideFragment as? SellerPersonalFragment)?.getChildFragmentScrollListener()
        fragmentScrollListener?.let {
            recyclerView?.addOnScrollListener(it)
        }
    }

    /**
     * Looks the listener up again the same way, so it is removed only if
     * getChildFragmentScrollListener returns the same instance that was added.
     */
    private fun removeSellerPersonalScrollListener() {
        val fragmentScrollListener =
            ((activity as? SimpleProxyActivity)?.outsideFragment as? SellerPersonalFragment)?.getChildFragmentScrollListener()
        fragmentScrollListener?.let {
            recyclerView?.removeOnScrollListener(it)
        }
    }

    /**
     * Calls ScreenShotImageHelper.generateScreenBlurBg before navigating, then opens the publish
     * entry screen with the toolbar hidden and a slide-in-from-bottom animation.
     */
    override fun clickToPublish() {
        ScreenShotImageHelper.generateScreenBlurBg(requireActivity())

        WhaleRouter.build("/activity/publish/entry")
            .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/publish/entry")
            .activitySlideBottomInAnimal()
            .navigate(this);
    }

}

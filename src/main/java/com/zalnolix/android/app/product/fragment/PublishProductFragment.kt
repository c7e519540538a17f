/*
 * Shows one user's published products as a paged waterfall list, either the signed-in user's own
 * products or another user's, with a filter screen and pin-to-top. Filter choices come back
 * through UserProductPublishFilterEvent and are stored in the real* fields. getApiService reads
 * those fields into the request body on every refresh, getEmptyMessage checks them, and they are
 * passed back to the filter screen when it is opened again. EventBus events about products and
 * tabs trigger pull refreshes. A one-time pinning guide overlay is gated by a persisted preference
 * flag.
 */
package com.zalnolix.android.app.product.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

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
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.track.helper.HSPageTrackEventHelper
import com.zalnolix.android.app.user.fragment.SellerPersonalFragment
import com.zalnolix.android.app.viewcontrol.mine.MineTabFragmentRefreshEvent
import com.zalnolix.android.app.widget.guideview.GuideProductToppedComponent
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
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.tracking.UMAIAnalytics
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.umeng.airec.RecAgent
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap

/**
 * 用户个人中心页的卖家中心和个人中心
 */
class PublishProductFragment : ProductWaterfallFlowFragment<AdapterPublishProductBindingImpl, MinePublishProductData>(){
    /**
     * Read from the fragment's extras. addProductFilterFragment force-unwraps it and its user, so
     * opening the filter throws if either is missing.
     */
    private val userTabLabel by extraDelegate<UserTabLabel>("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL")
    /**
     * Starts true and is switched by fragmentSelect/fragmentUnSelect. It gates only the
     * MineTabFragmentRefreshEvent refresh.
     */
    private var fragmentSelect = true
    /**
     * Stays true until the guide overlay actually reaches onShown, so a guide that was skipped is
     * tried again on a later bind.
     */
    private var publishProductToppedConfig by PreferenceDelegate("publish_product_topped",true) // false代表已经显示过

    /**
     * These lazy lookups call requireView, so they must not be touched before the view exists.
     * After the first access they keep the view they found.
     */
    private val publishProductFilter by lazy { requireView().findViewById<View>(R.id.publish_product_filter) }
    private val publishProductFilterTextView by lazy { requireView().findViewById<HSTextView>(R.id.publish_product_filter_text) }
    private val publishProductFilterIcon by lazy { requireView().findViewById<HSImageView>(R.id.publish_product_filter_icon) }

    /**
     * Current filter state. Null means the filter is unset, and all null means no filter at all,
     * which getEmptyMessage relies on.
     */
    private var realProductFromPrice: String? = null
    private var realProductToPrice: String? = null
    private var realSelectCondition: ConditionDictionary? = null
    private var realSelectProductCategories: ArrayList<ProductCategory>? =null
    private var realSelectBrands: ArrayList<Brand>? = null
    private var realSelectGetDictionary: GetDictionary? = null
    private var realSelectProductCategorySizeList: HashMap<String, List<String>>? = null

    override fun initComponent() {
        super.initComponent()
        // The recycler is set up before the header and the scroll listener are added, because both
        // of those use recyclerView.
        initRecyclerView((false))
        supportWaterfallFlow()
        addRecyclerHeadView()
        // Shares the parent seller page's scroll listener so this list's scrolling reaches it.
        // onDestroyView removes it again.
        addSellerPersonalScrollListener()

        /**
         * 筛选商品
         */
        publishProductFilter.setOnClickListener {
            addProductFilterFragment()
        }
    }

    /**
     * Pins or unpins a product. Pinning is refused once five pinned items are counted. The request
     * goes either through newTopHandler or through the inline request below.
     */
    override fun clickProductToTop(product: Product, position: Int, productLayoutTop: View?) {
        // 检查是否达到上限
        if (!product.toped) {
            // Counts only items already loaded into currentDataList. Pinned items on pages not yet
            // loaded are not counted.
            var count = 0
            currentDataList.forEach {
                val tempProduct = it.product
                if(tempProduct?.toped == true) {
                    count += 1
                }
            }

            // Example: if five loaded items are pinned, a sixth pin is refused here. Unpinning
            // never reaches this check because it sits inside the !product.toped branch.
            if(count >= 5) {
                toastMessage("已达数量上限，置顶失败")
                return
            }
        }

        // The item's pin overlay is hidden before the request, whatever the outcome.
        productLayoutTop?.setVisibility(View.GONE)
        // Captured before any change to product, so it is the requested new state.
        val newToppedValue = !product.toped

        // In the "refactor" B variant, the whole request and list update are handled by
        // newTopHandler.
        if (ABTestFeatureManager.isFeaturesB("refactor")) {
            newTopHandler(product, position, productLayoutTop)
            return
        }

        val apiService = WebService.getAPIService()
        val requestJsonBody = RequestJsonBody().apply {
            add("toped", newToppedValue)
        }
        toSubscribe(apiService.loadProductTopped(product.id.toString(), requestJsonBody.build()),
                    BaseObserver(object : RxHttpCallback<Response<Product>> {
                        override fun onConnectError(message: String) {
                            toastMessage(message)
                        }
                        override fun onSuccess(response: Response<Product>) {
                            val statusCode = response.code()
                            // Any status outside 200..299 is reported through onFailure with the
                            // default error. The isSuccessful branch covers the same range, so it
                            // handles every remaining case.
                            if ((200..299).contains(statusCode).not() ) {
                                onFailure(HttpError.default)
                            } else if(response.isSuccessful) {
                                // product.toped still holds the old state here. True means this
                                // was an unpin, and a full refresh reloads the list in server
                                // order.
                                if(product.toped == true) {
                                    toastMessage("取消置顶成功")
                                    onPullRefresh(false)
                                } else {
                                    toastMessage("置顶成功")
                                    // A pin moves the item to the front locally without a reload.
                                    // position must still point at this product. toped is flipped
                                    // before toUIProduct so the new entry shows as pinned.
                                    currentDataList.removeAt(position)
                                    product.toped = !product.toped
                                    currentDataList.add(0, product.toUIProduct())
                                    recyclerView?.adapter?.notifyDataSetChanged()
                                }
                            }
                        }

                        override fun onFailure(error: HttpError) {
                            // On failure toped is unchanged, so it still tells which action was
                            // attempted.
                            if(product.toped == true) {
                                toastMessage("商品${product.showProductFrameText()},取消置顶失败")
                            } else {
                                toastMessage("商品${product.showProductFrameText()},置顶失败")
                            }
                        }
                    }))
    }

    /**
     * 增加筛选界面
     */
    private fun addProductFilterFragment() {
        // Only the id is filled in. The filter screen receives this minimal user.
        val user = UserBean().apply {
            id = userTabLabel!!.user!!.id
        }
        // Tracks the filter click as on one's own page only when signed in and the ids match.
        // Otherwise it counts as someone else's page.
        if (UserAccountManager.isAuthenticated() && user.id == UserAccountManager.getUserInfo().id) {
            ComplexTrackHelper.pageProductClickFilter("筛选", "个人主页")
        } else {
            ComplexTrackHelper.pageProductClickFilter("筛选", "他人主页")
        }
        // The page unique id sent here comes back in UserProductPublishFilterEvent, so that only
        // this page applies the result. MinePage is true when this is not the seller-center page.
        WhaleRouter.build("/dialog/translucent").fragmentRouter("/fragment/product/publish/filter")
                .withInt("com.zalnolix.android.app.IntentExtra.layoutId", R.layout.activity_product_filter)
                .withSerializable("com.zalnolix.android.app.IntentExtra.USER", user)
                .withString("com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID", (activity as? BaseActivity)?.pageUniqueId ?: "")
                .withBoolean("MinePage", !userTabLabel!!.isSellerCenterPage)
                .activitySlideRightInAnimal()
                .apply {
                    // Only filters that are set are passed on, so the filter screen reopens with
                    // the current choices and leaves the rest at defaults.
                    realSelectCondition?.let {
                        withSerializable("ConditionDictionary", it)
                    }
                    realProductToPrice?.let {
                        withString("productToPrice", it)
                    }
                    realProductFromPrice?.let {
                        withString("productFromPrice", it)
                    }
                    realSelectGetDictionary?.let {
                        withSerializable("GetDictionary", it)
                    }
                    realSelectBrands?.let {
                        withSerializable("UserProductFilterBrands", it)
                    }
                    realSelectProductCategories?.let {
                        withSerializable("UserProductFilterCategories", it)
                    }
                    realSelectProductCategorySizeList?.let {
                        withSerializable("UserProductFilterCategorySizes", it)
                    }
                }
                .navigate()
    }

    override fun getApiService(): Observable<Response<MinePublishProductData>> {
        // When signed out this is null. The own-products endpoint is then chosen only if the tab
        // user's id is null too.
        val userId = if(UserAccountManager.isAuthenticated()) {
                        UserAccountManager.getUserInfo().id
                    } else {
                        null
                    }
        val apiService = WebService.getAPIService()
        val requestJsonBody = RequestJsonBody().apply {
            // 品类
            add("categories", SearchHelper.getCategoriesText(realSelectProductCategories))
            add("subCategories",  SearchHelper.getSubCategoriesText(realSelectProductCategories))
            // 品牌
            add("brands",  SearchHelper.getBrandsText(realSelectBrands))
            // 成色
            realSelectCondition?.let{ add("condition", it.code) }
            // 价格
            realProductFromPrice?.let { add("from_price", it) }
            // 价格
            realProductToPrice?.let {add("to_price",it)}
            // 支持鉴别
            realSelectGetDictionary?.let { add("appraisal_supported",true) }
            // 尺码
            realSelectProductCategorySizeList?.let { add("category_sizes", SearchHelper.getCategoriesSize(it)) }
            // 页数
            add("page", getPage(20))
            // 每页个数
            add("limit", 20L)
        }
        // Uses the own-products endpoint when the tab's user is the signed-in user, and the
        // per-user endpoint with that id otherwise.
        return if(userTabLabel?.user?.id == userId) {
            apiService.getMyPublishProductsFilter(requestJsonBody.build())
        } else {
            apiService.getUserPublishProductsFilter(userTabLabel?.user?.id.toString(), requestJsonBody.build())
        }
    }

    override fun getResponseProductList(response: Response<MinePublishProductData>): MutableList<Product>? {
        // Paging stops when has_next is false, missing, or the body or data is null.
        setNoMoreData(response.body()?.data?.has_next != true)
        // Returns null when the body, data or items are absent. Otherwise it returns a mutable
        // copy of the items.
        return response.body()?.data?.items?.toMutableList()
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val diffProduct = currentDataList[position]
        // The guide is requested only for the first card, when it is the user's own product,
        // showProductFrame(false) is false, and the guide has not been shown. Each such bind
        // schedules another attempt.
        if(position == 0 && diffProduct.product?.isMyProduct() == true && diffProduct.product?.showProductFrame(false) == false && publishProductToppedConfig) {
            val view = holder.getView<View>(R.id.product_card_content)
            showProductToppedGuideView(view)
        }
    }

    /**
     * 置顶新手蒙层
     */
    private fun showProductToppedGuideView(view : View?) {
        // Checked before posting, and again inside the delayed block, since the fragment may be
        // destroyed or hidden during the 500 ms wait.
        if (destroy()) return
        if(publishProductToppedConfig.not()) return
        view?.postDelayed({
            if (destroy()) return@postDelayed
            if (isVisible.not()) return@postDelayed
            val builder = GuideBuilder()
            builder.setTargetView(view)
                    .setAlpha(150)
                    .setHighTargetCorner(20)
                    .setHighTargetPadding(0)
            builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                    // The flag is cleared on show, not on dismiss, so it is shown once even if the
                    // user leaves it open.
                    publishProductToppedConfig = false
                }

                override fun onDismiss() {
                }
            })
            //自定义组件
            builder.addComponent(GuideProductToppedComponent())
            val guide = builder.createGuide()
            // The overlay is attached to the activity's fragment_page container. requireActivity
            // throws if the fragment is already detached.
            guide?.show(activity, requireActivity().findViewById(R.id.fragment_page))
        }, 500)
    }

    override fun setAdapterData(newList:MutableList<UIProduct>?,isAppendData : Boolean) {
        super.setAdapterData(newList,isAppendData)
        // 显示筛选
        if (currentDataList.size >= 18) {
            publishProductFilter?.visibility = View.VISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShelvesProductEvent(event: ShelvesProductEvent) {
        // Product changes refresh only the personal-center variant. The seller-center page ignores
        // them.
        if (userTabLabel?.isSellerCenterPage == true) return
        onPullRefresh()
    }

    /**
     * 删除商品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteProductEvent(event: DeleteProductEvent) {
        if (userTabLabel?.isSellerCenterPage == true) return
        onPullRefresh()
    }

    /**
     * fragment刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMineTabFragmentRefreshEvent(event: MineTabFragmentRefreshEvent) {
        // Refreshes only for this fragment's user, when the outer tab is at position 0 and this
        // child tab is selected.
        if (event.userId != userTabLabel?.user?.id) return
        if (event.outTabPosition == 0 && fragmentSelect) {
            onPullRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishProductEvent(event: PublishProductEvent) {
        if (userTabLabel?.isSellerCenterPage == true) return
        onPullRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductProfileChangeEvent(profileChangeEvent: ProductProfileChangeEvent) {
        if (userTabLabel?.isSellerCenterPage == true) return
        onPullRefresh()
    }

    /**
     * 发布中商品页「商品筛选」事件通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserProductPublishFilterEvent(event: UserProductPublishFilterEvent) {
        // Matches the id sent in addProductFilterFragment. Both sides fall back to an empty string
        // when the activity is not a BaseActivity.
        if (TextUtils.equals(event.pageUniqueIdExtra, (activity as? BaseActivity)?.pageUniqueId?:"")){
            // Every field is overwritten, including with null, so a cleared filter removes it from
            // the next request.
            realProductFromPrice = event.productFromPrice
            realProductToPrice  = event.productToPrice
            realSelectCondition = event.productConditionDictionary
            realSelectProductCategories = event.selectProductCategoryList
            realSelectBrands  = event.selectProductBrandList
            realSelectGetDictionary  = event.productGetDictionary
            realSelectProductCategorySizeList = event.selectProductCategorySizeList

            // Scrolls to the top first, then refreshes, so getApiService builds the first page
            // from the new fields.
            recyclerView?.layoutManager?.scrollToPosition(0)
            onPullRefresh()

            // A positive count shows the number of active conditions with the selected icon and
            // darker text. Zero restores the plain label.
            event.queryConditionNum.let {  num ->
                if(num > 0) {
                    publishProductFilterTextView.text = "筛选·${num}"
                    publishProductFilterTextView.setTextColor(Color.parseColor("#333333"))
                    publishProductFilterIcon.setImageResource(R.drawable.product_filter_select)
                } else {
                    publishProductFilterTextView.text = "筛选"
                    publishProductFilterTextView.setTextColor(Color.parseColor("#999999"))
                    publishProductFilterIcon.setImageResource(R.drawable.product_filter)
                }
            }
        }
    }

    override fun getEmptyMessage(): String {
        // Tells "never published" apart from "no match for the filter" by whether any filter field
        // is set.
        return if (realProductFromPrice == null
                && realProductToPrice == null
                && realSelectCondition == null
                && realSelectProductCategories == null
                && realSelectBrands == null
                && realSelectGetDictionary == null
                && realSelectProductCategorySizeList == null) {

            "还没有发布过商品"
        } else {
            "没有符合条件的商品"
        }
    }

    override fun onProductClickListener(view: View, position: Int, product: Product) {
        super.onProductClickListener(view, position, product)

        // 埋点
        val bundle = arguments ?: Bundle()
        // Falls back to an empty Bundle when the fragment has no arguments.
        HSPageTrackEventHelper.addPage(pageName, "/mine/tab/public_products", bundle)
        // Seller-center clicks also send a recommendation click event with the product id. The two
        // branches differ in event name and in whether user_id is sent.
        if (userTabLabel?.isSellerCenterPage == true) {
            // 推荐行为埋点
            UMAIAnalytics.onRectEventClick(product.id.toString(), UMAIAnalytics.ItemType.ITEM.type,
                    RecAgent.BHV_EVT_TYPE.click, "1", UMAIAnalytics.BizId.RECOMMEND.type,
                    UMAIAnalytics.getSceneId())

            SHTracking("user_detail_pulishproduct_click")
                    .add("user_id", userTabLabel?.user?.id.toString())
                    .add("product_id", product.id)
                    .add("product_name", product.title)
                    .send()
        }else {
            SHTracking("peronsal_center_pulishproduct_click")
                    .add("product_id", product.id)
                    .add("product_name", product.title)
                    .send()
        }
        // Same own-page test as in addProductFilterFragment, using the tab user's id.
        if (UserAccountManager.isAuthenticated() && userTabLabel?.user?.id == UserAccountManager.getUserInfo().id) {
            SHTracking("click_my_published_product", true)
                    .add("product_id", product.id)
                    .addVersion("V1")
                    .send()
        } else {
            SHTracking("click_others_published_product", true)
                    .add("product_id", product.id)
                    .addVersion("V1")
                    .send()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_publish_product

    override fun getAdapterLayoutId(): Int = R.layout.adapter_publish_product

    /**
     * Long clicks on cards are enabled for this list.
     */
    override fun supportLongClick(): Boolean = true

    override fun isRegisterEventBus(): Boolean = true

    /**
     * 表明是否是ViewPage的子Fragment
     */
    override fun isViewPageChildFragment(): Boolean = true

    override fun fragmentSelect() {
        super.fragmentSelect()
        fragmentSelect = true
    }

    override fun fragmentUnSelect() {
        super.fragmentUnSelect()
        fragmentSelect = false
    }

    /**
     * Any load error shows this fixed message, whatever the HttpError holds.
     */
    override fun showFailureMessage(error: HttpError): String {
        return "发布商品信息获取失败"
    }

    override fun onDestroyView() {
        // Removes the parent's listener before clearing all others and before super, while
        // recyclerView can still be reached.
        removeSellerPersonalScrollListener()
        recyclerView?.clearOnScrollListeners()
        super.onDestroyView()
    }

    private fun addSellerPersonalScrollListener() {
        // Finds the listener only when hosted in a SimpleProxyActivity whose outsideFragment is a
        // SellerPersonalFragment. Otherwise nothing is added.
        val fragment = (activity as? SimpleProxyActivity)?.outsideFragment as? SellerPersonalFragment
        fragment?.childFragmentScrollListener?.let {
            recyclerView?.addOnScrollListener(it)
        }
    }

    private fun removeSellerPersonalScrollListener() {
        // Looks up the same listener instance again, since removeOnScrollListener needs the exact
        // object that was added.
        val fragment = (activity as? SimpleProxyActivity)?.outsideFragment as? SellerPersonalFragment
        fragment?.childFragmentScrollListener?.let {
            recyclerView?.removeOnScrollListener(it)
        }
    }
}

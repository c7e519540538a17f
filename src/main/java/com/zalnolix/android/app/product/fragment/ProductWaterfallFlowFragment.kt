/*
 * Base fragment for a paged product list that mixes products with ads, labels and collections, and
 * can optionally use a two-column staggered layout. loadProducts subscribes to one of two request
 * paths: the Response-based getApiService(), or, under feature B of "refactor", getApiServiceV2()
 * when a subclass supplies one. Both success paths drop b2c products when requestProductType() is
 * 0, wrap the rest as UIProduct items and pass them to setAdapterData. Binding and clicks dispatch
 * on UIProduct.type to overridable hooks, while longClickProductId and scheduleDisappearTextView
 * carry the pin frame and favourite feedback across rebinds. A pull-refresh also fetches ads for a
 * non-empty getAdType() and splices them between products when they arrive, and EventBus handlers
 * remove or replace products in place.
 */
package com.zalnolix.android.app.product.fragment

import android.graphics.RectF
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterB2cProductBinding
import com.zalnolix.android.app.extensions.toUIProduct
import com.zalnolix.android.app.helper.AdActionHelper
import com.zalnolix.android.app.product.UIProduct
import com.zalnolix.android.app.product.UIProductHelper
import com.zalnolix.android.app.product.UIProductType
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.widget.ScheduleDisappearTextView
import com.zalnolix.android.app.widget.StaggeredGridLayoutManagerWrapper
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.BusinessAd
import com.zalnolix.android.data.Collection
import com.zalnolix.android.data.Product
import com.zalnolix.android.event.DeleteProductEvent
import com.zalnolix.android.event.ProductDetailChangeEvent
import com.zalnolix.android.event.ShelvesProductEvent
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.presenter.FavouriteProductEvent
import com.zalnolix.android.presenter.OnWaterfallFlowAdCallback
import com.zalnolix.android.presenter.ProductEditCallback
import com.zalnolix.android.presenter.ProductEditPresenter
import com.zalnolix.android.presenter.WaterfallFlowAdPresenter
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.widthInPx
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import io.reactivex.Observable

import java.lang.reflect.Method

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

/**
 * T is the binding type of ordinary product cards and ServiceData is the body of the
 * Response-based API. The fragment is its own RxHttpCallback, so productsObserver reports straight
 * to onSuccess, onFailure and onConnectError below.
 */
abstract class ProductWaterfallFlowFragment<T : ViewDataBinding, ServiceData> : BaseRecyclerFragment<UIProduct>(), RxHttpCallback<Response<ServiceData>>, OnWaterfallFlowAdCallback {
    /**
     * Within this class, it is assigned only by supportWaterfallFlow and stays null if that is
     * never called.
     */
    var staggeredGridLayoutManagerWrapper: StaggeredGridLayoutManagerWrapper? = null
    private var rectF: RectF? = null
    /**
     * Holds the favourite text view of the card whose favourite button was tapped last, so
     * favouriteProductSuccess and favouriteProductFailure know where to write their result. It is
     * nulled before each new tap so that an older card never gets the text.
     */
    private var scheduleDisappearTextView: ScheduleDisappearTextView? = null
    /**
     * An empty value means product clicks send no tracking event.
     */
    var clickProductEventId = ""
    /**
     * Cached after the first reflective lookup in bindProductFiledToViewDataBinding and reused for
     * every later binding.
     */
    private var setProductMethod: Method? = null
    /**
     * Id of the product whose pin frame was opened by a long press, or -1 for none. The binders
     * check it so the frame stays on the right product when holders are recycled, and only one
     * product can hold it at a time.
     */
    private var longClickProductId = -1
    private var adapterPosition = -1
    /**
     * A single lazily built observer, tied to the fragment lifecycle, serves every Response-based
     * page request.
     */
    private val productsObserver: BaseObserver<Response<ServiceData>> by lazy { getBaseObserver() }
    /**
     * Forwards each V2 callback to the open V2 handlers, so subclasses can override them without
     * touching the observer.
     */
    private val productObserverV2: BaseObserver<BaseServicePaginationData<Product>> by lazy {
        BaseObserver(object: RxHttpCallback<BaseServicePaginationData<Product>> {
            override fun onSuccess(response: BaseServicePaginationData<Product>) {
                onSuccessV2(response)
            }

            override fun onFailure(error: HttpError) {
                onFailureV2(error)
            }

            override fun onConnectError(message: String) {
                onConnectErrorV2(message)
            }

        }, lifecycle)
    }
    /**
     * Ads from the latest successful ad request; each success replaces the whole list.
     */
    private var businessAds: List<BusinessAd> = ArrayList<BusinessAd>()
    /**
     * The cast relies on the fragment's lifecycle being a LifecycleRegistry, as androidx Fragment
     * provides, and throws otherwise.
     */
    private val waterfallFlowAdPresenter: WaterfallFlowAdPresenter by lazy {
        WaterfallFlowAdPresenter(lifecycle as LifecycleRegistry, this)
    }
    /**
     * Gates every navigation done by the product, ad and collection click handlers.
     */
    open fun supportItemClick(): Boolean{
        return true
    }

    /**
     * Gates the favourite, pin and long-press listeners set in both product binders.
     */
    open fun supportLongClick(): Boolean{
        return true
    }

    open fun supportLoadingMoreEnabled(): Boolean{
        return true
    }
    open fun supportPullRefreshEnabled(): Boolean{
        return true
    }
    /**
     * Toggles the support_product_frame view in both product binders.
     */
    open fun supportProductFrame(): Boolean{
        return true
    }
    /**
     * Returning false makes mergeBusinessAds hand back its input unchanged.
     */
    open fun setAdapterDataWithAd(): Boolean{
        return true
    }

    /**
     * Called on each loadProducts under feature A, or under B when getApiServiceV2() returns null.
     * It must return a request for the current page or from value.
     */
    abstract fun getApiService() : Observable<Response<ServiceData>>

    /**
     * Returning null keeps this page on the Response-based request even under feature B.
     */
    open fun getApiServiceV2() : Observable<BaseServicePaginationData<Product>>?{
        return null
    }

    private fun getBaseObserver(): BaseObserver<Response<ServiceData>>{
        return BaseObserver(this, lifecycle)
    }

    /**
     * A null result is treated as an empty page.
     */
    abstract fun getResponseProductList(response: Response<ServiceData>): MutableList<Product>?

    open fun requestProductType(): Int {
        return -1
    }

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(false, false)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * After the base refresh, ads are requested only when getAdType() is non-empty. They arrive
     * later through onWaterfallFlowAdSuccess.
     */
    override fun onPullRefresh(fromUserPullView: Boolean) {
        super.onPullRefresh(fromUserPullView)
        getAdType().takeIf { it.isNotEmpty() }?.let {
            waterfallFlowAdPresenter.getBusinessAd(it)
        }
    }
    override fun onPullLoadMore() {
        // A call made while loadingState is not 0 is ignored; setting it to 1 before the request
        // blocks repeated load-more triggers.
        if (loadingState != 0) {
            return
        }
        loadingState = 1
        // The offset counts only product items, so labels, ads and collections never skew it. For
        // example, 20 products, 2 ads and 1 label give from = 20.
        val productSize =  currentDataList.filter {
            TextUtils.equals(it.type, UIProductType.PRODUCT.type)
                    || TextUtils.equals(it.type, UIProductType.BUSINESS_PRODUCT.type)
        }.size
        from = productSize
        page += 1
        LoggerManager.info("next_page", "onPullLoadMore $page")
        getPageList(from)
    }

    /**
     * Every page request, first or later, ends in loadProducts.
     */
    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        loadProducts()
    }

    open fun supportWaterfallFlow(){
        // Two vertical columns in a staggered grid, kept in the field so subclasses can reach the
        // layout manager.
        val staggeredGridLayoutManagerWrapper = StaggeredGridLayoutManagerWrapper(2, StaggeredGridLayoutManager.VERTICAL)
        this.staggeredGridLayoutManagerWrapper = staggeredGridLayoutManagerWrapper

        setLayoutManager(staggeredGridLayoutManagerWrapper)
        // A zero change duration makes notify-driven rebinds swap content at once instead of
        // cross-fading.
        recyclerView?.itemAnimator?.changeDuration = 0
        recyclerView?.setLimitNumberToCallLoadMore(6)
    }
    open fun loadProducts() {
        // The full-cover loader appears only when nothing is shown yet; later pages load under the
        // existing items.
        if (baseRecyclerAdapter.itemCount == 0){
            showCoverLoading()
        }
        // Feature A of "refactor" uses the Response-based API. Under B a page that overrides
        // getApiServiceV2() uses that; one without a V2 list keeps its Response-based one.
        if (ABTestFeatureManager.isFeaturesA("refactor")) {
            toSubscribe(getApiService(), productsObserver)
        } else {
            val apiServiceV2 = getApiServiceV2()
            if (apiServiceV2 != null) {
                toSubscribe(apiServiceV2, productObserverV2)
            } else {
                toSubscribe(getApiService(), productsObserver)
            }
        }
    }

    open fun getAdapterLayoutId(): Int {
        return R.layout.adapter_common_product_content
    }

    /**
     * View types are layout resource ids, with -1 meaning the default layout. For example, a
     * business product reports adapter_b2c_product and inflates that layout directly.
     */
    override fun getAdapterLayoutId(viewType: Int): Int {
        return if (viewType != -1) viewType else getAdapterLayoutId()
    }
    override fun getAdapterItemViewType(position: Int): Int {
        LoggerManager.error("getAdapterItemViewType", "uiProduct=${currentDataList[position].type}")
        // Only business products get their own layout here; products, ads, labels and collections
        // all fall back to getAdapterLayoutId().
        return if (currentDataList[position].type == UIProductType.BUSINESS_PRODUCT.type){
            R.layout.adapter_b2c_product
        } else -1
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val uiProduct = currentDataList[position]
        LoggerManager.error("onAdapterBindViewHolder", "uiProduct=${uiProduct.type}")
        // Items whose payload is null, or labels with an empty text, are left unbound by this
        // dispatch.
        when(uiProduct.type){
            UIProductType.PRODUCT.type -> {
                val modulePosition = position
                uiProduct.product?.let{
                    onAdapterBindProductViewHolder(holder, modulePosition, it)
                }
            }
            UIProductType.BUSINESS_PRODUCT.type ->  {
                val modulePosition = position
                uiProduct.product?.let {
                    onAdapterBindBusinessProductViewHolder(holder, modulePosition, it)
                }
            }
            UIProductType.AD.type -> {
                uiProduct.businessAd?.let {
                    onAdapterBindADViewHolder(holder, position, it)
                }
            }
            UIProductType.LABEL.type -> {
                val label = uiProduct.label
                if (!TextUtils.isEmpty(label)) {
                    onAdapterBindLabelViewHolder(holder, position, label!!)
                }
            }
            UIProductType.COLLECTION.type -> {
                uiProduct.homeCollectionData?.let {
                    onAdapterBindCollectionViewHolder(holder, position, it)
                }
            }
        }
    }

    /**
     * The ad image is half of the screen width minus a 20dp margin, and its height is that width
     * divided by dimensionRatio(). For example, at 1080px width and density 3 the width is (1080 -
     * 60) * 0.5 = 510, and a ratio of 0.75 gives a height of 680.
     */
    open fun onAdapterBindADViewHolder(holder: BaseViewHolder, position: Int, businessAd: BusinessAd){
        val adImage = holder.getView<HSImageView>(R.id.ad_image)
        val debugPos = holder.getView<HSTextView>(R.id.debug_pos_text)
        // The cast throws if ad_image is missing or not inside a ConstraintLayout, so the layout
        // used for ads must provide both.
        val layoutParams = adImage?.layoutParams as ConstraintLayout.LayoutParams
        val margin = requireContext().dip2px(20f)
        val width = requireContext().widthInPx
        val adapterDataSize = (width - margin) * 0.5f
        val adapterItemHeight = adapterDataSize / businessAd.dimensionRatio()
        layoutParams.width = adapterDataSize.toInt()
        layoutParams.height = adapterItemHeight.toInt()
        adImage.layoutParams = layoutParams
        adImage.loadImage(businessAd.image_url)
    }
    /**
     * A label is stretched across both columns before its text is set.
     */
    open fun onAdapterBindLabelViewHolder(holder: BaseViewHolder, position: Int, label: String){
        // 仅供瀑布流使用
        setStaggerManageIsFullSpan(holder, true)
        val tvLabel = holder.getView<HSTextView>(R.id.adapter_home_label)
        tvLabel?.text = label
    }
    open fun onAdapterBindCollectionViewHolder(holder: BaseViewHolder, position: Int, homeCollectionData: Collection){
        val collectionImage = holder.getView<HSImageView>(R.id.collection_image)
        val collectionTitle = holder.getView<HSTextView>(R.id.collection_title)
        collectionImage?.loadImage(homeCollectionData.image?.imageSmallUrl() ?:"")
        collectionTitle?.text = homeCollectionData.title
    }
    /**
     * Replaces the item's layout params with new MATCH_PARENT by WRAP_CONTENT staggered params, so
     * any margins from the inflated params are dropped. It only has an effect under a
     * StaggeredGridLayoutManager.
     */
    private fun setStaggerManageIsFullSpan(holder: BaseViewHolder, isFullSpan: Boolean){
        val staggeredGridLayoutManager: StaggeredGridLayoutManager.LayoutParams = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        staggeredGridLayoutManager.isFullSpan = isFullSpan
        holder.itemView.layoutParams = staggeredGridLayoutManager
    }
    /**
     * Business cards bind through the concrete AdapterB2cProductBinding instead of reflection, and
     * their main image is always square.
     */
    open fun onAdapterBindBusinessProductViewHolder(holder:BaseViewHolder, position: Int, product: Product){
        holder.itemView.findViewById<HSTextView>(R.id.product_brand_and_title)?.text = product.title.toString()

        // 商品主图
        val productMainImage = holder.itemView.findViewById<HSImageView>(R.id.product_main_image)
        val layoutParams = productMainImage?.layoutParams as ConstraintLayout.LayoutParams
        val margin = requireContext().dip2px(8f)
        val width = requireContext().widthInPx
        // For example, at 1080px width and density 3 the margin is 24px, so the image is 528 by
        // 528.
        val adapterDataSize = ((width - margin) * 0.5f).toInt()
        layoutParams.width = adapterDataSize
        layoutParams.height = adapterDataSize
        productMainImage.layoutParams = layoutParams
        productMainImage.loadImage(product.imageSmallUrl() ?:"")

        // 设置Product
        val dataBinding: AdapterB2cProductBinding? = DataBindingUtil.bind(holder.itemView)
        dataBinding?.product = product
        dataBinding?.executePendingBindings()
        // 顶部标签
        val supportProductFrame: FrameLayout? = holder.getView<FrameLayout>(R.id.support_product_frame)
        val productFrameLayout: FrameLayout? = holder.getView<FrameLayout>(R.id.product_layout_top)
        val productFrameButton: HSTextView? = holder.getView<HSTextView>(R.id.product_top_button)
        val topProductImageView: HSImageView? = holder.getView<HSImageView>(R.id.product_top)
        val favouriteButton: View? = holder.getView<View>(R.id.card_favorite_btn)
        val favouriteMask: View? = holder.getView<View>(R.id.card_favorite_mask)
        val favouriteProductText: ScheduleDisappearTextView? = holder.getView<ScheduleDisappearTextView>(R.id.product_favorite_text)
        val ivVideoFlag: HSImageView? = holder.getView<HSImageView>(R.id.iv_video_flag)
        ivVideoFlag?.visibility = if (product.isContentVideo()) View.VISIBLE else View.GONE
        // The favourite views are hidden on every bind, so a recycled holder never shows another
        // card's favourite state.
        favouriteProductText?.visibility = View.GONE
        favouriteMask?.visibility = View.GONE
        favouriteButton?.visibility = View.GONE
        if (supportProductFrame()) {
            supportProductFrame?.visibility = View.VISIBLE
        } else {
            supportProductFrame?.visibility = View.GONE
        }

        // The pin frame is shown only for the long-pressed product, and only when it is the user's
        // own and showProductFrame(true) is false. Its button reads unpin for pinned products and
        // pin otherwise.
        if (product.id == longClickProductId && product.isMyProduct() && !product.showProductFrame(true)) {
            if (product.toped) {
                productFrameButton?.text = "取消置顶"
            } else {
                productFrameButton?.text = "置顶"
            }
            productFrameLayout?.visibility = View.VISIBLE
        } else {
            productFrameLayout?.visibility = View.GONE
        }

        // The pinned badge follows the same showProductFrame(true) rule as the frame.
        if (product.toped && !product.showProductFrame(true)) {
            topProductImageView?.visibility = View.VISIBLE
        } else {
            topProductImageView?.visibility = View.GONE
        }
        if (supportLongClick()){
            favouriteButton?.setOnClickListener {
                // Hides and drops the previous card's feedback view before anything else, so a
                // late result from that request cannot write into it.
                scheduleDisappearTextView?.visibility = View.GONE
                scheduleDisappearTextView = null
                if (UserAccountManager.isAuthenticated()) {
                    favouriteButton.visibility = View.GONE
                    favouriteMask?.visibility = View.GONE
                    // clearMask nulls scheduleDisappearTextView, so the new card's text view must
                    // be assigned after it, not before.
                    clearMask()
                    scheduleDisappearTextView = favouriteProductText
                    favouriteProduct(product.id.toString(), favourited = false, showLoading = false)
                } else {
                    // Unauthenticated users are sent to login and no request is made.
                    WhaleRouter.build("/activity/login/main").navigate()
                }
            }

            productFrameButton?.setOnClickListener {
                // Clearing the id first keeps the frame from reopening on the next rebind.
                longClickProductId = -1
                clickProductToTop(product, position, productFrameLayout)
            }
            productFrameLayout?.setOnClickListener {
                longClickProductId = -1
                productFrameLayout.visibility = View.GONE
            }

            // Returning true consumes every long press, even when the product does not qualify for
            // the frame.
            holder.itemView.setOnLongClickListener {
                if (product.isMyProduct() && !product.showProductFrame(true)) {
                    longClickProductId = product.id
                    productFrameLayout?.visibility = View.VISIBLE
                    if (product.toped) {
                        productFrameButton?.text = "取消置顶"
                    } else {
                        productFrameButton?.text = "置顶"
                    }
                }
                true
            }
        }
    }
    /**
     * Same visibility, pin and favourite logic as the business binder, but the image height
     * follows dimensionRatio(), and the product reaches the generic binding through
     * bindProductFiledToViewDataBinding.
     */
    open fun onAdapterBindProductViewHolder(holder: BaseViewHolder, position: Int, product: Product){
        val productMainImage = holder.getView<HSImageView>(R.id.product_main_image)
        val supportProductFrame = holder.getView<FrameLayout>(R.id.support_product_frame)
        val productFrameLayout = holder.getView<FrameLayout>(R.id.product_layout_top)
        val productFrameButton = holder.getView<HSTextView>(R.id.product_top_button)
        val topProductImageView = holder.getView<HSImageView>(R.id.product_top)
        val favouriteButton = holder.getView<View>(R.id.card_favorite_btn)
        val favouriteMask = holder.getView<View>(R.id.card_favorite_mask)
        val favouriteProductText = holder.getView<ScheduleDisappearTextView>(R.id.product_favorite_text)
        val ivVideoFlag: HSImageView? = holder.getView(R.id.iv_video_flag)
        ivVideoFlag?.visibility = if (product.isContentVideo()) View.VISIBLE else View.GONE
        favouriteProductText?.visibility = View.GONE
        favouriteMask?.visibility = View.GONE
        favouriteButton?.visibility = View.GONE
        if (supportProductFrame()) {
            supportProductFrame?.visibility = View.VISIBLE
        } else {
            supportProductFrame?.visibility = View.GONE
        }
        if (product.id == longClickProductId && product.isMyProduct() && !product.showProductFrame(true)) {
            if (product.toped) {
                productFrameButton?.text = "取消置顶"
            } else {
                productFrameButton?.text = "置顶"
            }
            productFrameLayout?.visibility = View.VISIBLE
        } else {
            productFrameLayout?.visibility = View.GONE
        }

        if (product.toped && !product.showProductFrame(true)) {
            topProductImageView?.visibility = View.VISIBLE
        } else {
            topProductImageView?.visibility = View.GONE
        }

        val layoutParams = productMainImage?.layoutParams as ConstraintLayout.LayoutParams
        val margin = requireContext().dip2px(8f)
        val width = requireContext().widthInPx
        // For example, at 1080px width and density 3 the width is 528, and a ratio of 0.8 gives a
        // height of 660.
        val adapterDataSize = (width - margin) * 0.5f
        val adapterItemDataWidth = adapterDataSize.toInt()
        val adapterItemHeight = (adapterDataSize / product.dimensionRatio()).toInt()

        layoutParams.width = adapterItemDataWidth
        layoutParams.height = adapterItemHeight
        productMainImage.layoutParams = layoutParams
        productMainImage.loadImage(product.imageSmallUrl() ?:"")
        val dataBinding = DataBindingUtil.bind<T>(holder.itemView)

        bindProductFiledToViewDataBinding(dataBinding, product)

        dataBinding?.executePendingBindings()

        if (supportLongClick()){
            favouriteButton?.setOnClickListener {
                scheduleDisappearTextView?.visibility = View.GONE
                scheduleDisappearTextView = null
                if (UserAccountManager.isAuthenticated()) {
                    favouriteButton.visibility = View.GONE
                    favouriteMask?.visibility = View.GONE
                    clearMask()
                    scheduleDisappearTextView = favouriteProductText
                    favouriteProduct(product.id.toString(), favourited = false, showLoading = false)
                } else {
                    WhaleRouter.build("/activity/login/main").navigate()
                }
            }

            productFrameButton?.setOnClickListener {
                longClickProductId = -1
                clickProductToTop(product, position, productFrameLayout)
            }
            productFrameLayout?.setOnClickListener {
                longClickProductId = -1
                productFrameLayout.visibility = View.GONE
            }
            holder.itemView.setOnLongClickListener {
                if (product.isMyProduct() && !product.showProductFrame(true)) {
                    longClickProductId = product.id
                    productFrameLayout?.visibility = View.VISIBLE
                    if (product.toped) {
                        productFrameButton?.text = "取消置顶"
                    } else {
                        productFrameButton?.text = "置顶"
                    }
                }
                true
            }
        }
    }

    /**
     * Resets every piece of shared long-press and favourite state in one place.
     */
    private fun clearMask(){
        scheduleDisappearTextView?.visibility = View.GONE
        scheduleDisappearTextView = null
        longClickProductId = -1
        adapterPosition = -1
        rectF = null
    }
    /**
     * Does nothing by default; subclasses decide whether a pin tap goes to newTopHandler.
     */
    open fun clickProductToTop(product: Product, position: Int, productLayoutTop: View?) {
    }
    open fun newTopHandler(product: Product, position: Int, productLayoutTop: View?) {
        // At most 5 products may be pinned. Pinning a sixth is refused with a toast, while
        // unpinning is always attempted.
        if (!product.toped && currentDataList.count { it.product?.toped == true } >= 5) {
            toastMessage("已达数量上限，置顶失败")
            return
        }
        // The frame is hidden before the request. Outside feature B of "refactor", hiding it is
        // all this method does.
        productLayoutTop?.visibility = View.GONE
        val toped = !product.toped
        if (ABTestFeatureManager.isFeaturesB("refactor")) {
            ProductEditPresenter(
                lifecycle as LifecycleRegistry, object : ProductEditCallback {
                    override fun onSuccess(oldProduct: Product?, state: Int) {
                        if (toped) {
                            // 成为置顶商品
                            toastMessage("置顶成功")
                            // position was captured when the listener was bound, so the list must
                            // not have shifted since then for the right item to move to the top.
                            currentDataList.removeAt(position)
                            product.toped = toped
                            currentDataList.add(0, product.toUIProduct())
                            recyclerView?.adapter?.notifyDataSetChanged()
                        } else {
                            toastMessage("取消置顶成功")
                            // Unpinning reloads the list rather than guessing where the product
                            // belongs.
                            onPullRefresh(false)
                        }
                    }

                    override fun onFailure(oldproduct: Product?, state: Int) {
                        if (toped) {
                            toastMessage("商品${product.showProductFrameText()},置顶失败")
                        } else {
                            toastMessage("商品${product.showProductFrameText()},取消置顶失败")
                        }
                    }
                }
            ).editProduct(
                product, if (toped) {
                    4
                } else {
                    5
                }
            )
        }
    }

    /**
     * Builds a fixed 140 by 40 dp rectangle at the view's window position, not the view's real
     * size. For example, with the view at (100, 300) and density 3, it spans 100..520 by 300..420.
     */
    private fun getViewRectF(view: View): RectF {
        val locationArray = IntArray(2)
        view.getLocationInWindow(locationArray)

        val itemRect = RectF()
        itemRect.left = locationArray[0] * 1f
        itemRect.top = locationArray[1] * 1f
        itemRect.right = locationArray[0] * 1f + requireContext().dip2px(140f)
        itemRect.bottom = locationArray[1] * 1f + requireContext().dip2px(40f)
        return itemRect
    }

    open fun bindProductFiledToViewDataBinding(dataBinding: T?, product: Product){
        // 若不重写该方法，那么dataBinding的类型必须含有Product
        // 反射生成setProduct方法
        if (setProductMethod == null) {
            // The lookup uses the first non-null binding's class, and getMethod throws
            // NoSuchMethodException if that class has no setProduct(Product). Later bindings must
            // share that class for the cached method to apply.
            setProductMethod = dataBinding?.javaClass?.getMethod("setProduct", Product::class.java)
        }
        setProductMethod?.isAccessible = true
        // 成员变量赋值
        setProductMethod?.invoke(dataBinding, product)
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // position不在范围内时return
        if (position >= currentDataList.size){
            return
        }
        val uiProduct = currentDataList[position]
        // Labels have no branch here, so clicking one triggers no action in this class.
        when(uiProduct.type) {
            UIProductType.PRODUCT.type -> {
                uiProduct.product?.let {
                    onProductClickListener(view, position, it)
                }
            }
            UIProductType.BUSINESS_PRODUCT.type -> {
                uiProduct.product?.let {
                    onBusinessProductClickListener(view, position, it)
                }
            }
            UIProductType.AD.type -> {
                uiProduct.businessAd?.let {
                    onProductAdClickListener(view, position, it)
                }
            }
            UIProductType.COLLECTION.type -> {
                uiProduct.homeCollectionData?.let {
                    onProductCollectionClickListener(view, position, it)
                }
            }
        }
    }
    open fun onProductCollectionClickListener(view: View, position: Int, collectionData: Collection) {
        if (supportItemClick()) {
            // A collection without an id is ignored, so it is neither tracked nor opened.
            if (!TextUtils.isEmpty(collectionData.id)) {
                ComplexTrackHelper.homeClickHomepageCollection(collectionData)
                WhaleRouter.build("/activity/collection")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/collection/detail")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.COLLECTION", collectionData)
                    .navigate()
            }

        }
    }

    open fun onProductAdClickListener(view: View, position: Int, ad: BusinessAd){
        if (supportItemClick()) {
            AdActionHelper.doAction(ad)
        }
    }

    open fun onBusinessProductClickListener(view: View, position: Int, product: Product) {
        // Business products share the ordinary product click path by default.
        onProductClickListener(view, position, product)
    }
    open fun onProductClickListener(view: View, position: Int, product: Product) {
        if (supportItemClick()) {
            // A tracking event is sent only when a subclass has set clickProductEventId.
            if (!TextUtils.isEmpty(clickProductEventId)) {
                SHTracking(clickProductEventId)
                    .add("product_id", product.id)
                    .add("productName", product.title)
                    .add("category", product.category ?: "")
                    .add("brand", product.brand ?: "")
                    .send()
            }

            LoggerManager.info("product_click", "点击商品： ${product.id} ${product.collection_id}")

            // A b2c product with a collection id opens the group detail screen, with the product
            // id used as the group id. Every other product opens the product screen with the
            // serialized product.
            if (product.b2c_product && product.hasCollectionId()) {
                WhaleRouter.build("/activity/product/group/detail")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/group/detail")
                    .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                    .withString("com.zalnolix.android.app.IntentExtra.PRODUCT_COLLECTION_ID", product.collection_id.toString())
                    .withString("com.zalnolix.android.app.IntentExtra.PRODUCT_GROUP_ID", product.id.toString())
                    .navigate()
            } else {
                WhaleRouter.build("/activity/product")
                    .withBoolean("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE", product.b2c_product)
                    .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
                    .navigate()
            }
        }
    }



    open fun getResponseProductListV2(response: BaseServicePaginationData<Product>): MutableList<Product>{
        // A missing data block yields an empty page.
        return response.data?.items ?:mutableListOf()
    }

    open fun onSuccessV2(response: BaseServicePaginationData<Product>){
        // A body that is not isSuccess is reported as a default HttpError through the shared
        // failure path.
        if (response.isSuccess){
            val productList = getResponseProductListV2(response)
            if (requestProductType() == 0) {
                productList.filter { it.b2c_product }.let {
                    productList.removeAll(it)
                }
            }
            LoggerManager.info("next_page","has NextPage:${response.data?.noMorePage()}")
            // Unlike the Response path, the V2 path passes the response's own noMorePage() as
            // noMoreData.
            setAdapterData(UIProductHelper.productsToUIProducts(productList), isMorePage(), noMoreData = response.data?.noMorePage())
        } else {
            onFailure(HttpError.default)
        }
    }

    open fun onFailureV2(error: HttpError)  {
        this.onFailure(error)
    }
    open fun onConnectErrorV2(message: String)  {
        this.onConnectError(message)
    }


    override fun onFailure(error: HttpError) {
        // An error message replaces the list only when it is empty and has no header view;
        // otherwise the existing content stays visible.
        if (currentDataList.size == 0) {
            if (recyclerHeadView == null) {
                showMessage(showFailureMessage(error))
            } else {
                showContent()
            }
        } else {
            showContent()
        }
    }

    /**
     * Subclasses can override this to change the text shown for a failed request on an empty page.
     */
    open fun showFailureMessage(error: HttpError): String {
        return error.showErrorMessage
    }

    /**
     * Mirrors onFailure, but shows the raw connection message.
     */
    override fun onConnectError(message: String) {
        if (currentDataList.size == 0) {
            if (recyclerHeadView == null) {
                showMessage(message)
            } else {
                showContent()
            }
        } else {
            showContent()
        }
    }
    override fun onSuccess(response: Response<ServiceData>) {
        // Any code other than 200, including other 2xx codes, takes the failure path.
        if (response.code() != 200) {
            onFailure(HttpError.default)
        } else {
            var productList: MutableList<Product> = getResponseProductList(response) ?: mutableListOf()
            if (requestProductType() == 0) {
                productList.filter { it.b2c_product }.let {
                    productList.removeAll(it)
                }
            }
            setAdapterData(UIProductHelper.productsToUIProducts(productList), isMorePage())
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onBaseFavouriteProductEvent(event: FavouriteProductEvent) {
        // The only effect of this handler is showContent(); both branches below are empty.
        showContent()
        if (currentDataList.size == 0) {

        } else {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onBaseShelvesProductEvent(productEvent: ShelvesProductEvent) {
        if (currentDataList.size == 0) {
            return
        }

        // Only product and business product items are matched, and the first item with the same id
        // wins.
        val index = currentDataList.indexOfFirst { it -> when {
            (TextUtils.equals(it.type, UIProductType.PRODUCT.type)
                    || TextUtils.equals(it.type, UIProductType.BUSINESS_PRODUCT.type)) -> it.product?.id == productEvent.productId
            else -> false
        }}
        // The range check also rejects -1 when no item matches.
        if (index in 0 until currentDataList.size) {
            // A product that is still available stays in the list; only unavailable ones are
            // removed.
            if (!productEvent.available) {
                currentDataList.removeAt(index)
                notifyItemRemoved(index)

                // Removing the last item triggers a reload so the page is not left blank.
                if (currentDataList.size == 0) {
                    onPullRefresh()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onBaseDeleteProductEvent(productEvent: DeleteProductEvent) {
        if (currentDataList.size == 0) {
            return
        }

        val index = currentDataList.indexOfFirst { it -> when {
            (TextUtils.equals(it.type, UIProductType.PRODUCT.type)
                    || TextUtils.equals(it.type, UIProductType.BUSINESS_PRODUCT.type)) -> it.product?.id == productEvent.productId
            else -> false
        }}
        // Unlike shelving, deletion removes the match unconditionally and reloads when the list
        // becomes empty.
        if (index in 0 until currentDataList.size) {
            currentDataList.removeAt(index)
            notifyItemRemoved(index)

            if (currentDataList.size == 0) {
                onPullRefresh()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onBaseProductDetailChangeEvent(productEvent: ProductDetailChangeEvent) {
        if (currentDataList.size == 0) {
            return
        }

        val index = currentDataList.indexOfFirst { it -> when {
            (TextUtils.equals(it.type, UIProductType.PRODUCT.type)
                    || TextUtils.equals(it.type, UIProductType.BUSINESS_PRODUCT.type)) -> it.product?.id == productEvent.product.id
            else -> false
        }}
        if (index in 0 until currentDataList.size) {
            // The product object is replaced in place and the whole adapter is refreshed, so type
            // and position stay the same.
            currentDataList[index].product = productEvent.product
            recyclerView?.adapter?.notifyDataSetChanged()
        }
    }

    override fun favouriteProductFailure(productId: Int, errorCode: Int?, message: String) {
        // Writes into the feedback view of the card tapped last; it does nothing if that view has
        // since been cleared.
        scheduleDisappearTextView?.setDisappearText("收藏失败")
    }

    override fun favouriteProductSuccess(productId: Int, favourited: Boolean, favourites: Int) {
        scheduleDisappearTextView?.setDisappearText("收藏成功")
    }

    override fun onWaterfallFlowAdFailure(message: String?) {
        LoggerManager.verbose("Adapter", "Ad:$message")
    }

    override fun onWaterfallFlowAdSuccess(ads: List<BusinessAd>) {
        LoggerManager.verbose("Adapter", "Ad:${ads.size}")
        // The new ads replace the old ones and are spliced into the current list at once.
        this.businessAds = ads
        refreshAdapterWithAd()
    }
    /**
     * The default empty type turns off ad fetching on pull-refresh.
     */
    open fun getAdType(): String = ""
    /**
     * Returns newList untouched when ads are off or there is nothing to merge. Otherwise it keeps
     * only the product items of newList and inserts ads whose one-based position falls inside this
     * page.
     */
    fun mergeBusinessAds(newList: MutableList<UIProduct>?): MutableList<UIProduct>? {
        if (!setAdapterDataWithAd()) return newList
        if (businessAds.isNullOrEmpty()) {
            return newList
        } else {
            if (newList.isNullOrEmpty()) {
                return newList
            }
        }
        val myNewList = newList.filter { TextUtils.equals(it.type, UIProductType.PRODUCT.type)
                                        || TextUtils.equals(it.type, UIProductType.BUSINESS_PRODUCT.type) }.toMutableList()
        for (businessAd in businessAds) {
            var pos = businessAd.position - 1
            if (pos < 0) {
                pos = 0
            }
            // Positions are global, so the items already shown are subtracted. For example, with
            // 10 items shown, an ad at position 15 lands at index 4 if the page has more than 4
            // products, and an ad at position 1 gives -10 and is skipped.
            pos -= currentDataList.size
            if (pos < myNewList.size && pos >= 0) {
                myNewList.add(pos, businessAd.toUIProduct())
            }
        }
        return myNewList
    }

    private fun refreshAdapterWithAd() {
        // Rebuilds the list from current product items only, so existing ads, labels and
        // collections are dropped before the ads are inserted again.
        val products = currentDataList.filter { TextUtils.equals(it.type, UIProductType.PRODUCT.type)
                                        || TextUtils.equals(it.type, UIProductType.BUSINESS_PRODUCT.type)}.toMutableList()
        if (products.size == 0) {
            return
        }
        for (businessAd in businessAds) {
            // A position of 0 or below clamps to the first slot, and positions past the end are
            // skipped.
            var pos = businessAd.position - 1
            if (pos < 0) {
                pos = 0
            }
            if (pos >= products.size) {
                continue
            }
            // Ads are inserted in list order and each one shifts later items. For example, with
            // ads at positions 3 and 5, the first goes to index 2 and the second to index 4 of the
            // list that already holds the first.
            products.add(pos, businessAd.toUIProduct())
        }
        setAdapterData(products, false, false, null)
    }


}

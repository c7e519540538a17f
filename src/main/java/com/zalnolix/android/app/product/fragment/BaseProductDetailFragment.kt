/*
 * Base screen for one product's details, with a two-column grid of recommended products below
 * them. initComponent sets up the grid and calls loadProductDetail, which reads the product id
 * from the intent extra. productDetailSuccess stores the result through productDetailChange, sends
 * view tracking on the first load only, then requests the first page of recommendations, whose
 * results reach the adapter through setAdapterData. Three lazily built presenters share the
 * fragment lifecycle and answer through the callback methods overridden here. The shelve, delete,
 * operate and recommendation calls do nothing until productDetail is set.
 */
package com.zalnolix.android.app.product.fragment

import android.graphics.RectF
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import butterknife.BindView
import butterknife.OnClick
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterProductDetailRecommendBinding
import com.zalnolix.android.app.track.helper.HSPageTrackEventHelper
import com.zalnolix.android.app.widget.ScheduleDisappearTextView
import com.zalnolix.android.app.widget.StaggeredGridLayoutManagerWrapper
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ProductRecommendData
import com.zalnolix.android.data.UserCouponsListInfo
import com.zalnolix.android.event.DeleteProductEvent
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.manager.SystemPushNoticeManager
import com.zalnolix.android.presenter.ProductDetailCallback
import com.zalnolix.android.presenter.ProductDetailPresenter
import com.zalnolix.android.presenter.ProductOperationCallback
import com.zalnolix.android.presenter.ProductOperationPresenter
import com.zalnolix.android.presenter.ProductRecommendCallback
import com.zalnolix.android.presenter.ProductRecommendPresenter
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.tracking.UMAIAnalytics
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getWidthInPx
import com.umeng.airec.RecAgent
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

/**
 * Abstract, so subclasses supply the layout and can override refreshProductDetailView,
 * loadProductActivity and productDetailChange to draw the detail itself.
 */
abstract class BaseProductDetailFragment : BaseRecyclerFragment<Product>(), ProductDetailCallback, ProductOperationCallback, ProductRecommendCallback {

    @BindView(R.id.consecutive_scroller_layout)
    @JvmField
    var consecutiveScrollerLayout: ConsecutiveScrollerLayout? = null

    /**
     * Latest product returned by the server or updated by an operation; it stays null until the
     * first detail load succeeds, and it is only replaced through productDetailChange.
     */
    var productDetail: Product? = null
    private set
    /**
     * Returns the same value as productDetail under a separate JVM name, so the generated getter
     * and this function do not clash.
     */
    @JvmName("productDetailOf") fun getProductDetail(): Product? = productDetail
    private var staggeredGridLayoutManagerWrapper: StaggeredGridLayoutManagerWrapper? = null
    /**
     * Text view of the card whose favourite request is in flight; favouriteProductSuccess writes
     * its result text here, and clearMask hides it and drops the reference.
     */
    private var scheduleDisappearTextView: ScheduleDisappearTextView? = null
    private var longClickProductId = -1
    /**
     * Guards the view tracking in productDetailSuccess so later reloads of the same fragment do
     * not send it again.
     */
    private var isFirstLoadProductDetail = false
    /**
     * Item whose mask is open, or -1 when none is; onInterceptTouchEvent only acts while this is
     * not -1.
     */
    private var adapterPosition = -1
    /**
     * Area that a touch down may land in without closing the open mask; null means any touch down
     * closes it.
     */
    private var rectF: RectF? = null
    //显示用户违规备注
    protected var userProhibitHide : Boolean = false
    /**
     * Set when login changes while the fragment is not resumed, so onResume reloads the detail
     * once and then clears it.
     */
    var needResumeRefreshPageData : Boolean = false

    /**
     * Product passed in by the caller; loadProductDetail takes only its id and fails with a null
     * pointer error if the extra is absent.
     */
    private val productExtra: Product? by extraDelegate("com.zalnolix.android.app.IntentExtra.PRODUCT")

    //story Url
    val storyUrl : String? by extraDelegate("com.zalnolix.android.app.IntentExtra.Story_URL")

    /**
     * Built on first use; the lifecycle cast throws if the fragment's lifecycle is not a
     * LifecycleRegistry.
     */
    val productDetailPresenter by lazy {
        ProductDetailPresenter(lifecycle as LifecycleRegistry, this as ProductDetailCallback)
    }
    private val productOperationPresenter by lazy {
        ProductOperationPresenter(lifecycle as LifecycleRegistry, this)
    }
    private val productRecommendPresenter by lazy {
        ProductRecommendPresenter(
            lifecycle as LifecycleRegistry,
            this
        )
    }

    /**
     * Automatic loading is turned off because initComponent starts the detail load itself, and
     * recommendations wait for that result.
     */
    override fun supportViewCreateAutoLoadData() = false

    override fun supportAutoShowEmptyMessage() = false

    override fun productCouponsListFailure(errorCode: Int?, message: String) {
        super<ProductDetailCallback>.productCouponsListFailure(errorCode, message)
    }

    override fun productCouponsListSuccess(coupons: List<UserCouponsListInfo>) {
        super<ProductDetailCallback>.productCouponsListSuccess(coupons)
    }

    override fun productOperationFailure(productId: String, errorCode: Int?, message: String) {
        super<ProductOperationCallback>.productOperationFailure(productId, errorCode, message)
    }

    open fun refreshProductDetailView(){}

    open fun loadProductActivity(){}

    /**
     * A 404 error code closes the whole screen after the message is shown; other errors leave it
     * open.
     */
    override fun productDetailFailure(productId: String, errorCode: Int?, message: String) {
        super<ProductDetailCallback>.productDetailFailure(productId, errorCode, message)
        showMessage(message)
        if (errorCode != null && errorCode == 404) {
            activity?.finish()
        }
    }

    override fun productDetailSuccess(product: Product) {
        super<ProductDetailCallback>.productDetailSuccess(product)
        showContent()
        productDetailChange(product)
        // Tracking runs once per fragment instance, although the detail may load again after a
        // login change.
        if (!isFirstLoadProductDetail) {
            isFirstLoadProductDetail = true
            val conditionNew = product.conditionIsNewV2()
            SHTracking("view_product_detail", true)
                .add("brand", product.brand ?: "")
                .add("product_id", product.id)
                .add("condition", conditionNew)
                .add("price", product.price.toInt())
                .add("shipping_condition", product.showChatShippingPrice())
                .add("subcategory", product.subcategory)
                .add("category", product.category)
                .add("thicategory", product.thicategory)
                .add("is_b_product", product.b2c_product)
                .add("seller_id", product.user_id)
                .add("spu_id",product.spu_id)
                .send()
            SHTracking("product_detail_pv")
                .add("product_id", product.id)
                .add("brand", product.brand ?: "")
                .add("name", product.title)
                .add("category", product.category ?: "")
                .send()

        }
        // The subclass hook runs before the recommendation request, on every successful detail
        // load.
        loadProductActivity()
        // Resetting from to 0 and page to 1 makes the next recommendation result replace the list,
        // not append to it.
        from = 0;
        page = 1
        loadProductRecommend()
    }

    /**
     * Reloads at once while the screen is visible; otherwise the reload waits for onResume through
     * needResumeRefreshPageData.
     */
    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        if (isResumed) {
            loadProductDetail()
        } else {
            needResumeRefreshPageData = true
        }
    }

    override fun followUserFailure(userId: Int?, errorCode: Int?, message: String) {
        showContent()
        scheduleDisappearTextView?.setDisappearText("关注失败")
        showContent()
        toastMessage(message)
    }

    @OnClick(R.id.product_detail_size_hide_icon)
    fun userProhibitTipsHide(){
        userProhibitHide = true
        refreshProductDetailView()
    }

    override fun favouriteProductSuccess(productId: Int, isFavourited: Boolean, favourites: Int) {
        showContent()
        scheduleDisappearTextView?.setDisappearText("收藏成功")
        // Only a result for the shown product updates its counts and sends tracking; a favourite
        // made from a recommendation card just shows the card's text.
        if (productDetail != null && productDetail!!.id == productId) {
            if (isFavourited) {
                SHTracking("product_detail_saved")
                    .add("product_id", productDetail?.id)
                    .add("name", productDetail?.showContent())
                    .add("price", productDetail?.price)
                    .send()
            } else {
                SHTracking("product_detail_unsaved")
                    .add("product_id", productDetail?.id)
                    .add("name", productDetail?.showContent())
                    .add("price", productDetail?.price)
                    .send()
            }
            // The local copy takes the server's favourited state and count, and
            // productDetailChange redraws with them.
            productDetail?.favourited = isFavourited
            productDetail?.favourites = favourites
            productDetail?.let { productDetailChange(it) }
        }
        SystemPushNoticeManager.checkSystemPushNoticePermission()
    }

    override fun favouriteProductFailure(productId: Int, errorCode: Int?, message: String) {
        super.favouriteProductFailure(productId, errorCode, message)
        showContent()
        toastMessage(message)
    }

    /**
     * Only availability is copied from the response, so other fields of the shown product keep
     * their current values.
     */
    override fun productShelveSuccess(product: Product) {
        super<ProductOperationCallback>.productShelveSuccess(product)
        showContent()
        productDetail?.available = product.available
        productDetail?.let { productDetailChange(it) }
    }

    /**
     * Other screens hear of the deletion through the event bus before this screen closes.
     */
    override fun productDeleteSuccess(productId: String) {
        super<ProductOperationCallback>.productDeleteSuccess(productId)
        showContent()
        toastMessage("商品已删除")
        productDetail?.let {
            EventBusUtils.sendEvent(DeleteProductEvent("删除商品成功", it.id))
            SHTracking(
                "product_detail_delete_click"
            ).add("product_id", it.id).add("name", it.title).send()
        }
        activity?.finish()
    }

    override fun productRecommendSuccess(data: ProductRecommendData) {
        super<ProductRecommendCallback>.productRecommendSuccess(data)
        // The count is compared with the list size once the new page is added. The page is appended
        // when from > 0, else it replaces the list.
        val noMoreData = data.count <= (if (from > 0) currentDataList.size else 0) + data.data.size
        setAdapterData(data.data.toMutableList(), from > 0, false, !noMoreData)
    }

    override fun productRecommendSuccessV2(data: List<Product>, noMoreData: Boolean) {
        setAdapterData(data.toMutableList(), isMorePage(), false, noMoreData)
    }

    /**
     * Only a failed first page empties the list; a failed later page keeps the items already
     * shown.
     */
    override fun productRecommendFailure(productId: String, errorCode: Int?, message: String) {
        super<ProductRecommendCallback>.productRecommendFailure(productId, errorCode, message)
        showContent()
        if (from == 0) {
            setAdapterData(ArrayList())
        }
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        val product = currentDataList[position]
        // The fragment arguments, or an empty bundle when there are none, are recorded with the
        // page before leaving.
        val bundle = arguments ?: Bundle()
        HSPageTrackEventHelper.addPage(pageName, "/fragment/product/detail", bundle)
        UMAIAnalytics.onRectEventClick(product.id.toString(), UMAIAnalytics.ItemType.ITEM.type, RecAgent.BHV_EVT_TYPE.click, "1", UMAIAnalytics.BizId.RECOMMEND.type, UMAIAnalytics.getSceneId())
        SHTracking("click_related_product", true)
                .add("product_id", product.id)
                .addVersion("V1")
                .send()
        SHTracking("product_detail_relatedproduct_click")
            .add("name", product.title)
            .add("product_id", product.id)
            .add("brand", product.brand ?: "")
            .add("category", product.category ?: "")
            .send()
        // Opens the clicked product in a new product screen, passing it under the same extra key
        // this fragment reads into productExtra.
        WhaleRouter.build("/activity/product")
            .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product).navigate(this)
    }

    /**
     * Watches touches in the list without consuming them: a touch down outside rectF while a mask
     * is open rebinds that item, which hides its mask, and resets the mask state.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_DOWN && adapterPosition != -1) {
            if (rectF == null || !rectF!!.contains(e.rawX, e.rawY)) {
                baseRecyclerAdapter.notifyItemChanged(adapterPosition)
                clearMask()
            }
        }
        return false
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)

        // Each bind starts with the favourite button, mask and text hidden, because recycled views
        // may still show them from an earlier item.
        val favoriteBtn = holder.getView<View>(R.id.card_favorite_btn)
        val cardFavoriteMask = holder.getView<View>(R.id.card_favorite_mask)
        val favoriteTextView = holder.getView<ScheduleDisappearTextView>(R.id.product_favorite_text)
        favoriteTextView?.visibility = View.GONE
        cardFavoriteMask?.apply {
            visibility = View.GONE
        }
        favoriteBtn?.apply {
            visibility = View.GONE
        }
        val product = currentDataList[position]
        val ivProductPicture = holder.getView<HSImageView>(R.id.iv_product_picture)
        val layoutParams = ivProductPicture!!.layoutParams as ConstraintLayout.LayoutParams
        val dm = requireContext().getWidthInPx()
        // Two columns share the screen width minus 20dp; for a 1080px screen at density 3, (1080 -
        // 60) * 0.5 gives 510px, and a dimensionRatio of 0.75 gives a height of 680px.
        val targetWidth = (dm - requireContext().dip2px(20f)) * 0.5f
        val targetHeight = targetWidth / product.dimensionRatio()
        layoutParams.width = targetWidth.toInt()
        layoutParams.height = targetHeight.toInt()
        ivProductPicture.layoutParams = layoutParams
        ivProductPicture.loadImage(product.imageSmallUrl() ?: "")
        val dataBind = DataBindingUtil.bind<AdapterProductDetailRecommendBinding>(holder.itemView)
        dataBind?.product = product
        dataBind?.executePendingBindings()
        // The click first hides any text left from an earlier favourite, then either favourites
        // this card's product, keeping its text view for the success message, or opens login when
        // the user is signed out.
        favoriteBtn?.setOnClickListener {
            scheduleDisappearTextView?.visibility = View.GONE
            scheduleDisappearTextView = null
            if (UserAccountManager.isAuthenticated()) {
                favoriteBtn.visibility = View.GONE
                cardFavoriteMask?.visibility = View.GONE
                clearMask()
                scheduleDisappearTextView = favoriteTextView
                favouriteProduct(product.id.toString(), false, false)
            } else {
                WhaleRouter.build("/activity/login/main").navigate()
            }
        }
    }

    override fun initComponent() {
        super.initComponent()
        // Pull to refresh is turned off here, while loading more stays on for paging the
        // recommendations.
        initRecyclerView(pullRefreshEnabled = false, loadingMoreEnabled = true)
        // The swipe refresh layout is enabled only while the outer scroller is at the top, and the
        // scroll state is passed on to the list so its load-more logic still sees the scrolling.
        consecutiveScrollerLayout?.setOnVerticalScrollChangeListener { scrollView, scrollY, oldScrollY, scrollState ->
            swipeRefreshLayout?.isEnabled = consecutiveScrollerLayout?.ownScrollY == 0
            recyclerView?.onScrollStateChanged(scrollState)
        }
        // Two vertical columns; the non-null assertion holds because the field is assigned on the
        // line above.
        staggeredGridLayoutManagerWrapper = StaggeredGridLayoutManagerWrapper(2, StaggeredGridLayoutManager.VERTICAL)
        setLayoutManager(staggeredGridLayoutManagerWrapper!!)
        loadProductDetail()
    }

    /**
     * A full loading view covers the first load; later reloads keep the content and show a cover
     * loading instead.
     */
    fun loadProductDetail() {
        if (productDetail == null) {
            showLoading()
        } else {
            showCoverLoading(true)
        }
        // The feature flag picks the request version, and the results arrive through the same
        // callbacks either way.
        if (ABTestFeatureManager.isFeaturesA("refactor")) {
            productDetailPresenter.loadProductDetail(productId = productExtra!!.id.toString())
        } else {
            productDetailPresenter.loadProductDetailV2(productId = productExtra!!.id.toString())
        }
    }

    /**
     * Requests the opposite of the current availability, so each call toggles the product on or
     * off the shelf.
     */
    fun shelveProduct() {
        if (productDetail != null) {
            showCoverLoading(true)
            productOperationPresenter.shelveProduct(
                productDetail!!.id.toString(),
                !productDetail!!.available
            )
        }
    }

    fun deleteProduct() {
        if (productDetail != null) {
            showCoverLoading(true)
            productOperationPresenter.deleteProduct(productDetail!!.id.toString())
        }
    }

    /**
     * The default tag of -1 is passed on unchanged to the presenter.
     */
    fun operateProduct(actionTag: Int = -1) {
        if (productDetail != null) {
            showCoverLoading(true)
            productOperationPresenter.operateProduct(productDetail!!.id.toString(), actionTag)
        }
    }

    /**
     * Uses the current from and page values, so callers reset them first to start from the top, as
     * productDetailSuccess does.
     */
    fun loadProductRecommend() {
        if(productDetail!=null){
            productRecommendPresenter.loadProductRecommend(productDetail!!.id.toString(), from, page)
        }
    }

    /**
     * Resets every piece of mask state, so onInterceptTouchEvent stops acting until a new mask is
     * opened.
     */
    private fun clearMask() {
        scheduleDisappearTextView?.visibility = View.GONE
        scheduleDisappearTextView = null
        longClickProductId = -1
        adapterPosition = -1
        rectF = null
    }

    /**
     * Builds a box 140dp wide and 40dp high whose top-left corner is the view's position in the
     * window.
     */
    private fun getViewRectF(view: View): RectF {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val left = location[0] * 1.0f
        val top = location[1] * 1.0f
        val right = left + requireContext().dip2px(140f)
        val bottom = top + requireContext().dip2px(40f)
        val rectF = RectF()
        rectF.left = left
        rectF.top = top
        rectF.right = right
        rectF.bottom = bottom
        return rectF
    }

    /**
     * The base version only stores the product; overrides should call it so productDetail stays
     * current for the other methods.
     */
    open fun productDetailChange(productDetail: Product) {
        this.productDetail = productDetail
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after the reload is started, so each login change that happened
        // while paused causes a single reload.
        if (needResumeRefreshPageData) {
            loadProductDetail()
            needResumeRefreshPageData = false
        }
    }
}

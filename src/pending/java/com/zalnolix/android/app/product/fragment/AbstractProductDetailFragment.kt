/*
 * Shows one product's detail screen as a two-column staggered list: a header view with the
 * product's fields, full-width detail images, a recommendation title and recommended product
 * cards. A detail request fills a cached product, then starts the activity-notice and
 * recommendation requests and rebuilds the whole item list; each observer rebuilds or rebinds when
 * its response arrives. Until the detail arrives, `product` falls back to the product passed in
 * the extras. Long-pressing a recommendation reveals a favorite button, and the activity's touch
 * interception hides it again when a later press lands outside its recorded bounds.
 */
package com.zalnolix.android.app.product.fragment

import android.annotation.SuppressLint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import butterknife.OnClick

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.AppEnvironmentConfig
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterProductDetailHeadBindingImpl
import com.zalnolix.android.app.databinding.AdapterProductDetailImageBindingImpl
import com.zalnolix.android.app.databinding.AdapterProductDetailRecommendBinding
import com.zalnolix.android.app.databinding.AdapterProductDetailRecommendTitleBinding
import com.zalnolix.android.app.databinding.FragmentProductDetailBinding
import com.zalnolix.android.app.viewcontrol.SafeTransactionViewControl
import com.zalnolix.android.app.widget.ScheduleDisappearTextView
import com.zalnolix.android.app.widget.StaggeredGridLayoutManagerWrapper
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.HomeNotice
import com.zalnolix.android.data.Image
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ProductRecommendData
import com.zalnolix.android.extensions.addStrikeThrough
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.subscribeRequest
import com.zalnolix.android.extensions.toast
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTrackingClickEvent
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.ui.PhotoViewActivity
import com.zalnolix.android.util.ClipboardUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dp2px
import com.zalnolix.android.widget.extensions.screenWidth
import com.zalnolix.android.widget.glide.GlideHelper
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.tellalor.android.router.extension.navigateFrom

import io.github.inflationx.calligraphy3.TypefaceUtils

import java.io.Serializable

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlin.random.Random

import retrofit2.Response

abstract class AbstractProductDetailFragment : BaseRecyclerFragment<ProductDetailRecyclerData>(), BaseActivity.InterceptTouchListener {

    /**
     * Inflated once on first use and added to the recycler as a header in initView; the header
     * lookups and bindings all work on this same instance.
     */
    protected val headerView: View by lazy { LayoutInflater.from(context).inflate(R.layout.adapter_product_detail_head, null, false) }

    private val safeTransactionViewControl: SafeTransactionViewControl by lazy {
        getViewControl(SafeTransactionViewControl::class.java)
    }

    /**
     * The product handed in through the launch extras; detail and notice requests use its id, and
     * it is the fallback for `product` while no cached detail exists.
     */
    private val productExtra: Product? by extraDelegate("com.zalnolix.android.app.IntentExtra.PRODUCT")

    private var devProductInfo: HSTextView? = null
    /**
     * Set from each detail response body, so a success with an empty body resets it to null and
     * `product` falls back to the extras product.
     */
    var cachedProduct: Product? = null
    private var displayIdText: HSTextView? = null
    private var priceText: HSTextView? = null
    private var originalPriceText : HSTextView? = null
    private var headBinding: AdapterProductDetailHeadBindingImpl? = null
    private var followBtn: HSTextView? = null
    var homeNotice :HomeNotice? = null
    /**
     * Set once the prohibit tips are dismissed and passed to the fragment binding; nothing here
     * sets it back to false.
     */
    private var prohibitTipsHidden = false

    private val waterMarkTypeface : Typeface? by lazy{
        return@lazy TypefaceUtils.load(context?.assets, "fonts/" + "NotoSansDisplay-Medium.otf")
    }

    /**
     * Corner radius in whole pixels, used for the rounded watermark images at the ends of the
     * detail-image run.
     */
    private val waterMarkCornersValue : Int by lazy {
        return@lazy resources.getDimension(R.dimen.common_card_conner_radius).toInt()
    }

    /**
     * A non-200 code is routed to onFailure, which shows the error state. On success,
     * cachedProduct must be assigned before the notice, recommendation, safe-transaction and
     * rebuild steps, because each of them reads `product` or cachedProduct.
     */
    private val productDetailsObserver: BaseObserver<Response<Product>> by lazy {
        BaseObserver<Response<Product>>(object : RxHttpCallback<Response<Product>> {
            override fun onSuccess(response: Response<Product>) {
                if (response.code() != 200) {
                    onFailure(HttpError.getDefault())
                } else {
                    response.body()?.let {
                        // The page-view event is only sent when the body is present; a missing
                        // brand or category is sent as an empty value.
                        SHTrackingClickEvent("product_detail_pv")
                                .addAttribute("product_id", it.id)
                                .addAttribute("brand", it.brand ?: "")
                                .addAttribute("productName", it.title)
                                .addAttribute("category", it.category ?: "")
                                .track()
                    }
                    showContent()
                    cachedProduct = response.body()
                    loadActivityNotice()
                    loadRecommendations()
                    safeTransactionViewControl.setUserBean(cachedProduct?.user)
                    safeTransactionViewControl.bindView(headerView)
                    safeTransactionViewControl.updateUserTagData()
                    rebuildItems()
                }
            }

            override fun onFailure(error: HttpError) {
                showError(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                showError(message)
            }

        }, lifecycle as LifecycleRegistry)
    }

    /**
     * A non-200 code or a connection problem is ignored, so the activity tips simply stay as they
     * were; a success stores the notice and rebinds the fragment so its content appears.
     */
    private val productActivityObserver: BaseObserver<Response<HomeNotice>> by lazy {
        BaseObserver<Response<HomeNotice>>(object : RxHttpCallback<Response<HomeNotice>>{
            override fun onSuccess(response: Response<HomeNotice>) {
                if(response.code() != 200) {
                    onFailure(HttpError.getDefault())
                }else {
                    homeNotice = response.body()
                    updateFragmentBinding()
                }
            }

            override fun onFailure(error: HttpError) {

            }

            override fun onConnectError(message: String) {

            }

        },lifecycle as LifecycleRegistry)
    }

    @SuppressLint("")
    open fun rebuildItems() {
        devProductInfo?.text = "${AppEnvironmentConfig.getEnvironmentInfo()} \nproductId:${product.id}, userId:${product.user_id}"
        val items = ArrayList<ProductDetailRecyclerData>()
        // The header and fragment bindings are refreshed here as well, so every rebuild also
        // redraws the header with the latest product.
        updateHeaderState()
        updateFragmentBinding()
        val detailImages = getDetailImages()
        if (detailImages.size > 0) {
            detailImages.forEach { image ->
                image?.let {
                    val d = ProductDetailRecyclerData(1)
                    d.image = it
                    items.add(d)
                }
            }
        }
        if (recommendProducts.size > 0) {
            ProductDetailRecyclerData(2).let {
                it.title = ""
                items.add(it)
            }
        }

        recommendProducts.forEach { product ->
            ProductDetailRecyclerData(3).let {
                it.product = product
                items.add(it)
            }
        }

        setRecyclerData(items)
    }

    /**
     * Chosen once per fragment instance, so refreshes and load-more calls all send the same seed
     * with the recommendation request.
     */
    private val kotlinSeed: String by lazy { Random.nextInt(0, Int.MAX_VALUE).toString() }

    private val productRecommendObserver: BaseObserver<Response<ProductRecommendData?>> by lazy {
        BaseObserver<Response<ProductRecommendData?>>(object : RxHttpCallback<Response<ProductRecommendData?>> {
            // The list is rebuilt after both outcomes; on a non-200 code the old recommendations
            // remain and only a toast and the end of the load-more state are added.
            override fun onSuccess(response: Response<ProductRecommendData?>) {
                if (response.code() == 200) {
                    // A null body or null data becomes an empty list, which drops the title and
                    // all cards on the next rebuild.
                    recommendProducts = response.body()?.data ?: ArrayList()
                    finishLoadMore(false)
                } else {
                    onFailure(HttpError.getDefault())
                }
                rebuildItems()
            }

            override fun onFailure(error: HttpError) {
                finishLoadMore(false)
                this@AbstractProductDetailFragment.toast(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                finishLoadMore(false)
                this@AbstractProductDetailFragment.toast(message)
            }
        }, lifecycle as LifecycleRegistry)
    }

    private var layoutManager: StaggeredGridLayoutManagerWrapper?= null
    private var recommendProducts: List<Product> = ArrayList()
    /**
     * The favorite selection fields use -1 and null to mean that no recommendation card currently
     * shows its favorite button.
     */
    private var favoriteProductId: Int = -1
    private var favoriteItemPosition: Int = -1
    private var favoriteBounds: RectF? = null
    private var favoriteTipView: ScheduleDisappearTextView? = null

    /**
     * Resets every favorite selection field at once; callers that want a new tip view must assign
     * it after calling this, because it nulls favoriteTipView.
     */
    private fun clearFavoriteSelection() {
        favoriteTipView?.visibility = View.GONE
        favoriteTipView = null
        favoriteProductId = -1
        favoriteItemPosition = -1
        favoriteBounds = null
    }

    /**
     * A product without detail images yields an empty list, so no type 1 items are built.
     */
    private fun getDetailImages(): List<Image?> = product.detail_images
            ?: ArrayList()

    private fun loadRecommendations() {
        // The user id is only sent when someone is logged in; otherwise the request passes null
        // for it.
        val currentUserId = if (UserAccountManager.isLogin()) UserAccountManager.getUserBean().id.toString() else null
        val seed = kotlinSeed
        subscribeRequest(WebService.getApiService().getProductRecommend(currentUserId, productExtra?.id.toString(), seed), productRecommendObserver)
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // Only recommendation cards (type 3) react to a plain click; they open another product
        // detail screen with that product as its extra.
        getRecyclerDataList()[position].let {
            if (it.type == 3) {
                val product = it.product
                SHTrackingClickEvent("product_detail_relatedproduct_click")
                        .addAttribute("name", product.title)
                        .addAttribute("product_id", product.id)
                        .addAttribute("brand", product.brand ?: "")
                        .addAttribute("category", product.category ?: "")
                        .track()
                WhaleRouter.build("/activity/product")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product as Serializable)
                        .navigateFrom(this)
            }
        }
    }

    /**
     * A pull-to-refresh reloads only the detail; the notice and recommendations follow from the
     * detail success callback.
     */
    override fun onRefresh(pullDown: Boolean) {
        super.onRefresh(pullDown)
        loadProduct()
    }

    override fun onLoadMore(position: Int) {
        super.onLoadMore(position)
        loadRecommendations()
    }

    /**
     * Both favorite results are shown on whichever tip view the favorite button click recorded; if
     * none is recorded, nothing is shown.
     */
    override fun onFavoriteFailure(position: Int, itemId: Int?, message: String) {
        favoriteTipView?.showText("")
    }

    override fun onFavoriteSuccess(position: Int, cancel: Boolean) {
        favoriteTipView?.showText("")
    }

    override fun getAdapterItemViewType(position: Int): Int {
        return getRecyclerDataList()[position].type
    }

    /**
     * Type 1 maps to the image layout and type 2 to the title layout; every other type, including
     * 3, uses the recommendation card layout.
     */
    override fun getAdapterLayoutId(viewType: Int): Int {
        var layout = R.layout.adapter_product_detail_recommend
        when (viewType) {
            1 -> layout = R.layout.adapter_product_detail_image
            2 -> layout = R.layout.adapter_product_detail_recommend_title
        }
        return layout
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindAdapterViewHolder(holder, position)
        when (getAdapterItemViewType(position)) {
            // Detail image: binds the product into the row, sizes the image and picks the corner
            // style from its place among the detail images.
            1 -> {
                val imageBind = DataBindingUtil.bind<AdapterProductDetailImageBindingImpl>(holder.itemView)
                imageBind?.setProduct(this.product)
                imageBind?.executePendingBindings()
                val image = getRecyclerDataList()[position].image
                // Detail images span both columns of the grid
                (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
                val imageView = holder.getView<HSImageView>(R.id.product_detail_image)
                val detainImageView = imageView?.layoutParams as ConstraintLayout.LayoutParams
                detainImageView.width = context!!.screenWidth() - context!!.dp2px(32f)
                // Keeps the image's aspect ratio at the content width: height = width /
                // (imageWidth / imageHeight). For a 984 px wide slot and an 800 x 600 image the
                // ratio is 1.333 and the height is 738 px.
                detainImageView.height = (detainImageView.width / (image.imageWidth() / (image.imageHeight() * 1.0))).toInt()
                imageView.layoutParams = detainImageView
                val size = getDetailImages().size
                val lastPosition = size - 1
                // Corner choice compares the adapter position with the detail-image count and
                // relies on the images being the first items: a single image is rounded on all
                // corners, the first of several on top, the last at the bottom, and middle ones
                // use the overload without a corner radius.
                if(size == 1){
                    GlideHelper.loadWatermarkImage(activity, image.imageSmallUrl(), product.watermark(),waterMarkTypeface,R.drawable.placeholder_rectangle_conner, imageView, position.toString(),waterMarkCornersValue,RoundedCornersTransformation.CornerType.ALL)
                }else if(position == 0){
                    GlideHelper.loadWatermarkImage(activity, image.imageSmallUrl(), product.watermark(),waterMarkTypeface,R.drawable.placeholder_rectangle_top_conner, imageView, position.toString(),waterMarkCornersValue,RoundedCornersTransformation.CornerType.TOP)
                }else if(position == lastPosition){
                    GlideHelper.loadWatermarkImage(activity, image.imageSmallUrl(), product.watermark(),waterMarkTypeface,R.drawable.placeholder_rectangle_bottom_conner, imageView, position.toString(),waterMarkCornersValue,RoundedCornersTransformation.CornerType.BOTTOM)
                }else{
                    GlideHelper.loadWatermarkImage(activity, image.imageSmallUrl(),  product.watermark(),waterMarkTypeface,R.drawable.placeholder_rectangle, imageView, position.toString())
                }
                // The viewer gets the product's `images` list with empty entries skipped, plus
                // this item's position as the start index; if no usable image remains, the click
                // does nothing.
                imageView.setOnClickListener {
                    val photos = ArrayList<AttachFileBean>()
                    product.images?.forEach {
                        if (!TextUtils.isEmpty(it)) {
                            photos.add(AttachFileBean("", "", it!!))
                        }
                    }
                    if (photos.size > 0) {
                        SHTrackingClickEvent("product_detail_image_click").track()
                        WhaleRouter.build("/viewPhoto")
                                .withString("title", product.title)
                                .withString("watermark",product.watermark())
                                .withInt(PhotoViewActivity.EXTRA_POSITION, position)
                                .withSerializable(PhotoViewActivity.EXTRA_PHOTOS, photos as Serializable)
                                .navigate()
                    }
                }
            }
            2 -> {
                // The recommendation title spans both columns of the grid
                (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
                val restTitleBind = DataBindingUtil.bind<AdapterProductDetailRecommendTitleBinding>(holder.itemView)
                restTitleBind?.setTitle(getRecyclerDataList()[position].title)
                restTitleBind?.executePendingBindings()
            }
            // Recommendation card: the favorite button, its mask and tip start hidden on every
            // bind, which is how notifyItemChanged later clears a revealed button.
            3 -> {
                val favoriteBtn = holder.getView<View>(R.id.card_favorite_btn)
                val favoriteMask = holder.getView<View>(R.id.card_favorite_mask)
                val favoriteText = holder.getView<ScheduleDisappearTextView>(R.id.product_favorite_text)
                favoriteText?.visibility = View.GONE
                favoriteMask?.visibility = View.GONE
                favoriteBtn?.visibility = View.GONE
                val product = getRecyclerDataList()[position].product
                val imageView = holder.getView<HSImageView>(R.id.product_image)
                val detainImageView = imageView?.layoutParams as ConstraintLayout.LayoutParams

                // Two cards share the screen width minus 20 dp; for a 1080 px screen at 3x density
                // that is (1080 - 60) / 2 = 510 px, and a dimension ratio of 0.75 gives a 680 px
                // tall image.
                val itemWidth = (context!!.screenWidth() - context!!.dp2px(20f)) * 0.5f
                detainImageView.width = itemWidth.toInt()
                detainImageView.height = (itemWidth / product.dimensionRatio()).toInt()
                imageView.layoutParams = detainImageView
                imageView.loadImage(product.imageSmallUrl() ?: "")
                val contentBind = DataBindingUtil.bind<AdapterProductDetailRecommendBinding>(holder.itemView)
                contentBind?.setProduct(product)
                contentBind?.executePendingBindings()
                // A logged-in user hides the button and mask, clears the old selection, then
                // records this card's tip view so the favorite result callbacks can show it;
                // logged-out users are sent to login instead.
                favoriteBtn?.setOnClickListener {
                    favoriteTipView?.visibility = View.GONE
                    favoriteTipView = null
                    if (UserAccountManager.isLogin()) {
                        favoriteBtn.visibility = View.GONE
                        favoriteMask?.visibility = View.GONE
                        clearFavoriteSelection()
                        favoriteTipView = favoriteText
                        favoriteProduct(product.id.toString(), false, false)
                    } else {
                        WhaleRouter.build("/activity/login").navigate()
                    }
                }

                // Returning false for the user's own product leaves the long press unconsumed and
                // shows no button; otherwise the button is revealed and its bounds, position and
                // id are stored for interceptTouchEvent.
                holder.itemView.setOnLongClickListener {
                    favoriteTipView?.visibility = View.GONE
                    favoriteTipView = null
                    if (product.isMyProduct) {
                        false
                    }else{
                        favoriteBtn?.visibility = View.VISIBLE
                        favoriteMask?.visibility = View.VISIBLE
                        favoriteBounds = computeFavoriteBounds(favoriteBtn!!)
                        favoriteItemPosition = position
                        favoriteProductId = product.id
                        true
                    }
                }
            }
        }

    }

    /**
     * Turns off the base class's automatic load; recommendations are requested from the detail
     * success callback and from onLoadMore.
     */
    override fun enableAutoLoad(): Boolean {
        return false
    }

    /**
     * Registers for the activity's touch events, sets up a two-column vertical staggered grid with
     * a load-more threshold of 2, attaches the header and starts the detail request before looking
     * up the header's views.
     */
    override fun initView() {
        super.initView()
        if (activity is BaseActivity) {
            (activity as BaseActivity).addInterceptTouchListener(this)
        }
        initRecyclerView(false)
        layoutManager = StaggeredGridLayoutManagerWrapper(2, StaggeredGridLayoutManager.VERTICAL)
        setRecyclerLayoutManager(layoutManager!!)
        getRecyclerView()?.setLimitNumberToCallLoadMore(2)
        getRecyclerView()?.addHeaderView(headerView)
        loadProduct()
        devProductInfo = headerView.findViewById(R.id.dev_product_info)
        priceText = headerView.findViewById(R.id.product_price)
        displayIdText = headerView.findViewById(R.id.product_display_id)
        followBtn = headerView.findViewById(R.id.user_follow_btn)
        originalPriceText = headerView.findViewById(R.id.product_original_price)
        originalPriceText?.addStrikeThrough()
        // A long press on the display id copies it to the clipboard and consumes the press.
        displayIdText?.setOnLongClickListener {
            product.let {
                ClipboardUtils.copyText("", it.display_id)
                this@AbstractProductDetailFragment.toast("")
            }
            true
        }
        headerView.findViewById<View>(R.id.user_click_view)?.setOnClickListener {
            openBuyerProfile()
        }
        headerView.findViewById<View>(R.id.product_brand_view)?.setOnClickListener {
            openBrandSearch()
        }
        headerView.findViewById<View>(R.id.heshi_product_free_appraisal)?.setOnClickListener {
            openFreeAppraisal()
        }

        // The follow event is only tracked when the product has a feed; the follow call itself
        // runs whenever the product has a user and receives the current followed flag.
        followBtn?.setOnClickListener {
            product.let { product ->
                product.user?.let { user ->
                    product.feed?.let {
                        SHTrackingClickEvent("product_detail_follow")
                                .addAttribute("moment_id", it.id)
                                .addAttribute("product_id", product.id)
                                .addAttribute("name", product.showContent())
                                .track()
                    }
                    followUser(user.id.toString(), user.followed)
                }
            }
        }
    }

    private fun openBrandSearch() {
        WhaleRouter.build("/activity/search").withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/search/result")
                .withString("searchKey", product.brand ?: "")
                .navigate()
    }

    /**
     * Builds a fixed 140 x 40 dp rectangle from the view's top-left in window coordinates. At 3x
     * density a view at (300, 900) gives left 300, top 900, right 720, bottom 1020.
     */
    private fun computeFavoriteBounds(view: View): RectF {
        return IntArray(2).let {
            view.getLocationInWindow(it)
            val left = it[0] * 1f
            val top = it[1] * 1f
            val right = left + context!!.dp2px(140f)
            val bottom = top + context!!.dp2px(40f)
            RectF().apply {
                this.left = left
                this.top = top
                this.right = right
                this.bottom = bottom
            }
        }
    }

    private fun openFreeAppraisal() {
        WhaleRouter.build("").withString("title", "")
                .withString("url", "https://docs.shop.example/html/freeAppraisal.html")
                .navigate()
    }

    private fun openBuyerProfile() {
        product.let {
            // Nothing happens when the product has no user; otherwise the user's profile screen
            // opens using the application context.
            it.user?.let { buyer ->
                SHTrackingClickEvent("product_detail_buyer_click")
                        .addAttribute("user_id", buyer.id)
                        .track()
                WhaleRouter.build("/activity/user")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.USER", buyer as Serializable)
                        .navigate(HSApplication.getInstance())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_detail
    }

    @OnClick(R.id.user_prohibit_tips_hide_btn)
    fun userProhibitTipsHide(){
        prohibitTipsHidden = true
        updateFragmentBinding()
    }

    /**
     * Only ACTION_DOWN is checked, and only while a favorite button is revealed. A press outside
     * the stored bounds, or with no bounds, rebinds that item (which hides the button again) and
     * clears the selection. It always returns false, so the touch still reaches its normal target.
     */
    override fun interceptTouchEvent(ev: MotionEvent): Boolean {
        ev.let {
            if (it.action == MotionEvent.ACTION_DOWN) {
                if (favoriteItemPosition != -1) {
                    if (null == favoriteBounds || !favoriteBounds!!.contains(it.rawX, it.rawY)) {
                        baseRecyclerAdapter.notifyItemChanged(favoriteItemPosition)
                        clearFavoriteSelection()
                    }
                }
            }
        }
        return false
    }

    /**
     * Unregisters before the view is torn down, so the activity stops forwarding touches that
     * would rebind a destroyed list.
     */
    override fun onDestroyView() {
        (activity as? BaseActivity)?.removeInterceptTouchListener(this)
        super.onDestroyView()
    }

    /**
     * The follow button is hidden on the user's own product, and its background switches between
     * the unfollow and follow drawables from the user's followed flag; a missing user counts as
     * not followed.
     */
    fun updateHeaderState(){
        val followBtn = this.followBtn
        if(product.isMyProduct()){
            followBtn?.visibility = View.GONE
        }else{
            followBtn?.visibility = View.VISIBLE
        }

        val userBean = this.product.user
        if(userBean != null && userBean.followed){
            followBtn?.setBackgroundResource(R.drawable.feed_like_user_unfollow_btn)
        }else{
            followBtn?.setBackgroundResource(R.drawable.feed_like_user_follow_btn)
        }

        headBinding = DataBindingUtil.bind(this.headerView)
        headBinding?.setProduct(this.product)
        headBinding?.executePendingBindings()
    }

    /**
     * Rebinds the fragment root on every call, so it needs the view to exist. It sets the notice
     * content (empty when there is no notice), whether the user's prohibit tips apply, whether
     * they were dismissed, and the product.
     */
    open fun updateFragmentBinding(){
        val viewBind = DataBindingUtil.bind<FragmentProductDetailBinding>(view!!)
        viewBind?.setActivityTips(this.homeNotice?.content ?: "")
        viewBind?.setUserProhibitEnable(this.product.user?.useProhibit() == true)
        viewBind?.setUserProhibitHide(prohibitTipsHidden)
        viewBind?.setProduct(this.product)
        viewBind?.executePendingBindings()
    }

    /**
     * The loading state is only shown while no detail has been cached, so a refresh keeps the
     * current content on screen until the response arrives.
     */
    fun loadProduct() {
        if (cachedProduct == null) showLoading()
        subscribeRequest(WebService.getApiService().getProductDetail(productExtra!!.id.toString()), productDetailsObserver)
    }

    /**
     * Prefers the fetched detail and falls back to the extras product; it throws when neither is
     * present.
     */
    val product: Product
        get() = cachedProduct ?: productExtra!!

    open fun getProductId(): Int {
        return product.id
    }

    fun loadActivityNotice() {
        subscribeRequest(WebService.getApiService().getProductActivity(productExtra!!.id.toString()), productActivityObserver)
    }

    companion object
}

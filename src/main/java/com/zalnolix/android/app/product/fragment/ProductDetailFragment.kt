/*
 * Shows a single product's detail page and turns its buttons, swipes and bus events into product
 * actions. initComponent binds the view-model controls to the root view and wires the toolbar.
 * When a product load succeeds, productDetailSuccess fans the product out to the rating stars,
 * images, labels, search view, recommendations and browsing history. The bottom buttons branch on
 * whether the viewer owns the product, on show_status or archived state, on the "refactor" A/B
 * flag and on a 600-product publishing limit. EventBus subscribers patch the cached product and
 * call productDetailChange, which redraws only while resumed and otherwise sets
 * needResumeRefreshPageData; onDestroyView releases the handler, callback, popup and guides.
 */
package com.zalnolix.android.app.product.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.binioter.guideview.Guide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.businessbc.presenter.ProductHistoryPresenter
import com.zalnolix.android.app.databinding.FragmentProductDetailBinding
import com.zalnolix.android.app.helper.AdActionHelper
import com.zalnolix.android.app.helper.ProductUIHelper
import com.zalnolix.android.app.search.SearchPageHelper
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.utils.ProductGetCouponsListDialogUtil
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.conversation.ConversationQueryModel
import com.zalnolix.android.app.viewcontrol.conversation.ProductConversationCallback
import com.zalnolix.android.app.viewcontrol.product.ClickUserLabelCallback
import com.zalnolix.android.app.viewcontrol.product.ProductImageControl
import com.zalnolix.android.app.viewcontrol.product.ProductSearchViewModel
import com.zalnolix.android.app.viewcontrol.product.UserProductLabelControl
import com.zalnolix.android.app.viewcontrol.product.UserSellingProductControl
import com.zalnolix.android.app.widget.OnProductOperationItemClickListener
import com.zalnolix.android.app.widget.ProductOperationPopupWindow
import com.zalnolix.android.data.BusinessBanner
import com.zalnolix.android.data.HSConversation
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.Tag
import com.zalnolix.android.data.UserCouponsListInfo
import com.zalnolix.android.data.UserTabLabel
import com.zalnolix.android.event.DeleteProductEvent
import com.zalnolix.android.event.ProductDetailChangeEvent
import com.zalnolix.android.event.ProductProfileChangeEvent
import com.zalnolix.android.event.ShelvesProductEvent
import com.zalnolix.android.extensions.customToastTopMessage
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.presenter.FavouriteProductEvent
import com.zalnolix.android.presenter.FollowUserEvent
import com.zalnolix.android.presenter.OneKeyGetCouponPresenter
import com.zalnolix.android.util.ClipboardUtils
import com.zalnolix.android.util.CommonUtils
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.util.ShareIconManager
import com.zalnolix.android.util.ShareScenes
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSRatingStarView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.dialog.CommonCornerDialog
import com.zalnolix.android.widget.dialog.UserLabelBottomSheetDialogUtils
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the listener for three things: operation-popup item clicks
 * (onProductOperationItemClick), conversation query results (onProductConversationSuccess and
 * onProductConversationFailure), and user label taps (clickUserLabel). It registers itself as the
 * conversation callback in initComponent and clears that in onDestroyView.
 */
class ProductDetailFragment() : BaseProductDetailFragment(), OnProductOperationItemClickListener, ProductConversationCallback, ClickUserLabelCallback {
    /**
     * Copied from the loaded product in productDetailSuccess and passed to the coupon dialog. It
     * stays false until the first successful load.
     */
    private var isMyProduct: Boolean = false
    /**
     * Views bound by id through ButterKnife. Being lateinit, each throws
     * UninitializedPropertyAccessException if read before it is assigned.
     */
    @BindView(R.id.product_recommend_label)
    lateinit var productRecommendLabel:View
    @BindView(R.id.product_title_user_follow_btn)
    lateinit var productTitleUserFollowBtn:HSTextView
    @BindView(R.id.product_activity_tips)
    lateinit var productActivityTips:View
    @BindView(R.id.product_user_follow_btn)
    lateinit var followUserBtn:HSTextView
    @BindView(R.id.product_content)
    lateinit var productContentText:HSTextView
    @BindView(R.id.product_left_btn)
    lateinit var productLeftBtn: HSTextView
    @BindView(R.id.product_middle_btn_icon)
    lateinit var productMiddleIcon: HSImageView
    @BindView(R.id.product_middle_btn_text)
    lateinit var productMiddleBtn: HSTextView
    @BindView(R.id.product_middle_btn_view)
    lateinit var productMiddleView: View
    @BindView(R.id.product_right_btn)
    lateinit var productRightBtn: HSTextView
    @BindView(R.id.product_user_comment_rating_bar)
    lateinit var productUserCommentRatingBar:HSRatingStarView


    /**
     * Flags persisted under these keys with a default of false. The guide runnables are posted
     * only while the matching flag is still false.
     */
    internal var showProductDetailGuide:Boolean by PreferenceDelegate("showProductDetailGuide", false)
    internal var showMyProductDetailEditGuide:Boolean by PreferenceDelegate("showMyProductDetailEditGuide", false)


    /**
     * When true, loadProductActivity returns at once without requesting activity data.
     */
    var hasShowProductActivityTips = false
    /**
     * Cleared and refilled on every successful coupon load, then handed to the coupon dialog.
     */
    var productTagList = mutableListOf<UserCouponsListInfo>()
    /**
     * Any message fades productActivityTips to alpha 0 over the system short animation time,
     * unless the fragment is destroyed. Returning false leaves the message unhandled by the
     * callback, so Handler's own handleMessage still runs. onDestroyView removes all pending
     * messages.
     */
    var handler = Handler {
        if (!this@ProductDetailFragment.destroy()) {
            productActivityTips.animate()
                .alpha(0f)
                .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                .setListener(null)
        }
        false
    }
    /**
     * Created on first access through getViewModel; in practice initComponent touches most of them
     * first.
     */
    private val conversationQueryModel by lazy { getViewModel(ConversationQueryModel::class.java)}
    private val productImageControl by lazy { getViewModel(ProductImageControl::class.java) }
    private val productSearchViewModel by lazy { getViewModel(ProductSearchViewModel::class.java) }
    private val userSellingProductControl by lazy { getViewModel(UserSellingProductControl::class.java) }
    private val userProductLabelControl by lazy { getViewModel(UserProductLabelControl::class.java) }
    private var productOperationPopupWindow: ProductOperationPopupWindow? = null
    /**
     * The cast throws ClassCastException if the fragment's lifecycle is not a LifecycleRegistry;
     * the same applies to productHistoryPresenter.
     */
    private val oneKeyGetCouponPresenter by lazy { OneKeyGetCouponPresenter(lifecycle as LifecycleRegistry) }
    private val productActivityObserver by lazy { ProductActivityObserver(this) }
    /**
     * Looked up by id in initComponent, so these stay null until then.
     */
    private var commonToolbarBack: HSImageView? = null
    private var commonToolbarRightIcon: HSImageView? = null
    private var commonToolbarTitle: HSTextView? = null
    private val productHistoryPresenter by lazy { ProductHistoryPresenter(lifecycle as LifecycleRegistry) }
    /**
     * Its content fills the activity tips text in refreshProductDetailView, and tapping the tips
     * runs its action. When it is null the text is empty and taps do nothing.
     */
    var businessBanner: BusinessBanner? = null
    var productDetailGuide: Guide? = null
    var myProductDetailEditGuide: Guide? = null
    /**
     * Elapsed-realtime timestamp of the last swipe that opened the seller page. A swipe within 300
     * ms of it is ignored.
     */
    private var lastTime:Long = 0
    /**
     * Raw screen coordinates of the latest ACTION_DOWN, used as the starting point for measuring
     * swipe distance.
     */
    private var downX = 0f
    private var downY = 0f


    override fun getLayoutId(): Int {
        return R.layout.fragment_product_detail
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Detects a leftward swipe and opens the seller's profile. For example, a finger down at x=500
     * and up at x=380 with y drifting by 40 gives moveX=-120 and moveY=40, which passes. It always
     * returns the superclass result, so the gesture still reaches child views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
            }
            // MOVE is checked as well as UP, so the swipe can fire before the finger lifts; the
            // 300 ms gate below limits repeats during one drag.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                //向左边滑动
                val rawX = ev.rawX
                val rawY = ev.rawY
                val moveX = rawX - downX
                val moveY = abs(rawY - downY)
                val currentItem = productImageControl.productImageViewPager.currentItem
                // With no adapter the count is 0 and lastIndex is -1.
                val count = productImageControl.productImageViewPager.adapter?.count ?: 0
                val lastIndex = count - 1
                // The thresholds are raw pixels, not dp. A swipe ending inside the recommendation
                // list is ignored so that the list can scroll horizontally.
                if (moveX < -100 && moveY < 100
                    && !ViewUtils.isTouchPointInView(userSellingProductControl.productSellingRecyclerView,rawX,rawY)) {
                    val tempTime = SystemClock.elapsedRealtime()
                    if (tempTime - lastTime > 300) {
                        val touchPointInView = ViewUtils.isTouchPointInView(productImageControl.productImageViewPager, rawX, rawY)
                        // Outside the image pager any qualifying swipe counts. Inside it, the
                        // swipe counts only when the pager holds exactly one item (then
                        // currentItem and lastIndex are both 0), so a multi-image pager keeps
                        // paging.
                        if (!touchPointInView||(touchPointInView&&currentItem==lastIndex&&count==1)){
                            // Only a swipe that actually navigates resets the debounce timestamp.
                            lastTime = tempTime
                            userViewClick()
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Must run after the view exists, because requireView throws otherwise. The callback is set
     * before anything can start a conversation query.
     */
    override fun initComponent() {
        super.initComponent()
        conversationQueryModel.productConversationCallback = this
        productImageControl.bindView(requireView())
        productSearchViewModel.bindView(requireView())
        userProductLabelControl.bindView(requireView(), this)
        userSellingProductControl.bindView(requireView())
        commonToolbarBack = requireView().findViewById(R.id.common_toolbar_back)
        commonToolbarBack?.setOnClickListener { activity?.finish() }
        commonToolbarRightIcon = requireView().findViewById(R.id.common_toolbar_right_icon)
        // The !! throws if the layout has no view with this id.
        ShareIconManager.updateButtonState(ShareScenes.GOODS_DETAIL, commonToolbarRightIcon!!)
        commonToolbarRightIcon?.setImageResource(R.drawable.icon_share)
        commonToolbarRightIcon?.setOnClickListener { shareProduct() }
        // The retry action reuses the pull-refresh path, which reloads the product detail.
        setRetryMessageClick {
            onPullRefresh(true)
        }
        // Tapping the stars opens the same comment list as the comment header.
        productUserCommentRatingBar.setOnClickRatingListener (object :HSRatingStarView.OnClickRatingListener{
            override fun clickRating() {
                clickUserComment()
            }
        })


    }

    /**
     * The superclass handles the product first, then each control gets it. A missing user or score
     * gives 0, which selects the low star icons in fillCommentStar.
     */
    override fun productDetailSuccess(product: Product) {
        super.productDetailSuccess(product)
        fillCommentStar(productUserCommentRatingBar, product.user?.getProductCommentAverageScore()?:0f)
        productImageControl.showProductImage(requireActivity(), product.getProductImagesOrVideo(), product.watermark(), storyUrl)
        productSearchViewModel.updateView(product)
        userProductLabelControl.showLabel(product)
        userSellingProductControl.loadProductRecommends(product)
        productHistoryPresenter.addProductHistory(product.id.toString())
        isMyProduct = product.isMyProduct()
        ComplexTrackHelper.goodsDetailFragmentExpose(product)
    }

    /**
     * Every successful load opens a new coupon dialog, fed from the refreshed productTagList.
     */
    override fun productCouponsListSuccess(result: List<UserCouponsListInfo>) {
        super.productCouponsListSuccess(result)
        productTagList.clear()
        productTagList.addAll(result)
        ProductGetCouponsListDialogUtil.Builder(requireActivity())
            .setCouponsList(productTagList)
            .setProduct_2(getProductDetail())
            .setIsMyProduct(isMyProduct)
            .show()
    }
    override fun productCouponsListFailure(errorCode: Int?, message: String) {
        super.productCouponsListFailure(errorCode, message)

    }

    /**
     * Chooses the icon set by score: 2.5 up to but not including 3.5 uses the middle set, and 3.5
     * or above uses the full set. Scores under 2.5 use the low set.
     */
    private fun fillCommentStar(commentRatingView: HSRatingStarView, starNum:Float) {
        var fill:Drawable
        var half:Drawable
        // The empty-star icon is the same for all score bands; only the fill and half icons
        // change.
        val empty:Drawable = resources.getDrawable(R.drawable.icon_rating_empty)
        if (starNum >= 2.5f && starNum < 3.5f) {
            fill = resources.getDrawable(R.drawable.icon_comment_middle_full)
            half = resources.getDrawable(R.drawable.icon_comment_middle_half)
        }else if (starNum >= 3.5f) {
            fill = resources.getDrawable(R.drawable.icon_rating_full)
            half = resources.getDrawable(R.drawable.icon_rating_half)
        }else {
            fill = resources.getDrawable(R.drawable.icon_comment_low)
            half = resources.getDrawable(R.drawable.icon_comment_low_half)
        }
        commentRatingView.setStarFillDrawable(fill)
        commentRatingView.setStarHalfDrawable(half)
        commentRatingView.setStarEmptyDrawable(empty)
        // The raw score goes to setStar unchanged; rounding to full or half stars is left to
        // HSRatingStarView.
        commentRatingView.setStar(starNum)
    }

    /**
     * Reloads the product detail after the base refresh; the retry action also lands here with
     * true.
     */
    override fun onPullRefresh(fromUserPullView: Boolean) {
        super.onPullRefresh(fromUserPullView)
        loadProductDetail()
    }

    /**
     * Loading more pages fetches further recommended products for the list under the detail.
     */
    override fun onPullLoadMore() {
        super.onPullLoadMore()
        this.loadProductRecommend()
    }

    @OnClick(R.id.product_content_user_comment_top_ll)
    fun clickUserComment() {
        ComplexTrackHelper.productDetailClickProductSellerRatings()
        // The tracking call above fires even when there is no product or user, in which case this
        // returns before navigating.
        val user = getProductDetail()?.user?:return
        val title = "买家评价"
        WhaleRouter.build("activity/mine/tab/comments")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/mine/tab/comments/manager")
            .withSerializable("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL", UserTabLabel(false, "1", user,"商品详情页" , "/fragment/product/detail"))
            .withString("title", title)
            .navigate()

    }

    @OnClick(R.id.product_left_btn)
    fun bottomLeftBtnClick() {
        if (!UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/login/main")
                .navigate(this)
            return
        }
        val product = getProductDetail()
        product?.let {
            if (it.isMyProduct()) {
                if (ABTestFeatureManager.isFeaturesA("refactor")){
                    if (it.archived){
                        productDelete()
                    }else {
                        if (TextUtils.equals(it.showProductFrameText(),"已下架")&&!it.available){
                            // A missing user or product count is treated as 0, so the limit check
                            // passes.
                            if((it.user?.products?: 0) >= 600) {
                                DialogUtils.showDialog(requireActivity(), "", "商品发布数量已超出限制，最多可发布600件商品，请清理部分在售商品后再进行操作", "确定")
                                return
                            }
                        }
                        // The popup is built once with the first product and then reused; each
                        // show call passes the current product.
                        if (productOperationPopupWindow == null) {
                            productOperationPopupWindow = ProductOperationPopupWindow(requireActivity(), it, this)
                        }
                        // Skipping show while the popup is open keeps repeated taps from stacking
                        // it.
                        if (!productOperationPopupWindow!!.isShowing) {
                            productOperationPopupWindow?.show(productLeftBtn, it)
                        }
                    }
                }else {
                    // Without the flag, show_status 3 leads to the operation-code-3 delete. Here
                    // the limit check does not look at availability.
                    if (it.show_status==3){
                        productDeleteV2()
                    }else {
                        if (TextUtils.equals(it.showProductFrameText(),"已下架")){
                            if ((it.user?.products?: 0) >= 600) {
                                DialogUtils.showDialog(requireActivity(),"","商品发布数量已超出限制，最多可发布600件商品，请清理部分在售商品后再进行操作","确定")
                                return
                            }
                        }
                        if (productOperationPopupWindow == null) {
                            productOperationPopupWindow = ProductOperationPopupWindow(requireActivity(), it,this)
                        }
                        if (!productOperationPopupWindow!!.isShowing) {
                            productOperationPopupWindow?.show(productLeftBtn, it)
                        }
                    }
                }
            }
        }
    }

    @OnClick(R.id.product_right_btn)
    fun bottomRightBtnClick() {
        if (!UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/login/main")
                .navigate(this)
            return
        }
        val product = getProductDetail()
        product?.let {
            if (it.isMyProduct()) {
                if (TextUtils.equals(it.showProductFrameText(),"审核失败")){
                    if ((it.user?.products?: 0) >= 600) {
                        DialogUtils.showDialog(requireActivity(),"","商品发布数量已超出限制，最多可发布600件商品，请清理部分在售商品后再进行操作","确定")
                        return
                    }
                }
                productEdit()
            }else {
                productBuy()
            }
        }
    }

    @OnClick(R.id.product_middle_btn_view)
    fun bottomMiddleBtnClick() {
        if (!UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/login/main")
                .navigate(this)
            return
        }
        val product = getProductDetail()
        product?.let {
            if (it.isMyProduct()) {
                if (it.show_status == 4) {
                    if (TextUtils.equals(it.showProductFrameText(), "已售罄")) {
                        if ((it.user?.products ?: 0) >= 600) {
                            DialogUtils.showDialog(requireActivity(), "", "商品发布数量已超出限制，最多可发布600件商品，请清理部分在售商品后再进行操作", "确定")
                            return
                        }
                    }
                    rePublishProduct()
                } else {
                    if (TextUtils.equals(it.showProductFrameText(), "审核失败")) {
                        if ((it.user?.products ?: 0) >= 600) {
                            DialogUtils.showDialog(requireActivity(), "", "商品发布数量已超出限制，最多可发布600件商品，请清理部分在售商品后再进行操作", "确定")
                            return
                        }
                    }
                    dropPriceProduct()
                }
            } else {
                productFavourite()
            }
        }
    }

    @OnClick(R.id.product_detail_security_icon)
    fun toSecureTransactionPage() {
        // Navigation here uses the application instance as its context instead of this fragment.
        ComplexTrackHelper.productDetailHeyMarketSafeDealPv()
        WhaleRouter.build("/activity/webview")
            .withString("url", "https://docs.app.example/html/safeTrade.html")
            .navigate(HSApplication.getInstance())
    }

    @OnClick(R.id.product_detail_brand_tv)
    fun toBrandPage() {
        val queryID = CommonUtils.getSearchQueryId()
        ComplexTrackHelper.productDetailClickProductBrand(getProductDetail()?.brand ?: "", queryID)
        SearchPageHelper.toSearchResult(
            SearchScene.fromProductDetail(
                scene = PAGE_NAME,
                searchKey = getProductDetail()?.brand ?: "",
                searchQueryId = queryID
            )
        )
    }

    @OnClick(R.id.product_free_appraisal_btn)
    fun toProductFreeAppraisalPage() {
        WhaleRouter.build("/activity/webview")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/open/webview")
            .withString("url", "https://docs.app.example/html/get.html")
            .navigate()
    }

    /**
     * This is shared by the swipe gesture and the seller-area clicks. It opens the seller's
     * profile on the products tab and does nothing when no user is loaded.
     */
    private fun userViewClick() {
        val user = getProductDetail()?.user?:return
        ComplexTrackHelper.productDetailBuyerClick(user.id.toString())
        WhaleRouter.build("/activity/user")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
            .withString("switch_tab", "products")
            .withSerializable("com.zalnolix.android.app.IntentExtra.USER", user)
            .navigate()
    }

    @OnClick(R.id.view_user_btn)
    fun onViewUSellerBtnClick() {
        jumpToUserDetail("中部")
    }

    @OnClick(R.id.product_detail_user_photo)
    fun onProductDetailUserPhotoBtnClick() {
        jumpToUserDetail("中部")
    }

    @OnClick(R.id.view_user_photo)
    fun onViewUserPhotoBtnClick() {
        jumpToUserDetail("顶部")
    }

    @OnClick(R.id.product_detail_nick_name)
    fun onProductDetailNickNameBtnClick() {
        jumpToUserDetail("中部")
    }

    @OnClick(R.id.view_nick_name)
    fun onViewNickNameBtnClick() {
        jumpToUserDetail("顶部")
    }

    /**
     * The position label only marks which area of the page was tapped for tracking. When no user
     * is loaded, the id sent to tracking is the string "null", because Kotlin's toString on null
     * yields that.
     */
    fun jumpToUserDetail(position: String){
        ComplexTrackHelper.productDetailClickProductSeller(position, getProductDetail()?.user?.id.toString(), getProductDetail()?.spu_id ?: "", false)
        userViewClick()
    }

    @OnClick(R.id.view_online_time)
    fun onViewOnlineTimeBtnClick() {
        userViewClick()
    }

    @OnClick(R.id.product_copy_btn)
    fun onCopyProductBtnClick() {
        val product = getProductDetail()
        product?.let {
            ClipboardUtils.copy("商品ID", it.display_id)
            toastMessage("复制成功")
        }
    }

    @OnClick(R.id.product_activity_tips)
    fun productActivityTip() {
        businessBanner?.let {
            AdActionHelper.doAction(it)
        }
    }

    @OnClick(R.id.product_reviewed_rejected)
    fun productReviewedRejected() {
        getProductDetail()?.let {
            DialogUtils.showDialog(requireActivity(),it.showProductReasonTitle(),it.showProductReasonDescription(),"知道了")
        }
    }

    @OnClick(R.id.product_title_user_follow_btn)
    fun onProductTitleFollowUserBtnClick() {
        onFollowUserBtnClick()
    }

    @OnClick(R.id.product_user_follow_btn)
    fun onFollowUserBtnClick() {
        if (UserAccountManager.isAuthenticated()) {
            getProductDetail()?.let {
                it.user?.let { user->
                    it.feed?.run {
                        ComplexTrackHelper.productDetailFollow(id, it.id.toString(),it.showContent()?:"")
                    }
                    followUser(user.id.toString(), user.followed, "product_detail", true, "中部")
                }
            }
        } else {
            WhaleRouter.build("/activity/login/main")
                .navigate(this)
        }
    }

    @OnClick(R.id.product_report_btn)
    fun reportProduct() {
        if (UserAccountManager.isAuthenticated()) {
            showReportBottomSheetDialog()
        } else {
            WhaleRouter.build("/activity/login/main")
                .navigate()
        }
    }

    /**
     * 获取商品优惠券列表
     */
    @OnClick(R.id.product_detail_one_get_coupon_item_tags_rv)
    fun showProductCouponsListDialog() {
        // Copied to a local so the null-safe call reads the property once. The result arrives in
        // productCouponsListSuccess or productCouponsListFailure. With no product, the id sent is
        // the string "null".
        val productDetailPresenterTemp = productDetailPresenter
        productDetailPresenterTemp?.loadProductCouponsList((getProductDetail()?.id).toString())
        ComplexTrackHelper.goodsDetailGetCouponsClickExpose(getProductDetail())

    }

    /**
     * Sends three separate share tracking events, then opens the share page with bitmap saving
     * turned off.
     */
    private fun shareProduct() {
        val product = getProductDetail() ?: return
        ComplexTrackHelper.productDetailShareClick(product.id.toString(), product.title)
        ComplexTrackHelper.productDetailClickShare("商品详情页")
        ComplexTrackHelper.productDetailUMAIAnalyticsItemTypeShare(product.id.toString())
        WhaleRouter.build("/activity/share")
            .withString("title", "分享商品")
            .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
            .withBoolean("com.zalnolix.android.app.IntentExtra.IS_SUPPORT_SAVE_BITMAP", false)
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/share/product")
            .navigate()
    }

    /**
     * Tracking fires only when adding a favourite. The current favourited flag is passed on, and
     * the change is applied back in onFavouriteProductEvent.
     */
    private fun productFavourite() {
        val product = getProductDetail() ?: return
        if (!product.favourited) {
            ComplexTrackHelper.productDetailFavorProduct(product, "下部")
            ComplexTrackHelper.productDetailUMAIAnalyticsItemTypeCollect(product.id.toString())
        }
        favouriteProduct(product.id.toString(), product.favourited)
    }

    /**
     * The cover loading stays until a conversation callback calls showContent. A product with a
     * non-empty coupon_tag also requests one-key coupons and logs a coupon-buy event, so such
     * products log two button events.
     */
    private fun productBuy() {
        val product = getProductDetail() ?: return
        ComplexTrackHelper.productDetailChatProduct(product)
        ComplexTrackHelper.productDetailChatClick(product.id.toString(), product.title)
        showCoverLoading(true)
        conversationQueryModel.queryProductConversation(product)
        //优惠卷
        if (!TextUtils.isEmpty(product.coupon_tag)) {
            oneKeyGetCouponPresenter.oneKeyGetCoupons(product.id.toString())
            ComplexTrackHelper.getGoodsDetailButButtonClickExpose(getProductDetail(), "领券购买")
        }
        ComplexTrackHelper.getGoodsDetailButButtonClickExpose(getProductDetail(), "立即购买")
    }

    /**
     * Clears the cover loading started by productBuy before showing the error.
     */
    override fun onProductConversationFailure(errorMessage: String) {
        showContent()
        toastMessage(errorMessage)
    }

    /**
     * Reads the fragment's loaded product rather than the product parameter; without one it only
     * clears loading. With the "refactor" flag, a missing conversation passes the product and an
     * existing one passes the conversation. Without the flag, a missing conversation passes the
     * converted goods, and an existing one also carries the product id and a flag.
     */
    override fun onProductConversationSuccess(conversation: HSConversation?, product: Product?) {
        showContent()
        getProductDetail()?.let {
            if (ABTestFeatureManager.isFeaturesA("refactor")) {
                if (null == conversation) {
                    WhaleRouter.build("/hsConversation/detail")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/hsConversation/detail/page")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", it)
                        .navigate()
                } else {
                    WhaleRouter.build("/hsConversation/detail")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/hsConversation/detail/page")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.HSCONVERSATION", conversation)
                        .navigate()
                }
            } else {
                if (null == conversation) {
                    WhaleRouter.build("/hsConversation/detail")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/hsConversation/detail/page")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.GOODS", it.toCGoods())
                        .navigate()
                } else {
                    WhaleRouter.build("/hsConversation/detail")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/hsConversation/detail/page")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.HSCONVERSATION", conversation)
                        .withBoolean("IS_USE_HSCONVERSATION", true)
                        .withString("ProductID", it.id.toString())
                        .navigate()
                }
            }
        }
    }

    /**
     * Editing requires real-name verification; unverified users get the identity dialog instead.
     */
    private fun productEdit() {
        val product = getProductDetail() ?: return
        ComplexTrackHelper.productDetailEditClick(product.id.toString(), product.title)
        if (UserAccountManager.getUserInfo().realNameVerified()) {
            WhaleRouter.build("/publish")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/publish/product")
                .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
                .navigate()
        } else {
            toIdentityVerification()
        }
    }

    /**
     * The confirm action shows loading, calls deleteProduct and dismisses the dialog; cancel is
     * handled by ProductDeleteClickListener.
     */
    private fun productDelete() {
        DialogUtils.showDialog(requireActivity(),
            "是否删除商品?",
            "确认",
            "取消",
            DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                showCoverLoading()
                deleteProduct()
                dialog.dismiss()
            },
            ProductDeleteClickListener)
    }
    /**
     * Same confirmation as productDelete, but it deletes through operateProduct with operation
     * code 3.
     */
    private fun productDeleteV2() {
        DialogUtils.showDialog(requireActivity(),
            "是否删除商品?",
            "确认",
            "取消",
            DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                showCoverLoading()
                operateProduct(3)
                dialog.dismiss()
            },
            ProductDeleteV2ClickListener)
    }

    /**
     * Opens the drop-price dialog route with the current product; it does nothing when none is
     * loaded.
     */
    private fun dropPriceProduct() {
        val product = getProductDetail() ?: return
        WhaleRouter.build("/activity/dialog")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/drop/price")
            .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
            .navigate()
    }

    /**
     * Re-publishing requires real-name verification. The confirm listener receives the product and
     * this fragment.
     */
    private fun rePublishProduct() {
        var product = getProductDetail()
        if (product == null) return
        if (UserAccountManager.getUserInfo().realNameVerified()) {
            DialogUtils.showDialog(this.requireActivity(),
                "是否重新上架",
                "确认",
                "取消",
                RePublishProductClickListener(product, this),
                RePublishCancelClickListener)
        } else {
            toIdentityVerification()
        }
    }

    /**
     * Redraws only while resumed; otherwise needResumeRefreshPageData asks for a reload on resume.
     * Both follow buttons are selected only when followed is exactly true, so a null user shows
     * them unselected.
     */
    override fun productDetailChange(product: Product) {
        super.productDetailChange(product)
        if (isResumed) {
            followUserBtn.isSelected = product.user?.followed == true
            productTitleUserFollowBtn.isSelected = product.user?.followed == true
            refreshProductDetailView()
            ProductUIHelper.refreshProductBtn(productLeftBtn, productMiddleView, productMiddleIcon, productMiddleBtn, productRightBtn, product)
            if (product.isMyProduct()) {
                showMyProductDetailEditGuide()
            }
        } else {
            needResumeRefreshPageData = true
        }
    }

    /**
     * Posted 500 ms later on the fragment's view, so nothing is scheduled when the view is null or
     * the preference flag is already set.
     */
    private fun showMyProductDetailEditGuide() {
        if (!showMyProductDetailEditGuide) {
            view?.postDelayed(ShowMyProductDetailEditGuideRunnable(this), 500L)
        }
    }

    /**
     * Binding the root view returns its data binding. executePendingBindings applies the new
     * values right away instead of on the next frame. userProhibitEnable is true only when a user
     * exists and useProhibit returns true.
     */
    override fun refreshProductDetailView() {
        DataBindingUtil.bind<FragmentProductDetailBinding>(requireView())?.run {
            this.activityTips = businessBanner?.content ?: ""
            this.userProhibitEnable = getProductDetail()?.user != null && getProductDetail()?.user?.useProhibit() == true
            this.userProhibitHide = getUserProhibitHide()
            this.product = getProductDetail()
            executePendingBindings()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowUserEvent) {
        showContent()
        if (getProductDetail()?.user?.id== event.userId) {
            getProductDetail()?.user?.followed = event.followed
        }
        getProductDetail()?.run {
            productDetailChange(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavouriteProductEvent(event: FavouriteProductEvent) {
        showContent()
        if (getProductDetail()?.id == event.productId) {
            getProductDetail()?.favourited = event.favourited
            customToastTopMessage(event.description)
            getProductDetail()?.run {
                productDetailChange(this)
            }
        }
        var position = -1
        for ((i, p) in currentDataList.withIndex()){
            if (p.id ==event.productId){
                position=i
                break
            }
        }
        if (position>=0&&position<currentDataList.size){
            currentDataList[position].favourited = event.product.favourited
            currentDataList[position].favourites = event.product.favourites
            notifyItemChanged(position)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductProfileChangeEvent(profileChangeEvent: ProductProfileChangeEvent) {
        if (getProductDetail()?.id==profileChangeEvent.productId) {
            if (isResumed) {
                loadProductDetail()
            } else {
                needResumeRefreshPageData = true
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShelvesProductEvent(productEvent: ShelvesProductEvent) {
        if (!productEvent.isRefresh) {
            if (getProductDetail()?.id==productEvent.productId) {
                getProductDetail()?.available=productEvent.available
            }
            getProductDetail()?.run {
                productDetailChange(this)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteProductEvent(productEvent: DeleteProductEvent) {
        if (getProductDetail()?.id==productEvent.productId) {
            activity?.finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductDetailChangeEvent(productEvent: ProductDetailChangeEvent) {
        if (productEvent.isRefresh) {
            loadProductDetail()
        } else {
            if (getProductDetail()?.id==productEvent.product.id) {
                productDetailChange(productEvent.product)
            }
        }
    }

    /**
     * Requests the product's activity data once a product is loaded; the response goes to
     * productActivityObserver.
     */
    override fun loadProductActivity() {
        if (hasShowProductActivityTips) {
            return
        }
        getProductDetail()?.run {
            toSubscribe(WebService.getAPIService().getProductActivity(this.id.toString()), productActivityObserver())
        }
    }

    /**
     * Clearing the handler stops a queued fade from touching views after they are destroyed.
     * Detaching the callback keeps a late conversation result from reaching this fragment. Nulling
     * the popup makes the next view build a fresh one. super runs last.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        conversationQueryModel.productConversationCallback = null
        productOperationPopupWindow?.dismiss()
        productOperationPopupWindow = null
        productDetailGuide?.dismiss()
        myProductDetailEditGuide?.dismiss()
        super.onDestroyView()
    }

    /**
     * Position 0 toggles the shelf state. With the "refactor" flag it calls shelveProduct;
     * otherwise show_status 1 sends operation code 2 and any other status sends code 1. Position 1
     * deletes through the flag-matching path, and other positions are ignored.
     */
    override fun onProductOperationItemClick(position: Int) {
        when(position) {
            0 ->if (ABTestFeatureManager.isFeaturesA("refactor")){ shelveProduct() }else {
                if (getProductDetail()?.show_status == 1) {
                    operateProduct(2)
                } else {
                    operateProduct(1)
                }
            }
            1 ->if (ABTestFeatureManager.isFeaturesA("refactor")){ productDelete() }else { productDeleteV2() }
        }
    }

    /**
     * The title, message and buttons are set inside the show listener, so they apply once the
     * dialog is shown. Only the positive-button font is set before show.
     */
    private fun toIdentityVerification() {
        val dialog = CommonCornerDialog(requireActivity())
        dialog.setOnShowListener {
            dialog.setTitleFont(getString(R.string.medium))
            dialog.setMessage("为确保交易安全，发布商品前需要进行身份验证，身份验证后可自由发布商品")
            dialog.setMessageFont(getString(R.string.medium))
            dialog.setPositiveButton("去认证", IdentityVerificationClickListener, Color.parseColor("#333333"))
            dialog.setNegativeButton("我再想想", IdentityVerificationCancelClickListener, Color.parseColor("#999999"))
        }
        dialog.setPositiveButtonFont(getString(R.string.medium))
        dialog.show()
    }

    /**
     * Every view type in the recommendation list uses the same item layout.
     */
    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_product_detail_recommend
    }


    /**
     * The recommendation label is hidden only for a non-null empty list; a null list leaves it
     * visible.
     */
    override fun setAdapterData(newList: MutableList<Product>?, isAppendData: Boolean, dataInsertHeader: Boolean, noMoreData: Boolean?) {
        super.setAdapterData(newList, isAppendData, dataInsertHeader, noMoreData)
        if (newList != null && newList.isEmpty()) {
            productRecommendLabel.visibility = View.GONE
        } else {
            productRecommendLabel.visibility = View.VISIBLE
        }
    }



    /**
     * Builds a new sheet on each call. The report, close and not-interested actions each receive
     * the sheet. Nothing happens without an activity.
     */
    private fun showReportBottomSheetDialog() {
        if (activity != null) {
            val bottomSheetDialog = BottomSheetDialog(activity!!, R.style.TransparentBottomSheetDialog)
            val view = layoutInflater.inflate(R.layout.product_bottom_sheet, null)
            val dislikeBtn: View = view.findViewById(R.id.product_dislike_btn)
            val closeBtn: View = view.findViewById(R.id.close_btn)
            val reportBtn: View = view.findViewById(R.id.product_report_btn)
            reportBtn.setOnCustomClickListener(ReportProductAction(bottomSheetDialog, this))

            closeBtn.setOnCustomClickListener(ReportBottomSheetCancelAction(bottomSheetDialog))
            dislikeBtn.setOnCustomClickListener(NotInterestedAction(bottomSheetDialog, this))
            bottomSheetDialog.setContentView(view)
            bottomSheetDialog.show()
        }
    }

    /**
     * Only non-owners see this guide. With no product loaded, the check compares null to false and
     * fails, so nothing is posted.
     */
    private fun showProductDetailGuid() {
        if (getProductDetail()?.isMyProduct() == false && !showProductDetailGuide) {
            view?.postDelayed(ShowProductDetailGuideRunnable(this), 500L)
        }
    }

    /**
     * A null tag list shows the sheet with an empty list.
     */
    override fun clickUserLabel(labelList: MutableList<Tag>?) {
        UserLabelBottomSheetDialogUtils.build(requireActivity()).setTagList(labelList ?: emptyList()).show()
    }

    companion object{
        /**
         * Scene name passed to brand search; it equals the page path used for the comment label.
         */
        private const val PAGE_NAME = "/fragment/product/detail"
    }
}

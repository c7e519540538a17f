/*
 * Shows the detail page of one business product. It takes the product passed in through an extra,
 * loads the full record through ProductDetailPresenter, and redraws the toolbar, buy bar, tags,
 * coupon area and seller or owner buttons from it. initComponent binds the view controls and click
 * handlers, then starts the first load. Presenter callbacks such as productDetailSuccess store the
 * result in productDetail, which the click handlers then read. productDetailChange maps that
 * cached product onto the views and is put off through needResumeRefreshPageData while the
 * fragment is not resumed. Buying, favouriting, following, editing, sharing and coupon actions
 * either route to other screens or call a presenter whose callback updates productDetail and
 * redraws.
 */
package com.zalnolix.android.app.businessbc

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.OnClick

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.businessbc.control.BusinessProductCommentControl
import com.zalnolix.android.app.businessbc.control.BusinessProductRichTextControl
import com.zalnolix.android.app.businessbc.presenter.ProductHistoryPresenter
import com.zalnolix.android.app.databinding.BusinessProductDetailFragmentBindingImpl
import com.zalnolix.android.app.search.SearchPageHelper
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.utils.BusinessProductInfoDialogUtils
import com.zalnolix.android.app.utils.LiveShoppingDialogUtils
import com.zalnolix.android.app.utils.OnClickProductBuyListener
import com.zalnolix.android.app.utils.ProductGetCouponsListDialogUtil
import com.zalnolix.android.app.viewcontrol.product.ClickUserLabelCallback
import com.zalnolix.android.app.viewcontrol.product.ProductImageControl
import com.zalnolix.android.app.viewcontrol.product.UserProductLabelControl
import com.zalnolix.android.app.widget.adapter.B2CGoodDetailTagAdapter
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Image
import com.zalnolix.android.data.LivebcProductSku
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ProductSize
import com.zalnolix.android.data.PublishProductGroup
import com.zalnolix.android.data.PublishProductGroupV2
import com.zalnolix.android.data.SearchBTypesGoods
import com.zalnolix.android.data.Tag
import com.zalnolix.android.data.UserCouponsListInfo
import com.zalnolix.android.data.UserTabLabel
import com.zalnolix.android.event.DeleteProductEvent
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.customToastTopMessage
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.presenter.OneKeyGetCouponPresenter
import com.zalnolix.android.presenter.ParentGoodsInfoCallback
import com.zalnolix.android.presenter.ProductDetailCallback
import com.zalnolix.android.presenter.ProductDetailPresenter
import com.zalnolix.android.presenter.ProductEditorCallback
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.util.ShareIconManager
import com.zalnolix.android.util.ShareScenes
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSRatingStarView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.dialog.UserLabelBottomSheetDialogUtils
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.tellalor.android.router.meta.RouterRequest

/**
 * The fragment implements the callback and listener interfaces itself, so it can be handed as the
 * listener to ProductDetailPresenter, the user label control and the shopping dialog.
 */
class BusinessProductDetailFragment : BaseFragment(), ProductDetailCallback, ProductEditorCallback, ParentGoodsInfoCallback, ClickUserLabelCallback, OnClickProductBuyListener {
    @BindView(R.id.product_action_collect)
    lateinit var productActionCollect: HSImageView

    @BindView(R.id.common_toolbar_share)
    lateinit var commonToolbarShare: HSImageView

    @BindView(R.id.product_detail_customer_component)
    lateinit var productDetailCustomerComponent: ConstraintLayout

    @BindView(R.id.product_detail_editor_view)
    lateinit var productDetailEditorComponent: ConstraintLayout

    @BindView(R.id.product_detail_seller_root)
    lateinit var productDetailSellerRoot: ConstraintLayout

    /**
     * Looked up on first access from the fragment's root view. Because lazy keeps whatever it
     * found, the first read must happen after the view exists, as it does in initComponent.
     */
    val swipeRefreshLayout: SwipeRefreshLayout? by lazy {
        view?.findViewById<SwipeRefreshLayout>(R.id.comment_swipe_refresh)
    }

    @BindView(R.id.product_left_btn)
    lateinit var productLeftBtn: HSTextView

    @BindView(R.id.product_right_btn)
    lateinit var productRightBtn: HSTextView

    @BindView(R.id.product_middle_btn_view)
    lateinit var productMiddleBtn: HSTextView

    @BindView(R.id.product_buy)
    lateinit var productBuy: HSTextView

    @BindView(R.id.product_sku_select)
    lateinit var productSkuSelect: LinearLayout

    @BindView(R.id.product_service)
    lateinit var productService: LinearLayout

    @BindView(R.id.product_params_info)
    lateinit var productParamsInfo: LinearLayout

    @BindView(R.id.product_user_comment_rating_bar)
    lateinit var productUserCommentRatingBar: HSRatingStarView

    @BindView(R.id.product_user_follow_btn)
    lateinit var followUserBtn: HSTextView

    @BindView(R.id.tv_get_coupon)
    lateinit var tv_get_coupon: TextView

    @BindView(R.id.tv_coupon_tag)
    lateinit var tv_coupon_tag: HSTextView

    @BindView(R.id.rv_tag)
    lateinit var rvTag: RecyclerView

    /**
     * The four controls come from getViewModel. They are bound to the root view in initComponent
     * before productDetailSuccess asks any of them to show data.
     */
    private val productImageControl: ProductImageControl by lazy {
        getViewModel(ProductImageControl::class.java)
    }

    private val userProductLabelControl: UserProductLabelControl by lazy {
        getViewModel(UserProductLabelControl::class.java)
    }

    private val productRichTextControl: BusinessProductRichTextControl by lazy {
        getViewModel(BusinessProductRichTextControl::class.java)
    }

    private val productCommentControl: BusinessProductCommentControl by lazy {
        getViewModel(BusinessProductCommentControl::class.java)
    }

    /**
     * 标志位,onResume的时候请求一下数据,一般为登录登出触发
     */
    private var needResumeRefreshPageData: Boolean = false
    /**
     * SKU chosen in the shopping dialog; buyProduct does nothing while it is null.
     */
    private var selectedLivebcProductSku: LivebcProductSku? = null
    /**
     * Holds the coupons of the last coupon list response. It is cleared and refilled on each
     * response before the coupon dialog is shown from it.
     */
    var productTagList:MutableList<UserCouponsListInfo> = mutableListOf()
    /**
     * 是否为自己发布的商品
     */
    private var isMyProduct: Boolean = false
    /**
     * Cached product shown on the page. It starts as the extra in initComponent and is replaced by
     * each successful load; the favourite and follow callbacks change it in place before
     * redrawing.
     */
    private var productDetail: Product? = null
    /**
     * Buy button background captured before any coupon styling, so productDetailChange can restore
     * it when a product has no coupon tag.
     */
    private var productBuyDefaultBackground: Drawable? = null

    /**
     * 商品加载相关逻辑
     */
    private val productDetailPresenter: ProductDetailPresenter by lazy {
        // The lifecycle is cast to LifecycleRegistry, and the fragment itself is passed as each of
        // the last three arguments.
        ProductDetailPresenter(
            lifecycle as LifecycleRegistry,
            this,
            this,
            this)
    }

    /**
     * 领券第一步 获取商品优惠券列表
     */
    @OnClick(R.id.tv_get_coupon)
    fun showProductCouponsListDialog(){
        if(productDetailPresenter != null){
            productDetailPresenter.loadProductCouponsList(productDetail?.id.toString())
        }
        // Tracked on every tap, whether or not a coupon list comes back.
        ComplexTrackHelper.goodsDetailGetCouponsClickExpose(productDetail)
    }

    private val productHistoryPresenter: ProductHistoryPresenter by lazy {
        ProductHistoryPresenter(
            lifecycle as LifecycleRegistry)
    }

    /**
     * 编辑商品动作,3 为删除
     */
    private var eitiorAction: Int = -1

    /**
     * loadProductDetail takes the product id from productExtra in both of its branches, not from
     * productDetail. The PRODUCT extra must therefore be present, or the !! there throws.
     */
    private val productExtra: Product? by extraDelegate("com.zalnolix.android.app.IntentExtra.PRODUCT")
    private val storyImage: String? by extraDelegate("com.zalnolix.android.app.IntentExtra.Story_URL")

    private val oneKeyGetCouponPresenter: OneKeyGetCouponPresenter by lazy {
        OneKeyGetCouponPresenter(
            lifecycle as LifecycleRegistry
        )
    }

    override fun getLayoutId(): Int =
        R.layout.business_product_detail_fragment

    override fun initComponent() {
        super.initComponent()
        // Each control binds to the already inflated root view, which requireView() requires.
        // userProductLabelControl also receives this fragment, which implements
        // ClickUserLabelCallback.
        userProductLabelControl.bindView(requireView(),this)
        productImageControl.bindView(requireView())
        productRichTextControl.bindView(requireView())
        productCommentControl.bindView(requireView())
        // Sets the share icon state for the goods detail scene before any product data is loaded.
        ShareIconManager.updateButtonState(ShareScenes.GOODS_DETAIL, commonToolbarShare)
        // Seeds the cache from the extra. When the extra is present, this makes loadProductDetail
        // pick the cover loader instead of the full-page one.
        productDetail = productExtra
        productBuyDefaultBackground = productBuy.background
        //点击选择商品
        productSkuSelect.setOnCustomClickListener {
            // SKU selection opens the same shopping dialog as the buy button, with this fragment
            // as its buy listener, so a confirmed choice arrives in clickProductBuy.
            SHTracking("choose_category",true).add("spu_id",productDetail?.spu_id ?: "").send()
            LiveShoppingDialogUtils.build(requireActivity())
                .setProductBuyButtonTips("立即购买")
                .setProductStockEmptyTips("暂时无货")
                .setProductIsPutOnShelf(productDetail?.productIsPutOnShelf ?: false)
                .setEnforceClose(productDetail?.isMyProduct())
                .setShowCountSelector(true)
                .setLivingProduct(productDetail?.toLiveProductWithSku())
                .setClickBuyListener(this)
                .show()
        }

        productParamsInfo.setOnCustomClickListener {
            // Adds brand, category and shipping rows, each falling back to "无" when the product or
            // value is missing, then appends the attribute descriptions. With no product, only the
            // three fallback rows are shown.
            val infoList:MutableList<Pair<String,String>> = mutableListOf()
            infoList.add(Pair("品牌", productDetail?.brand ?: "无"))
            infoList.add(Pair("分类", "${productDetail?.getBusinessProductDetailCategory() ?: "无"}"))
            infoList.add(Pair("运费", productDetail?.showShippingPrice() ?: "无"))
            infoList.addAll(productDetail?.showAllAttributeDescription() ?: mutableListOf())
            BusinessProductInfoDialogUtils.build(requireActivity())
                .setMinHeight(0.5F)
                .setProductInfoTitle("商品参数")
                .setProductInfoList(infoList)
                .show()
        }

        // The service dialog uses a smaller minimum height factor than the parameters dialog, and
        // shows an empty list when there is no product.
        productService.setOnCustomClickListener {
            BusinessProductInfoDialogUtils.build(requireActivity())
                .setMinHeight(0.3F)
                .setProductInfoTitle("商品服务")
                .setProductInfoList(productDetail?.showServiceDescription() ?: mutableListOf())
                .show()
        }

        // 15 dp is converted to pixels for the current density and applied only as left and right
        // padding.
        val leftRight: Int = requireContext().dip2px(15F)
        productDetailSellerRoot.setPadding(leftRight, 0, leftRight, 0)
        productUserCommentRatingBar.setOnClickRatingListener { clickUserComment() }
        // Pull-to-refresh and the retry action both rerun loadProductDetail. productDetailSuccess
        // and productDetailFailure stop the spinner.
        swipeRefreshLayout?.setOnRefreshListener { loadProductDetail() }
        setRetryMessageClick(retryClickListener = View.OnClickListener { loadProductDetail() })
        // Opens the shopping dialog. When the product carries a coupon tag, it also calls
        // oneKeyGetCoupons with the product id. In that case two click events are tracked: one
        // labelled for coupon buying and one for plain buying.
        productBuy.setOnCustomClickListener {
            SHTracking("click_purchase",true)
                .add("spu_id",productDetail?.spu_id ?: "")
                .add("is_b_product",productDetail?.b2c_product)
                .send()

            // 点击购买弹出框
            LiveShoppingDialogUtils.build(requireActivity())
                .setProductBuyButtonTips("立即购买")
                .setProductStockEmptyTips("暂时无货")
                .setProductIsPutOnShelf(productDetail?.productIsPutOnShelf ?: false)
                .setEnforceClose(productDetail?.isMyProduct())
                .setShowCountSelector(true)
                .setLivingProduct(productDetail?.toLiveProductWithSku())
                .setClickBuyListener(this)
                .show()
            if(!TextUtils.isEmpty(productDetail?.coupon_tag)){
                oneKeyGetCouponPresenter.oneKeyGetCoupons("${productDetail?.id}")
                ComplexTrackHelper.getGoodsDetailButButtonClickExpose(productDetail,"领券购买")
            }
            ComplexTrackHelper.getGoodsDetailButButtonClickExpose(productDetail,"立即购买")
        }
        // The first load starts only after every listener above is attached.
        loadProductDetail()
    }

    override fun isShowLivingFloatDialog(isShow: Boolean) {
        super.isShowLivingFloatDialog(isShow)
    }

    /**
     * 商品点击购买中的购买点击事件
     * @param selectedLivebcProductSku Sku
     */
    override fun clickProductBuy(selectedLivebcProductSku: LivebcProductSku) {
        // The SKU is stored before the login check. Without a signed-in user, only the login
        // screen is opened, and buyProduct is not called from here.
        SHTracking("click_purchase",true)
            .add("is_b_product",productDetail?.b2c_product)
            .add("spu_id",productDetail?.spu_id ?: "")
            .send()
        this.selectedLivebcProductSku = selectedLivebcProductSku
        if (UserAccountManager.isAuthenticated()) {
            buyProduct()
        } else {
            WhaleRouter.build("/activity/login/main").navigate(this)
        }
    }

    private fun buyProduct() {
        // Returns quietly when either the SKU or the product is missing.
        if (selectedLivebcProductSku == null || productDetail == null) {
            return
        }
        // Writes the SKU onto the cached product itself, so the object passed to the order screen
        // carries the selection.
        productDetail!!.selectedSkuAttribute = selectedLivebcProductSku!!
        // Both branches open the order activity, each with its own fragment route. Under the
        // refactor feature flag it receives the product itself; otherwise it receives a Goods
        // built by toGoods().
        if (ABTestFeatureManager.isFeaturesA("refactor")) {
            WhaleRouter.build("/activity/order").withString(
                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                "/fragment/order/detail"
            ).withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", productDetail).navigate(this)
        } else {
            WhaleRouter.build("/activity/order").withString(
                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                "/fragment/new/order/detail"
            ).withSerializable("com.zalnolix.android.app.IntentExtra.GOODS", productDetail!!.toGoods())
                .navigate(this)
        }
    }

    override fun clickProductImage(
        title: String,
        imageList: ArrayList<AttachFileBean>,
        position: Int
    ) {
        // Opens the photo viewer at the tapped position, with the image list and a seal drawable
        // as mark logo.
        WhaleRouter.build("/viewPhoto")
            .withString("title", title ?: "")
            .withInt("markLogo", R.drawable.image_seal)
            .withInt("InitImageBrowsePosition", position)
            .withSerializable("FilePathList", imageList).navigate()
    }

    override fun onResume() {
        super.onResume()
        // Reloads once after a delayed login change or a skipped redraw, then clears the flag so
        // later resumes do not reload again.
        if (needResumeRefreshPageData) {
            loadProductDetail()
            needResumeRefreshPageData = false
        }
    }

    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        // When resumed, the page reloads at once. Otherwise the reload waits for onResume, since
        // productDetailChange would skip drawing anyway while not resumed.
        if (isResumed) {
            loadProductDetail()
        } else {
            needResumeRefreshPageData = true
        }
    }

    /**
     * 跳转卖家详情
     * @param tag String
     */
    private fun jumpToUserDetail(tag: String) {
        // Needs both the product and its user; otherwise the tap does nothing. The tag only labels
        // the tapped area in the tracking event.
        if (null != productDetail && null != productDetail?.user) {
            val switchTab = "products"
            val route = "/activity/user"
            val using = "/fragment/user/main"
            ComplexTrackHelper.productDetailClickProductSeller(
                tag,
                productDetail?.user?.id
                    .toString() + "",
                productDetail?.spu_id ?: "",
                true)
            // Opens the seller's user page on the products tab, passing the user object from the
            // cached product.
            WhaleRouter.build(route)
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", using)
                .withString("switch_tab", switchTab)
                .withSerializable("com.zalnolix.android.app.IntentExtra.USER", productDetail!!.user)
                .navigate()
        }
    }

    /**
     * 页面返回
     */
    @OnClick(R.id.common_toolbar_back)
    fun commonToolbarBack() {
        activity?.onBackPressed()
    }

    /**
     * 跳转搜索页面
     */
    @OnClick(R.id.product_detail_to_search)
    fun clickProductDetailToSearch() {
        ComplexTrackHelper.productDetailClickProductSearchBox()
        // Tracks the tap, then opens the search home with the product module as its scene.
        SearchPageHelper.toSearchHome(SearchScene.fromProductModule())
    }

    /**
     * 跳转卖家详情
     */
    @OnClick(R.id.product_detail_user_btn)
    fun onViewUSellerBtnClick() {
        jumpToUserDetail("中部")
    }

    @OnClick(R.id.product_detail_user_name, R.id.product_detail_user_sign)
    fun actionShop() {
        jumpToUserDetail("底部")
    }

    @OnClick(R.id.product_service_icon, R.id.product_service_info)
    fun actionService() {
        //联系客服
        if (null != productDetail) {
            // Runs only with a loaded product. The chat screen receives that product converted by
            // toGoods().
            ComplexTrackHelper.productDetailChatProduct(productDetail!!)
            WhaleRouter.build("/hsConversation/detail").withString(
                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                "/hsConversation/detail/page"
            ).withSerializable("com.zalnolix.android.app.IntentExtra.GOODS", productDetail!!.toGoods())
                .navigate()
        }
    }

    @OnClick(R.id.product_action_collect, R.id.product_action_collect_info)
    fun actionCollect() {
        productFavourite()
    }

    /**
     * 左侧编辑按钮
     */
    @OnClick(R.id.product_left_btn)
    fun editorLeftButton() {
        // Toggles the listing state: show_status 1 sends action 2, show_status 2 sends action 1,
        // and any other status sends nothing.
        if (productDetail != null) {
            if (productDetail?.show_status == 1) {
                if (productDetailPresenter != null) {
                    productDetailPresenter?.editorProduct(productDetail?.id.toString(), 2)
                }
            } else if (productDetail?.show_status == 2) {
                if (productDetailPresenter != null) {
                    productDetailPresenter?.editorProduct(productDetail?.id.toString(), 1)
                }
            }
        }
    }

    /**
     * 中间编辑按钮
     */
    @OnClick(R.id.product_middle_btn_view)
    fun editorMiddleButton() {
        // Deletion asks for confirmation first. Only the confirm button sets eitiorAction to 3
        // before calling editorProduct with action 3; productEditorSuccess reads that value to
        // close the screen instead of reloading.
        DialogUtils.showDialog(
            requireActivity(),
            "是否删除商品?",
            "确认",
            "取消",
            DialogInterface.OnClickListener { dialog, _ ->
                eitiorAction = 3
                productDetailPresenter?.editorProduct(productDetail?.id.toString(), 3)
                dialog.dismiss()
            },
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })
    }

    /**
     * 右侧编辑按钮
     */
    @OnClick(R.id.product_right_btn)
    fun editorRightButton() {
        // Asks for the parent goods info. The edit screen is opened only from
        // parentGoodsInfoSuccess.
        productDetailPresenter?.getParentGoodInfo(productDetail?.id.toString())
    }

    @OnClick(R.id.product_user_comment_rating_bar)
    fun clickUserComment() {
        // Tracked on every tap, but navigation needs the product's user. UserTabLabel is built
        // with that user and this page as the source.
        ComplexTrackHelper.productDetailClickProductSellerRatings()
        val user = productDetail?.user
        if (user != null) {
            val request: RouterRequest =
                WhaleRouter.build("activity/mine/tab/comments").withString(
                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                    "/mine/tab/comments/manager"
                )
            request.withSerializable("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL",
                                     UserTabLabel(false, "1", user, "商品详情页", "/fragment/product/detail"))
            request.withString("title", "买家评价")
            request.navigate()
        }
    }

    /**
     * 分享动作
     */
    @OnClick(R.id.common_toolbar_share)
    fun shareProduct() {
        // Sharing needs a loaded product. Three tracking calls are made before the share screen
        // opens, with bitmap saving turned off.
        if (productDetail == null) {
            return
        }
        ComplexTrackHelper.productDetailShareClick(productDetail?.id.toString(),
                                                   productDetail?.title.orEmpty())
        ComplexTrackHelper.productDetailClickShare("商品详情页")
        ComplexTrackHelper.productDetailUMAIAnalyticsItemTypeShare(productDetail?.id.toString())
        WhaleRouter.build("/activity/share").withString("title",
                                                        "分享商品").withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT",
                                                                                 productDetail)
            .withBoolean("com.zalnolix.android.app.IntentExtra.IS_SUPPORT_SAVE_BITMAP", false)
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/share/product")
            .navigate()
    }

    @OnClick(R.id.product_user_follow_btn)
    fun onFollowUserBtnClick() {
        if (UserAccountManager.isAuthenticated()) {
            // Passes the user's current followed flag. followUserSuccess writes the returned state
            // into the cached user.
            val user = productDetail?.user ?: return
            followUser(user.id.toString(), user.followed, "", true, "中部")
        } else {
            WhaleRouter.build("/activity/login/main").navigate(this)
        }
    }

    override fun followUserSuccess(userId: Int?, followed: Boolean) {
        super.followUserSuccess(userId, followed)
        // A result for a different user leaves the flag alone, but the page is still redrawn from
        // the cache.
        val productDetail = productDetail ?: return
        if (productDetail.user?.id == userId) {
            productDetail.user?.followed = followed
        }
        productDetailChange(productDetail)
    }

    override fun followUserFailure(userId: Int?, errorCode: Int?, message: String) {
        // Returns the page to its content state and shows the message.
        showContent()
        toastMessage(message)
    }

    private fun loadProductDetail() {
        // A load with no cached product shows the full loading state. Later loads keep the current
        // content visible under a cover loader.
        if (productDetail == null) {
            showLoading()
        } else {
            showCoverLoading(true)
        }
        // The refactor flag picks loadProductDetail or loadProductDetailV2 on the presenter, both
        // using the id from the extra.
        if (ABTestFeatureManager.isFeaturesA("refactor")) {
            productDetailPresenter.loadProductDetail(productExtra!!.id.toString())
        } else {
            productDetailPresenter.loadProductDetailV2(productExtra!!.id.toString())
        }
    }

    private fun refreshProductDetailView(product: Product) {
        // Binds the generated binding to the existing root view on each call and sets the product.
        // executePendingBindings applies it immediately, so the direct view updates that follow in
        // productDetailChange run after the bound values are in place.
        val binding: BusinessProductDetailFragmentBindingImpl? =
            DataBindingUtil.bind(requireView())
        binding?.setProduct(product)
        binding?.executePendingBindings()
    }

    private fun productDetailChange(product: Product) {
        // While not resumed, nothing is drawn. The flag makes onResume reload the whole product,
        // which then redraws from fresh data.
        if (!isResumed) {
            needResumeRefreshPageData = true
            return
        }
        if (product.favourited) {
            productActionCollect.setImageResource(R.drawable.icon_business_collected)
        } else {
            productActionCollect.setImageResource(R.drawable.icon_business_collect)
        }
        // A followed seller gets a centred button with no icon or padding. An unfollowed one gets
        // the add icon, 10 dp left padding and vertical centring.
        followUserBtn.isSelected = product.user?.followed ?: false
        if (followUserBtn.isSelected) {
            followUserBtn.setPadding(0, 0, 0, 0)
            followUserBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            followUserBtn.gravity = Gravity.CENTER
        } else {
            followUserBtn.setPadding(requireContext().dip2px(10F), 0, 0, 0)
            followUserBtn.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(
                R.drawable.icon_add_follow,
                null), null, null, null)
            followUserBtn.gravity = Gravity.CENTER_VERTICAL
        }
        refreshProductDetailView(product)
        // The shelf flag sets the buy button's enabled state and default text. A coupon tag
        // further down can still replace that text, but not the enabled state.
        if (!product.productIsPutOnShelf) {
            productBuy.isEnabled = false
            productBuy.text = "暂时下架"
        } else {
            productBuy.isEnabled = true
            productBuy.text = "立即购买"
        }
        // Each entry's value is split on commas into tags; for example, values "A,B" and "C" give
        // A, B and C. Empty pieces are dropped before they reach the adapter. A null or empty list
        // leaves the tag list as it was.
        val qualityInfoList = product.quality_info
        if (qualityInfoList != null && qualityInfoList.isNotEmpty()) {
            val take: MutableList<String> = ArrayList()
            qualityInfoList.toList().forEach { item ->
                item.value.split(",").forEach {
                    take.add(it)
                }
            }
            if(take.isEmpty()){
                return
            }
            rvTag.visibility = View.VISIBLE
            val layoutManager = FlexboxLayoutManager(context)
            val b2CGoodDetailTagAdapter = B2CGoodDetailTagAdapter(data = (take.filter { it.isNotEmpty() }) as ArrayList<String>)
            layoutManager.apply {
                flexWrap = FlexWrap.WRAP // 按正常方向换行
                flexDirection = FlexDirection.ROW // 主轴为水平方向，起点在左端
                alignItems = AlignItems.STRETCH // 交叉轴按方向变为同行拉伸
                justifyContent = JustifyContent.FLEX_START // 主轴为水平方向的起点端开始
            }
            rvTag.layoutManager = layoutManager
            rvTag.adapter = b2CGoodDetailTagAdapter
        }
        // A positive favourites count is shown as the number, e.g. 12 shows "12". Zero, a negative
        // count or null shows "收藏".
        requireView().findViewById<HSTextView>(R.id.tv_product_action_collect).text =  product.favourites?.let { if(it > 0) "$it" else "收藏" }
        ?: "收藏"

        // A coupon tag shows the coupon entry and tag text, and restyles the buy button. Without
        // one, the background captured in initComponent is restored and both coupon views are
        // hidden.
        if(!TextUtils.isEmpty(product.coupon_tag)){
            tv_get_coupon.visibility = View.VISIBLE
            tv_coupon_tag.visibility = View.VISIBLE
            tv_coupon_tag.text = product.coupon_tag
            productBuy.text = "领券购买"
            productBuy.setBackgroundResource(R.drawable.product_get_coupons_buy_btn)
        }else{
            productBuy.background = productBuyDefaultBackground
            tv_get_coupon.visibility = View.GONE
            tv_coupon_tag.visibility = View.GONE
        }
        // The owner sees the editor button row instead of the customer one. show_status 1 labels
        // the left button for taking the product down and 2 for putting it up. Status 3 disables
        // both left and right buttons; any other status only disables the left one.
        if (product.isMyProduct()) {
            productDetailCustomerComponent.visibility = View.GONE
            productDetailEditorComponent.visibility = View.VISIBLE
            when (product.show_status) {
                1 -> {
                    productLeftBtn.text = "下架"
                    productLeftBtn.isEnabled = true
                }
                2 -> {
                    productLeftBtn.text = "上架"
                    productLeftBtn.isEnabled = true
                }
                3 -> {
                    productLeftBtn.isEnabled = false
                    productRightBtn.isEnabled = false
                }
                else -> productLeftBtn.isEnabled = false
            }
        } else {
            productDetailCustomerComponent.visibility = View.VISIBLE
            productDetailEditorComponent.visibility = View.GONE
        }
    }

    override fun productEditorSuccess() {
        // A successful delete, marked by eitiorAction 3, sends DeleteProductEvent with the product
        // id (or -1 without one) and closes the activity. Any other edit reloads the page.
        if (eitiorAction == 3) {
            EventBusUtils.sendEvent(DeleteProductEvent("删除商品成功", productDetail?.id ?: -1))
            activity?.finish()
        } else {
            loadProductDetail()
        }
    }

    override fun productEditorFailure(errorCode: Int?, message: String?) {
        // A null message shows nothing.
        if (message != null) {
            toastMessage(message)
        }
    }

    override fun parentGoodsInfoSuccess(goodInfo: SearchBTypesGoods) {
        super.parentGoodsInfoSuccess(goodInfo)
        // Copies the cached product into both publish groups. Missing title falls back to "".
        // Missing quality, delivery efficiency and returns policy fall back to -1, and missing
        // shipping price and price fall back to 0. Image lists go through getDetailImageList and
        // SKUs through getSizeInfo.
        val productGroup = PublishProductGroup()
        productGroup.goods_name = productDetail?.title ?: ""
        productGroup.quality = productDetail?.quality ?: -1

        val productGroupV2 = PublishProductGroupV2()
        productGroupV2.id = productDetail?.id.toString()
        productGroupV2.goods_name = productDetail?.title ?: ""
        productGroupV2.quality = productDetail?.quality ?: -1
        productGroupV2.quality_info = productDetail?.quality_info
        productGroupV2.top_images = getDetailImageList(productDetail?.detail_images)
        productGroupV2.detail_images = getDetailImageList(productDetail?.description_images)
        productGroupV2.remark = productDetail?.description
        productGroupV2.delivery_efficiency = productDetail?.delivery_efficiency ?: -1
        productGroupV2.returns_policy = productDetail?.returns_policy ?: -1
        productGroupV2.shipping_type = productDetail?.shipping_type
        productGroupV2.shipping_price = productDetail?.shipping_price?.toInt() ?: 0
        productGroupV2.size_info = getSizeInfo(productDetail)
        productGroupV2.price = productDetail?.price ?: 0.0

        // 根据商品成色跳转到不同的编辑页面
        if (productDetail?.quality == 0) {
            // Quality 0 opens the product state screen, launched from the activity. Any other
            // quality, including an unloaded product, opens the goods detail screen with its
            // toolbar hidden. Both screens receive the two groups and the parent goods info.
            WhaleRouter.build("/activity/product/state").withString(
                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER","/fragment/new/product/info").
                withString("com.zalnolix.android.app.IntentExtra.statusBarColor", "#FFFFFF").
                withSerializable("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP", productGroup).
                withSerializable("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP_V2", productGroupV2).
                withSerializable("com.zalnolix.android.app.IntentExtra.B_TYPE_GOODS", goodInfo).
                navigate(requireActivity())
        } else {
            WhaleRouter.build("/activity/btypes/goods/detail")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER","/fragment/btypes/goods/details")
                .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                .withString("com.zalnolix.android.app.IntentExtra.statusBarColor", "#FFFFFF")
                .withSerializable("com.zalnolix.android.app.IntentExtra.B_TYPE_GOODS",goodInfo)
                .withSerializable("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP_V2", productGroupV2)
                .withSerializable("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP", productGroup)
                .navigate()
        }
    }

    /**
     * 获取高清大图，详情图，用于B类商品编辑
     * @param imageList List<Image>?
     * @return ArrayList<AttachFileBean>?
     */
    private fun getDetailImageList(imageList: List<Image>?): ArrayList<AttachFileBean>? {
        // A null list gives null rather than an empty list. Each image becomes an AttachFileBean
        // carrying only its key, slim URL and type, with "video" mapped to 3 and everything else
        // to 1. A null entry gives an empty key and URL with type 1.
        return imageList?.let {
            val attachFileBeanList = ArrayList<AttachFileBean>()
            attachFileBeanList.clear() // 先清除一下

            // 遍历图片列表
            for (image in imageList) {
                // 3 为视频,1 为图片
                val type = if (image?.type == "video") 3 else 1
                val key = image?.key ?: ""
                val slimUrl = image?.slim_url ?: ""
                // 创建一个AttachFileBean实例并添加到attachFileBeanList中
                attachFileBeanList.add(AttachFileBean("", key, slimUrl, "", 0, type, null, 0, 0))
            }
            attachFileBeanList
        }
    }
    /**
     * 获取商品的sizeInfo,尺寸,价格,库存
     * @return List<ProductSize>?
     */
    private fun getSizeInfo(product: Product?): List<ProductSize>? {
        // A null product gives null. Otherwise each SKU becomes one ProductSize, in SKU order: its
        // size, its price passed through toInt() and then to text, and its stock as text.
        return if (product == null) {
            null
        } else {
            val productSkuList = product.skus
            val sizeInfo = ArrayList<ProductSize>()
            sizeInfo.clear()
            for (productSku in productSkuList) {
                sizeInfo.add(ProductSize(
                    productSku.size,
                    productSku.price.toInt().toString(),
                    productSku.stock.toString()))
            }
            sizeInfo
        }
    }

    override fun parentGoodsInfoFailure(errorCode: Int?, message: String?) {
        super.parentGoodsInfoFailure(errorCode, message)
    }

    override fun productDetailSuccess(product: Product) {
        // Tracks the view before any view is touched.
        SHTracking("view_product_detail",true)
            .add("brand",product.brand?: "")
            .add("product_id",product.id)
            .add("condition",product.conditionIsNewV2())
            .add("price",product.price.toInt())
            .add("shipping_condition",product.showChatShippingPrice())
            .add("subcategory",product.subcategory)
            .add("category",product.category)
            .add("thicategory",product.thicategory)
            .add("is_b_product",product.b2c_product)
            .add("seller_id",product.user_id)
            .add("spu_id",product.spu_id)
            .send()
        ComplexTrackHelper.goodsDetailFragmentExpose(product)
        showContent()
        // The product is cached before productDetailChange, so the handlers use the new data.
        // productDetailChange may put itself off when not resumed, but the spinner, rating,
        // images, labels, rich text and comments below are still updated now.
        productDetail = product
        productDetailChange(product)
        swipeRefreshLayout?.isRefreshing = false
        // A product without a user gets a score of 0, which draws the low-score icons.
        fillCommentStar(productUserCommentRatingBar, product.user?.getProductCommentAverageScore() ?: 0F)
        productImageControl.showProductImage(requireActivity(),product.getProductImagesOrVideo(), product.watermark(), storyImage)
        userProductLabelControl.showLabel(product)
        product.getProductBottomDetailImage().let { productRichTextControl.updateRichTextLayout(it.toMutableList()) }
        productCommentControl.updateProductComment(product)
        // Records a history entry for the product id after the views are filled.
        productDetail?.id?.let { productHistoryPresenter.addProductHistory(it.toString()) }
    }

    override fun productCouponsListSuccess(data: List<UserCouponsListInfo>) {
        super.productCouponsListSuccess(data)
        productTagList.clear()
        productTagList.addAll(data)
        // Replaces the coupon list with the latest response and opens the coupon dialog on it,
        // telling the dialog whether the product is the viewer's own.
        ProductGetCouponsListDialogUtil.Builder(requireActivity()).setCouponsList(productTagList).setProduct_2(productDetail).setIsMyProduct(productDetail?.isMyProduct() ?: false).show()
    }

    override fun productCouponsListFailure(errorCode: Int?, message: String) {
        super.productCouponsListFailure(errorCode, message)
    }
    /**
     * 跟据评分，调整圆圈显示
     * @param commentRatingView HSRatingStarView
     * @param starNum Float
     */
    private fun fillCommentStar(commentRatingView: HSRatingStarView, starNum: Float) {
        // 默认低评分的圆点
        var starFillDrawable = resources.getDrawable(R.drawable.icon_comment_low)
        var starHalfDrawable = resources.getDrawable(R.drawable.icon_comment_low_half)
        val starEmptyDrawable = resources.getDrawable(R.drawable.icon_rating_empty)
        // 评分从2.5~3.5(不含3.5)
        if (starNum >= 2.5F && starNum < 3.5F) {
            starFillDrawable = resources.getDrawable(R.drawable.icon_comment_middle_full)
            starHalfDrawable = resources.getDrawable(R.drawable.icon_comment_middle_half)
        } else if (starNum >= 3.5F) {
            starFillDrawable = resources.getDrawable(R.drawable.icon_rating_full)
            starHalfDrawable = resources.getDrawable(R.drawable.icon_rating_half)
        }
        commentRatingView.setStarFillDrawable(starFillDrawable)
        commentRatingView.setStarHalfDrawable(starHalfDrawable)
        commentRatingView.setStarEmptyDrawable(starEmptyDrawable)
        commentRatingView.setStar(starNum)
    }

    override fun productDetailFailure(productId: String, errorCode: Int?, message: String) {
        super.productDetailFailure(productId, errorCode, message)
        swipeRefreshLayout?.isRefreshing = false
        showMessage(message)
        // Only a 404 closes the screen. Other errors just show the message, with the refresh
        // spinner already stopped.
        if (errorCode != null && 404 == errorCode) {
            activity?.finish()
        }
    }

    override fun clickUserLabel(labelList: MutableList<Tag>?) {
        // Shows the tapped user labels in a bottom sheet.
        UserLabelBottomSheetDialogUtils.build(requireActivity())
            .setTagList(labelList)
            .show()
    }

    private fun productFavourite() {
        if (productDetail == null) {
            return
        }
        // Tracking fires only when adding a favourite. The current favourited flag is passed to
        // favouriteProduct either way.
        if (!productDetail!!.favourited) {
            ComplexTrackHelper.productDetailFavorProduct(productDetail!!, "下部")
            ComplexTrackHelper.productDetailUMAIAnalyticsItemTypeCollect(productDetail
                                                                              ?.id
                                                                              .toString())
        }
        favouriteProduct(productDetail?.id.toString(), productDetail!!.favourited)
    }

    override fun favouriteProductSuccess(productId: Int, favourited: Boolean, favourites: Int) {
        showContent()
        // Results for another product id are ignored, leaving the cache and the page untouched.
        if (productDetail != null && productDetail?.id == productId) {
            if (favourited) {
                customToastTopMessage("收藏成功")
                SHTracking("product_detail_saved")
                    .add("product_id", productDetail?.id)
                    .add("name", productDetail?.showContent())
                    .add("price", productDetail?.price)
                    .send()
            } else {
                customToastTopMessage("取消收藏成功")
                SHTracking("product_detail_unsaved")
                    .add("product_id", productDetail?.id)
                    .add("name", productDetail?.showContent())
                    .add("price", productDetail?.price)
                    .send()
            }
            productDetail?.favourited = favourited
            // Under the refactor flag, the returned count is used. Otherwise the local count moves
            // by one: 3 becomes 4 on favouriting and 2 on unfavouriting, and a count of 1 or less
            // becomes 0 on unfavouriting.
            if (ABTestFeatureManager.isFeaturesA("refactor")) {
                productDetail?.favourites = favourites
            } else {
                val localFavourites = if (favourited) (productDetail?.favourites ?: 0) + 1 else if ((productDetail?.favourites ?: 0) > 1) (productDetail?.favourites ?: 0) - 1 else 0
                productDetail?.favourites = localFavourites
            }
            if (productDetail != null) {
                productDetailChange(productDetail!!)
            }
        }
    }

    override fun favouriteProductFailure(productId: Int, errorCode: Int?, message: String) {
        // Returns the page to its content state and shows the message; the cached product is not
        // changed.
        super.favouriteProductFailure(productId, errorCode, message)
        showContent()
        toastMessage(message)
    }
}

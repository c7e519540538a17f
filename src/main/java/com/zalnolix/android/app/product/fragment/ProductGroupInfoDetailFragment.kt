/*
 * Shows a product group detail screen and lets the user buy, sell, share, favourite or search by
 * brand from it. It reads a collection id and a goods id from the extras and asks
 * ProductGroupDetailPresenter for the group's variants; results come back through the
 * ProductGroupDetailCallback overrides. On success the list and a chosen position go to the
 * selector control. Whenever that control reports a change, productItemChange stores the chosen
 * ProductGroup in productGroupDetail and fills the image, title, price, sales, brand and detail
 * views. Most actions read productGroupDetail and skip their work while it is null. A login
 * change, or a favourite icon update that arrives while the fragment is not resumed, sets
 * needResumeRefreshPageData, and onResume then reloads once.
 */
package com.zalnolix.android.app.product.fragment

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.extensions.checkPublishBTypesGoodsDraft
import com.zalnolix.android.app.extensions.toIdentityVerification
import com.zalnolix.android.app.pendingintent.HSPendingIntent
import com.zalnolix.android.app.search.SearchPageHelper
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.viewcontrol.product.ProductGroupDetailInfoControl
import com.zalnolix.android.app.viewcontrol.product.ProductGroupSelectorControl
import com.zalnolix.android.app.viewcontrol.product.ProductImageControl
import com.zalnolix.android.data.ProductGroup
import com.zalnolix.android.data.PublishProductGroup
import com.zalnolix.android.data.SearchBTypesGoods
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.customToastTopMessage
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.presenter.ProductGroupDetailCallback
import com.zalnolix.android.presenter.ProductGroupDetailPresenter
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.CommonUtils
import com.zalnolix.android.util.ShareIconManager
import com.zalnolix.android.util.ShareScenes
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class ProductGroupInfoDetailFragment : BaseFragment(), ProductGroupDetailCallback {

    @BindView(R.id.common_toolbar_share)
    lateinit var common_toolbar_share: View
    /**
     * Looked up by id instead of bound. The lookup runs once, on first access, and its result is
     * kept, including null. Every use is null-safe, so a missing layout only skips the refresh
     * indicator.
     */
    val swipeRefreshLayout: SwipeRefreshLayout? by lazy { view?.findViewById(R.id.comment_swipe_refresh) }
    @BindView(R.id.product_action_collect)
    lateinit var productActionCollect: HSImageView
    @BindView(R.id.product_sell)
    lateinit var productSell: HSTextView
    @BindView(R.id.product_buy)
    lateinit var productBuy: HSTextView
    @BindView(R.id.brand_image)
    lateinit var brandImage: HSImageView
    @BindView(R.id.product_title)
    lateinit var productTitle: HSTextView
    @BindView(R.id.product_price)
    lateinit var productPrice: HSTextView
    @BindView(R.id.product_sales)
    lateinit var productSales: HSTextView
    @BindView(R.id.product_service_view)
    lateinit var productServiceView: View
    @BindView(R.id.brand_title)
    lateinit var brandTitle: HSTextView

    /**
     * Set when a reload or icon update has to wait for the fragment to be resumed. onResume
     * reloads once and clears it.
     */
    private var needResumeRefreshPageData = false

    override fun getLayoutId() = R.layout.product_group_detail_fragment

    /**
     * Each control is created lazily through getViewModel and is bound to the root view in
     * initComponent before any data reaches it.
     */
    private val productImageControl by lazy {
        getViewModel(ProductImageControl::class.java)
    }

    private val productSelectorControl by lazy {
        getViewModel(ProductGroupSelectorControl::class.java)
    }

    private val productDetailInfoControl by lazy {
        getViewModel(ProductGroupDetailInfoControl::class.java)
    }

    /**
     * The cast throws ClassCastException unless the fragment's lifecycle is a LifecycleRegistry.
     */
    private val productGroupDetailPresenter by lazy {
        ProductGroupDetailPresenter(lifecycle as LifecycleRegistry, this as ProductGroupDetailCallback)
    }

    /**
     * Either extra may be missing, so both ids are nullable.
     */
    private val productCollectionGroupId by extraDelegate<String?>("com.zalnolix.android.app.IntentExtra.PRODUCT_COLLECTION_ID")
    private val goodsId by extraDelegate<String?>("com.zalnolix.android.app.IntentExtra.PRODUCT_GROUP_ID")
    /**
     * Stays true until productItemChange runs for the first time. It decides whether tracking
     * sends an impression or a colour click, and whether a successful load uses the server's
     * selected flag.
     */
    private var first = true

    /**
     * The controls are bound and the change listener is registered before the final
     * loadProductGroupDetail call, so the first result always has views to fill.
     */
    override fun initComponent() {
        super.initComponent()
        LoggerManager.info("product_group_deail", "collectionId:$productCollectionGroupId goodsId:$goodsId")

        productImageControl.bindView(requireView())
        productSelectorControl.bindView(requireView())
        productSelectorControl.registerProductChangeListener { productGroup, index ->
            productItemChange(productGroup, index)
        }
        productDetailInfoControl.bindView(requireView())

        ShareIconManager.updateButtonState(ShareScenes.GOODS_DETAIL, common_toolbar_share)
        // Pull-to-refresh and the retry action both run the same load path.
        swipeRefreshLayout?.setOnRefreshListener {
            loadProductGroupDetail()
        }
        setRetryMessageClick {
            loadProductGroupDetail()
        }

        // 设置售卖Btn
        productSell.visibility = when {
            // The sell button is shown only to a signed-in user whose info reports a B2C seller.
            UserAccountManager.isAuthenticated() && UserAccountManager.getUserInfo().isB2CSeller() -> View.VISIBLE
            else -> View.GONE
        }
        // A real-name verified user goes on to publishing. A user without a mobile number goes to
        // mobile validation. Anyone else goes to identity verification.
        productSell.setOnCustomClickListener {
            when {
                UserAccountManager.getUserInfo().realNameVerified() -> {
                    if (productGroupDetail == null) {
                        return@setOnCustomClickListener
                    }

                    // The publish navigation is passed as a block to checkPublishBTypesGoodsDraft,
                    // and the goods are converted with toPublishGoods.
                    checkPublishBTypesGoodsDraft {
                        toPublishProduct(productGroupDetail!!.toPublishGoods())
                    }
                }
                UserAccountManager.getUserInfo().mobileIsEmpty() -> WhaleRouter.build("/activity/account/validate/mobile")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/account/validate/mobile")
                        .navigate()
                else -> this@ProductGroupInfoDetailFragment.toIdentityVerification()
            }
        }

        //设置购买btn
        productBuy.setOnCustomClickListener {
            // For a signed-in user, one click sends two tracking events, with true and false flags
            // and different id keys. It then passes the whole ProductGroup to the shopping route.
            if (UserAccountManager.isAuthenticated()) {
                if (productGroupDetail == null) {
                    return@setOnCustomClickListener
                }
                SHTracking("click_parent_product_detail_purchase", true).add("id", goodsId).send()
                SHTracking("click_parent_product_detail_purchase", false).add("parent_product_id", goodsId).send()
                WhaleRouter.build("/activity/product/group/shopping")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/group/shopping")
                        .withString("com.zalnolix.android.app.IntentExtra.statusBarColor", "#FFFFFF")
                        .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                        .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT_GROUP", productGroupDetail)
                        .navigate(this)
            } else {
                // A signed-out user is sent to login with a pending intent that names a router.
                WhaleRouter.build("/activity/login/main")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.LoginPendingIntent",
                                HSPendingIntent(router = "/fragment/message/list"))
                        .navigate()
            }
        }

        //设置查看服务
        productServiceView.setOnCustomClickListener {
            // Opens a fixed help page through the webview route.
            WhaleRouter.build("/activity/webview")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/open/webview")
                    .withString("url", "http://help.shop.example/service/index.html#/")
                    .navigate()
        }
        loadProductGroupDetail()

    }

    /**
     * Runs at most one deferred reload for each flag set.
     */
    override fun onResume() {
        super.onResume()
        if (needResumeRefreshPageData) {
            loadProductGroupDetail()
            needResumeRefreshPageData = false
        }
    }

    /**
     * Reloads at once if the fragment is resumed, otherwise defers the reload to onResume.
     */
    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        if (isResumed) {
            loadProductGroupDetail()
        } else {
            needResumeRefreshPageData = true
        }
    }

    @OnClick(R.id.common_toolbar_back)
    fun commonToolbarBack() {
        activity?.onBackPressed()
    }

    @OnClick(R.id.product_action_collect)
    fun actionCollect() {
        productFavourite()
    }

    @OnClick(R.id.brand_detail)
    fun toBrandDetail() {
        // The brand's en field is used as the search keyword, with the shared query id from
        // CommonUtils.
        productGroupDetail?.let {
            SHTracking("click_parent_product_detail_brand", true).add("id", goodsId).add("brand", it.en).send()
            SHTracking("app_parent_product_detail_brand_click", false).add("parent_product_id", goodsId).add("brand", it.en).send()
            jumpSearchResult(it.en, CommonUtils.searchQueryId, true)
        }
    }

    /**
     * Only the fixed source route, the keyword and the query id reach the search scene.
     */
    private fun jumpSearchResult(searchKey: String, searchQueryId: String, userInputSearchKey: Boolean = false) {
        SearchPageHelper.toSearchResult(SearchScene.fromProductDetail(
            "/fragment/product/detail",
            searchKey,
            searchQueryId,
        ))
    }

    @OnClick(R.id.common_toolbar_share)
    fun shareProduct() {
        // Sends three analytics calls, then opens the share route. When there is no collection id,
        // "-1" is passed to toProduct.
        productGroupDetail?.let {
            ComplexTrackHelper.productDetailShareClick(it.id.toString(), it.title)
            ComplexTrackHelper.productDetailClickShare("商品详情页")
            ComplexTrackHelper.productDetailUMAIAnalyticsItemTypeShare(it.id.toString())
            WhaleRouter.build("/activity/share")
                    .withString("title", "分享商品")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", it.toProduct(productCollectionGroupId ?: "-1"))
                    .withBoolean("com.zalnolix.android.app.IntentExtra.IS_SUPPORT_SAVE_BITMAP", false)
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/share/product/group")
                    .navigate()
        }
    }

    /**
     * The first load shows a full loading state. Later loads cover the content that is already
     * shown. Both ids go through toString before reaching the presenter.
     */
    private fun loadProductGroupDetail() {
        if (productGroupDetail == null) {
            showLoading()
        } else {
            showCoverLoading(true)
        }
        productGroupDetailPresenter.loadProductGroupDetail(productCollectionGroupId.toString(), goodsId.toString())
    }

    /**
     * Remembers the chosen variant position, so later reloads restore the same variant.
     */
    private var productItemSelectedIndex = 0
    private fun productItemChange(productGroup: ProductGroup, index: Int) {
        productGroupDetail = productGroup
        productItemSelectedIndex = index
        productGroupDetailChange(productGroup)
        val activity = requireActivity()
        productImageControl.showProductImage(activity, productGroup.getProductImagesOrVideo(), productGroup.watermark())
        productTitle.text = productGroup.title
        productPrice.text = productGroup.showPrice()
        productSales.text = productGroup.showSaleVolume()
        val saleVolume = productGroup.sales_volume
        productSales.visibility = if (saleVolume > 0) View.VISIBLE else View.GONE
        productDetailInfoControl.setProductItemInfo(productGroup.transformToDetail())
        brandTitle.text = productGroup.en
        brandImage.loadRoundRectangleImage(productGroup.image_url
                ?: "", requireContext().dip2px(4f))

        // The first call counts as a page impression tagged with goodsId. Later calls count as
        // colour selections tagged with the variant's own id.
        if(first) {
            SHTracking("view_parent_product_detail", true).add("id", goodsId).add("brand", productGroup.en).add("category", productGroup.category).add("subcategory", productGroup.subcategory).add("thicategory", productGroup.thicategory).send()
            SHTracking("app_parent_product_detail_imp", false).add("parent_product_id", goodsId).add("brand", productGroup.en).add("category", productGroup.category).add("subcategory", productGroup.subcategory).add("thicategory", productGroup.thicategory).send()
        }else{
            SHTracking("click_parent_product_detail_select_color", true).add("id", productGroup.id).send()
            SHTracking("app_parent_product_detail_color_click", false).add("parent_product_id", productGroup.id).send()
        }
        first = false
    }

    private var productGroupDetail: ProductGroup? = null
    private var productGroupDetailList: List<ProductGroup>? = null
    /**
     * Only is_favourites == 1 shows the collected icon; any other value shows the uncollected one.
     * When the fragment is not resumed, the icon is left alone and a reload is deferred instead.
     */
    private fun productGroupDetailChange(productGroup: ProductGroup) {
        if (isResumed) {
            val isCollect = productGroup.is_favourites == 1
            productActionCollect.setImageResource(if (isCollect) R.drawable.product_group_collectioned else R.drawable.product_group_collection)
        } else {
            needResumeRefreshPageData = true
        }
    }

    /**
     * Stops the refresh spinner and stores the list before a position is chosen.
     */
    override fun productGroupDetailSuccess(productGroups: MutableList<ProductGroup>) {
        showContent()
        swipeRefreshLayout?.isRefreshing = false
        productGroupDetailList = productGroups

        // Example: on the first load, if the item at index 2 has selected set, index is 2. If no
        // item is selected, indexOfFirst gives -1. After the first load, the remembered position
        // is reused.
        val index = if (first) {
            //首次加载
            productGroups.indexOfFirst {
                it.selected
            }
        } else {
            productItemSelectedIndex
        }

        // A -1 falls back to productItemSelectedIndex, which starts at 0, so the first variant is
        // shown.
        val pos = if (index == -1) productItemSelectedIndex else index
        productSelectorControl.setSelectorImage(productGroups, pos, true)
    }

    /**
     * Every failure stops the spinner and shows the message. A 404 also toasts the message and
     * finishes the hosting activity.
     */
    override fun productGroupDetailFailure(productId: String, errorCode: Int?, message: String) {
        swipeRefreshLayout?.isRefreshing = false
        showMessage(message)
        if(errorCode == 404) {
            toastMessage(this@ProductGroupInfoDetailFragment,message);
            activity?.finish()
        }
    }

    /**
     * Of the goods info, only the name is copied into a new PublishProductGroup. Both objects are
     * sent to the publish state route.
     */
    fun toPublishProduct(goodsInfo: SearchBTypesGoods) {
        val publishProductGroup = PublishProductGroup()
        publishProductGroup.goods_name = goodsInfo.name
        WhaleRouter.build("/activity/product/state")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/state")
                .withSerializable("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP", publishProductGroup)
                .withSerializable("com.zalnolix.android.app.IntentExtra.B_TYPE_GOODS", goodsInfo)
                .navigate(this)
    }

    /**
     * Passes the variant's current favourite flag to favouriteProduct. The collect analytics event
     * is sent only when the variant is not yet favourited.
     */
    private fun productFavourite() {
        productGroupDetail?.let {
            val favourite = it.is_favourites == 1
            if (!favourite) {
                ComplexTrackHelper.productDetailUMAIAnalyticsItemTypeCollect(it.id.toString())
            }
            favouriteProduct(it.id.toString(), favourite)
        }
    }

    /**
     * The result is ignored unless it matches the variant shown now, so a reply for a variant the
     * user has since switched away from changes nothing.
     */
    override fun favouriteProductSuccess(productId: Int, favourited: Boolean, favourites: Int) {
        showContent()
        productGroupDetail?.let {
            if (it.id == productId) {
                if (favourited) {
                    customToastTopMessage("收藏成功");
                    SHTracking("product_detail_saved").add("product_id", productGroupDetail?.id).add("name", productGroupDetail?.title).send()
                } else {
                    customToastTopMessage("取消收藏成功")
                    SHTracking("product_detail_unsaved").add("product_id", productGroupDetail?.id).add("name", productGroupDetail?.title).send()
                }
                // Writes the new state back into the stored variant before refreshing the icon, so
                // a later toggle reads the updated flag.
                productGroupDetail?.is_favourites = if (favourited) 1 else 0
                //刷新当前是否已经被收藏状态
                productGroupDetail?.let { productGroupDetail ->
                    productGroupDetailChange(productGroupDetail)
                }
            }
        }
    }

    /**
     * Restores the content view and toasts the error message after the parent's handling.
     */
    override fun favouriteProductFailure(productId: Int, errorCode: Int?, message: String) {
        super.favouriteProductFailure(productId, errorCode, message)
        showContent()
        toastMessage(this@ProductGroupInfoDetailFragment, message);
    }

}

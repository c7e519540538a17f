/*
 * Shows a live-broadcast product's detail page and runs its purchase flow through one presenter
 * callback. Every action (first load, pull-to-refresh, the bottom buy button, confirming a SKU in
 * the shopping dialog) sets query_type and then calls loadLivebcProductDetail again.
 * productDetailSuccess reads query_type to choose between redrawing the page, opening the shopping
 * dialog, or routing to the order page. query_type, productDetail and selectedLivebcProductSku are
 * the shared state, so query_type must be set before each load. Any load failure shows a message
 * and finishes the host activity.
 */
package com.zalnolix.android.app.livebc.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.OnClick
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.app.AppConstants
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.LivebcFlowManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.LiveProductDetailFragmentBinding
import com.zalnolix.android.app.livebc.control.LiveProductImageControl
import com.zalnolix.android.app.livebc.control.LiveProductStandardControl
import com.zalnolix.android.app.media.livebc.LivebcMediaFloatingServiceProxy
import com.zalnolix.android.app.track.helper.LiveTrackHelper
import com.zalnolix.android.app.utils.LiveShoppingDialogUtils
import com.zalnolix.android.app.utils.OnClickProductBuyListener
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.LivebcProduct
import com.zalnolix.android.data.LivebcProductSku
import com.zalnolix.android.data.LivebcRoom
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.presenter.LivebcProductDetailCallback
import com.zalnolix.android.presenter.LivebcProductDetailPresenter
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class LiveProductDetailFragment : BaseFragment(), LivebcProductDetailCallback, OnClickProductBuyListener {

    /**
     * Bound by ButterKnife, so it can only be used after view binding. Its text and enabled state
     * are set only by updateBottomView.
     */
    @BindView(R.id.live_product_buy)
    lateinit var liveProductBuy: HSTextView
    @BindView(R.id.live_scroller_layout)
    @JvmField
    var consecutiveScrollerLayout: ConsecutiveScrollerLayout? = null
    @BindView(R.id.comment_swipe_refresh)
    @JvmField
    var commentSwipeRefresh: SwipeRefreshLayout? = null

    /**
     * Only its id is used, to start the first load. initComponent copies it into productDetail,
     * which each successful load then replaces.
     */
    private val productExtra: LivebcProduct? by extraDelegate("com.zalnolix.android.app.IntentExtra.LIVEBC_ROOM_PRODUCT")
    private val livebcRoomExtra: LivebcRoom? by extraDelegate("com.zalnolix.android.app.IntentExtra.LIVEBC_ROOM")
    /**
     * Built on first use with this fragment's lifecycle. The lifecycle must be a
     * LifecycleRegistry, or the cast throws.
     */
    private val livebcProductDetailPresenter: LivebcProductDetailPresenter by lazy {
        LivebcProductDetailPresenter(lifecycle as LifecycleRegistry, this)
    }
    private var productDetail: LivebcProduct? = null
    /**
     * Set only by clickProductBuy(LivebcProductSku). It is read when a QUERY_DETAIL_SURE load
     * returns, to check whether the chosen SKU still matches the product.
     */
    private var selectedLivebcProductSku: LivebcProductSku? = null

    private val QUERY_DETAIL = 0//直播直接显示商品详情
    private val QUERY_RIGHTNOW_BUY = 1//直播立即购买
    private val QUERY_DETAIL_SURE = 2//直播详情确定规格
    /**
     * Decides what productDetailSuccess does with the next loaded product. For example, tapping
     * the buy button sets 1, so the reply opens the shopping dialog instead of redrawing the page.
     * productDetailFailure ignores it.
     */
    private var query_type = QUERY_DETAIL

    /**
     * Both controls are view models fetched lazily and bound to the root view in initComponent, so
     * nothing should call them before that.
     */
    private val productImageControl by lazy {
        getViewModel(LiveProductImageControl::class.java) as LiveProductImageControl
    }

    private val productStandardControl by lazy {
        getViewModel(LiveProductStandardControl::class.java) as LiveProductStandardControl
    }

    override fun getLayoutId(): Int {
        return R.layout.live_product_detail_fragment;
    }

    override fun initComponent() {
        super.initComponent()
        productDetail = productExtra
        productImageControl.bindView(requireView())
        productStandardControl.bindView(requireView())
        // Swipe-to-refresh is enabled only while the scroller's own scroll offset is 0. Pulling
        // down inside scrolled content therefore scrolls rather than refreshes.
        consecutiveScrollerLayout?.setOnVerticalScrollChangeListener(object : ConsecutiveScrollerLayout.OnScrollChangeListener {
            override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollY: Int) {
                commentSwipeRefresh?.setEnabled(consecutiveScrollerLayout?.getOwnScrollY() == 0)
            }
        })
        query_type = QUERY_DETAIL
        // The cover loading stays until productDetailSuccess or productDetailFailure calls
        // showContent.
        showCoverLoading()
        livebcProductDetailPresenter.loadLivebcProductDetail(productDetail?.id ?: "")
        commentSwipeRefresh?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                showCoverLoading()
                query_type = QUERY_DETAIL
                livebcProductDetailPresenter.loadLivebcProductDetail(productDetail?.id ?: "")
            }
        })
    }

    /**
     * Whatever query_type was, a failure shows the error and then ends the host activity, so a
     * failed buy check also closes the screen.
     */
    override fun productDetailFailure(productId: String, errorCode: Int?, message: String) {
        super.productDetailFailure(productId, errorCode, message)
        showContent()
        toastErrorMessage(errorCode, message)
        commentSwipeRefresh?.setRefreshing(false)
        activity?.finish()
    }

    private fun toastErrorMessage(errorCode: Int?, message: String) {
        // Only code 400 gets one of the two fixed messages, chosen by whether LivebcFlowManager
        // reports the live room as alive. A null code or any other code shows the message passed
        // in.
        if (errorCode == null || errorCode != 400) {
            showMessage(message)
        } else {
            if (LivebcFlowManager.isLiveRoomAlive()) {
                toastMessage(this@LiveProductDetailFragment, "商品已下架")
            } else {
                toastMessage(this@LiveProductDetailFragment, "直播已结束")
            }
        }
    }

    override fun productDetailSuccess(product: LivebcProduct) {
        super.productDetailSuccess(product)
        showContent()
        commentSwipeRefresh?.setRefreshing(false)
        // Stored before branching, so the dialog and later clicks use the freshly loaded product
        // rather than the extra.
        productDetail = product
        // The page is fully redrawn only on the QUERY_DETAIL path. The buy paths only touch the
        // bottom bar, open the dialog or navigate.
        if (query_type == QUERY_DETAIL) {
            productImageControl.showProductImage(requireContext(), product)
            productStandardControl.updateStandardLayout(product, requireContext())
            refreshLiveProductDetailView(product)
            updateBottomView(product)
        } else if (query_type == QUERY_DETAIL_SURE) {
            // If the chosen SKU no longer matches the fresh data, the user is told. The dialog
            // then reopens with the new product so a SKU can be picked again.
            if (product.isSkuChange(selectedLivebcProductSku)) {
                toastMessage(this@LiveProductDetailFragment, "商品信息发生变更，请重新购买")
                updateBottomView(product)
                LiveShoppingDialogUtils.build(requireActivity())
                        .setLivingProduct(productDetail)
                        .setClickBuyListener(this)
                        .show()
            } else {
                // Routing goes ahead only when a SKU was chosen; with none, the success does
                // nothing.
                // The refactor flag picks the order page, as BusinessProductDetailFragment.buyProduct does.
                selectedLivebcProductSku?.run {
                    if (ABTestFeatureManager.isFeaturesA("refactor")) {
                        WhaleRouter.build("/activity/order")
                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/order/detail")
                                .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", toProduct())
                                .navigate(this@LiveProductDetailFragment)
                    } else {
                        WhaleRouter.build("/activity/order")
                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/new/order/detail")
                                .withSerializable("com.zalnolix.android.app.IntentExtra.GOODS", toProduct().also { it.selectedSkuAttribute = this }.toGoods())
                                .navigate(this@LiveProductDetailFragment)
                    }
                }
            }
        } else if (query_type == QUERY_RIGHTNOW_BUY) {
            // With stock 0 the dialog is not opened. Only the bottom bar is refreshed from the
            // product.
            if (product.getProductStock() == 0) {
                updateBottomView(product)
            } else {
                LiveShoppingDialogUtils.build(requireActivity())
                        .setLivingProduct(productDetail)
                        .setClickBuyListener(this)
                        .show()
            }
        }
    }

    @OnClick(R.id.promise)
    fun toSecureTransactionPage() {
        // Navigation uses the application instance as its context, not this fragment.
        WhaleRouter.build("/activity/webview")
                .withString("url", "https://documents.shop.example/html/safeTrade.html")
                .navigate(HSApplication.getInstance())
    }

    private fun updateBottomView(product: LivebcProduct) {
        // Both the label and clickability come from the product, so any reload can turn buying off
        // here.
        liveProductBuy.setText(product.showBottomBuyText())
        liveProductBuy.setEnabled(product.hasBottomBuyClick())
    }

    private fun refreshLiveProductDetailView(product: LivebcProduct) {
        // Binds the already inflated root view on each call. executePendingBindings applies the
        // product at once, instead of waiting for the next frame.
        val productDetailFragmentBinding: LiveProductDetailFragmentBinding? = DataBindingUtil.bind<LiveProductDetailFragmentBinding>(requireView())
        productDetailFragmentBinding?.setProduct(product)
        productDetailFragmentBinding?.executePendingBindings()
    }

    @OnClick(R.id.toolbar_back)
    fun clickToolbarBack() {
        activity?.finish()
    }

    @OnClick(R.id.live_product_buy)
    fun clickProductBuy() {
        // Starts the immediate-buy path: the click is tracked, then the product is reloaded. No
        // cover loading is shown on this path.
        query_type = QUERY_RIGHTNOW_BUY
        LiveTrackHelper.liveClickPurchaseLiveProduct(productDetail, livebcRoomExtra?.id, livebcRoomExtra?.title);
        livebcProductDetailPresenter.loadLivebcProductDetail(productDetail?.id ?: "")
    }

    @OnClick(R.id.live_product_action_server)
    fun clickActionServer() {
        // The page address is AppConstants.serviceUrl with the current product id appended.
        var url = AppConstants.serviceUrl
        url += productDetail?.id
        WhaleRouter.build("/activity/webview")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/open/webview")
                .withString("url", url)
                .navigate()
    }

    /**
     * Called by the shopping dialog with the chosen SKU. It stores the SKU and reloads, so the
     * order proceeds only against fresh product data.
     */
    override fun clickProductBuy(selectedLivebcProductSku: LivebcProductSku) {
        this.selectedLivebcProductSku = selectedLivebcProductSku;
        query_type = QUERY_DETAIL_SURE
        livebcProductDetailPresenter.loadLivebcProductDetail(productDetail?.id ?: "")
    }

    /**
     * Opens the image viewer at the tapped index, passing the full list and a seal drawable as
     * markLogo.
     */
    override fun clickProductImage(title: String, imageList: ArrayList<AttachFileBean>, position: Int) {
        WhaleRouter.build("/viewPhoto")
                .withString("title", title ?: "")
                .withInt("markLogo", R.drawable.image_seal)
                .withInt("InitImageBrowsePosition", position)
                .withSerializable("FilePathList", imageList)
                .navigate()
    }

    /**
     * Hides the floating live video window when true and shows it again when false.
     */
    override fun isShowLivingFloatDialog(isHidden: Boolean) {
        if (isHidden) {
            LivebcMediaFloatingServiceProxy.hideFloatingWindow(requireContext())
        } else {
            LivebcMediaFloatingServiceProxy.showFloatingWindow(requireContext())
        }
    }
}

/*
 * Shows either a checkout for a product (no order extra) or the detail page of an existing order,
 * and lets the user pay for it or act on it. `initComponent` registers a set of order section view
 * models against the fragment's view. Each section is handed the current order and product and
 * uses the fragment as its price, address, coupon, payment and offer callback, so sections read
 * shared figures back through the fragment. Prices are derived in `getProductPrice` and
 * `getOrderPrice` from `realOrder`, `realOffer`, the product and section state, then written into
 * the data binding by `refreshProductOrderStatus`. EventBus events for payment, order creation and
 * status changes update `realOrder` and rerun that refresh, and `toPayOrderBtnClick` ties a pay
 * result to a payment launched from this screen.
 */
package com.zalnolix.android.app.order.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.OrderManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentProductOrderBinding
import com.zalnolix.android.app.deposit.DepositRequestCode
import com.zalnolix.android.app.helper.OrderUIHelper
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.track.helper.OrderTrackHelper
import com.zalnolix.android.app.viewcontrol.FraudTipsViewModel
import com.zalnolix.android.app.viewcontrol.order.BusinessProductInfoViewModel
import com.zalnolix.android.app.viewcontrol.order.ClickFollowListener
import com.zalnolix.android.app.viewcontrol.order.OrderAddressViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderBaseViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderBriefViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderContactSellerViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderCouponsViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderCreateProductViewControl
import com.zalnolix.android.app.viewcontrol.order.OrderFollowSellerViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderGetAppraiseViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderLogisticViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderOperationActionCallback
import com.zalnolix.android.app.viewcontrol.order.OrderOperationHelper
import com.zalnolix.android.app.viewcontrol.order.OrderOperationViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderPaymentViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderPostsaleViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderProductViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderStatusViewModel
import com.zalnolix.android.app.viewcontrol.order.ShowProgressDialogCallback
import com.zalnolix.android.app.viewcontrol.order.callback.OrderAddressCallback
import com.zalnolix.android.app.viewcontrol.order.callback.OrderAppraiseCallback
import com.zalnolix.android.app.viewcontrol.order.callback.OrderBusinessProductChangeCallback
import com.zalnolix.android.app.viewcontrol.order.callback.OrderCouponsCallback
import com.zalnolix.android.app.viewcontrol.order.callback.OrderOfferCallback
import com.zalnolix.android.app.viewcontrol.order.callback.OrderPaymentCallback
import com.zalnolix.android.app.viewcontrol.order.callback.OrderPriceCallback
import com.zalnolix.android.app.viewcontrol.order.callback.OrderProductCallback
import com.zalnolix.android.data.Address
import com.zalnolix.android.data.Coupons
import com.zalnolix.android.data.HuaBeSplit
import com.zalnolix.android.data.Offer
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderOperation
import com.zalnolix.android.data.Payment
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ProductAppraisalPrice
import com.zalnolix.android.data.Ward
import com.zalnolix.android.event.GainPublishStoryEvent
import com.zalnolix.android.event.OrderCreateEvent
import com.zalnolix.android.event.OrderPayStatusEvent
import com.zalnolix.android.event.OrderQueryAppraisalsEvent
import com.zalnolix.android.event.OrderStatusChangeEvent
import com.zalnolix.android.event.OrderStatusChangeToastMessageEvent
import com.zalnolix.android.event.OrderToPayEvent
import com.zalnolix.android.event.PayFailEvent
import com.zalnolix.android.event.PaySuccessEvent
import com.zalnolix.android.event.ProductAcceptOfferChange
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.showContactZalnoLixWXDialog
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.leancloud.PushTradeMessageManager
import com.zalnolix.android.manager.SystemPushNoticeManager
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.KeyBoardUtils
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

/**
 * Implements every order callback interface so each registered section can ask the fragment for
 * the current address, payment, coupons, offer and price figures, and can tell it about changes.
 */
class ProductOrderFragment : BaseFragment(), OrderPriceCallback, OrderAddressCallback,
    OrderPaymentCallback, OrderProductCallback, OrderCouponsCallback, OrderOfferCallback, OrderBusinessProductChangeCallback, OrderAppraiseCallback, ClickFollowListener {

    /**
     * Bound by ButterKnife; its current text is sent as the tracking title when the left operation
     * is clicked.
     */
    @BindView(R.id.order_left_operation_btn)
    lateinit var leftOperationBtn: HSTextView
    /**
     * Bound by ButterKnife; its current text is sent as the tracking title when the right
     * operation is clicked on a placed order.
     */
    @BindView(R.id.order_right_operation_btn)
    lateinit var rightOperationBtn: HSTextView
    @BindView(R.id.pay_yue_label)
    lateinit var payYuETextView: HSTextView

    /**
     * Product passed by the launcher; when present it takes priority over the order's own product
     * in `productDetail`.
     */
    private val extraProduct: Product? by extraDelegate("com.zalnolix.android.app.IntentExtra.PRODUCT")
    /**
     * Order passed in when opening an existing order; its presence selects the detail flow (detail
     * tracking, `loadOrderDetail`) over the checkout flow.
     */
    private val extraOrder: Order? by extraDelegate("com.zalnolix.android.app.IntentExtra.ORDER")
    /**
     * Read only in `onCreate`, and copied into `realOffer` only when no order extra is given.
     */
    private val extraOffer: Offer? by extraDelegate("Offer")

    /**
     * Written only by `updateOrder`, from a server detail load, a status change event or an order
     * creation event. `order` prefers it over `extraOrder`, and the price and button paths check
     * it alone.
     */
    private var realOrder: Order? = null // 已下单的订单实体
    /**
     * Replaced by `onAcceptOfferChange`; while non-null and the order is unplaced or pending pay,
     * its price replaces the product price in `getProductPrice`.
     */
    private var realOffer: Offer? = null // 当前购买商品的实际出价信息

    private val fraudTipsViewModel: FraudTipsViewModel by lazy {
        getViewModel(FraudTipsViewModel::class.java)
    }

    private val orderCreateProductViewControl: OrderCreateProductViewControl by lazy {
        getViewModel(OrderCreateProductViewControl::class.java)
    }

    /**
     * Handles the result of `loadOrderDetail`. An error shows as a full-page message while no
     * order has been loaded yet; otherwise the content stays visible and a toast is shown instead.
     */
    private val queryOrderDetailObserver: BaseObserver<Response<Order>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<Order>> {
            override fun onSuccess(response: Response<Order>) {
                // Only a 2xx response with a non-null body counts as success; a 2xx with an empty
                // body or any other code falls through to `onFailure` with the default error.
                if (response.code() in 200..299) {
                    response.body()?.let { order ->
                        updateToolbarTitle()
                        showContent()
                        // Stores the order and pushes it to every section before the price binding
                        // is recomputed from it on the next line.
                        updateOrder(order)
                        refreshProductOrderStatus()
                        return
                    }
                }
                onFailure(HttpError.getDefault())
            }

            override fun onFailure(error: HttpError) {
                if (realOrder == null) {
                    showMessage("订单加载出错, 请稍后重试")
                } else {
                    showContent()
                    toastMessage("订单加载出错, 请稍后重试")
                }
            }

            override fun onConnectError(message: String) {
                if (realOrder == null) {
                    showMessage(message)
                } else {
                    showContent()
                    toastMessage(message)
                }
            }
        }, lifecycle)
    }

    /**
     * Handles the result of `editOrderAddress`. On a 2xx body it reloads the order detail through
     * `OrderManager`, recomputes the totals and starts payment with the address returned in the
     * `Ward`. This resumes the `PayOrder` flow that `orderOperationActionCallback` paused to save
     * the address.
     */
    private val editOrderDetailObserver: BaseObserver<Response<Ward>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<Ward>> {
            override fun onSuccess(response: Response<Ward>) {
                // Called first so the cover loading shown by `editOrderAddress` is cleared on
                // success as well as on failure.
                showContent()
                if (response.code() in 200..299) {
                    response.body()?.let { ward ->
                        realOrder?.let { order ->
                            OrderManager.loadOrderDetail(order.id)
                            refreshProductOrderStatus()
                            showContent()
                            orderOperationViewModel.createPayments(order, ward.address)
                        }
                        // Returns even when `realOrder` is null, so a successful response never
                        // reaches `onFailure`.
                        return
                    }
                }
                onFailure(HttpError.getDefault())
            }

            override fun onFailure(error: HttpError) {
                showContent()
                // Message depends on whether the order already had a display address: without one
                // the save counts as an add, with one as a change.
                if (realOrder?.getDisplayAddress() == null) {
                    toastMessage("订单地址添加失败")
                } else {
                    toastMessage("订单地址修改失败")
                }
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }, lifecycle)
    }

    /**
     * Runs on every layout pass of the activity's decor view. Whenever the soft keyboard is not
     * shown it calls `setBusinessProductNumber` on the business product section; `requireView`
     * would throw without a view, hence the removal in `onDestroyView`.
     */
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val activityDecorView = requireView().rootView
        if (!KeyBoardUtils.isKeyboardShown(activityDecorView)) {
            businessProductInfoViewModel.setBusinessProductNumber()
        }
    }

    /**
     * Assigned in `initComponent` from `registerOrderModelPlugin`. Callbacks such as `getAddress`
     * or `getCoupons` throw `UninitializedPropertyAccessException` if they run before that.
     */
    private lateinit var orderAddressViewModel: OrderAddressViewModel
    private lateinit var orderPaymentViewModel: OrderPaymentViewModel
    private lateinit var orderGetAppraiseViewModel: OrderGetAppraiseViewModel
    private lateinit var orderCouponsViewModel: OrderCouponsViewModel
    private lateinit var orderFollowSellerViewModel: OrderFollowSellerViewModel
    private lateinit var orderOperationViewModel: OrderOperationViewModel
    private lateinit var businessProductInfoViewModel: BusinessProductInfoViewModel

    /**
     * Picks the page-view event from whether an order extra exists. `realOffer` is seeded only in
     * checkout, so an order opened from an extra never starts with an offer price.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OrderTrackHelper.viewOrderDetail()
        if (extraOrder == null) {
            realOffer = extraOffer
            SHTracking("order_submit_pv").send()
        } else {
            SHTracking("order_detail_pv").send()
        }
    }

    public override fun initComponent() {
        super.initComponent()
        // A passed product without a `sku_id` triggers `createProductRightNowBuy` with the product
        // id.
        extraProduct?.apply {
            if (sku_id.isNullOrEmpty()) {
                orderCreateProductViewControl.createProductRightNowBuy(id.toString())
            }
        }

        updateToolbarTitle()
        fraudTipsViewModel.bindView(requireView())
        // Each section is registered under its own key. Only those the fragment later queries or
        // drives directly are kept in fields; the rest are reached through the loop in
        // `refreshOrderItemUI`.
        registerOrderModelPlugin("com.zalnolix.android.app.order.OrderBriefViewModel", OrderBriefViewModel::class.java, R.id.order_brief_info)
        registerOrderModelPlugin("com.zalnolix.android.app.order.OrderLogisticViewModel", OrderLogisticViewModel::class.java, R.id.order_logistic_information)
        // `setActivity` runs after registration, so it runs after the section's `bindView`.
        orderCouponsViewModel = (registerOrderModelPlugin("com.zalnolix.android.app.order.OrderCouponsViewModel", OrderCouponsViewModel::class.java, R.id.order_coupons) as OrderCouponsViewModel).apply {
            setActivity(requireActivity())
        }
        businessProductInfoViewModel = registerOrderModelPlugin("com.zalnolix.android.app.order.BusinessProductInfoViewModel", BusinessProductInfoViewModel::class.java, R.id.order_business_product_info) as BusinessProductInfoViewModel
        orderPaymentViewModel = registerOrderModelPlugin("com.zalnolix.android.app.order.OrderPaymentViewModel", OrderPaymentViewModel::class.java, R.id.order_payment) as OrderPaymentViewModel
        orderAddressViewModel = registerOrderModelPlugin("com.zalnolix.android.app.order.OrderAddressViewModel", OrderAddressViewModel::class.java, R.id.order_address) as OrderAddressViewModel
        registerOrderModelPlugin("com.zalnolix.android.app.order.OrderProductViewModel", OrderProductViewModel::class.java, R.id.order_product_info)
        orderGetAppraiseViewModel = (registerOrderModelPlugin("com.zalnolix.android.app.order.OrderGetAppraiseViewModel", OrderGetAppraiseViewModel::class.java, R.id.order_get_appraisals) as OrderGetAppraiseViewModel).apply {
            setActivity(this@ProductOrderFragment.activity)
        }
        orderOperationViewModel = registerOrderModelPlugin("com.zalnolix.android.app.order.OrderOperationViewModel", OrderOperationViewModel::class.java, R.id.order_pay_operation_layout) as OrderOperationViewModel
        orderFollowSellerViewModel = (registerOrderModelPlugin("com.zalnolix.android.app.order.OrderFollowSellerViewModel", OrderFollowSellerViewModel::class.java, R.id.order_pay_operation_layout) as OrderFollowSellerViewModel).apply {
            listener = this@ProductOrderFragment
        }
        registerOrderModelPlugin("com.zalnolix.android.app.order.OrderPostsaleViewModel", OrderPostsaleViewModel::class.java, R.id.order_postsale_info)
        registerOrderModelPlugin("com.zalnolix.android.app.order.OrderContactSellerViewModel", OrderContactSellerViewModel::class.java, R.id.order_contact_seller)
        registerOrderModelPlugin("com.zalnolix.android.app.order.OrderStatusViewModel", OrderStatusViewModel::class.java, R.id.order_status_info)

        // Runs before any detail load so the binding shows totals from the extras at once. Every
        // section field used by `refreshProductOrderStatus` has been assigned by this point, so
        // moving this call earlier would hit an uninitialized `lateinit`.
        refreshProductOrderStatus()

        // With an order extra the server copy is fetched; in checkout the sections are only
        // refreshed from the product.
        if (extraOrder != null) {
            loadOrderDetail()
        } else {
            refreshOrderItemUI()
        }

        // Added here and removed in `onDestroyView`, so the listener is not left running on the
        // decor view without this fragment's view.
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    /**
     * Fetches the section view model for the key, gives it the current order and product, and
     * wires the fragment into all eight callback slots. It then binds the section to a view and
     * returns the base type, so callers cast to the concrete class they asked for.
     */
    private fun <T : OrderBaseViewModel> registerOrderModelPlugin(key: String = "", modelClass: Class<T>, layoutId: Int): BaseViewModel {
        return getViewModel(modelClass, key).apply {
            order = this@ProductOrderFragment.order
            product = this@ProductOrderFragment.getProduct()
            orderPriceCallback = this@ProductOrderFragment
            orderAddressCallback = this@ProductOrderFragment
            orderCouponsCallback = this@ProductOrderFragment
            orderAppraiseCallback = this@ProductOrderFragment
            orderPaymentCallback = this@ProductOrderFragment
            orderProductCallback = this@ProductOrderFragment
            orderOfferCallback = this@ProductOrderFragment
            orderBusinessProductChangeCallback = this@ProductOrderFragment
            bindView(getItemView(layoutId))
        }
    }

    /**
     * Returns the fragment's root view for any `layoutId`, so every section binds against the
     * whole layout.
     */
    private fun getItemView(layoutId: Int): View {
        return requireView()
    }

    /**
     * Pushes the current order and product into every `OrderBaseViewModel` in the store and asks
     * each one to redraw; view models of other types are skipped by the type check.
     */
    private fun refreshOrderItemUI() {
        viewModelStore?.viewModelForEach { baseViewModel ->
            if (baseViewModel is OrderBaseViewModel) {
                baseViewModel.order = order
                baseViewModel.product = getProduct()
                baseViewModel.refreshOrderState()
            }
        }
    }

    /**
     * Recomputes every price figure, label and visibility flag and writes them all into the
     * layout's data binding in one pass. Called after the order, offer, coupons, appraisal or
     * business product count change.
     */
    private fun refreshProductOrderStatus() {
        // `getOrderPrice` already clamps at zero, so the total shown is never negative.
        val totalPrice = getOrderPrice()
        // The seller of the product sees a commission label and an income label, and the coupon
        // row flag is always on. A buyer sees discount labels, with the coupon row shown only when
        // a coupon is selected.
        val sellerServerRateLabel = if (getProduct()?.isMyProduct() == true) {
            "收取${productDetail?.showCommissionRate()}服务费"
        } else {
            "优惠"
        }

        val totalPriceLabel = if (getProduct()?.isMyProduct() == true) {
            "实际收入"
        } else {
            "合计"
        }

        val showCouponsPrice = if (getProduct()?.isMyProduct() == true) {
            true
        } else {
            getCoupons() != null
        }

        // Appraisal price row: hidden without an appraisal price, always shown in checkout, and
        // for an existing order shown only when the current user is its buyer.
        val showProductAppraisePrice = if (getProductAppraisalPrice() != null) {
            if (order != null) {
                order?.buyer_id == UserAccountManager.getUserInfo().id
            } else {
                true
            }
        } else {
            false
        }

        orderPaymentViewModel.refreshHuabeByPrice()

        // Treated as B2C if either the product or the order says so; this covers checkout and also
        // an order opened without a product extra.
        val isB2CProduct= if (productDetail?.b2c_product == true || order?.b2c_order == true) {
            true
        } else {
            false
        }

        // Quantity label: the selected SKU count when a SKU attribute is chosen (a null count
        // shows x1), otherwise the order's `total_count`. For example, a `total_count` of 3 gives
        // x3, and no order at all gives x1.
        val selectSkuNum = if (productDetail?.selectedSkuAttribute != null) {
            "x${productDetail?.selectedSkuAttribute?.selectCount ?: 1}"
        } else {
            "x${order?.total_count ?: 1}"
        }

        // `DataBindingUtil.bind` reuses the binding already attached to the root view or creates
        // one. `executePendingBindings` applies the values now instead of on the next frame.
        DataBindingUtil.bind<FragmentProductOrderBinding>(requireView())?.apply {
            product = productDetail
            order = this@ProductOrderFragment.order
            this.isB2CProduct = isB2CProduct
            this.selectSkuNum = selectSkuNum
            // Every amount is formatted with pattern 0.00; the coupon amount gets a minus sign
            // because `getOrderPrice` subtracts it.
            productPrice = "¥${NumberUtils.formatPriceWithInteger(this@ProductOrderFragment.getProductPrice(), "0.00")}"
            productShippingPrice = product?.showShippingPrice("¥", true)
            this.totalPrice = "${NumberUtils.formatPriceWithInteger(totalPrice, "0.00")}"
            couponsPrice = "-¥${NumberUtils.formatPriceWithInteger(this@ProductOrderFragment.getCouponsPrice(), "0.00")}"
            productAppraisePrice = "¥${NumberUtils.formatPriceWithInteger(getAppraisePrice(), "0.00")}"
            showProductAppraiseShippingPrice = "¥${NumberUtils.formatPriceWithInteger(getAppraiseShippingPrice(), "0.00")}"
            productCommissionRate = "¥${NumberUtils.formatPriceWithInteger(getCommissionRatePrice(), "0.00")}"
            this.showCouponsPrice = showCouponsPrice
            systemPriceLabel = sellerServerRateLabel
            this.showProductAppraisePrice = showProductAppraisePrice
            this.totalPriceLabel = totalPriceLabel
            executePendingBindings()
        }

        orderPaymentViewModel.refreshOrderState()
        updateToolbarTitle()
    }

    /**
     * The product extra wins; for an order opened without one, the order's own product is used, or
     * null when neither exists.
     */
    private val productDetail: Product?
        get() = extraProduct ?: order?.getRealProduct()

    /**
     * A placed order from `updateOrder` takes priority over the launch extra; null means checkout
     * with no order yet.
     */
    private val order: Order?
        get() = realOrder ?: extraOrder

    /**
     * The only place that sets `realOrder`. It refreshes every section but not the price binding,
     * so callers that need new totals follow it with `refreshProductOrderStatus`.
     */
    private fun updateOrder(order: Order) {
        this.realOrder = order
        refreshOrderItemUI()
    }

    /**
     * Opens the pay route with the payment and order. PayType 1 matches the only `payType` the
     * success and failure handlers accept.
     */
    private fun payOrder(payment: Payment, order: Order) {
        WhaleRouter.build("/pay")
            .withSerializable("Payment", payment)
            .withSerializable("com.zalnolix.android.ui.PayObject", order)
            .withInt("com.zalnolix.android.ui.PayType", 1)
            .navigate(activity)
    }

    /**
     * Set when this fragment launches payment and cleared by the next `PaySuccessEvent` or
     * `PayFailEvent`, so pay results started elsewhere are ignored. It is cleared even when that
     * event's pay type or order does not match.
     */
    var toPayOrderBtnClick: Boolean = false

    /**
     * A fragment that is not resumed, or that shows a different order id, ignores the request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderToPayEvent(event: OrderToPayEvent) {
        if (!isResumed) {
            return
        }
        if (!TextUtils.equals(event.order.id, order?.id)) {
            return
        }
        toPayOrderBtnClick = true
        payOrder(event.payment, event.order)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payOrderSuccessEvent(event: PaySuccessEvent) {
        if (!toPayOrderBtnClick) {
            return
        }
        toPayOrderBtnClick = false
        if (event.payType != 1) {
            return
        }
        val payObject = event.payObject
        // Compared by id against the current order, so a success for another order only clears the
        // flag.
        if (payObject is Order && TextUtils.equals(payObject.id, order?.id)) {
            PushTradeMessageManager.userPaySuccessAddTradeMSG(payObject)
            OrderTrackHelper.checkoutSuccess(payObject.product_id.toString(), payObject.seller_id.toString(), payObject.b2c_order)
            //已付款刷新界面
            refreshProductOrderStatus()
            //刷新订单详情
            loadOrderDetail(true)
            // 支付成功弹系统推送授权
            SystemPushNoticeManager.checkSystemPushNoticePermission()
            productDetail?.let { productDetail ->
                orderFollowSellerViewModel.showFollowUserInfo(productDetail)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payOrderFailEvent(event: PayFailEvent) {
        if (!toPayOrderBtnClick) {
            return
        }
        toPayOrderBtnClick = false
        if (event.payType != 1) {
            return
        }
        val payObject = event.payObject
        if (payObject is Order &&
            TextUtils.equals(payObject.id, order?.id)) {
            refreshProductOrderStatus()
            SystemPushNoticeManager.checkSystemPushNoticePermission()
        }
    }

    /**
     * Checkout title while there is no order or the order is pending pay; otherwise the detail
     * title plus a right icon that opens the contact dialog.
     */
    private fun updateToolbarTitle() {
        if (order == null || order?.orderStatusIsPendingPay() == true) {
            setToolbarTitle("确认订单")
        } else {
            setToolbarTitle("订单详情")
            setToolbarRightIcon(R.drawable.icon_order_server)
            rightIconView?.setOnClickListener {
                activity?.showContactZalnoLixWXDialog()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderStatusChangeEvent(event: OrderStatusChangeEvent) {
        // Runs before the id check, so a status change for any order clears this screen's loading
        // state.
        showContent()
        if (!TextUtils.equals(event.order.id, order?.id)) {
            return
        }
        // For the same order the title, stored order, sections and totals are all refreshed from
        // the event's order.
        updateToolbarTitle()
        updateOrder(event.order)
        refreshProductOrderStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderStatusChangeToastMessageEvent(event: OrderStatusChangeToastMessageEvent) {
        // Clears loading for any event, but toasts only when resumed and the event's order id
        // matches.
        showContent()
        if (!isResumed){
            return
        }
        if (!TextUtils.equals(event.order.id, order?.id)) {
            return
        }
        toastMessage(event.message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderCreateEvent(event: OrderCreateEvent) {
        if (!isResumed) {
            return
        }
        // Under the refactor feature the event is skipped only when product id, seller id and
        // buyer id all differ from this screen's product and user, so a match on any one is
        // enough. Without the feature every event is taken.
        if (ABTestFeatureManager.isFeaturesA("refactor")) {
            if (
                event.data.product_id != productDetail?.id &&
                event.data.seller_id != productDetail?.user_id &&
                event.data.buyer_id != UserAccountManager.getUserInfo().id) {
                return
            }

            // Stores the new order and immediately starts creating payments with the order's buyer
            // address.
            updateOrder(event.data)
            orderOperationViewModel.createPayments(event.data, event.data.getBuyerAddress())
        } else {
            updateOrder(event.data)
            orderOperationViewModel.createPayments(event.data, event.data.getBuyerAddress())
        }
    }

    override fun orderCouponsChange(validCoupons: Coupons?) {
        refreshProductOrderStatus()
    }

    /**
     * Forwarded to the appraisal section only; totals are not recomputed here.
     */
    override fun orderAddressChange(address: Address?) {
        orderGetAppraiseViewModel.orderAddressChange(address)
    }

    override fun orderProductAppraisalChange(validProductAppraisalPrice: ProductAppraisalPrice?) {
        refreshProductOrderStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderQueryAppraisalsEvent(event: OrderQueryAppraisalsEvent) {
        if (!isResumed) {
            return
        }
        if (!TextUtils.equals(event.order.id, order?.id)) {
            return
        }
        // With an appraisal brand the appraisal dialog is shown; otherwise the generic order
        // dialog runs the chosen operation through `orderOperationActionCallback`.
        if (null != event.appraisalsBrand) {
            OrderOperationHelper.showOrderAppraisalsDialog(requireActivity(), event)
        } else {
            OrderOperationHelper.showOrderDialog(this, event.order, event.orderOperation, orderOperationActionCallback)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAcceptOfferChange(event: ProductAcceptOfferChange) {
        // Applies only in checkout (no order), for a signed-in user, and for this product.
        if (order != null) {
            return
        }
        if (!UserAccountManager.isAuthenticated()) {
            return
        }
        if (getProduct()?.id != event.acceptOffer?.product_id) {
            return
        }
        // When the accepted offer's buyer is the current user and its seller owns the product,
        // `realOffer` is replaced and the totals switch to the offer price. Offers with another
        // buyer are ignored.
        if (event.acceptOffer?.buyer_id == UserAccountManager.getUserInfo().id) {
            if (event.acceptOffer?.seller_id != getProduct()?.user_id) {
                return
            }
            realOffer = event.acceptOffer
            refreshProductOrderStatus()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onYuePaySuccess(event: OrderPayStatusEvent) {
        if (!UserAccountManager.isAuthenticated()) {
            return
        }
        productDetail?.let { productDetail ->
            orderFollowSellerViewModel.showFollowUserInfo(productDetail)
        }
    }

    /**
     * Does nothing without an order; otherwise shows full-page loading and queries the detail,
     * passing `success` through, with the result going to `queryOrderDetailObserver`.
     */
    private fun loadOrderDetail(success: Boolean? = null) {
        order?.let { order ->
            showLoading()
            toSubscribe(WebService.getOrderService().queryOrderDetail(order.id, null, success), queryOrderDetailObserver)
        }
    }

    /**
     * Sends `address_id` in a JSON body under cover loading, which `editOrderDetailObserver`
     * clears on every outcome.
     */
    private fun editOrderAddress(address_id: String) {
        order?.let { order ->
            showCoverLoading()
            toSubscribe(WebService.getOrderService().editOrderAddress(order.id, RequestJsonBody().apply {
                add("address_id", address_id)
            }.build()), editOrderDetailObserver)
        }
    }

    /**
     * Reads the section's live state, so the value follows whatever the user last picked there.
     */
    override fun getAddress(): Address? {
        return orderAddressViewModel.currentAddress
    }

    override fun getPayment(): String? {
        return orderPaymentViewModel.paymentType
    }

    override fun getHuaBeSplit(): HuaBeSplit? {
        return orderPaymentViewModel.getHuaBeSplit()
    }

    override fun getProduct(): Product? {
        return productDetail
    }

    override fun getCoupons(): Coupons? {
        return orderCouponsViewModel.getCoupons()
    }

    override fun getProductAppraisalPrice(): ProductAppraisalPrice? {
        return orderGetAppraiseViewModel.productAppraisalPrice
    }

    /**
     * Zero when no offer is held.
     */
    override fun getOfferPrice(): Double {
        return realOffer?.price ?: 0.00
    }

    /**
     * Before the order is placed or while it is pending pay: the offer price if an offer exists;
     * else, with no order, the product price (the business total for B2C); else that order's
     * `final_price`. Once `realOrder` is past pending pay, its `final_price` wins regardless of
     * any offer. For example, a product at 100 with an offer of 80 gives 80.
     */
    override fun getProductPrice(): Double {
        return if (realOrder == null || realOrder?.orderStatusIsPendingPay() == true) {
            // 未下单
            if (realOffer == null) {
                if (order == null) {
                    if (productDetail?.b2c_product == true) {
                        // b2c 商品价格
                        productDetail?.getBusinessProductTotalPrice() ?: 0.0
                    } else {
                        productDetail?.price ?: 0.0
                    }
                } else {
                    order!!.final_price
                }
            } else {
                getOfferPrice()
            }
        } else {
            realOrder?.final_price ?: 0.0
        }
    }

    /**
     * Taken from the product only; zero without a product.
     */
    override fun getShippingPrice(): Double {
        return productDetail?.shippingPriceValue ?: 0.0
    }

    override fun getCouponsPrice(): Double {
        return orderCouponsViewModel.getCouponsPrice()
    }

    override fun getAppraisePrice(): Double {
        return getProductAppraisalPrice()?.getCurrentPriceValue() ?: 0.0
    }

    override fun getAppraiseShippingPrice(): Double {
        return getProductAppraisalPrice()?.getAppraisalShippingPriceValue() ?: 0.0
    }

    /**
     * Rate times product plus shipping; for example, a rate of 0.05 with a price of 100 and
     * shipping of 10 gives 5.5. Missing rate or product counts as zero.
     */
    override fun getCommissionRatePrice(): Double {
        return ((getProduct()?.commission_rate ?: 0.0) * (getProductPrice() + getShippingPrice()))
    }

    /**
     * For the seller: product + shipping − commission, e.g. 100 + 10 − 5.5 = 104.5. For a buyer:
     * product + shipping + appraisal + appraisal shipping − coupons, e.g. 100 + 10 + 20 + 5 − 150
     * = −15, which is clamped to 0.
     */
    override fun getOrderPrice(): Double {
        val totalPrice = if (getProduct()?.isMyProduct() == true) {
            getProductPrice() + getShippingPrice() - getCommissionRatePrice()
        } else {
            getProductPrice() + getShippingPrice()  + getAppraisePrice() + getAppraiseShippingPrice()  - getCouponsPrice()
        }

        return if (totalPrice < 0.00) {
            0.00
        } else {
            totalPrice
        }
    }

    override fun getOffer(): Offer? {
        return realOffer
    }

    @OnClick(R.id.order_right_operation_btn)
    fun orderRightOperation() {
        // The tracking role is seller when the product belongs to the current user, otherwise
        // buyer.
        val tracking = if (productDetail?.isMyProduct() == true) "seller" else "buyer"
        // Without `realOrder` the button submits the order through the operation section. With a
        // placed order it runs the right-hand operation, and its result comes back through
        // `orderOperationActionCallback`.
        if (realOrder == null) {
            orderOperationViewModel.createOrder()
            OrderTrackHelper.submitOrder(productDetail)
            SHTracking("order_submit_purchase").send()
        } else {
            SHTracking("order_detail_right_click").add("title", rightOperationBtn.getText()).add("from", tracking).send()
            activity?.let { realOrder?.let { realOrder -> OrderOperationHelper.operationButtonClick(it, realOrder, false, false, orderOperationActionCallback) } }
        }
    }

    @OnClick(R.id.order_left_operation_btn)
    fun orderLeftOperation() {
        // Does nothing until an order is placed; the `true` flag marks this as the left button.
        realOrder?.let {
            val tracking = if (productDetail?.isMyProduct() == true) "seller" else "buyer"
            SHTracking("order_detail_left_click").add("title", leftOperationBtn.getText()).add("from", tracking).send()
            activity?.let { realOrder?.let { realOrder -> OrderOperationHelper.operationButtonClick(it, realOrder, true, false, orderOperationActionCallback) } }
        }
    }

    @OnClick(R.id.order_more_operation)
    fun orderMoreOperation(view: View) {
        // Passes the clicked view along with the order to the more-operations handler.
        activity?.let { realOrder?.let { realOrder -> OrderOperationHelper.operationMoreButtonClick(it, realOrder, false, view,orderOperationActionCallback) } }
    }

    /**
     * Runs an operation chosen from the buttons or dialogs. `PayOrder` checks the address before
     * payment; any other operation may show cover loading and then runs through
     * `OrderOperationHelper`.
     */
    private val orderOperationActionCallback: OrderOperationActionCallback = object : OrderOperationActionCallback{
        override fun orderOperationAction(
            order: Serializable,
            orderOperation: OrderOperation
        ) {
            if (order is Order) {
                if (orderOperation.operationCode == "PayOrder") {
                    if (getAddress() == null) {
                        orderOperationViewModel.createPayments(order, getAddress())
                        return
                    }
                    // When `checkOrderPaymentsParams` rejects this order and address, the user is
                    // asked for an address and nothing is sent.
                    if (!orderOperationViewModel.checkOrderPaymentsParams(order, getAddress())) {
                        toastMessage("请输入收货地址")
                        return
                    }
                    //修改地址
                    if (OrderUIHelper.canSwitchAddress(order)) {
                        if (!TextUtils.equals(order.getBuyerAddress()?.id, getAddress()?.id)) {
                            editOrderAddress(getAddress()?.id ?: "")
                            return
                        }
                    }

                    orderOperationViewModel.createPayments(order, getAddress())
                } else {
                    // Cover loading shows up front only for operations that want page loading
                    // without refund loading. Those with refund loading show it only when
                    // `doOrderOperation` calls `isShowDialog`.
                    if (orderOperation.showPageLoading()){
                        if (!orderOperation.showRequestRefundLoading()){
                            showCoverLoading()
                        }
                    }
                    OrderOperationHelper.doOrderOperation(
                        activity,
                        order,
                        orderOperation,
                        null, object : ShowProgressDialogCallback{
                            override fun isShowDialog() {
                                if (orderOperation.showPageLoading()){
                                    showCoverLoading()
                                }
                            }

                        })
                }
            }
        }
    }

    @OnClick(R.id.order_free_appraisals_tip_icon)
    fun orderFreeAppraisalsTipIcon() {
        // Opens the web view route with an empty title for the free appraisal tip page.
        WhaleRouter.build("/activity/webview").withString("title", "").withString(
            "url", "https://documents.shop.example/html/freeAppraisal.html"
        ).navigate()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_order
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for `DepositRequestCode.ORDER` carrying an `Order` extra with the
        // current order's id shows the deposit success dialog. A destroyed fragment or a screen
        // without an order ignores the result.
        if (Activity.RESULT_OK == resultCode && requestCode == DepositRequestCode.ORDER) {
            if (destroy()) {
                return
            }
            if (order == null) {
                return
            }
            if (data != null && data.hasExtra("com.zalnolix.android.app.IntentExtra.ORDER")) {
                val serializableExtra = data.getSerializableExtra("com.zalnolix.android.app.IntentExtra.ORDER")
                if (serializableExtra is Order && TextUtils.equals(serializableExtra.id, order?.id)) {
                    OrderOperationHelper.showOrderDepositSuccessDialog(requireActivity(), serializableExtra)
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGainPublishStory(event: GainPublishStoryEvent) {
        // Acts only while alive and resumed, then opens the translucent dialog route with the
        // story fragment path and the event's authorization.
        if (destroy() || !isResumed) {
            return
        }
        WhaleRouter.build("/dialog/translucent").withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "fragment/gain/publish/story")
            .withSerializable("com.zalnolix.android.app.IntentExtra.AuthorizeByPublishStory", event.authorizeByPublishStory).navigate()
    }

    /**
     * Sends signed-out users to login. Otherwise, when the product has a user, it tracks the
     * follow if the product has a feed and calls `followUser` with the user's current followed
     * state. The product extra's `spu_id` is passed, or an empty string.
     */
    override fun clickFollowUser() {
        if (!UserAccountManager.isAuthenticated()){
            WhaleRouter.build("/activity/login/main").navigate()
            return
        }
        productDetail?.let {
            it.user?.let { user ->
                it.feed?.let { feed ->
                    ComplexTrackHelper.productDetailFollow(feed.id, it.id.toString(), it.showContent() ?: "")
                }
                followUser(
                    user.id.toString(), user.followed, "order_detail", true, "底部", extraProduct?.spu_id ?: ""
                )
            }
        }
    }

    /**
     * The type is not used; every change just recomputes the totals.
     */
    override fun refreshBusinessProductOrder(type: Int) {
        refreshProductOrderStatus()
    }

}

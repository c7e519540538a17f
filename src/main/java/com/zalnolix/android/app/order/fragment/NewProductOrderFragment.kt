/*
 * Drives one order screen in two modes: a checkout for the product passed in the intent when no
 * order exists, and a detail view for an order passed in or fetched later. initComponent registers
 * a set of OrderBaseViewModel plugins, hands each the current order, the goods and this fragment
 * as their price, address, payment, product, coupon and quantity callbacks, then either loads the
 * order from the server or renders the product. EventBus events for order creation, status changes
 * and payment results all lead back to loadOrderDetailV2. Its observer stores the result in
 * realOrder, pushes it to every plugin and recomputes prices and buttons. The isPayFlag and
 * toPayOrderBtnClick flags carry state between a request or navigation and the event that answers
 * it.
 */
package com.zalnolix.android.app.order.fragment

import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver

import androidx.databinding.DataBindingUtil

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentProductOrderV2Binding
import com.zalnolix.android.app.track.helper.OrderTrackHelper
import com.zalnolix.android.app.viewcontrol.FraudTipsViewModel
import com.zalnolix.android.app.viewcontrol.order.BusinessProductInfoViewModelV2
import com.zalnolix.android.app.viewcontrol.order.ClickFollowListener
import com.zalnolix.android.app.viewcontrol.order.OrderAddressViewModelV2
import com.zalnolix.android.app.viewcontrol.order.OrderBaseViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderBriefViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderContactSellerViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderCouponsViewModelV2
import com.zalnolix.android.app.viewcontrol.order.OrderFollowSellerViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderListButtonOperationHelper
import com.zalnolix.android.app.viewcontrol.order.OrderLogisticViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderOperationViewModelV2
import com.zalnolix.android.app.viewcontrol.order.OrderPaymentViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderPostsaleViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderProductViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderStatusViewModel
import com.zalnolix.android.app.viewcontrol.order.callback.NewOrderProductCallback
import com.zalnolix.android.app.viewcontrol.order.callback.OrderAddressCallback
import com.zalnolix.android.app.viewcontrol.order.callback.OrderBusinessProductChangeCallback
import com.zalnolix.android.app.viewcontrol.order.callback.OrderCouponsCallbackV2
import com.zalnolix.android.app.viewcontrol.order.callback.OrderPaymentCallback
import com.zalnolix.android.app.viewcontrol.order.callback.OrderPriceCallback
import com.zalnolix.android.data.Address
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Goods
import com.zalnolix.android.data.HuaBeSplit
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.OrderOperation
import com.zalnolix.android.data.Payment
import com.zalnolix.android.data.UserCouponsListInfo
import com.zalnolix.android.event.NewOrderCreateEvent
import com.zalnolix.android.event.NewOrderDetailRefreshEvent
import com.zalnolix.android.event.NewOrderStatusChangeEvent
import com.zalnolix.android.event.NewOrderToPayEvent
import com.zalnolix.android.event.OrderPayStatusEvent
import com.zalnolix.android.event.OrderStatusChangeToastMessageEventV2
import com.zalnolix.android.event.OrderStatusV2ChangeEvent
import com.zalnolix.android.event.PayFailEvent
import com.zalnolix.android.event.PaySuccessEvent
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.showContactZalnoLixWXDialog
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.leancloud.PushTradeMessageManager
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.manager.SystemPushNoticeManager
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.util.KeyBoardUtils
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import java.io.Serializable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

class NewProductOrderFragment : BaseFragment(), OrderPriceCallback, OrderAddressCallback, OrderPaymentCallback, NewOrderProductCallback, OrderCouponsCallbackV2, OrderBusinessProductChangeCallback, ClickFollowListener {
    /**
     * Set when the screen opens an existing order; it is only a fallback once realOrder has been
     * fetched.
     */
    private val extraOrder by extraDelegate<NewOrder>("com.zalnolix.android.app.IntentExtra.ORDER")
    /**
     * Product being checked out; also the only source of sku_id, quantity and shipping price when
     * there is no order freight.
     */
    private val extraProduct by extraDelegate<Goods>("com.zalnolix.android.app.IntentExtra.GOODS")
    /**
     * Written only by updateOrder, from a server response or an event; once non-null it hides
     * extraOrder.
     */
    private var realOrder: NewOrder? = null
    /**
     * Null means checkout mode, where there is no order yet; every price, title and button
     * decision branches on this.
     */
    private val order: NewOrder? get() = realOrder ?: extraOrder
    /**
     * Uses the order's first goods_info entry when there is one; an order with a null or empty
     * goods_info falls back to extraProduct.
     */
    private val productDetail: Goods? get() = if (order?.goods_info.isNullOrEmpty()) extraProduct else order?.goods_info?.get(0)
    private lateinit var orderPaymentViewModel: OrderPaymentViewModel
    private lateinit var orderAddressViewModel: OrderAddressViewModelV2
    private lateinit var orderOperationViewModel: OrderOperationViewModelV2
    private lateinit var orderFollowSellerViewModel: OrderFollowSellerViewModel
    private lateinit var businessProductInfoViewModel: BusinessProductInfoViewModelV2
    private lateinit var orderCouponsViewModel: OrderCouponsViewModelV2

    private val fraudTipsViewModel by lazy { getViewModel(FraudTipsViewModel::class.java) }
    /**
     * Set in onOrderToPayEvent just before navigating to payment. The success and fail handlers
     * clear it and ignore any payment event that arrives while it is false.
     */
    var toPayOrderBtnClick = false
    @BindView(R.id.pay_yue_label) lateinit var payYuETextView: HSTextView
    @BindView(R.id.order_show_coupons) lateinit var order_show_coupons: View
    @BindView(R.id.order_left_operation_btn) lateinit var leftOperationBtn: HSTextView
    @BindView(R.id.order_right_operation_btn) lateinit var rightOperationBtn: HSTextView
    /**
     * Defaults to true when the extra is absent; it is passed to createPayments when a freshly
     * created order is paid.
     */
    internal val isFromOrderList: Boolean by extraDelegate("isFromOrderList", true)

    /**
     * Part of the callback interfaces, so the plugins read the same product this fragment uses for
     * pricing.
     */
    override fun getProduct(): Goods? {
        return productDetail
    }


    /**
     * Runs on every layout pass of the window's decor view. Whenever KeyBoardUtils reports the
     * keyboard closed, it calls setBusinessProductNumber again, so that call is repeated often. It
     * relies on businessProductInfoViewModel being assigned, and requireView throws once the view
     * is gone, which is why onDestroyView removes it.
     */
    private val onGlobalLayoutListener by lazy {
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val frameLayout: View = requireView()
                val coverControl = frameLayout.rootView
                val isOpen = KeyBoardUtils.isKeyboardShown(coverControl)
                if (!isOpen) {
                    businessProductInfoViewModel.setBusinessProductNumber()
                }
            }
        }
    }

    /**
     * Fetches the model under its key and injects order, goods and all six callbacks before
     * bindView, so binding already sees current data. The result is returned as BaseViewModel, and
     * callers cast it back to the concrete class they registered.
     */
    private fun <T : OrderBaseViewModel> registerOrderModelPlugin(key: String = "", modelClass: Class<T>, layoutId: Int): BaseViewModel {
        return getViewModel(modelClass, key).apply {
            newOrder = this@NewProductOrderFragment.order
            goods = getProduct()
            orderPriceCallback = this@NewProductOrderFragment
            orderAddressCallback = this@NewProductOrderFragment
            orderPaymentCallback = this@NewProductOrderFragment
            newOrderProductCallback = this@NewProductOrderFragment
            orderCouponsCallbackV2 = this@NewProductOrderFragment
            orderBusinessProductChangeCallback = this@NewProductOrderFragment
            bindView(getItemView(layoutId))
        } as BaseViewModel
    }

    /**
     * Plugins are registered before any order load or refresh, so refreshOrderItemUI and the query
     * observer find them all in the view model store.
     */
    override fun initComponent() {
        super.initComponent()
        updateToolbarTitle()
        fraudTipsViewModel.bindView(this.requireView())

        registerOrderModelPlugin(key = "com.zalnolix.android.app.order.OrderBriefViewModel", modelClass = OrderBriefViewModel::class.java, layoutId = R.id.order_brief_info)
        registerOrderModelPlugin(key = "com.zalnolix.android.app.order.OrderLogisticViewModel", modelClass = OrderLogisticViewModel::class.java, layoutId = R.id.order_logistic_information)
        // Must be assigned before the global layout listener is added further down, because that
        // listener dereferences it.
        businessProductInfoViewModel = registerOrderModelPlugin(key = "com.zalnolix.android.app.order.BusinessProductInfoViewModel", modelClass = BusinessProductInfoViewModelV2::class.java, layoutId = R.id.order_business_product_info) as BusinessProductInfoViewModelV2

        orderPaymentViewModel = registerOrderModelPlugin(key = "com.zalnolix.android.app.order.OrderPaymentViewModel", modelClass = OrderPaymentViewModel::class.java, layoutId = R.id.order_payment) as OrderPaymentViewModel
        orderAddressViewModel = registerOrderModelPlugin(key = "com.zalnolix.android.app.order.OrderAddressViewModel", modelClass = OrderAddressViewModelV2::class.java, layoutId = R.id.order_address) as OrderAddressViewModelV2
        registerOrderModelPlugin(key = "com.zalnolix.android.app.order.OrderProductViewModel", modelClass = OrderProductViewModel::class.java, layoutId = R.id.order_product_info)
        orderOperationViewModel = registerOrderModelPlugin(key = "com.zalnolix.android.app.order.OrderOperationViewModel", modelClass = OrderOperationViewModelV2::class.java, layoutId = R.id.order_pay_operation_layout) as OrderOperationViewModelV2

        // The listener routes follow taps to clickFollowUser, which checks login and then follows
        // the seller.
        orderFollowSellerViewModel = (registerOrderModelPlugin(key = "com.zalnolix.android.app.order.OrderFollowSellerViewModel", modelClass = OrderFollowSellerViewModel::class.java, layoutId = R.id.order_pay_operation_layout) as OrderFollowSellerViewModel).apply {
            listener = this@NewProductOrderFragment
        }

        orderCouponsViewModel = registerOrderModelPlugin(key = "com.zalnolix.android.app.order.OrderCouponsViewModelV2", modelClass = OrderCouponsViewModelV2::class.java, layoutId = R.id.order_show_coupons) as OrderCouponsViewModelV2
        registerOrderModelPlugin(key = "com.zalnolix.android.app.order.OrderPostsaleViewModel", modelClass = OrderPostsaleViewModel::class.java, layoutId = R.id.order_postsale_info)
        registerOrderModelPlugin(key = "com.zalnolix.android.app.order.OrderContactSellerViewModel", modelClass = OrderContactSellerViewModel::class.java, layoutId = R.id.order_contact_seller)
        registerOrderModelPlugin(key = "com.zalnolix.android.app.order.OrderStatusViewModel", modelClass = OrderStatusViewModel::class.java, layoutId = R.id.order_status_info)

        // An order from the intent is refreshed from the server. Checkout mode renders straight
        // from extraProduct, because loadOrderDetailV2 does nothing without an order.
        if (extraOrder != null) {
            loadOrderDetailV2()
        } else {
            refreshOrderItemUI()
            refreshProductOrderStatus()
        }
        // Added only after every plugin is registered and businessProductInfoViewModel is set.
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)

        // Coupons are queried only in checkout mode and only when the product has a sku_id;
        // quantity defaults to 1.
        if (this.order == null) {
            val skuId = this.extraProduct?.sku_id
            val productNum = this.extraProduct?.num ?: 1
            orderCouponsViewModel.activity = this.activity
            if (skuId != null) {
                orderCouponsViewModel.queryCouponsV2(skuId, productNum)
            }
        }
    }

    /**
     * Removing the listener keeps it from calling requireView after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_product_order_v2
    override fun isRegisterEventBus(): Boolean
        = true

    /**
     * Lazily created and tied to the fragment lifecycle. A body with isSuccess true and non-null
     * data replaces realOrder and refreshes the title, plugins and totals. A body that is not
     * successful is routed to onFailure.
     */
    private val queryOrderDetailObserver: BaseObserver<Response<BaseServiceData<NewOrder>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<BaseServiceData<NewOrder>>> {
            override fun onSuccess(response: Response<BaseServiceData<NewOrder>>) {
                if (response.body()?.isSuccess == true) {
                    response.body()?.data?.let { orderInfo ->
                        showContent()
                        updateToolbarTitle()
                        updateOrder(orderInfo)
                        refreshProductOrderStatus()
                        // isPayFlag is set only by onOrderCreateEvent(NewOrderCreateEvent).
                        // Clearing it before createPayments makes later reloads not start payment
                        // again.
                        if (isPayFlag) {
                            isPayFlag = false
                            orderOperationViewModel.createPayments(orderInfo , isFromOrderList)
                        }
                        // Once an order exists the coupon section is hidden, both through its
                        // model and directly on the bound view.
                        orderCouponsViewModel.hide()
                        order_show_coupons.visibility = View.GONE
                    }
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            // Clears isPayFlag so a failed reload after creation never pays later. With no
            // realOrder there is nothing to show, so the page shows the message; otherwise content
            // stays and only a toast appears.
            override fun onFailure(error: HttpError) {
                isPayFlag = false
                if(realOrder==null){
                    showMessage("订单加载出错, 请稍后重试")
                }else{
                    showContent()
                    toastMessage("订单加载出错, 请稍后重试")
                }
            }

            override fun onConnectError(message: String) {
                isPayFlag = false
                if(realOrder==null){
                    showMessage(message)
                }else{
                    showContent()
                    toastMessage(message)
                }
            }
        }, lifecycle)
    }


    /**
     * Returns the fragment's root view for every layoutId, so each plugin binds against the whole
     * layout.
     */
    private fun getItemView(layoutId: Int): View {
        return this.requireView()
    }


    @OnClick(R.id.order_more_operation_btn) @Suppress("UNUSED_PARAMETER")
    fun orderMoreOperation(view: View) {

    }

    /**
     * Works only once realOrder exists. The first argument is 1 for a seller and 0 for a buyer,
     * and true marks the left button (the right handler passes false).
     */
    @OnClick(R.id.order_left_operation_btn) @Suppress("UNUSED_PARAMETER")
    fun orderLeftOperation() {
        if (realOrder == null || activity == null) return
        order?.let {
            OrderListButtonOperationHelper.operationButtonClick(if (it.userIsOrderSeller()) 1 else 0, requireActivity(), it, true, false, orderOperationActionCallback)
        }
    }

    /**
     * Before an order exists this button submits. createOrder's result comes back as
     * NewOrderCreateEvent, which loads the order and then pays it.
     */
    @OnClick(R.id.order_right_operation_btn) @Suppress("UNUSED_PARAMETER")
    fun orderRightOperation() {
        if (realOrder == null) {
            OrderTrackHelper.submitOrder(this.productDetail)
            // 创建订单
            orderOperationViewModel.createOrder()
        } else {
            if (activity == null) return
            order?.let {
                OrderListButtonOperationHelper.operationButtonClick(if (it.userIsOrderSeller()) 1 else 0, requireActivity(), it, false, false, orderOperationActionCallback)
            }
        }
    }


    /**
     * Shows the page cover for operations that want it, except those using refund request loading.
     * The progress callback may show it later when the helper asks for a dialog.
     */
    private val orderOperationActionCallback = object : OrderListButtonOperationHelper.OrderOperationActionCallback {
        override fun orderOperationAction(order: NewOrder, orderOperation: OrderOperation) {
            if (orderOperation.showPageLoading() && !orderOperation.showRequestRefundLoading()) {
                showCoverLoading()
            }
            OrderListButtonOperationHelper.doOrderOperation(activity, order, orderOperation, null, object : OrderListButtonOperationHelper.ShowProgressDialogCallback {
                override fun isShowDialog() {
                    if (orderOperation.showPageLoading()) {
                        showCoverLoading()
                    }
                }
            }
                    , 1)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onOrderToPayEvent(event: NewOrderToPayEvent) {
        // Only the visible screen reacts, and only for its own order id.
        if (!isResumed) return
        if (!TextUtils.equals(event.order.id, order?.id)) return
        toPayOrderBtnClick = true
        // payOrder tags the navigation with pay type 1, which the success and fail handlers filter
        // on.
        payOrder(event.payment, event.order)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun payOrderSuccessEvent(event: PaySuccessEvent) {
        // The flag is cleared before the payType and id checks, so one payment result consumes it
        // even if it belongs to something else.
        if (!toPayOrderBtnClick) {
            return
        }
        toPayOrderBtnClick = false
        if (event.payType != 1) return
        val orderObject = event.payObject
        if (orderObject is NewOrder) {
            // For the matching order: track checkout, add the trade message, reload to pick up the
            // paid status and check push permission.
            if (TextUtils.equals(orderObject.id, order?.id)) {
                OrderTrackHelper.checkoutSuccess(orderObject.goodsId.toString(), orderObject.seller_id.toString(), orderObject.isB2COrder())
                PushTradeMessageManager.userPaySuccessAddTradeMSG(orderObject.id, orderObject.seller_id)
                // 重新查询一下订单详情，更新订单状态
                loadOrderDetailV2()
                SystemPushNoticeManager.checkSystemPushNoticePermission()
            }
            // Shown for any NewOrder payment result while this screen has an order, not only when
            // the ids matched above.
            if (order != null) {
                orderFollowSellerViewModel.showFollowUserInfoV2(order!!)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun payOrderFailEvent(event: PayFailEvent) {
        // Same gating as the success handler; on a matching failure it only reloads the order.
        if (!toPayOrderBtnClick) {
            return
        }
        toPayOrderBtnClick = false
        if (event.payType != 1) return
        val orderObject = event.payObject
        if (orderObject is NewOrder) {
            if (TextUtils.equals(orderObject.id, order?.id)) {
                // 重新查询一下订单详情，更新订单状态
                loadOrderDetailV2()
                SystemPushNoticeManager.checkSystemPushNoticePermission()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderStatusChangeEvent(event: NewOrderStatusChangeEvent) {
        // Content is shown before the id check, so events for other orders still clear this page's
        // loading cover.
        showContent()
        if (!TextUtils.equals(event.order.id, order?.id)) {
            return
        }
        updateToolbarTitle()
        updateOrder(event.order)
        refreshProductOrderStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onOrderStatusChangeToastMessageEvent(event: OrderStatusChangeToastMessageEventV2) {
        // Unlike the status-change handlers, this one is skipped while paused.
        if (!isResumed) return
        showContent()
        toastMessage(event.message)
        loadOrderDetailV2()
    }

    /**
     * Pairs order creation with payment. Set by onOrderCreateEvent(NewOrderCreateEvent), consumed
     * by a successful query and cleared on any query failure.
     */
    private var isPayFlag: Boolean = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onOrderCreateEvent(event: OrderStatusV2ChangeEvent) {
        showContent()
        loadOrderDetailV2()
    }

    /**
     * Checkout and pending-pay orders get the confirm title. Other states get the detail title
     * plus a service icon opening the contact dialog; the click listener is replaced on each call.
     */
    private fun updateToolbarTitle() {
        if (order == null || order?.orderStatusIsPendingPay() == true) {
            setToolbarTitle("确认订单")
        } else {
            setToolbarTitle("订单详情")
            setToolbarRightIcon(R.drawable.icon_order_server)
            this.rightIconView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    activity?.showContactZalnoLixWXDialog()
                }
            })
        }
    }

    /**
     * Shared by initComponent, the query observer, events and plugin callbacks. Buttons are
     * refreshed only when an order exists. The data binding is rebuilt from the root view on each
     * call and flushed at once by executePendingBindings.
     */
    fun refreshProductOrderStatus() {
        order?.let { OrderListButtonOperationHelper.refreshOperationButton(if (order?.userIsOrderSeller() == true) 1 else 0, it, leftOperationBtn, rightOperationBtn) }

        val total = getOrderPrice()
        val payPrice = order?.pay_price
        // Seller of the order, or owner of the product in checkout mode; null falls back to false.
        val isExpress = if (order != null) order?.userIsOrderSeller() ?: false else getProduct()?.isMyProduct() ?: false
        isExpress == true
        orderPaymentViewModel.refreshHuabeByPrice()

        // B2C when either the product or the order is marked B2C.
        val isB2CProduct = this.productDetail?.isB2CProduct() == true || order?.isB2COrder() == true
        val selectSkuNum = this.productDetail?.num ?: 1
        val productPrice = getProductPrice()
        val shippingPrice = getShippingPrice()
        val binding: FragmentProductOrderV2Binding? = DataBindingUtil.bind(this.requireView());
        binding?.goods = this.productDetail
        binding?.order = this.order
        binding?.isB2CProduct = isB2CProduct
        binding?.selectSkuNum = selectSkuNum.toString()
        binding?.productPrice = "¥${NumberUtils.formatPriceWithInteger(productPrice, "0.00")}"
        binding?.weixinInstall = false
        binding?.productShippingPrice = "¥${NumberUtils.formatPriceWithInteger(shippingPrice, "0.00")}"

        LoggerManager.error("totalPrice", "totalPrice==" + total)
        // With an order, the total is the server pay_price plus shipping, e.g. 100.0 plus freight
        // 10.0 gives 110.0 before formatting. In checkout it is getOrderPrice, which applies
        // coupons locally.
        binding?.totalPrice = if (order != null) {
            //已经请求创建了订单
            "${payPrice?.let { NumberUtils.formatPriceWithInteger(it + getShippingPrice(), "0.00") }}"
        } else {
            "${NumberUtils.formatPriceWithInteger(total, "0.00")}"
        }
        binding?.totalPriceLabel = "合计"
        binding?.couponPrice = order?.getCouponPrice()
        binding?.executePendingBindings()

        orderPaymentViewModel.refreshOrderState()
        updateToolbarTitle()
    }

    /**
     * A loaded order that is not pending payment uses its own price. A pending or intent-only
     * order uses order.price. With no order, the product's B2C or C2C business total is used, or
     * 0.0 if the product is null.
     */
    override fun getProductPrice(): Double {
        var productPrice:Double = 0.0
        if (realOrder?.orderStatusIsPendingPay() == false) {
            productPrice = realOrder?.price ?: 0.0
        } else {
            productPrice = if (order == null){
                if (productDetail?.isB2CProduct() == true) {
                    productDetail?.getBusinessProductTotalPrice() ?: 0.0
                }else{
                    productDetail?.getC2CBusinessProductTotalPrice() ?: 0.0
                }
            }else{
                order!!.price
            }
        }
        return productPrice
    }

    /**
     * Order freight wins. Otherwise extraProduct's shipping_price is used, not productDetail's,
     * and 0.0 if both are missing.
     */
    override fun getShippingPrice(): Double {
        return order?.freight ?: extraProduct?.shipping_price?:0.0
    }

    /**
     * Read live from the coupon model, so a new selection takes effect on the next
     * refreshProductOrderStatus.
     */
    override fun getCouponsPrice(): Double = orderCouponsViewModel.couponPrice

    override fun getAppraisePrice(): Double {
        return 0.0
    }

    override fun getAppraiseShippingPrice(): Double {
        return 0.0
    }

    override fun getCommissionRatePrice(): Double {
        return 0.0
    }

    /**
     * For one's own product: price plus shipping minus commission, with coupons ignored. Otherwise
     * coupons are subtracted with a floor: price 50 and coupon 60 give -10, which is at most 0, so
     * the item counts as 1.0; plus shipping 8 gives 9.0. Appraise, appraise shipping and
     * commission are all 0.0 here.
     */
    override fun getOrderPrice(): Double {
        val productPrice = getProductPrice()
        val shippingPrice = getShippingPrice()
        val couponsPrice = getCouponsPrice()
        LoggerManager.error("couponsPrice", "couponsPrice==" + couponsPrice)
        val appraisePrice = getAppraisePrice()
        val appraiseShippingPrice = getAppraiseShippingPrice()
        val commissionRatePrice = getCommissionRatePrice()
        val productPriceNew = if ((productPrice - couponsPrice) <= 0) 1.0 else productPrice - couponsPrice
        return when (getProduct()?.isMyProduct()) {
            true -> productPrice + shippingPrice - commissionRatePrice //退佣金的逻辑
            else -> productPriceNew + shippingPrice + appraisePrice + appraiseShippingPrice
        }
    }

    /**
     * Setting realOrder before refreshOrderItemUI makes every plugin see the new order through the
     * order getter.
     */
    fun updateOrder(order: NewOrder?) {
        this.realOrder = order
        refreshOrderItemUI()
    }

    /**
     * Pushes the current order and product to every OrderBaseViewModel in the store, including
     * ones not kept in fields, and asks each to refresh.
     */
    private fun refreshOrderItemUI() {
        this.viewModelStore?.viewModelForEach {
            if (it is OrderBaseViewModel) {
                it.newOrder = order
                it.goods = getProduct()
                it.refreshOrderState()
            }
        }
    }

    /**
     * Answers createOrder: the new order is stored and shown at once, then fetched again. With
     * isPayFlag set, the observer starts payment on the fetched copy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onOrderCreateEvent(event: NewOrderCreateEvent) {
        if (!isResumed) return
        updateOrder(event.data)
        isPayFlag = true
        loadOrderDetailV2()
    }

    /**
     * Optional data is applied at once; the server copy then replaces it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderRefreshEvent(event: NewOrderDetailRefreshEvent) {
        event.data?.let {
            updateOrder(it)
        }
        // 重新查询一下订单详情，更新订单状态
        loadOrderDetailV2()
    }

    /**
     * Ignored when no user is logged in; otherwise it confirms payment, reloads and prompts to
     * follow the seller.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onYuePaySuccess(event: OrderPayStatusEvent) {
        if (!UserAccountManager.isAuthenticated()) {
            return
        }
        toastMessage("支付成功")
        loadOrderDetailV2()
        // 提示关注的
        if (order != null) {
            orderFollowSellerViewModel.showFollowUserInfoV2(order!!)
        }
    }

    /**
     * Does nothing without an order. An empty id or master id is sent as "0". The cover shown here
     * is cleared by showContent in the observer or, while realOrder exists, in the error paths.
     */
    private fun loadOrderDetailV2() {
        order?.let {
            showCoverLoading()
            val order_id = if (it.id.isEmpty()) "0" else it.id
            val order_master_id = if (it.order_master_id.isEmpty()) "0" else it.order_master_id
            toSubscribe(WebService.orderService.queryOrderDetailV2(order_id, order_master_id), queryOrderDetailObserver)
        }
    }

    /**
     * Address changes are not acted on here; getAddress reads the address model directly.
     */
    override fun orderAddressChange(address: Address?) {

    }

    override fun getAddress(): Address? {
        return orderAddressViewModel.currentAddress
    }

    override fun getPayment(): String? {
        return orderPaymentViewModel.paymentType
    }

    override fun getHuaBeSplit(): HuaBeSplit? {
        return orderPaymentViewModel.getHuaBeSplit()
    }

    /**
     * Pay type 1 travels with the order to the pay screen and comes back on PaySuccessEvent and
     * PayFailEvent.
     */
    private fun payOrder(payment: Payment, order: Serializable) {
        WhaleRouter.build("/pay")
                .withSerializable("Payment", payment)
                .withSerializable("com.zalnolix.android.ui.PayObject", order)
                .withInt("com.zalnolix.android.ui.PayType", 1).navigate(activity)
    }

    /**
     * Not logged in leads to the login page; otherwise the order's seller is followed from the
     * order detail bottom.
     */
    override fun clickFollowUser() {
        if (UserAccountManager.isAuthenticated()) {
            order?.let {
                followUser(it.seller_id.toString(), it.isFavorites(), "order_detail", true, "底部")
            }
        } else {
            WhaleRouter.build("/activity/login/main").navigate()
        }
    }

    /**
     * 重新刷新订单页面
     */

    override fun refreshBusinessProductOrder(type: Int) {
        // Totals are always recomputed. For type 0 in checkout mode, coupons are also queried
        // again for the sku at extraProduct's current quantity.
        refreshProductOrderStatus()
        if (type == 0 && null == order) {
            val skuId = this.extraProduct?.sku_id
            val productNum = this.extraProduct?.num ?: 1
            if (skuId != null) {
                orderCouponsViewModel.queryCouponsV2(skuId, productNum)
            }
        }
    }

    /**
     * The coupon model's default is what the coupon plugin reads back through this callback.
     */
    override fun getDefaultCouponInfo(): UserCouponsListInfo? {
        return orderCouponsViewModel.couponDeault
    }

    /**
     * The passed coupon is not stored; the refresh re-reads the price through getCouponsPrice from
     * the coupon model.
     */
    override fun setDefaultCouponInfo(couponInfo: UserCouponsListInfo?) {
        refreshProductOrderStatus()
    }
}

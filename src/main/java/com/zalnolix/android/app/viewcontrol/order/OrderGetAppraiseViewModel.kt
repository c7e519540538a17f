/*
 * Runs the appraisal section of an order screen. It shows or hides the section, fills in the
 * appraisal fee and shipping fee, and passes the chosen appraisal price to orderAppraiseCallback.
 * Before an order exists, the price comes from a server request made on each address change, and
 * the switch decides whether that price is passed on. Once getOrder() returns an order,
 * refreshOrderState rebuilds the price from the order's buyer_deposit instead.
 * realProductAppraisalPrice is the state shared by the switch listener, the network observer, the
 * productAppraisalPrice getter and the fee pop-up. setActivity must be called before showPop,
 * because the pop-up content is inflated through that activity.
 */
package com.zalnolix.android.app.viewcontrol.order

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Switch

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.GridLayoutManager

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.adapter.OrderInspectionFeeAdapterDelegate
import com.zalnolix.android.data.Address
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.ProductAppraisalPrice
import com.zalnolix.android.data.ProductAppraisalPriceDetail
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.HSRecyclerView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.xujiaji.happybubble.BubbleDialog
import com.xujiaji.happybubble.BubbleLayout

import retrofit2.Response

/**
 * Both constructor arguments are passed straight through to OrderBaseViewModel.
 */
class OrderGetAppraiseViewModel(
        private val lifecycleRegistry: LifecycleRegistry,
        private val viewModeImpl: BaseViewModeImpl
) : OrderBaseViewModel(lifecycleRegistry, viewModeImpl) {

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.order.OrderGetAppraiseViewModel"
    }

    @BindView(R.id.order_get_appraisals)
    @JvmField
    var getAppraisalsView: ConstraintLayout? = null

    @BindView(R.id.order_product_get_appraisals_switch)
    @JvmField
    var getAppraisalsEnableSwitch: Switch? = null
    @BindView(R.id.order_product_get_appraisals_original_price)
    @JvmField
    var getAppraisalsOriginalPrice: HSTextView? = null
    @BindView(R.id.order_product_get_appraisals_price)
    @JvmField
    var getAppraisalsPrice: HSTextView? = null
    @BindView(R.id.order_product_get_appraisals_shipping_price)
    @JvmField
    var getAppraisalsShippingPrice: HSTextView? = null

    private var activity: Activity? = null
    /**
     * Mirrors the switch state. It is forced to false when the product's brand does not support
     * appraisal, so the getter below then returns null before an order exists.
     */
    var enableProductAppraise: Boolean = false
    /**
     * Holds the last known price: the server response while there is no order, or a value rebuilt
     * from the order deposit afterwards.
     */
    var realProductAppraisalPrice: ProductAppraisalPrice? = null

    /**
     * The switch listener is attached only for brands that support appraisal. When the switch is
     * turned on, it forwards realProductAppraisalPrice, which is still null if the price request
     * has not returned yet. The unsupported case leaves visibility unchanged here, and
     * refreshOrderState decides it.
     */
    override fun bindView(view: View) {
        super.bindView(view)
        if (product?.brandSupportAppraisals() == true) {
            getAppraisalsView?.visibility = View.VISIBLE
            getAppraisalsEnableSwitch?.setOnCheckedChangeListener { _, isChecked ->
                enableProductAppraise = isChecked
                if (isChecked) {
                    orderAppraiseCallback.orderProductAppraisalChange(realProductAppraisalPrice)
                } else {
                    orderAppraiseCallback.orderProductAppraisalChange(null)
                }
            }
        } else {
            enableProductAppraise = false
        }
    }

    /**
     * Opens the same web page through the webview route as onAppraisalsAgreementView does, so
     * either view can be tapped.
     */
    @OnClick(R.id.order_get_appraisals_agreement_layout)
    fun onAppraisalsAgreementLayout() {
        WhaleRouter.build("/activity/webview")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/open/webview")
                .withString("url", "https://documents.vendor.example/html/get.html")
                .navigate()
    }

    /**
     * Returns the section root, which is null until binding has run.
     */
    override fun getModelView(): View? {
        return getAppraisalsView
    }

    @OnClick(R.id.order_get_appraisals_agreement_view)
    fun onAppraisalsAgreementView() {
        WhaleRouter.build("/activity/webview")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/open/webview")
                .withString("url", "https://documents.vendor.example/html/get.html")
                .navigate()
    }

    /**
     * Does nothing when product is null. The address id may be null if no address has been chosen
     * yet. The response is handled by orderGetAppraisePriceObserverProduct.
     */
    private fun loadOrderGetAppraisePrice() {
        val addressId = orderAddressCallback.getAddress()?.id
        product?.let { product ->
            val requestJsonBody = RequestJsonBody()
            requestJsonBody.add("product_id", product.id.toString())
            requestJsonBody.add("type", "buyer_appraisal_deposit")
            requestJsonBody.add("address_id", addressId)
            toSubscribe(WebService.getAppraisalsService().productAppraisalsPrice(requestJsonBody.build()), orderGetAppraisePriceObserverProduct)
        }
    }

    /**
     * When an order exists, the switch is ignored. The getter returns null if the order has no
     * deposit, and otherwise a newly built price from the deposit. Without an order, it returns
     * realProductAppraisalPrice only while the switch is on.
     */
    val productAppraisalPrice: ProductAppraisalPrice?
        get() {
            if (getOrder() != null) {
                return if (getOrder()?.getDeposit() == null) {
                    null
                } else getOrderAppraisalPrice(getOrder()!!)
            }
            return if (enableProductAppraise) {
                realProductAppraisalPrice
            } else null
        }

    /**
     * With no order, only visibility is set, based on brand support. With an order, the fees come
     * from buyer_deposit, and any missing field counts as 0.0.
     */
    override fun refreshOrderState() {
        super.refreshOrderState()
        if (getOrder() == null) {
            if (product?.brandSupportAppraisals() == true) {
                getAppraisalsView?.visibility = View.VISIBLE
            } else{
                getAppraisalsView?.visibility = View.GONE
            }
        } else {
            val shippingPrice = getOrder()?.buyer_deposit?.shippingPrice ?: 0.0
            val letCheckPrice = getOrder()?.buyer_deposit?.let { it.letCheckPrice } ?: 0.0
            realProductAppraisalPrice = getOrderAppraisalPrice(getOrder()!!)
            getAppraisalsOriginalPrice?.text = ""
            getAppraisalsOriginalPrice?.visibility = View.GONE
            getAppraisalsPrice?.text = "¥" + NumberUtils.formatNumberJudgeInteger(letCheckPrice, "0.0", "0")
            getAppraisalsShippingPrice?.text = "¥" + NumberUtils.formatNumberJudgeInteger(shippingPrice, "0.0", "0")

            // With an order present, the callback always receives the rebuilt price, whatever the
            // switch state.
            orderAppraiseCallback.orderProductAppraisalChange(realProductAppraisalPrice)

            // The section is shown only when the order supports entity appraisal and
            // isOrderSeller() is false.
            if (getOrder()!!.orderSupportEntityAppraisal() && !getOrder()!!.isOrderSeller()) {
                getAppraisalsView?.visibility = View.VISIBLE
            } else {
                getAppraisalsView?.visibility = View.GONE
            }
        }
    }

    /**
     * Both constructor arguments take the deposit total unchanged, while the detail fees are
     * multiplied by 100. For example, a letCheckPrice of 39.5 and a shippingPrice of 10 give an
     * appraisal_legit_check of 3950.0 and an appraisal_shipping of 1000.0. A missing deposit
     * yields zeros throughout.
     */
    private fun getOrderAppraisalPrice(order: Order): ProductAppraisalPrice {
        val price = order.buyer_deposit?.total_amount_as_fen ?: 0.0
        val shippingPrice = order.buyer_deposit?.shippingPrice ?: 0.0
        val letCheckPrice = order.buyer_deposit?.letCheckPrice ?: 0.0
        val productAppraisalPrice = ProductAppraisalPrice(price,price)
        val productAppraisalPriceDetail = ProductAppraisalPriceDetail()
        productAppraisalPriceDetail.appraisal_legit_check = letCheckPrice * 100
        productAppraisalPriceDetail.appraisal_shipping = shippingPrice * 100
        productAppraisalPrice.current_price_as_fen_detail = productAppraisalPriceDetail
        return productAppraisalPrice
    }

    /**
     * The address argument is not read. A refetch happens only before an order exists, because
     * afterwards the prices come from the deposit.
     */
    fun orderAddressChange(address: Address?) {
        if (getOrder() == null) {
            loadOrderGetAppraisePrice()
        }
    }

    /**
     * A tap on the price label shows the shipping notice text, not the inspection-fee list.
     */
    @OnClick(R.id.order_product_get_appraisals_price_label)
    fun clickShowAppraisalsPrice(view: View){
        showPop(view, false)
    }

    /**
     * A tap on the price view shows the inspection-fee notice as a two-column list.
     */
    @OnClick(R.id.order_product_get_appraisals_price)
    fun clickShowAppraisalsPriceLabel(view: View){
        showPop(view, true)
    }

    /**
     * With an order, the notice comes from the deposit component whose type matches. If several
     * match, the last one wins. Without an order, it comes from the notice field of the fetched
     * price. The dialog is shown only when some notice text exists.
     */
    private fun showPop(view: View, isShowInspectionFee: Boolean){
        val inflate = activity?.getLayoutInflater()?.inflate(R.layout.dialog_product_order_price, null)
        val popText = inflate?.findViewById<HSTextView>(R.id.pop_text)
        val recyclerView = inflate?.findViewById<HSRecyclerView>(R.id.show_list_price)
        var shouldShow = true

        @Suppress("UNCHECKED_CAST")
        if (isShowInspectionFee) {
            popText?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
            // A grid with two columns lays the notice lines out side by side.
            recyclerView?.layoutManager = GridLayoutManager(activity, 2)
            var notice: List<String>? = null
            if (getOrder() != null) {
                getOrder()?.buyer_deposit?.depositComponents?.forEach {
                    if (TextUtils.equals(it.type, "appraisal_legit_check")) {
                        notice = it.notice?.split("\n")
                    }
                }
            } else {
                notice = realProductAppraisalPrice?.notice?.appraisal_legit_check?.split("\n") as List<String>?
            }
            // Splitting an empty string gives a list with one empty string, so an empty but
            // present notice still lets the dialog show.
            if (notice == null || notice!!.isEmpty()) {
                shouldShow = false
            }
            // The delegate receives the notice lines directly and may receive null.
            val baseRecyclerAdapter = BaseRecyclerAdapter<List<String>>(OrderInspectionFeeAdapterDelegate(notice))
            recyclerView?.adapter = baseRecyclerAdapter
        } else {
            popText?.visibility = View.VISIBLE
            var notice: String? = null
            if (getOrder() != null) {
                getOrder()?.buyer_deposit?.depositComponents?.forEach {
                    if (TextUtils.equals(it.type, "appraisal_shipping")) {
                        notice = it.notice
                    }
                }
            } else {
                notice = realProductAppraisalPrice?.notice?.appraisal_shipping
            }
            popText?.text = notice
            recyclerView?.visibility = View.GONE
            // Null or empty shipping text hides the dialog.
            shouldShow = !TextUtils.isEmpty(notice)
        }

        // The bubble has a zero-sized pointer, a light grey fill and no shadow. The dialog is
        // anchored below the tapped view and spans the full width.
        val bubbleLayout = BubbleLayout(view.context)
        bubbleLayout.setLookLength(0)
        bubbleLayout.setLookWidth(0)
        bubbleLayout.setBubbleColor(Color.parseColor("#eeeeee"))
        bubbleLayout.setShadowColor(0)
        val bubbleDialog = BubbleDialog(view.context)
                .addContentView(inflate)
                .setClickedView(view)
                .setTransParentBackground()
                .setBubbleLayout(bubbleLayout)
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0)

        // The dialog is built on every tap but displayed only when there is content.
        if (shouldShow) {
            bubbleDialog.show()
        }
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    /**
     * The observer is created lazily once and reused for every price request. showContent runs
     * before the status check, so it runs even for non-2xx replies. Only 2xx replies update the
     * price and texts.
     */
    private val orderGetAppraisePriceObserverProduct: BaseObserver<Response<ProductAppraisalPrice>> by lazy {
        BaseObserver<Response<ProductAppraisalPrice>>(object : RxHttpCallback<Response<ProductAppraisalPrice>> {
            override fun onSuccess(response: Response<ProductAppraisalPrice>) {
                showContent()
                if (response.code() in 200..299) {
                    realProductAppraisalPrice = response.body()
                    var originalAppraisalPrice = response.body()?.getOriginalAppraisalPrice()
                    var currentAppraisalPrice = response.body()?.getCurrentAppraisalPrice()
                    var appraisalShippingPrice = response.body()?.getAppraisalShippingPrice()

                    // Null prices become empty strings, so the text views are cleared rather than
                    // left holding old values.
                    if (originalAppraisalPrice == null) {
                        originalAppraisalPrice = ""
                    }
                    if (currentAppraisalPrice == null) {
                        currentAppraisalPrice = ""
                    }
                    if (appraisalShippingPrice == null) {
                        appraisalShippingPrice = ""
                    }

                    getAppraisalsPrice?.text = currentAppraisalPrice
                    // The original price is shown only when it differs from the current one. For
                    // example, a current price of "80" and an original of "100" show both, while
                    // "80" and "80" hide the original.
                    if (TextUtils.equals(currentAppraisalPrice, originalAppraisalPrice)) {
                        getAppraisalsOriginalPrice?.text = ""
                        getAppraisalsOriginalPrice?.visibility = View.GONE
                    } else {
                        getAppraisalsOriginalPrice?.text = response.body()?.getOriginalAppraisalPrice() ?: ""
                        getAppraisalsOriginalPrice?.visibility = View.VISIBLE
                    }

                    getAppraisalsShippingPrice?.text = appraisalShippingPrice

                    // The callback receives the price only while the switch is on.
                    orderAppraiseCallback.orderProductAppraisalChange(productAppraisalPrice)
                }
            }

            // Failures and connection errors are ignored. The previous price and texts stay as
            // they were, and showContent is not called.
            override fun onFailure(error: HttpError) {
            }

            override fun onConnectError(message: String) {
            }
        })
    }
}

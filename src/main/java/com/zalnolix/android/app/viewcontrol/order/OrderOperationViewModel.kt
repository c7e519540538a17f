/*
 * Places orders and opens payment counters for the order screen, and redraws its operation buttons
 * when the order state is refreshed. createOrder and createPayments first check values read from
 * the base class's callbacks, show a cover loading view, then pass the request to OrderManager
 * along with one of three lazily built observers. Each observer is bound to the supplied lifecycle
 * registry, clears the loading view on every outcome, and turns non-200 responses into toasts.
 * When an error body cannot be parsed, or the status code is unexpected, the observer falls back
 * to its own onFailure.
 */
package com.zalnolix.android.app.viewcontrol.order

import android.text.TextUtils
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.OrderManager
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.R
import com.zalnolix.android.data.Address
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.PaymentYueServiceData
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSTextView
import retrofit2.Response

/**
 * Both constructor arguments are also handed to OrderBaseViewModel, which supplies the order, the
 * toast and loading helpers, and the payment, address, product, offer, coupon and appraisal
 * callbacks used below.
 */
class OrderOperationViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) :
    OrderBaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * These three views are lateinit and filled by view binding, so binding must happen before
     * refreshOrderState runs; otherwise reading them throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.order_left_operation_btn)
    lateinit var orderLeftOperation: HSTextView

    @BindView(R.id.order_right_operation_btn)
    lateinit var orderRightOperation: HSTextView

    @BindView(R.id.product_order_operation_more_btn)
    lateinit var orderMoreOperation: FrameLayout

    //创建订单回调
    private val createOrderCallback: BaseObserver<Response<Order>> by lazy {
        // The observer is built on first use, so a single instance serves every createOrder call
        // made by this view model.
        BaseObserver(object : RxHttpCallback<Response<Order>> {
            override fun onSuccess(response: Response<Order>) {
                showContent()
                // A 200 response needs nothing beyond hiding the loading view, which showContent
                // has already done.
                when (response.code()) {
                    200 -> {}
                    400 -> {
                        try {
                            val responseData = HSResponseErrorUtils.parseJsonObject(response)
                            // A 400 body without an error field produces no toast at all.
                            responseData?.error?.let {
                                toastMessage(it)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A parse failure routes to onFailure, which shows the default error's
                            // message and calls showContent a second time.
                            onFailure(HttpError.default)
                        }
                    }
                    403 -> {
                        try {
                            val responseData = HSResponseErrorUtils.parseJsonObject(response)
                            // Only the exact error value "forbidden" selects the
                            // account-restricted message; any other 403 is reported as the seller
                            // refusing the purchase.
                            if (responseData?.error == "forbidden") {
                                toastMessage("您的账号因存在风险已被限制使用订单功能，如有疑问请联系edge客服")
                            } else {
                                toastMessage("对方拒绝了你的购买请求")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onFailure(HttpError.default)
                        }
                    }
                    else -> {
                        onFailure(HttpError.default)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                toastMessage(error.showErrorMessage)
                showContent()
            }

            override fun onConnectError(message: String) {
                toastMessage(message)
                showContent()
            }
        }, lifecycleRegistry)
    }

    //创建第三方收银台
    private val createOtherPlatformPaymentsCallback: BaseObserver<Response<String>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<String>> {
            override fun onSuccess(response: Response<String>) {
                showContent()
                when (response.code()) {
                    200 -> {}
                    400 -> {
                        try {
                            val responseData = HSResponseErrorUtils.parseJsonObject(response)
                            // isEmpty is true for both null and "", so the toast appears only for
                            // a non-blank server error.
                            if (!TextUtils.isEmpty(responseData?.error)) {
                                toastMessage(responseData?.error ?: "")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onFailure(HttpError.default)
                        }
                    }
                    else -> {
                        onFailure(HttpError.default)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                // The HttpError argument is ignored, so every failure, including a fallback from
                // onSuccess, shows the same fixed payment-failed text.
                toastMessage("支付失败")
                showContent()
            }

            override fun onConnectError(message: String) {
                toastMessage(message)
                showContent()
            }
        }, lifecycleRegistry)
    }

    //积分支付回调
    private val createHSPaymentsCallback: BaseObserver<Response<PaymentYueServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<PaymentYueServiceData>> {
            override fun onSuccess(response: Response<PaymentYueServiceData>) {
                showContent()
                when (response.code()) {
                    200 -> {}
                    400 -> {
                        try {
                            val responseData = HSResponseErrorUtils.parseJsonObject(response)
                            if (!TextUtils.isEmpty(responseData?.error)) {
                                toastMessage(responseData?.error ?: "")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onFailure(HttpError.default)
                        }
                    }
                    else -> {
                        onFailure(HttpError.default)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                // As in the third-party observer, the error's own message is discarded in favour
                // of the fixed payment-failed toast.
                toastMessage("支付失败")
                showContent()
            }

            override fun onConnectError(message: String) {
                toastMessage(message)
                showContent()
            }
        }, lifecycleRegistry)
    }

    fun createOrder() {
        // The guards run in a fixed order (order feature enabled, payment chosen, address
        // present), and only the first one that fails shows its toast.
        if(!AppConfigManager.enableUseOrder()){
            toastMessage("您的账号已被禁用订单功能，如有疑问请联系edge客服")
            return
        }
        // Only an empty string counts as no selection here, because TextUtils.equals(null, "") is
        // false.
        if(TextUtils.equals(orderPaymentCallback.getPayment(), "")){
            toastMessage("请选择支付方式")
            return
        }
        val address = orderAddressCallback.getAddress()
        // A missing address and an address with a null id both become "", and the isEmpty check
        // below rejects either one.
        val addressId = address?.id ?: ""
        if (TextUtils.isEmpty(addressId)) {
            toastMessage("请输入收货地址")
            return
        }
        val appraisalPrice = orderAppraiseCallback.getProductAppraisalPrice()
        // If there is no product, the method returns silently, with no toast and no loading view.
        val product = orderProductCallback.getProduct() ?: return
        val offer = orderOfferCallback.getOffer()
        val offerId = offer?.id //报价ID
        val couponsId = orderCouponsCallback.getCoupons()?.id
        // Appraisal is requested whenever any appraisal price exists, including a price of zero.
        val isAppraise = appraisalPrice != null
        val skuAttributes = product.selectedSkuAttribute?.attributes

        if (ABTestFeatureManager.isFeaturesA("refactor")) {
            LoggerManager.info("zalnolix_feature", "创建订单：featureA")
            // For b2c products the product id is sent as null, so the order is identified by the
            // SKU fields passed after it.
            val productId = if(product.b2c_product) null else product.id
            showCoverLoading()
            OrderManager.createOrder(productId, addressId, offerId, couponsId, isAppraise,
                product.skuId, product.selectSkuNum, product.b2c_product, product.skuProductPrice, skuAttributes, createOrderCallback)
        } else {
            LoggerManager.info("zalnolix_feature", "创建订单：featureB")
            showCoverLoading()
            // This path passes no observer, so none of createOrderCallback's handling applies to
            // it.
            OrderManager.crateV2Order(addressId, null, isAppraise)
        }
    }

    /**
     * 在检查即将发起支付的订单、地址、入参是否可以发起支付
     */
    fun checkOrderPaymentsParams(order: Order, address: Address?) : Boolean{
        // Checks run in this order: order payable, address, payment chosen, huabei split. The
        // first failure toasts and returns false without checking the rest.
        if (!order.canPayOrder()) {
            toastMessage("订单状态出错，暂无法支付")
            return false
        }
        if (address == null) {
            toastMessage("请选择收货地址")
            return false
        }
        val payment = orderPaymentCallback.getPayment()
        if (TextUtils.equals(payment, "")) {
            toastMessage("请选择支付方式")
            return false
        }
        val huaBeSplit = orderPaymentCallback.getHuaBeSplit()
        // Choosing huabei also requires a split selection; for any other payment the split is
        // ignored.
        if (TextUtils.equals(payment, "huabei") && huaBeSplit == null) {
            toastMessage("请选择支付方式")
            return false
        }
        return true
    }

    /**
     * 生成外部/叠加型的收银台
     */
    fun createPayments(order: Order, address: Address?) {
        // The huabei split checked there is what makes the non-null assertion further down hold.
        if(!checkOrderPaymentsParams(order, address)){
            return
        }
        // A null payment passes the empty-string check above, becomes "" here, and falls through
        // to the generic branch.
        val payment = orderPaymentCallback.getPayment() ?: ""
        val huaBeSplit = orderPaymentCallback.getHuaBeSplit()
        showCoverLoading()
        // "point" pays with points through createHSPayments. Every other payment opens a
        // third-party counter and differs only in the split argument.
        when {
            TextUtils.equals(payment, "point") -> {
                OrderManager.createHSPayments(order, payment, createHSPaymentsCallback)
            }
            TextUtils.equals(payment, "huabei") -> {
                // The split count is sent as text, so a split_num of 6 is passed as "6".
                OrderManager.createOtherPlatformPayments(order, payment, "${huaBeSplit!!.split_num}", createOtherPlatformPaymentsCallback)
            }
            else -> {
                OrderManager.createOtherPlatformPayments(order, payment, null, createOtherPlatformPaymentsCallback)
            }
        }
    }

    /**
     * The base refresh runs first, and the buttons are then redrawn from the order held by the
     * base class.
     */
    override fun refreshOrderState() {
        super.refreshOrderState()
        refreshOperationButton()
    }

    private fun refreshOperationButton() {
        // OrderOperationHelper decides the buttons' contents from the current order and the three
        // bound views.
        OrderOperationHelper.refreshOperationButton(order, orderLeftOperation, orderRightOperation, orderMoreOperation,)
    }

    companion object{
        /**
         * The key is the fully qualified class name as a string.
         */
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.order.OrderOperationViewModel"
    }
}

/*
 * Builds and submits orders and payment requests for the order screen, and refreshes its left,
 * right and "more" action buttons. createOrder and createPayments first check the selected
 * payment, address, product and Huabei split through the callbacks inherited from
 * OrderBaseViewModel, then show a cover loader and call OrderManager. Each request reports to a
 * lazily built BaseObserver tied to lifecycleRegistry, and every callback path calls showContent
 * to clear that loader. refreshOrderState runs the base refresh first and then redraws the
 * buttons.
 */
package com.zalnolix.android.app.viewcontrol.order

import android.text.TextUtils
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.OrderManager
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.R
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.SpecsIDInfo
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSTextView
import retrofit2.Response

class OrderOperationViewModelV2(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl)
    : OrderBaseViewModel(lifecycleRegistry, viewModeImpl) {
    /**
     * ButterKnife fills the three button views, which stay null until binding;
     * OrderOperationHelper receives them even when null.
     */
    @BindView(R.id.order_left_operation_btn)
    @JvmField
    var orderLeftOperation: HSTextView? = null

    @BindView(R.id.order_right_operation_btn)
    @JvmField
    var orderRightOperation: HSTextView? = null

    @BindView(R.id.product_order_operation_more_btn)
    @JvmField
    var orderMoreOperation: FrameLayout? = null

    /**
     * Built on the first order submission and reused for later ones; lifecycleRegistry is passed
     * in so the observer follows the screen's lifecycle.
     */
    private val createOrderCallback: BaseObserver<Response<BaseServiceData<NewOrder>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<BaseServiceData<NewOrder>>> {
            override fun onSuccess(response: Response<BaseServiceData<NewOrder>>) {
                // Clears the cover loader shown by createOrder before any status is handled.
                showContent()
                when (response.code()) {
                    200 -> {

                    }
                    // The parsed error field picks the message: "forbidden" means the account is
                    // barred from ordering, and any other value, or null, means the seller refused
                    // the purchase.
                    403 -> {
                        try {
                            val baseServiceException = HSResponseErrorUtils.parseJsonObject(response)
                            when (baseServiceException?.error) {
                                "forbidden" -> {
                                    toastMessage("您的账号因存在风险已被限制使用订单功能，如有疑问请联系edge客服")
                                }
                                else -> {
                                    toastMessage("对方拒绝了你的购买请求")
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // An unparseable error body falls back to the generic error toast, and
                            // showContent runs a second time.
                            onFailure(HttpError.default)
                        }
                    }
                    400 -> {
                        try {
                            val exception = HSResponseErrorUtils.parseJsonObject(response)
                            // A 400 shows the server's error text only when the body parses and
                            // carries a non-null error; otherwise nothing is shown.
                            exception?.run {
                                error?.run {
                                    toastMessage(this)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onFailure(HttpError.default)
                        }
                    }
                    else -> {
                        // Any status other than 200, 400 or 403 ends in the default HttpError
                        // message.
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

    private val createOtherPlatformPaymentsCallback: BaseObserver<Response<BaseServiceData<Any>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<BaseServiceData<Any>>> {
            override fun onSuccess(response: Response<BaseServiceData<Any>>) {
                showContent()
                when (response.code()) {
                    200 -> {

                    }
                    400 -> {
                        try {
                            val exception = HSResponseErrorUtils.parseJsonObject(response)
                            if (!TextUtils.isEmpty(exception?.error)) {
                                toastMessage(exception?.error ?: "")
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

            // This toast text is fixed and ignores the error passed in, so parse failures and
            // unknown status codes all show the same payment-failure message.
            override fun onFailure(error: HttpError) {
                toastMessage("支付失败")
                showContent()
            }

            override fun onConnectError(message: String) {
                toastMessage(message)
                showContent()
            }
        }, lifecycleRegistry)
    }

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.order.OrderOperationViewModel"
    }

    fun createOrder() {
        // The checks run in this order and stop at the first failure: order feature enabled, then
        // a payment chosen, then an address id present.
        if (!AppConfigManager.enableUseOrder()) {
            toastMessage("您的账号已被禁用订单功能，如有疑问请联系edge客服")
            return
        }
        val payment = orderPaymentCallback.getPayment()
        if (TextUtils.equals(payment, "")) {
            toastMessage("请选择支付方式")
            return
        }
        val addressId = orderAddressCallback.getAddress()?.id ?: ""
        if (TextUtils.isEmpty(addressId)) {
            toastMessage("请输入收货地址")
            return
        }

        // A missing product returns before showCoverLoading, so no loader is left on screen.
        val product = newOrderProductCallback.getProduct() ?: return
        // A single line item is sent, for example SKU "s1" with num 2 becomes SpecsIDInfo("s1",
        // 2).
        val goods = mutableListOf(SpecsIDInfo(product.sku_id, product.num))
        showCoverLoading()

        // The coupon id is null when no default coupon exists.
        OrderManager.crateV2Order(addressId, goods, false, orderCouponsCallbackV2.getDefaultCouponInfo()?.id , createOrderCallback)
    }

    //检查下单参数是否已满足下单
    fun checkOrderPaymentsParams(order: NewOrder): Boolean{
        // Returns false after showing a toast on the first failing check, so callers only need to
        // stop.
        if (!order.canPayOrder()) {
            toastMessage("订单状态出错，暂无法支付")
            return false
        }
        val payment = orderPaymentCallback.getPayment()
        if (TextUtils.equals(payment, "")) {
            toastMessage("请选择支付方式")
            return false
        }
        val huaBeSplit = orderPaymentCallback.getHuaBeSplit()
        // Huabei payment also needs a split plan selected; other payment methods ignore the split.
        if (TextUtils.equals(payment, "huabei") && huaBeSplit == null) {
            toastMessage("请选择支付方式")
            return false
        }
        return true
    }

    //获取支付信息
    fun createPayments(order: NewOrder, isGroupOrder: Boolean) {
        if(!checkOrderPaymentsParams(order)){
            return
        }
        val payment = orderPaymentCallback.getPayment() ?: ""
        val huaBeSplit = orderPaymentCallback.getHuaBeSplit()
        showCoverLoading()
        // The type is 1 for group orders and 2 otherwise; group orders send "0" as the order id
        // instead of order.id. A non-group order with no Huabei split sends 2, its own id and
        // split 0.
        OrderManager.createV2PlatformPayments(order, if (isGroupOrder) {
            1
        } else {
            2
        }, payment, order.order_master_id, if (isGroupOrder) {
            "0"
        } else {
            order.id
        }, "0", huaBeSplit?.split_num ?: 0, 0, createOtherPlatformPaymentsCallback)
    }

    override fun refreshOrderState() {
        // Calls super first so that the state is already refreshed when the buttons are redrawn.
        super.refreshOrderState()
        refreshOperationButton()
    }

    private fun refreshOperationButton() {
        OrderOperationHelper.refreshOperationButton(order, orderLeftOperation, orderRightOperation, orderMoreOperation)
    }
}

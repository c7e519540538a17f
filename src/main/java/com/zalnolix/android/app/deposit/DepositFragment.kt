/*
 * Loads a deposit, lets the user pick a payment type, creates a payment and opens the pay screen,
 * then finishes the host activity with RESULT_OK once the payment is confirmed. initComponent
 * binds the view model and queries the deposit, which fills depositDetail and the data binding.
 * The pay button asks CreatePaymentPresenter for a payment, whose callback either routes to "/pay"
 * (then waits for a PaySuccessEvent) or, via createHSPaymentSuccess, succeeds directly. Both
 * success paths go through checkPayDepositSuccess, which refreshes and broadcasts the order when
 * one was passed in before payDepositSuccess returns order and deposit to the caller.
 */
package com.zalnolix.android.app.deposit

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry

import butterknife.OnClick

import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentDepositBinding
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.DepositPaymentViewModel
import com.zalnolix.android.app.viewcontrol.DepositPriceCallback
import com.zalnolix.android.app.wxapi.WeiXinApi
import com.zalnolix.android.data.Deposit
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.Payment
import com.zalnolix.android.data.PaymentYueServiceData
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.OrderStatusChangeEvent
import com.zalnolix.android.event.PayFailEvent
import com.zalnolix.android.event.PaySuccessEvent
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.presenter.CreatePaymentCallback
import com.zalnolix.android.presenter.CreatePaymentPresenter
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.xujiaji.happybubble.BubbleDialog
import com.xujiaji.happybubble.BubbleLayout

import java.io.Serializable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

class DepositFragment : BaseFragment(), CreatePaymentCallback, DepositPriceCallback {

    /**
     * Read through extraDelegate under these keys, and payDepositSuccess writes its result Intent
     * under the same keys.
     */
    private val depositExtra by extraDelegate<Deposit>("com.zalnolix.android.app.IntentExtra.DEPOSIT")
    private val orderExtra by extraDelegate<Order>("com.zalnolix.android.app.IntentExtra.ORDER")

    /**
     * Holds the server copy from queryDeposit. Payment success, the pay events and depositPrice
     * all do nothing useful until it is non-null.
     */
    private var depositDetail: Deposit? = null
    /**
     * Refreshed order from loadOrderDetail, preferred over orderExtra by the order getter.
     */
    private var orderDetail: Order? = null
    /**
     * Set only in payDeposit and cleared by the first pay event that arrives, so events not
     * started from this screen are ignored.
     */
    private var toPayBtnClick = false

    /**
     * Falls back to an empty id when no deposit extra was supplied.
     */
    private val depositId: String
        get() = depositExtra?.id ?: ""

    /**
     * Lazy, so the view model is first obtained in initComponent, once the view exists.
     */
    private val depositPaymentViewModel by lazy {
        getViewModel(DepositPaymentViewModel::class.java)
    }

    private val paymentType: String
        get() = depositPaymentViewModel.paymentType

    override fun getLayoutId(): Int {
        return R.layout.fragment_deposit
    }

    override fun initComponent() {
        super.initComponent()
        // bindView needs requireView, so this must run after the view is created. The callback
        // lets the view model ask depositPrice for the amount.
        depositPaymentViewModel.bindView(requireView())
        depositPaymentViewModel.depositPriceCallback = this
        setToolbarTitle("支付保证金")
        // The loading cover stays up until a 2xx deposit response reaches showContent.
        showCoverLoading()
        queryDeposit()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @OnClick(R.id.deposit_pay_money)
    fun depositPayMoneyClick() {
        // checkClick gates repeated taps on the pay button.
        if (!ViewUtils.checkClick(R.id.deposit_pay_money)) {
            return
        }

        val paymentType = paymentType
        // An empty paymentType means no method has been chosen in the view model yet.
        if (TextUtils.equals(paymentType, "")) {
            toastMessage("请选择支付方式")
            return
        }
        // The result comes back through createPaymentSuccess, createHSPaymentSuccess or
        // createPaymentFailure.
        createPaymentPresenter.createDepositPayments(depositId, paymentType)
    }

    @OnClick(R.id.deposit_get_tip_icon)
    fun depositGetTipIconClick() {
        WhaleRouter.build("/activity/webview")
            .withString(
                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                "/fragment/open/webview"
            )
            .withString("url", "https://docs.example/html/get.html")
            .navigate()
    }

    @OnClick(R.id.deposit_return_fee)
    fun depositReturnFeeClick(view: View) {
        showPop(view, "回寄费：将用于商品退回产生的物流费用，get将到付寄回，若商品查验无误，则不产生回寄费用")
    }

    @OnClick(R.id.deposit_security_fee)
    fun depositSecurityFeeClick(view: View) {
        // The amount is read from the text bound by refreshDepositInfo, so the tip shows whatever
        // value was last bound.
        val sb = StringBuilder()
        sb.append("担保金：将用于商品退回产生的")
            .append((requireView().findViewById<HSTextView>(R.id.deposit_detail_3_value)).text)
            .append("元赔付保证金，若商品查验无误，则原路退还。")
        showPop(view, sb.toString())
    }

    @OnClick(R.id.deposit_inspection_fee)
    fun depositInspectionFeeClick(view: View) {
        val sb = StringBuilder()
        sb.append("验货费：将用于鉴定赔付买家的验货保证金")
            .append((requireView().findViewById<HSTextView>(R.id.deposit_detail_1_value)).text)
            .append("元，若商品查验无误，则原路退还。")
        showPop(view, sb.toString())
    }

    /**
     * Builds a bubble with a zero-size pointer and no shadow, anchored below the tapped view and
     * stretched to full width.
     */
    private fun showPop(view: View, string: String) {
        val layout = layoutInflater.inflate(R.layout.dialog_deposit_info, null)
        val depositDialogInfo = layout?.findViewById<HSTextView>(R.id.depositDialogInfo)
        depositDialogInfo?.text = string
        val bubbleLayout = BubbleLayout(view.context)
        bubbleLayout.setLookLength(0)
        bubbleLayout.setLookWidth(0)
        bubbleLayout.setBubbleColor(Color.parseColor("#eeeeee"))
        bubbleLayout.setShadowColor(0)
        val dialog = BubbleDialog(view.context)
            .addContentView(layout)
            .setClickedView(view)
            .setTransParentBackground()
            .setBubbleLayout(bubbleLayout)
            .setPosition(BubbleDialog.Position.BOTTOM)
            .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, 0)
        dialog.show()
        VdsAgent.showDialog(dialog)
    }

    private fun queryDeposit() {
        toSubscribe(WebService.getDepositsService().queryDeposits(depositId), queryDepositObserver)
    }

    private val queryDepositObserver by lazy {
        BaseObserver<Response<Deposit>>(object : RxHttpCallback<Response<Deposit>> {
            override fun onSuccess(t: Response<Deposit>) {
                // Any status outside 200–299, for example a 404, is sent to onFailure before
                // showContent runs.
                if (t.code() < 200 || t.code() > 299) {
                    onFailure(HttpError.getDefault())
                    return
                }
                showContent()
                val deposit = t.body()
                // Assigned before the null check, so a 2xx response with an empty body leaves
                // depositDetail null and reports a failure.
                depositDetail = deposit
                deposit?.let {
                    refreshDepositInfo(it)
                } ?: onFailure(HttpError.getDefault())
            }

            override fun onFailure(errorMsg: HttpError) {
                showMessage("保证金获取失败")
            }

            override fun onConnectError(msg: String) {
                showMessage(msg)
            }
        }, lifecycle as LifecycleRegistry)
    }

    private fun loadOrderDetail() {
        val order = orderExtra
        // With no order extra nothing is requested here. checkPayDepositSuccess finishes directly
        // in that case.
        if (order != null) {
            showCoverLoading(true)
            toSubscribe(
                WebService.getOrderService().queryOrderDetail(order.id, null, true),
                queryOrderDetailObserver
            )
        }
    }

    private val queryOrderDetailObserver by lazy {
        BaseObserver<Response<Order>>(object : RxHttpCallback<Response<Order>> {
            override fun onSuccess(t: Response<Order>) {
                if (t.code() < 200 || t.code() > 299) {
                    onFailure(HttpError.getDefault())
                    return
                }
                val order = t.body()
                // Other screens learn the new order state through this event; a null body skips
                // the broadcast but still finishes below.
                if (order != null) {
                    orderDetail = order
                    EventBusUtils.sendEvent(
                        OrderStatusChangeEvent(
                            "订单卖家保证金支付成功",
                            order
                        )
                    )
                }
                // Success, failure and connection errors all end in payDepositSuccess, so a failed
                // order refresh still closes the screen, returning orderExtra instead of a
                // refreshed order.
                if (depositDetail != null) {
                    payDepositSuccess()
                }
            }

            override fun onFailure(errorMsg: HttpError) {
                if (depositDetail != null) {
                    payDepositSuccess()
                }
            }

            override fun onConnectError(msg: String) {
                if (depositDetail != null) {
                    payDepositSuccess()
                }
            }
        }, lifecycle)
    }

    private fun refreshDepositInfo(deposit: Deposit) {
        // Rebinds the existing view each time; the weixinInstall flag is taken from WeiXinApi at
        // bind time.
        DataBindingUtil.bind<FragmentDepositBinding>(requireView())?.let {
            it.weixinInstall = WeiXinApi.isWXAppInstalled()
            it.data = deposit
            it.order = orderExtra
            it.executePendingBindings()
        }
    }

    private val createPaymentPresenter by lazy {
        // Lazy, so the presenter is created on the first pay tap and reports back to this
        // fragment's callback methods.
        CreatePaymentPresenter(lifecycle as LifecycleRegistry, this)
    }

    override fun createPaymentFailure(errorCode: Int?, msg: String) {
        super.createPaymentFailure(errorCode, msg)
        // Removes the loading cover and shows the server message.
        showContent()
        toastMessage(msg)
    }

    override fun createPaymentSuccess(payment: Payment) {
        super.createPaymentSuccess(payment)
        // If the deposit never loaded, a created payment is dropped without navigating.
        val deposit = depositDetail
        if (deposit != null) {
            payDeposit(payment, deposit)
        }
    }

    /**
     * Completes without opening the pay screen: tracks, toasts and moves straight to the success
     * check, but only when a deposit is loaded.
     */
    override fun createHSPaymentSuccess(paymentYueServiceData: PaymentYueServiceData) {
        super.createHSPaymentSuccess(paymentYueServiceData)
        depositDetail?.let {
            SHTracking("pay_deposit_success").send()
            toastMessage("保证金支付成功")
            checkPayDepositSuccess()
        }
    }

    /**
     * The refreshed order if loadOrderDetail succeeded, otherwise the one passed in, or null.
     */
    private val order: Order?
        get() = orderDetail ?: orderExtra

    /**
     * Only an incoming order needs a refresh before the screen can close with its result.
     */
    private fun checkPayDepositSuccess() {
        if (orderExtra == null) {
            payDepositSuccess()
        } else {
            loadOrderDetail()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payDepositSuccessEvent(event: PaySuccessEvent) {
        if (!toPayBtnClick) {
            return
        }
        // The flag is cleared before payType is checked, so an event of another type still uses up
        // the pending tap.
        toPayBtnClick = false
        if (event.payType != 2) {
            return
        }
        val payObject = event.payObject
        if (payObject is Deposit) {
            // Only an event for the deposit loaded here continues; one for another deposit id is
            // ignored.
            if (TextUtils.equals(payObject.id, depositDetail?.id)) {
                checkPayDepositSuccess()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payDepositFailEvent(event: PayFailEvent) {
        if (!toPayBtnClick) {
            return
        }
        toPayBtnClick = false
        if (event.payType != 2) {
            return
        }
        val payObject = event.payObject
        if (payObject is Deposit) {
            if (TextUtils.equals(payObject.id, depositDetail?.id)) {
            }
        }
    }

    /**
     * Puts whichever of order and deposit are non-null into the result, then closes the activity.
     */
    internal fun payDepositSuccess() {
        val intent = Intent()
        order?.let {
            intent.putExtra("com.zalnolix.android.app.IntentExtra.ORDER", it as Serializable)
        }
        depositDetail?.let {
            intent.putExtra("com.zalnolix.android.app.IntentExtra.DEPOSIT", it as Serializable)
        }
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    private fun payDeposit(payment: Payment, deposit: Deposit) {
        // Set before navigating so the returning PaySuccessEvent or PayFailEvent is recognised as
        // ours.
        toPayBtnClick = true
        // pay type 2 marks a deposit payment
        WhaleRouter.build("/pay")
            .withSerializable("Payment", payment)
            .withSerializable("com.zalnolix.android.ui.PayObject", deposit)
            .withInt("com.zalnolix.android.ui.PayType", 2)
            .navigate()
    }

    /**
     * Reports 0.0 while the deposit is still loading or failed to load.
     */
    override fun depositPrice(): Double {
        return depositDetail?.depositMoneyValue ?: 0.0
    }

    override fun onDestroy() {
        // Cleared so the view model no longer holds this fragment after it is destroyed.
        depositPaymentViewModel.depositPriceCallback = null
        super.onDestroy()
    }
}

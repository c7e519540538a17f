/*
 * Runs the payment step for an appraisal. For the two free-of-charge payment types it pays at
 * once; for any other type it shows the price and waits for the user to choose a method and tap
 * pay. Every payment request reports to one lifecycle-bound observer, which opens the appraisal
 * detail screen, forwards the response body to the pay page, or closes the screen with a toast.
 * Results from the pay page arrive as PaySuccessEvent or PayFailEvent on the main thread and also
 * end by finishing the activity.
 */
package com.zalnolix.android.app.appraisals

import android.text.TextUtils
import android.view.View

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.appraisals.AppraisalsPaymentViewModel
import com.zalnolix.android.app.viewcontrol.appraisals.AppraisalsPriceCallback
import com.zalnolix.android.data.Appraisals
import com.zalnolix.android.data.AppraisalsCost
import com.zalnolix.android.data.Payment
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.PayFailEvent
import com.zalnolix.android.event.PaySuccessEvent
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

class AppraisalsPaymentFragment : BaseFragment(), AppraisalsPriceCallback {

    @BindView(R.id.payment_price_value)
    lateinit var paymentPriceValue : HSTextView

    /**
     * Made visible only on the paid path in initComponent; the free path never shows it.
     */
    @BindView(R.id.payment_content_view)
    lateinit var paymentContentView : View

    private val appraisalsCost by extraDelegate<AppraisalsCost?>("AppraisalsCost")

    /**
     * The same key is used again when passing the appraisal on to the detail screen.
     */
    private val appraisals by extraDelegate<Appraisals?>("com.zalnolix.android.app.IntentExtra.APPRAISALS")

    private val paymentTypeExtra by extraDelegate<String?>("paymentType")

    override fun getLayoutId() = R.layout.fragment_payment

    private val appraisalsPaymentViewModel by lazy { getViewModel(AppraisalsPaymentViewModel::class.java) }

    /**
     * One observer serves every payment call; it is built on first use and tied to the fragment
     * lifecycle.
     */
    private val appraisalsPaymentObserver by lazy {
        BaseObserver(object :
            RxHttpCallback<Response<String?>> {

            override fun onSuccess(result: Response<String?>) {
                showContent()

                // Example cases: 200 with the body "success" opens the detail screen; 200 with any
                // other non-empty body uses that body as the payment credential for the pay page;
                // 200 with an empty body, or any code other than 200 or 400 (such as 500), goes to
                // onFailure; 400 shows a toast and closes.
                when (result.code()) {
                    200 -> {
                        val paymentStatus = result.body()
                        if (TextUtils.isEmpty(paymentStatus).not()) {
                            if (TextUtils.equals(paymentStatus, "success")) {
                                appraisals?.let {
                                    WhaleRouter.build("/activity/appraisal")
                                        .withString("title", "鉴定")
                                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/appraisal/detail")
                                        .withSerializable("com.zalnolix.android.app.IntentExtra.APPRAISALS", it)
                                        .navigate()
                                }
                                // The activity finishes before the event is sent, so if this
                                // fragment's own paySuccessEvent receives it, that handler returns
                                // early on isFinishing and does not navigate a second time.
                                activity?.finish()

                                EventBusUtils.sendEvent(PaySuccessEvent("支付成功", 0, appraisals))
                            } else {
                                toPayOrder(Payment(paymentStatus!!), appraisals!!)
                            }
                        } else {
                            onFailure(HttpError.default)
                        }
                    }

                    400 -> {
                        showContent()
                        toastMessage("支付失败")
                        activity?.finish()
                    }

                    else -> {
                        onFailure(HttpError.default)
                    }
                }
            }

            // Each failure path restores the content, shows a toast and finishes the activity, so
            // a failed call always ends this screen.
            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("支付失败")
                activity?.finish()
            }

            override fun onConnectError(errorMsg: String) {
                showContent()
                toastMessage(errorMsg)
                activity?.finish()
            }
        }, lifecycle)
    }

    override fun isRegisterEventBus() = true

    override fun initComponent() {
        super.initComponent()

        // The callback is set before bindView, so any price request made during binding reaches
        // this fragment.
        appraisalsPaymentViewModel.appraisalsPriceCallback = this
        appraisalsPaymentViewModel.bindView(view!!)

        // The two free types send the type itself as the method. Any other value, including null,
        // shows the price and waits for a tap.
        when (TextUtils.equals(paymentTypeExtra, "free_of_charge_1111") || TextUtils.equals(paymentTypeExtra, "free_of_charge")) {
            true -> {
                //直接调用支付接口
                payment(paymentTypeExtra!!)
            }
            false -> {
                showPrice()
                paymentContentView.visibility = View.VISIBLE
            }
        }
    }

    private fun showPrice() {
        paymentPriceValue.text = getPrice()
    }

    /**
     * If there is no cost, the fixed text "0.0" is shown. Otherwise the free price is passed
     * through formatPrice with the pattern "0.00".
     */
    private fun getPrice(): String {
        return if (appraisalsCost != null) {
            NumberUtils.formatPrice(appraisalsCost!!.freePrice(), "0.00")
        } else {
            "0.0"
        }
    }

    /**
     * Gives the view model the numeric price; a missing cost counts as 0.0.
     */
    override fun getAppraisalsPrice(): Double {
        return (appraisalsCost?.freePrice() ?: 0.0)
    }

    @OnClick(R.id.payment_cancel_view)
    fun cancelPayment() {
        SHTracking("identify_submit_cancel_click").send()
        activity?.finish()
    }

    @OnClick(R.id.payment_view)
    fun toPayment() {
        // Uses the method the user chose in the view model, not the paymentType extra that the
        // free path uses.
        val paymentType = appraisalsPaymentViewModel.paymentType
        if (TextUtils.equals(paymentType, "")) {
            toastMessage("请选择支付方式")
            return
        }

        SHTracking("identify_submit_pay_click").send()
        payment(paymentType)
    }

    private fun payment(paymentType: String) {
        val requestBody = RequestJsonBody()
            .add("method", paymentType)
            .build()

        // Sends the appraisal id together with a JSON body that holds only the "method" key; the
        // shared observer handles the response.
        toSubscribe(
            WebService.appraisalsService.createAppraisalsPayments(appraisals?.id ?: "", requestBody),
            appraisalsPaymentObserver
        )
    }

    /**
     * Clearing the callback stops the view model from calling into this fragment once it is
     * destroyed.
     */
    override fun onDestroy() {
        appraisalsPaymentViewModel.appraisalsPriceCallback = null
        super.onDestroy()
    }

    /**
     * 订单支付页面
     *
     * @param payment 支付凭证
     *
     * @param appraisals 鉴定信息
     *
     */
    private fun toPayOrder(payment: Payment, appraisals: Appraisals) {
        // PayType 0 is the value the event handlers below filter on.
        WhaleRouter
            .build("/pay")
            .withSerializable("Payment", payment)
            .withSerializable("com.zalnolix.android.ui.PayObject", appraisals)
            .withInt("com.zalnolix.android.ui.PayType", 0)
            .navigate(activity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccessEvent(paySuccessEvent: PaySuccessEvent) {
        // Ignores events for other pay types and events that arrive while the activity is already
        // finishing.
        if (paySuccessEvent.payType != 0 || activity?.isFinishing == true) {
            return
        }

        val appraisals = paySuccessEvent.payObject
        if (appraisals is Appraisals) {
            // Only a success for this same appraisal id opens its detail screen and closes the
            // page.
            if (TextUtils.equals(appraisals.id, this.appraisals?.id)) {
                this.appraisals?.let {
                    WhaleRouter.build("/activity/appraisal")
                        .withString("title", "鉴定")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/appraisal/detail")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.APPRAISALS", it)
                        .navigate()
                }
                activity?.finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payFailEvent(payFailEvent: PayFailEvent) {
        // Unlike the success handler, this closes the page on any failure with pay type 0,
        // whatever object the event carries.
        if (payFailEvent.payType != 0) {
            return
        }
        activity?.finish()
    }
}

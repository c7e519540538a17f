/*
 * Backs the deposit payment screen: it keeps the chosen payment method as a string that the click
 * handlers switch between, and shows the account balance in the balance option's label. The
 * balance starts from the account cached by UserAccountManager. Each onResume requests it again
 * through queryMyAccountObserver, and a 200 response replaces myAccount and refreshes the label.
 * The deposit amount comes from depositPriceCallback, and the balance option is checked against it
 * before it can be chosen. bindView must run first so that the bound views and the data binding
 * exist.
 */
package com.zalnolix.android.app.viewcontrol

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentDepositBinding
import com.zalnolix.android.data.Account
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import retrofit2.Response

class DepositPaymentViewModel(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * Supplies the deposit amount that the balance check compares against; while unset, the amount
     * counts as 0.0.
     */
    var depositPriceCallback: DepositPriceCallback? = null
    private var fragmentDepositBindingImpl: FragmentDepositBinding? = null

    @JvmField
    @BindView(R.id.pay_weixin_radio)
    var payWeiXinRadioBtn: HSImageView? = null

    @JvmField
    @BindView(R.id.pay_yue_radio)
    var payYuERadioBtn: HSImageView? = null

    @JvmField
    @BindView(R.id.pay_yue_label)
    var payYueLabel: HSTextView? = null

    @JvmField
    @BindView(R.id.pay_zhifubao_radio)
    var payZhiFuBaoRadioBtn: HSImageView? = null

    /**
     * Holds one of "alipay", "wechat" or "point", and is set only together with the matching radio
     * selection. It defaults to "alipay" to match the selection that bindView makes.
     */
    var paymentType: String = "alipay"

    /**
     * Read once when the view model is built, then replaced by each successful account query.
     */
    private var myAccount: Account? = UserAccountManager.getUserInfo().account

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.DepositPaymentViewModel"
    }

    /**
     * Created lazily on first use and then reused for every query, so all account requests report
     * through one observer built with lifecycleRegistry.
     */
    private val queryMyAccountObserver: BaseObserver<Response<Account>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<Account>> {
            override fun onSuccess(response: Response<Account>) {
                // Any status other than 200 is routed to onFailure with HttpError.default, leaving
                // myAccount and the label unchanged.
                if (response.code() != 200) {
                    onFailure(HttpError.default)
                } else {
                    myAccount = response.body()
                    refreshAccount()
                }
            }

            override fun onFailure(error: HttpError) {

            }

            override fun onConnectError(message: String) {

            }
        }, lifecycleRegistry)
    }

    override fun bindView(view: View) {
        super.bindView(view)

        fragmentDepositBindingImpl = DataBindingUtil.bind(view)

        refreshAccount()

        // Selects the first option, matching the "alipay" default of paymentType.
        payZhiFuBaoRadioBtn?.isSelected = true
    }

    fun refreshAccount() {
        payYueLabel?.text = "余额支付(${myAccount?.getBalanceMoney()})"
    }

    override fun onResume() {
        super.onResume()

        // executePendingBindings applies the variable change right away instead of waiting for the
        // next frame.
        fragmentDepositBindingImpl?.weixinInstall = false
        fragmentDepositBindingImpl?.executePendingBindings()

        // Re-queries the balance every time the screen comes back to the foreground.
        loadAccountInfo()
    }

    @OnClick(R.id.pay_zhifubao_layout)
    fun zhiFuBaoClick() {
        LoggerManager.verbose("OrderDepositPayment", "zhiFuBaoClick")

        clearRadioBtnCheckState()
        paymentType = "alipay"
        payZhiFuBaoRadioBtn?.isSelected = true
    }

    @OnClick(R.id.pay_weixin_layout)
    fun weiXinClick() {
        LoggerManager.verbose("OrderDepositPayment", "weiXinClick")

        clearRadioBtnCheckState()
        paymentType = "wechat"
        payWeiXinRadioBtn?.isSelected = true
    }

    @OnClick(R.id.pay_yue_layout)
    fun yueClick() {
        LoggerManager.verbose("OrderDepositPayment", "yueClick")

        val depositPrice = depositPriceCallback?.depositPrice() ?: 0.0
        // Example: a balance of 50.0 and a deposit of 80.0 give 50.0 < 80.0, so the toast shows
        // and both the selection and paymentType stay as they were. A missing account counts as a
        // balance of 0.0, so any positive deposit blocks this option.
        if (myAccount?.balance ?: 0.0 < depositPrice) {
            toastMessage(message = "余额不足")
            return
        }

        clearRadioBtnCheckState()
        paymentType = "point"
        payYuERadioBtn?.isSelected = true
    }

    /**
     * Deselects all three options so that only the option picked next remains selected.
     */
    private fun clearRadioBtnCheckState() {
        payWeiXinRadioBtn?.isSelected = false
        payYuERadioBtn?.isSelected = false
        payZhiFuBaoRadioBtn?.isSelected = false
    }

    private fun loadAccountInfo() {
        UserAccountManager.queryUserAccount(queryMyAccountObserver)
    }

}

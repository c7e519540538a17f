/*
 * Manages the payment-method picker for an appraisal order. It keeps one of three radio icons
 * selected and records the choice in paymentType as "alipay", "wechat" or "point". bindView fills
 * the balance label from the cached account, hides the WeChat row when the WeChat app is not
 * installed, and preselects the Alipay radio. Each onResume queries the account again, and the
 * observer refreshes myAccount and the label. The balance option can only be chosen when the
 * balance covers the price from appraisalsPriceCallback.
 */
package com.zalnolix.android.app.viewcontrol.appraisals

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.wxapi.WeiXinApi
import com.zalnolix.android.data.Account
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import retrofit2.Response

class AppraisalsPaymentViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl)
    : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @JvmField
    @BindView(R.id.order_payment)
    var orderPaymentView: ConstraintLayout? = null

    @JvmField
    @BindView(R.id.pay_weixin)
    var payWeixinClickView: View? = null
    @JvmField
    @BindView(R.id.pay_weixin_icon)
    var payWeixinIcon: HSImageView? = null
    @JvmField
    @BindView(R.id.pay_weixin_label)
    var payWeixinLabel: HSTextView? = null
    @JvmField
    @BindView(R.id.pay_weixin_radio)
    var payWeiXinRadioBtn: HSImageView? = null
    @JvmField
    @BindView(R.id.pay_yue_label)
    var payYueLabel: HSTextView? = null
    @JvmField
    @BindView(R.id.pay_yue_radio)
    var payYuERadioBtn: HSImageView? = null
    @JvmField
    @BindView(R.id.pay_zhifubao_radio)
    var payZhiFuBaoRadioBtn: HSImageView? = null

    var appraisalsPriceCallback: AppraisalsPriceCallback? = null

    /**
     * Starts as "alipay" to match the radio that bindView preselects; the click handlers compare
     * against it to skip reselection.
     */
    var paymentType: String = "alipay"
    var myAccount: Account? = UserAccountManager.userInfo.account

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.sort.AppraisalsPaymentViewModel"
    }

    /**
     * Lazy, so one observer tied to the lifecycle registry is created on first query and reused by
     * every later onResume.
     */
    private val queryMyAccountObserver: BaseObserver<Response<Account>> by lazy { BaseObserver(object :RxHttpCallback<Response<Account>>{
        override fun onConnectError(message: String) {
        }

        override fun onFailure(error: HttpError) {
        }

        override fun onSuccess(response: Response<Account>) {
            showContent()
            // Only HTTP 200 replaces the cached account and label; other codes are routed to
            // onFailure with a default error.
            if(response.code() == 200) {
                myAccount = response.body()
                payYueLabel?.setText("余额支付(" + myAccount?.getBalanceMoney() + ")")
            }else{
                onFailure(HttpError.getDefault())
            }
        }
    }, lifecycleRegistry) }

    override fun bindView(view: View) {
        super.bindView(view)
        payYueLabel?.setText("余额支付(" + myAccount?.getBalanceMoney() + ")")
        if (!WeiXinApi.isWXAppInstalled()){
            payWeixinClickView?.visibility = View.GONE
            payWeixinIcon?.visibility = View.GONE
            payWeiXinRadioBtn?.visibility = View.GONE
            payWeixinLabel?.visibility = View.GONE
        }

        payZhiFuBaoRadioBtn?.isSelected = true
    }

    override fun onResume() {
        super.onResume()
        loadAccountInfo()
    }

    @OnClick(R.id.pay_zhifubao)
    fun zhiFuBaoClick(){
        // Clicking the method that is already selected returns early and leaves the radios
        // untouched.
        if (TextUtils.equals("alipay", paymentType)) return
        clearRadioBtnCheckState()
        paymentType = "alipay"
        payZhiFuBaoRadioBtn?.isSelected = true
    }
    @OnClick(R.id.pay_weixin)
    fun weiXinClick(){
        if (TextUtils.equals("wechat", paymentType)) return
        clearRadioBtnCheckState()
        paymentType = "wechat"
        payWeiXinRadioBtn?.isSelected = true
    }
    @OnClick(R.id.pay_yue)
    fun yueClick(){
        // A missing callback or account counts as 0.0. For example, balance 50.0 with price 80.0
        // shows a toast and keeps the current choice, while 0.0 against 0.0 passes.
        var priceValue = appraisalsPriceCallback?.getAppraisalsPrice() ?: 0.0
        var accountValue = myAccount?.balance ?: 0.0
        // This check runs before the already-selected test, so clicking the balance option again
        // after the balance falls below the price still shows the toast.
        if (accountValue < priceValue) {
            toastMessage("余额不足")
            return
        }

        if (TextUtils.equals("point", paymentType)) return
        clearRadioBtnCheckState()
        paymentType = "point"
        payYuERadioBtn?.isSelected = true
    }

    /**
     * Deselects all three radios so that only the one each handler then selects stays selected.
     */
    private fun clearRadioBtnCheckState(){
        payWeiXinRadioBtn?.isSelected = false
        payYuERadioBtn?.isSelected = false
        payZhiFuBaoRadioBtn?.isSelected = false
    }

    private fun loadAccountInfo(){
        UserAccountManager.queryUserAccount(queryMyAccountObserver)
    }
}

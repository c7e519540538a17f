/*
 * Shows a withdrawal screen that moves account balance to the bound Alipay account, checking the
 * typed amount against the balance and the daily limit and previewing the fee. initComponent makes
 * this fragment the amount field's TextWatcher, fills the labels from
 * UserAccountManager.userInfo.account, then starts the account query and the commission-rate
 * fetch; their observers refresh the labels and store the rate in accountGetCommissionRate.
 * Tapping the code link starts a countdown and requests an SMS code, and the withdraw button
 * checks the amount and code, works out the fee from the stored rate and opens a confirmation
 * dialog. Confirming posts the amount in fen with the code, and on success drawalAccountObserver
 * stores the returned account and finishes the activity.
 */
package com.zalnolix.android.app.user.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.AccountAlipayDrawalDialog
import com.zalnolix.android.app.widget.ValidateCodeTextView
import com.zalnolix.android.data.Account
import com.zalnolix.android.data.AccountDrawalCommissionRate
import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.data.ServiceErrorData
import com.zalnolix.android.extensions.addUnderLine
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import retrofit2.Response

/**
 * The fragment is its own TextWatcher so that every edit of the amount field rewrites the tip line
 * through onTextChanged.
 */
class AccountAlipayDrawalFragment : BaseFragment(), TextWatcher {

    @BindView(R.id.alipay_drawal_switch_account)
    lateinit var switchAlipayAccount: HSTextView

    @BindView(R.id.drawal_all)
    lateinit var alipayDrawalAll: HSTextView

    @BindView(R.id.phone_validate_code)
    lateinit var phoneValidateCode: ValidateCodeTextView

    @BindView(R.id.account_balance_money)
    lateinit var accountBalanceMoney: AppCompatEditText

    @BindView(R.id.account_balance_money_delete)
    lateinit var accountBalanceMoneyDeleteIcon: HSImageView

    @BindView(R.id.drawal_money_tips)
    lateinit var drawalMoneyTips: HSTextView

    @BindView(R.id.account_drawal)
    lateinit var accountDrawalBtn: HSTextView

    @BindView(R.id.alipay_drawal_phone)
    lateinit var alipayDrawalPhone: HSTextView

    @BindView(R.id.drawal_rate)
    lateinit var drawalRate: HSTextView

    @BindView(R.id.user_phone)
    lateinit var userPhone: HSTextView

    @BindView(R.id.user_phone_validate_code)
    lateinit var validateCode: AppCompatEditText

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_alipay_drawal
    }

    /**
     * Stays null until drawalCommissionRateObserver gets a 200 with a body; while null, the dialog
     * text reports the fee as not fetched and the live tip uses a zero rate.
     */
    var accountGetCommissionRate: AccountDrawalCommissionRate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SHTracking("withdraw_pv").send()
    }

    /**
     * The listener is added before any text is set, so later setText calls from alipayAll, the
     * delete icon and a successful withdrawal all pass through onTextChanged.
     */
    override fun initComponent() {
        super.initComponent()
        accountBalanceMoney.addTextChangedListener(this)
        switchAlipayAccount.addUnderLine()
        phoneValidateCode.addUnderLine()
        alipayDrawalAll.addUnderLine()
        userPhone.text = UserAccountManager.userInfo.showPhoneNumber(true)

        // Fills the labels from cached account data at once; loadAccountInfo and loadDrawal then
        // refresh them when their responses arrive.
        updateAccount()
        loadAccountInfo()
        loadDrawal()
    }

    /**
     * Resets the tip line to the plain balance text and normal colour; onTextChanged calls it when
     * the field is cleared, and the rate observer calls it on failure.
     */
    private fun updateAccount() {
        val account = UserAccountManager.userInfo.account
        alipayDrawalPhone.text = account?.alipay_account.orEmpty()
        // If the account is null, the template prints the literal text null for the daily count.
        accountDrawalBtn.text =
            "每日限定提现${account?.withdrawable_count}次,确认提现"
        drawalMoneyTips.text = "可提现余额 ${account?.getBalanceMoney() ?: 0.0}"
        drawalMoneyTips.setTextColor(Color.parseColor("#333333"))
    }

    @OnClick(R.id.alipay_drawal_switch_account)
    fun switchAlipayAccount() {
        // Opens the bind-account route, passing the inner page route as an extra so the hosting
        // screen can load it.
        WhaleRouter.build("/user/account/alipay/bind")
            .withString("title", "绑定收款账户").withString(
                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                "/user/account/alipay/bind/page"
            ).navigate()
    }

    @OnClick(R.id.drawal_all)
    fun alipayAll() {
        SHTracking("alipay_binding_withdraw_click").send()
        val account = UserAccountManager.userInfo.account
        // Fills in the whole balance as a two-decimal string, e.g. 12.5 becomes "12.50"; that
        // setText then triggers onTextChanged, which updates the tip.
        accountBalanceMoney.setText(NumberUtils.formatPrice(account?.balance ?: 0.0, "0.00"))
    }

    @OnClick(R.id.phone_validate_code)
    fun phoneValidateCode() {
        // The countdown starts before the request, so it runs even if validateCode later fails.
        phoneValidateCode.startCountDownTime()
        validateCode()
    }

    @OnClick(R.id.account_balance_money_delete)
    fun accountBalanceMoneyEditDelete() {
        // Clearing the field leads onTextChanged to hide this icon and restore the balance tip.
        accountBalanceMoney.setText("")
    }

    @OnClick(R.id.account_drawal)
    fun accountDrawal() {
        drawalAccountMoney()
    }

    /**
     * 查询账户余额
     */
    private fun loadAccountInfo() {
        showLoading()
        // showLoading is matched by showContent in every callback of queryMyAccountObserver.
        UserAccountManager.queryUserAccount(queryMyAccountObserver)
    }

    /**
     * 提现
     */
    private fun drawalAccountMoney() {
        val account = UserAccountManager.userInfo.account
        // Does nothing when there is no cached account.
        if (account != null) {
            val getCashText = accountBalanceMoney.text.toString().trim()
            val validateCodeText = validateCode.text.toString().trim()
            // Text that does not parse leaves the amount at 0.0, which the next check rejects as
            // an invalid amount.
            var getEed = 0.0
            try {
                getEed = getCashText.toDouble()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            if (getEed <= 0) {
                toastMessage("请输入正确的提现金额")
                return
            }
            // The balance is compared in yuan, but withdrawable_amount is in fen, so it is divided
            // by 100 first; e.g. 3000 fen gives a daily limit of 30.00.
            if (getEed > account.balance) {
                toastMessage("请输入正确的提现金额")
                return
            }
            val getAccountCash = account.withdrawable_amount / 100.0
            if (getEed > getAccountCash) {
                toastMessage("今日剩余可提现金额${NumberUtils.formatPrice(getAccountCash, "0.00")}元")
                return
            }
            // The SMS code is checked only after all amount checks pass.
            if (TextUtils.isEmpty(validateCodeText)) {
                toastMessage("手机验证码不能为空")
                return
            }
            val messageInt = "¥" + NumberUtils.formatNumberJudgeInteger(getEed, "0.00")
            val accountGetCommissionRate = accountGetCommissionRate
            val messageTips: String
            // Amount in fen, sent as a Double and rounded in the dialog's confirm handler; e.g.
            // 100.0 yuan gives 10000.0.
            val getBalanceMoneyValue = getEed * 100
            var showGetBalanceMoney = messageInt
            // Without a fetched rate, the dialog shows the gross amount and a fee-unavailable tip.
            if (accountGetCommissionRate == null) {
                messageTips = "已扣除手续费 获取失败"
            } else {
                // commission is used as a fraction of the amount; e.g. 100.0 at 0.006 gives a 0.60
                // fee and shows ¥99.4 net, while 10000 fen is still what gets sent.
                val drawalCommissionMoney = getEed * accountGetCommissionRate.commission
                val showGetEed = getEed - drawalCommissionMoney
                showGetBalanceMoney = "¥" + NumberUtils.formatNumberJudgeInteger(showGetEed, "0.00")
                messageTips = "已扣除手续费 ¥${NumberUtils.formatPrice(drawalCommissionMoney, "0.00")}"
            }
            showGetAccountMoneyConfirmDialog(
                showGetBalanceMoney,
                messageTips,
                getBalanceMoneyValue,
                validateCodeText
            )
        }
    }

    /**
     * 提现请求
     */
    private val drawalAccountObserver by lazy {
        // Lazy, so the observer is built on first use with the fragment's lifecycle, cast to
        // LifecycleRegistry.
        BaseObserver(object :
            RxHttpCallback<Response<Account>> {
            override fun onSuccess(response: Response<Account>) {
                showContent()
                when (response.code()) {
                    200 -> {
                        SHTracking("withdraw_success").send()
                        // A 200 without a body leaves the cached account as it was.
                        response.body()?.let {
                            UserAccountManager.userInfo.account = it
                        }
                        // Clearing the field and refreshing the labels happen before finish, so
                        // the screen is consistent if the activity stays open.
                        accountBalanceMoney.setText("")
                        updateAccount()
                        activity?.finish()
                    }
                    400 -> {
                        val date: ServiceErrorData? =
                            HSResponseErrorUtils.parseJsonObject(
                                response
                            )
                        // A 400 shows the server's error text; if none is parsed, it falls through
                        // to the generic failure toast.
                        if (!TextUtils.isEmpty(date?.error)) {
                            toastMessage(date?.error!!)
                        } else {
                            onFailure(HttpError.default)
                        }
                    }
                    else -> {
                        onFailure(HttpError.default)
                    }
                }
            }

            // Also reached by explicit calls from onSuccess for unhandled status codes.
            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("提现失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage("提现失败")
            }
        }, lifecycle as LifecycleRegistry)
    }

    /**
     * 查询账户余额observer
     */
    private val queryMyAccountObserver by lazy {
        // Unlike the other observers, it passes lifecycle without a cast.
        BaseObserver(object :
            RxHttpCallback<Response<Account>> {
            override fun onSuccess(response: Response<Account>) {
                showContent()
                when (response.code()) {
                    200 -> {
                        // Only the labels are refreshed here; the response body is not read in
                        // this callback.
                        updateAccount()
                    }
                    else -> {
                        onFailure(HttpError.default)
                    }
                }
            }

            // Failures only remove the loading state, leaving the cached labels shown.
            override fun onFailure(error: HttpError) {
                showContent()
            }

            override fun onConnectError(message: String) {
                showContent()
            }
        }, lifecycle)
    }

    /**
     * 提现请求
     */
    private fun myAccountMoneyToAli(balanceMoneyValue: Int, code: String) {
        // The cover loading is cleared by drawalAccountObserver's callbacks.
        showCoverLoading()

        var body = RequestJsonBody().apply {
            // The amount key carries fen, the unit the dialog computes.
            add("amount_as_fen", balanceMoneyValue)
            add("mobile_code", code)
        }.build()

        toSubscribe(
            WebService.getAccountService().accountDrawal(
                UserAccountManager.getUserId() ?: "",
                body
            ), drawalAccountObserver
        )
    }

    /**
     * 获取手机验证码
     */
    private fun validateCode() {
        // showContent in each callback clears this cover loading.
        showCoverLoading()
        UserAccountManager.validateCode(
            UserAccountManager.userInfo.mobile_prefix,
            UserAccountManager.userInfo.mobile,
            object : RxHttpCallback<Response<ServiceData>> {
                override fun onSuccess(response: Response<ServiceData>) {
                    showContent()
                    when (response.code()) {
                        // Success needs no action because the countdown was already started by the
                        // click handler.
                        200 -> {

                        }
                        // Status 429 gets a too-frequent message; other codes fall through to
                        // onFailure.
                        429 -> {
                            toastMessage("请求过快，请稍后再试")
                        }
                        else -> {
                            onFailure(HttpError.default)
                        }
                    }
                }

                override fun onFailure(error: HttpError) {
                    showContent()
                    // Failure toasts show the error's own message instead of a fixed text.
                    toastMessage(error.showErrorMessage)
                }

                override fun onConnectError(message: String) {
                    showContent()
                    toastMessage(message)
                }
            })
    }

    /**
     * 获取提现的提现费用observer
     */
    private val drawalCommissionRateObserver by lazy {
        BaseObserver(object :
            RxHttpCallback<Response<AccountDrawalCommissionRate>> {
            override fun onSuccess(response: Response<AccountDrawalCommissionRate>) {
                showContent()
                when (response.code()) {
                    200 -> {
                        val accountDrawalCommissionRate = response.body()
                        if (accountDrawalCommissionRate != null) {
                            // Storing the rate here lets later edits and the confirm dialog use
                            // it; the label shows its formatted text in brackets.
                            accountGetCommissionRate = accountDrawalCommissionRate
                            drawalRate.text =
                                "（${accountDrawalCommissionRate.getDrawalCommissionRateText()}）"
                        } else {
                            // A 200 with no body counts as a failure.
                            onFailure(HttpError.default)
                        }
                    }
                    else -> {
                        onFailure(HttpError.default)
                    }
                }
            }

            // On failure the rate stays null and the labels revert to the plain balance view.
            override fun onFailure(error: HttpError) {
                showContent()
                updateAccount()
            }

            override fun onConnectError(message: String) {
                showContent()
                updateAccount()
            }
        }, lifecycle as LifecycleRegistry)
    }

    /**
     * 获取提现的提现费用
     */
    private fun loadDrawal() {
        // This request shows no loading of its own, yet its callbacks still call showContent.
        toSubscribe(
            WebService.getAccountService().getAccountDrawalCommissionRate(
                UserAccountManager.getUserId() ?: ""
            ), drawalCommissionRateObserver
        )
    }

    override fun onDestroyView() {
        // Removes the watcher before the views are released, so no late text change reaches a
        // destroyed view.
        accountBalanceMoney.removeTextChangedListener(this)
        super.onDestroyView()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Recomputes the tip on each edit; parse errors, such as a lone decimal point, are caught
     * below and leave the tip unchanged.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        try {
            val account = UserAccountManager.userInfo.account
            val getEdText = s.toString()
            // An empty or blank field hides the delete icon and restores the plain balance tip.
            if (getEdText.trim().isEmpty()) {
                accountBalanceMoneyDeleteIcon.visibility = View.GONE
                updateAccount()
                return
            }
            var getEd = 0.0
            val balanceMoneyValue = account?.balance ?: 0.0
            // A missing account gives a zero balance and a zero daily limit here.
            val getAccountCash = (account?.withdrawable_amount ?: 0) / 100.0
            val showGetBalanceMoney: Double = if (getEdText.trim().isNotEmpty()) {
                accountBalanceMoneyDeleteIcon.visibility = View.VISIBLE
                getEdText.toDouble()
            } else {
                accountBalanceMoneyDeleteIcon.visibility = View.GONE
                getEd
            }
            // Exceeding the balance turns the tip red, whatever the daily limit is.
            if (showGetBalanceMoney > balanceMoneyValue) {
                drawalMoneyTips.text = "金额已超过可提现余额"
                drawalMoneyTips.setTextColor(Color.parseColor("#ED473D"))
            } else {
                // The daily-limit message appears only when the limit is positive; e.g. with a
                // 30.00 limit, 40 is flagged, while 20 at a 0.01 rate shows a fee of 0.20.
                if (getAccountCash > 0) {
                    if (showGetBalanceMoney > getAccountCash) {
                        drawalMoneyTips.text = "今日剩余可提现金额${NumberUtils.formatPrice(getAccountCash, "0.00")}元"
                        drawalMoneyTips.setTextColor(Color.parseColor("#ED473D"))
                    } else {
                        val drawalCommissionMoney =
                            (accountGetCommissionRate?.commission ?: 0.0) * showGetBalanceMoney
                        drawalMoneyTips.text = "服务费${NumberUtils.formatPrice(drawalCommissionMoney, "0.00")}元"
                        drawalMoneyTips.setTextColor(Color.parseColor("#333333"))
                    }
                } else {
                    // With a zero daily limit, only the fee is previewed here; drawalAccountMoney
                    // still rejects any positive amount in that case.
                    val drawalCommissionMoney =
                        (accountGetCommissionRate?.commission ?: 0.0) * showGetBalanceMoney
                    drawalMoneyTips.text = "服务费${NumberUtils.formatPrice(drawalCommissionMoney, "0.00")}元"
                    drawalMoneyTips.setTextColor(Color.parseColor("#333333"))
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    private fun showGetAccountMoneyConfirmDialog(
        message: String,
        messageTips: String,
        getBalanceMoneyValue: Double,
        code: String
    ) {
        // Returns without building a dialog when destroy() reports true.
        if (destroy()) {
            return
        }
        val dialog = AccountAlipayDrawalDialog(requireActivity())
        dialog.setCancelable(true)
        // Title, buttons and texts are set in onShow, so they are applied once the dialog is
        // showing.
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialogInterface: DialogInterface?) {
                dialog.setTitle("提现金额")
                dialog.setPositiveButton(
                    "确认",
                    DialogInterface.OnClickListener { dialog, which ->
                        try {
                            // round to whole fen so that e.g. 0.29 * 100 is not truncated to 28
                            myAccountMoneyToAli(Math.round(getBalanceMoneyValue).toInt(), code)
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    })
                // A null listener lets the cancel button dismiss without sending a request.
                dialog.setNegativeButton("取消", null)
                dialog.setMessage(message)
                dialog.setMessageTips(messageTips)
            }
        })
        // Showing the dialog triggers the onShow listener above, which fills in its content.
        dialog.show()
    }

}

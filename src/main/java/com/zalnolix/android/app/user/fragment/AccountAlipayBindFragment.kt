/*
 * Binds an Alipay account to the logged-in user by showing their phone number, requesting an SMS
 * code and submitting account, real name and code. phoneValidateCode starts the countdown and
 * calls validateCode, which asks UserAccountManager to send a code to the stored mobile number.
 * bindAlipay checks the three fields, covers the screen with loading and posts them through the
 * account service. bindAlipayObserver then stores the returned account and closes the activity on
 * success, or shows a failure toast. Every callback path calls showContent to remove the loading
 * cover.
 */
package com.zalnolix.android.app.user.fragment

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.widget.ValidateCodeTextView
import com.zalnolix.android.data.Account
import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.app.R

import retrofit2.Response

/**
 * 绑定支付宝
 */
class AccountAlipayBindFragment: BaseFragment() {

    @BindView(R.id.user_phone)
    lateinit var userPhone: HSTextView

    @BindView(R.id.alipay_name)
    lateinit var alipayName: AppCompatEditText

    @BindView(R.id.alipay_account)
    lateinit var alipayAccount: AppCompatEditText

    @BindView(R.id.user_phone_validate_code)
    lateinit var validateCode: AppCompatEditText

    @BindView(R.id.phone_validate_code)
    lateinit var phoneValidateCode: ValidateCodeTextView

    /**
     * Built lazily on the first submit and reused for later ones, tied to the fragment lifecycle.
     * A 200 with a null body and any other status both end in onFailure.
     */
    private val bindAlipayObserver by lazy { BaseObserver(rxHttpCallback = object: RxHttpCallback<Response<Account>> {
        override fun onSuccess(result: Response<Account>) {
            showContent()
            when (result.code()) {
                200 -> {
                    val account = result.body()
                    if (account != null) {
                        // Writing into the shared user info makes later reads of
                        // getUserInfo().account see the new binding.
                        UserAccountManager.getUserInfo().account = account
                        activity?.finish()
                    } else onFailure(HttpError.default)
                }
                else -> onFailure(HttpError.default)
            }
        }

        override fun onFailure(error: HttpError) {
            showContent()
            toastMessage("绑定支付宝账号失败")
        }
        override fun onConnectError(message: String) {
            showContent()
            toastMessage(message)
        }
    }, lifecycle = lifecycle as LifecycleRegistry) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sends the page-view event once each time the fragment is created.
        SHTracking("alipay_binding_pv").send()
        setHasOptionsMenu(true)
    }

    override fun getLayoutId(): Int = R.layout.fragment_account_alipay_bind

    override fun initComponent() {
        super.initComponent()

        // Assigning flags replaces every existing paint flag, which is why anti-aliasing is
        // switched back on in the next line.
        phoneValidateCode.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        phoneValidateCode.paint.isAntiAlias = true

        userPhone.text = UserAccountManager.getUserInfo().showPhoneNumber(true)
    }

    @OnClick(R.id.phone_validate_code)
    fun phoneValidateCode() {
        SHTracking("alipay_binding_code_click").send()
        // The countdown starts before the request is sent, so it keeps running even if sending the
        // code fails.
        phoneValidateCode.startCountDownTime()
        validateCode()
    }

    @OnClick(R.id.alipay_submit)
    fun bindAlipay() {
        // Inputs are trimmed, so a field holding only spaces counts as empty and is rejected
        // below.
        val account = alipayAccount.text.toString().trim()
        val realName = alipayName.text.toString().trim()
        val code = validateCode.text.toString().trim()

        if (TextUtils.isEmpty(account)) return toastMessage("支付宝账号不能为空")
        if (TextUtils.isEmpty(realName)) return toastMessage("支付宝账号不能为空")
        if (TextUtils.isEmpty(code)) return toastMessage("手机验证码不能为空")

        // The loading cover stays until bindAlipayObserver reaches showContent on any outcome.
        showCoverLoading()
        val params = RequestJsonBody().apply {
            add("alipay_account", account)
            add("alipay_realname", realName)
            add("mobile_code", code)
        }
        // A null user id is sent as an empty string instead of stopping the request.
        toSubscribe(o = WebService.getAccountService().bindAliPay(UserAccountManager.getUserId() ?: "", params.build()), s = bindAlipayObserver)
    }

    private fun validateCode() {
        showCoverLoading()

        // A 200 needs no further action, 429 shows a slow-down toast, and every other status is
        // treated as a failure.
        val observer = object : RxHttpCallback<Response<ServiceData>> {
            override fun onSuccess(result: Response<ServiceData>) {
                showContent()
                when (result.code()) {
                    200 -> { }
                    429 -> toastMessage("请求过快，请稍后再试")
                    else -> onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("获取验证码失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }

        // The code goes to the prefix and mobile number stored in user info, the same number shown
        // in userPhone.
        UserAccountManager.validateCode(UserAccountManager.getUserInfo().mobile_prefix, UserAccountManager.getUserInfo().mobile, observer)
    }

}

/*
 * Lets the signed-in user confirm their current mobile number with a verification code before
 * moving on to bind a new one. The code box has a TextWatcher that copies its trimmed text into
 * validateCode and enables the OK button only when that text is non-empty. Tapping the get-code
 * view asks UserAccountManager to send a code and starts the view's countdown. Tapping OK checks
 * the typed code against the stored prefix and number. Both request callbacks stop early once
 * destroy() reports the view gone, then restore content and branch on the HTTP status.
 */
package com.zalnolix.android.app.user.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.ValidateCodeTextView
import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import retrofit2.Response

class AccountValidateMobileFragment : BaseFragment(), TextWatcher {

    @BindView(R.id.identity_user_phone)
    lateinit var identityUserPhone: HSTextView

    @BindView(R.id.validate_code)
    lateinit var validateCodeET: AppCompatEditText

    @BindView(R.id.ok_btn)
    lateinit var okBtn: HSTextView

    /**
     * Trimmed copy of the code box, updated by afterTextChanged. The OK check and the navigation
     * extra both read it, so they use whatever was typed when the button was tapped.
     */
    private var validateCode: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_validate_mobile
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTitle("验证手机号")
    }

    override fun initComponent() {
        super.initComponent()
        identityUserPhone.text = "当前手机号 ${UserAccountManager.userInfo.showPhoneNumber(true)}"

        // The fragment registers itself as the watcher here and unregisters in onDestroyView, so
        // the listener lasts only as long as the bound views.
        validateCodeET.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Reads the field itself rather than s and trims it, so a code made only of spaces counts
        // as empty and leaves OK disabled.
        validateCode = validateCodeET.text.toString().trim()
        okBtn.isEnabled = !TextUtils.isEmpty(validateCode)
    }

    @OnClick(R.id.get_validate_code)
    fun phoneValidateCode(view: View) {
        // Only ValidateCodeTextView has the countdown, so the type check guards the call. The
        // countdown starts as soon as the request is sent, not when it succeeds.
        if (view is ValidateCodeTextView) {
            validateCode()
            view.startCountDownTime()
        }
    }

    @OnClick(R.id.ok_btn)
    fun loginBtn() {
        // Checks again for an empty code and shows a prompt toast instead of sending a request
        // when nothing was typed.
        if (validateCodeAvailable()) {
            checkValidateCode()
        }
    }

    private fun validateCodeAvailable(): Boolean {
        return if (TextUtils.isEmpty(validateCode)) {
            toastMessage("请输入验证码")
            false
        } else true
    }

    /** 校验验证码
     **/
    private fun checkValidateCode() {
        val prefix = UserAccountManager.userInfo.mobile_prefix
        val phone = UserAccountManager.userInfo.mobile

        val rxHttpCallback = object : RxHttpCallback<Response<ServiceData>> {

            override fun onSuccess(response: Response<ServiceData>) {
                // destroy() is checked first in every callback, so a response that arrives after
                // the fragment's views are gone touches no UI.
                if (destroy()) {
                    return
                }
                showContent()
                // A status of 200 means the code passed, and 429 gets its own rate-limit toast.
                // Any other status, such as 400, goes to onFailure with a default error and shows
                // the same toast as a failed request.
                when (response.code()) {
                    200 -> {
                        // Opens the bind-mobile screen only when a current mobile is on record,
                        // and passes the checked code along. The hosting activity is finished on
                        // 200 either way.
                        if (!UserAccountManager.userInfo.mobileIsEmpty()) {
                            WhaleRouter.build("/activity/account/bind/mobile")
                                .withString(
                                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                    "/fragment/account/bind/mobile"
                                )
                                .withString(
                                    "validateCode",
                                    validateCode
                                )
                                .navigate()
                        }
                        activity?.finish()
                    }
                    429 -> {
                        toastMessage("请求过快，请稍后再试")
                    }
                    else -> {
                        onFailure(HttpError.getDefault())
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                if (destroy()) {
                    return
                }
                showContent()
                toastMessage("验证码校验失败")
            }

            override fun onConnectError(message: String) {
                if (destroy()) {
                    return
                }
                showContent()
                toastMessage(message)
            }
        }

        // Prefix and phone come from the stored user info, not from user input, so the code is
        // checked against the account's existing number.
        UserAccountManager.checkValidateCode(prefix, phone, validateCode, rxHttpCallback)
    }

    private fun validateCode() {
        val prefix = UserAccountManager.userInfo.mobile_prefix
        val phone = UserAccountManager.userInfo.mobile

        val rxHttpCallback = object : RxHttpCallback<Response<ServiceData>> {

            override fun onSuccess(response: Response<ServiceData>) {
                if (destroy()) {
                    return
                }
                showContent()
                when (response.code()) {
                    // A 200 needs no action, because phoneValidateCode already started the
                    // countdown.
                    200 -> {

                    }
                    429 -> {
                        toastMessage("请求过快，请稍后再试")
                    }
                    else -> {
                        // Any status other than 200 or 429 reuses onFailure and shows the
                        // fetch-failed toast.
                        onFailure(HttpError.getDefault())
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                if (destroy()) {
                    return
                }
                showContent()
                toastMessage("验证码获取失败")
            }

            override fun onConnectError(message: String) {
                if (destroy()) {
                    return
                }
                showContent()
                toastMessage(message)
            }
        }

        UserAccountManager.validateCode(prefix, phone, rxHttpCallback)
    }

    override fun onDestroyView() {
        // Pairs with the registration in initComponent, so the watcher is detached when the view
        // is destroyed.
        validateCodeET.removeTextChangedListener(this)
        super.onDestroyView()
    }
}

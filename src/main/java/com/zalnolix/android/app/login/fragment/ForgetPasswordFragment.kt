/*
 * Resets an account password from a phone number, a verification code and a new password. One text
 * watcher on all three inputs caches their trimmed values in fields, and the request methods read
 * those fields instead of the views. The selected phone prefix arrives either from the optional
 * extra or from PhonePrefixViewPage through updatePhonePrefix, and it is sent with both requests.
 * Requesting a code checks the phone, then sends the request and starts the countdown. Submitting
 * checks phone, code and password in that order, then calls resetPassword, whose callbacks map
 * HTTP status codes to toasts.
 */
package com.zalnolix.android.app.login.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.PhoneUtils
import com.zalnolix.android.app.viewcontrol.login.PhonePrefixViewPage
import com.zalnolix.android.app.widget.ValidateCodeTextView
import com.zalnolix.android.data.LoginPhoneData
import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.dictionary.PhonePrefixDictionary
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.widget.HSTextView

import retrofit2.Response

/**
 * 1.输入手机号、密码、验证码
 * 2.提交验证码和新密码
 * 3.完成重置密码 or 验证码错误 or 未注册
 */
class ForgetPasswordFragment : BaseFragment(), TextWatcher,
    PhonePrefixViewPage.PhonePrefixChangeCallback {
    @BindView(R.id.phone)
    lateinit var phoneET: AppCompatEditText

    @BindView(R.id.password)
    lateinit var passwordET: AppCompatEditText

    @BindView(R.id.validate_code)
    lateinit var validateCodeET: AppCompatEditText

    @BindView(R.id.ok_btn)
    lateinit var okBtn: HSTextView

    /**
     * Read from the fragment's extras under this key; when it is absent, initComponent skips the
     * prefill.
     */
    private val loginPhoneData: LoginPhoneData? by extraDelegate("com.zalnolix.android.app.login.LOGIN_EXTRA_PAGE_STATE")
    private var phonePrefixControl: PhonePrefixViewPage? = null
    /**
     * Selected prefix, set from the extra or by updatePhonePrefix; when it is null, requests send
     * an empty prefix.
     */
    private var phonePrefixDictionary: PhonePrefixDictionary? = null
    /**
     * These three fields are trimmed snapshots that afterTextChanged refreshes on every edit;
     * validation and requests use them.
     */
    private var phoneNumber: String = ""
    private var password: String = ""
    private var validateCode: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_forget_password
    }

    override fun initComponent() {
        super.initComponent()
        // view!! throws if this runs before the fragment's view exists, so initComponent must
        // follow view creation.
        phonePrefixControl = getViewModel(PhonePrefixViewPage::class.java)?.apply {
            bindView(view!!)
        }
        phonePrefixControl?.bindPhonePrefixChangeCallback(this)

        phoneET.addTextChangedListener(this)
        passwordET.addTextChangedListener(this)
        validateCodeET.addTextChangedListener(this)

        loginPhoneData?.let {
            try {
                // For example, "+86" becomes "86" and then 86. A non-numeric prefix throws and
                // lands in the catch, which leaves phonePrefixDictionary null while the number is
                // still prefilled.
                val prefixCode = it.mobile_prefix.replace("+", "").toInt()
                phonePrefixDictionary = PhonePrefixDictionary(
                    "",
                    "",
                    prefixCode,
                    ""
                )
                // The dictionary was assigned on the line above, so the !! holds here.
                phonePrefixControl?.updatePhonePrefixDictionary(phonePrefixDictionary!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // This runs even if prefix parsing failed, and setText also triggers afterTextChanged,
            // which updates the button.
            phoneET.setText(it.mobile)
        }

        phonePrefixControl?.loadPhonePrefixDictionaries()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * The same watcher serves all three fields, so each edit re-reads every field rather than
     * using s.
     */
    override fun afterTextChanged(s: Editable?) {
        phoneNumber = phoneET.text.toString().trim()
        password = passwordET.text.toString().trim()
        validateCode = validateCodeET.text.toString().trim()

        // The button only requires non-empty values; the phone format is checked later, on click.
        okBtn.isEnabled = (!TextUtils.isEmpty(phoneNumber) &&
                !TextUtils.isEmpty(password) &&
                !TextUtils.isEmpty(validateCode))
    }

    @OnClick(R.id.get_validate_code)
    fun phoneValidateCode(view: View) {
        if (!phoneAvailable()) {
            return
        }

        // Only a ValidateCodeTextView triggers the request. The countdown starts at once, without
        // waiting for the server's reply.
        if (view is ValidateCodeTextView) {
            validateCode()
            view.startCountDownTime()
        }
    }

    private fun passwordAvailable(): Boolean {
        if (TextUtils.isEmpty(password)) {
            toastMessage(this@ForgetPasswordFragment, "请输入密码")
            return false
        }

        return true
    }

    private fun validateCodeAvailable(): Boolean {
        if (TextUtils.isEmpty(validateCode)) {
            toastMessage(this@ForgetPasswordFragment, "请输入验证码")
            return false
        }

        return true
    }

    @OnClick(R.id.phone_prefix_layout)
    fun choosePhonePrefix() {
        phonePrefixControl?.choosePhonePrefix(view!!)
    }

    /**
     * Stops at the first failing check, so later checks and the request are skipped.
     */
    @OnClick(R.id.ok_btn)
    fun loginBtn() {
        if (!phoneAvailable()) {
            return
        }

        if (!validateCodeAvailable()) {
            return
        }

        if (!passwordAvailable()) {
            return
        }

        resetPassword()
    }

    private fun resetPassword() {
        // The loading cover shown here is cleared by showContent in each callback below.
        showCoverLoading()

        val prefix = phonePrefixDictionary?.phonePrefixCode() ?: ""
        UserAccountManager.resetPassword(
            prefix,
            phoneNumber,
            validateCode,
            password,
            object : RxHttpCallback<Response<ServiceData>> {
                override fun onSuccess(response: Response<ServiceData>) {
                    // If destroy reports true, the callback returns before touching any views.
                    if (destroy(this@ForgetPasswordFragment)) return
                    showContent()

                    // 200 shows a success toast and closes the host activity, 404 means not
                    // registered and 400 means a wrong code. Any other status goes to onFailure,
                    // which shows the generic failure toast.
                    when (response.code()) {
                        200 -> {
                            toastMessage(this@ForgetPasswordFragment, "密码重置成功，请登录")
                            activity?.finish()
                        }
                        404 -> {
                            toastMessage(this@ForgetPasswordFragment, "您还未注册！")
                        }
                        400 -> toastMessage(this@ForgetPasswordFragment, "验证码错误！")
                        else -> {
                            onFailure(HttpError.default)
                        }
                    }
                }

                override fun onFailure(error: HttpError) {
                    if (destroy(this@ForgetPasswordFragment)) return
                    showContent()

                    toastMessage(this@ForgetPasswordFragment, "密码重置失败")
                }

                override fun onConnectError(message: String) {
                    if (destroy(this@ForgetPasswordFragment)) return
                    showContent()

                    toastMessage(this@ForgetPasswordFragment, message)
                }

            })
    }

    /**
     *  获取验证码
     */
    private fun validateCode() {
        val prefix = phonePrefixDictionary?.phonePrefixCode() ?: ""
        UserAccountManager.validateCode(
            prefix,
            phoneNumber,
            object : RxHttpCallback<Response<ServiceData>> {
                override fun onSuccess(response: Response<ServiceData>) {
                    if (destroy(this@ForgetPasswordFragment)) return
                    showContent()

                    when (response.code()) {
                        // On success nothing more happens, because the countdown is already
                        // running.
                        200 -> {

                        }
                        // 429 gets a rate-limit toast; any other non-200 status is routed to
                        // onFailure.
                        429 -> {
                            toastMessage(this@ForgetPasswordFragment, "请求过快，请稍后再试")
                        }
                        else -> {
                            onFailure(HttpError.default)
                        }
                    }
                }

                override fun onFailure(error: HttpError) {
                    if (destroy(this@ForgetPasswordFragment)) return
                    showContent()

                    toastMessage(this@ForgetPasswordFragment, "验证码获取失败")
                }

                override fun onConnectError(message: String) {
                    if (destroy(this@ForgetPasswordFragment)) return
                    showContent()

                    toastMessage(this@ForgetPasswordFragment, message)
                }

            })
    }

    /**
     * The phone rules live in PhoneUtils and take the current prefix, which may be null. context!!
     * requires the fragment to be attached.
     */
    private fun phoneAvailable(): Boolean {
        return PhoneUtils.phoneAvailable(
            context!!, phoneNumber, phonePrefixDictionary
        )
    }

    /**
     * Called back by PhonePrefixViewPage when a prefix is chosen; later requests use it.
     */
    override fun updatePhonePrefix(phonePrefix: PhonePrefixDictionary) {
        phonePrefixDictionary = phonePrefix
    }

    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)

        // Becoming authenticated while on this screen closes the host activity.
        if (isAuthenticated) {
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        // Listeners are removed before super.onDestroyView, while the bound views are still in
        // place.
        phoneET.removeTextChangedListener(this)
        passwordET.removeTextChangedListener(this)
        validateCodeET.removeTextChangedListener(this)

        super.onDestroyView()
    }
}

/*
 * Lets the user bind a mobile number, or replace the current one, by choosing a dialing prefix,
 * typing a number, requesting a verification code and submitting the number with that code. A
 * single text watcher keeps phoneNumber and validateCode equal to the trimmed field text, and it
 * enables the confirm button only while both are non-empty. The prefix view model reports the
 * chosen prefix through updatePhonePrefix, and both network requests read that stored prefix,
 * sending an empty code when none has been picked. Each request callback does nothing once the
 * fragment is destroyed; otherwise it restores the content view and turns the HTTP status into
 * finishing the activity, a server error message or a toast.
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
import com.zalnolix.android.app.utils.PhoneUtils
import com.zalnolix.android.app.viewcontrol.login.PhonePrefixViewPage
import com.zalnolix.android.app.widget.ValidateCodeTextView
import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.dictionary.PhonePrefixDictionary
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.widget.HSTextView

import retrofit2.Response

/**
 * The fragment is its own TextWatcher and prefix callback, so initComponent registers this same
 * instance on both fields and on the prefix view model.
 */
class AccountBindMobileFragment : BaseFragment(), TextWatcher,
    PhonePrefixViewPage.PhonePrefixChangeCallback {

    @BindView(R.id.ok_btn)
    lateinit var okBtn : HSTextView

    @BindView(R.id.phone)
    lateinit var phoneET : AppCompatEditText

    @BindView(R.id.validate_code)
    lateinit var validateCodeET : AppCompatEditText

    /**
     * Stays null until the prefix view model calls updatePhonePrefix, so readers fall back to an
     * empty prefix code.
     */
    private var phonePrefixDictionary : PhonePrefixDictionary? = null

    /**
     * Value taken from the fragment's extras under "validateCode". bindMobile forwards it
     * unchanged, and it is separate from the code the user types.
     */
    private val validateCodeExtra by extraDelegate<String>("validateCode")

    /**
     * Trimmed copies of the field text, refreshed on every edit, so the click handlers read these
     * values instead of the views.
     */
    private var phoneNumber = ""
    private var validateCode = ""
    private var phonePrefixControl: PhonePrefixViewPage? = null
    override fun getLayoutId(): Int
        = R.layout.fragment_account_bind_phone

    /**
     * The title depends on whether the stored user info already has a mobile number: bind when it
     * has none, change when it has one.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (UserAccountManager.userInfo.mobileIsEmpty()) {
            setToolbarTitle("绑定手机号")
        } else {
            setToolbarTitle("更换手机号")
        }
    }

    override fun initComponent() {
        super.initComponent()

        // Both fields share one watcher, and afterTextChanged rereads both of them, so either edit
        // recomputes both cached values.
        this.phoneET.addTextChangedListener(this)
        this.validateCodeET.addTextChangedListener(this)

        // bindView dereferences view!!, so this must run after the fragment's view exists.
        phonePrefixControl = getViewModel(PhonePrefixViewPage::class.java)
        phonePrefixControl?.bindView(view!!)
        phonePrefixControl?.bindPhonePrefixChangeCallback(this)
        phonePrefixControl?.loadPhonePrefixDictionaries()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Both fields are reread whatever changed. For example, "138" with an empty code leaves the
     * button disabled, and a code of "  " trims to empty and also keeps it disabled.
     */
    override fun afterTextChanged(s: Editable?) {
        this.phoneNumber = this.phoneET.text.toString().trim()
        this.validateCode = this.validateCodeET.text.toString().trim()
        this.okBtn.isEnabled = !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(validateCode)
    }

    /**
     * The number is checked against the current prefix first. The code request goes out and the
     * countdown starts only when the clicked view is a ValidateCodeTextView, and the countdown
     * starts as soon as the request is sent, before any response.
     */
    @OnClick(R.id.get_validate_code)
    fun phoneValidateCode(view : View) {
        if (!phoneAvailable()) {
            return
        }

        if (view is ValidateCodeTextView) {
            validateCode()
            view.startCountDownTime()
        }
    }

    @OnClick(R.id.phone_prefix_layout)
    fun choosePhonePrefix() {
        phonePrefixControl?.choosePhonePrefix(view!!)
    }


    /**
     * The phone number is checked before the code, so an invalid number stops here without the
     * missing-code toast.
     */
    @OnClick(R.id.ok_btn)
    fun loginBtn() {
        if (!phoneAvailable()) {
            return
        }

        if (!validateCodeAvailable()) {
            return
        }

        bindMobile()
    }

    /**
     * This is the only place phonePrefixDictionary is set; later requests and validation use the
     * newest prefix.
     */
    override fun updatePhonePrefix(phonePrefix: PhonePrefixDictionary) {
        phonePrefixDictionary = phonePrefix
    }

    private fun validateCodeAvailable() : Boolean {
        if (TextUtils.isEmpty(validateCode)) {
            toastMessage(this, "请输入验证码")
            return false
        }

        return true
    }

    private fun phoneAvailable() : Boolean {
        // PhoneUtils gets the possibly null prefix dictionary, so validation can run before any
        // prefix has been chosen.
        return PhoneUtils.phoneAvailable(context!!, phoneNumber, phonePrefixDictionary)
    }

    private fun bindMobile() {
        // An empty string stands in for the prefix code when no prefix has been delivered yet.
        val phonePrefixCode = phonePrefixDictionary?.phonePrefixCode() ?: ""
        val callback = object : RxHttpCallback<Response<ServiceData>> {

            override fun onSuccess(response: Response<ServiceData>) {
                // When destroy reports the fragment as gone, every UI call below is skipped.
                if(destroy(this@AccountBindMobileFragment)){
                    return
                }

                showContent()
                // 200 closes the host activity. 400 shows the server's error text if one parses,
                // 429 shows a slow-down toast, and any other status shows the generic bind-failed
                // toast.
                when(response.code()){
                    200 -> {
                        activity?.finish()
                    }
                    400 -> {
                        try {
                            var serviceErrorData = HSResponseErrorUtils.parseJsonObject(response)
                            serviceErrorData?.let {
                                it.error?.let {
                                    toastMessage(this@AccountBindMobileFragment, it)
                                }
                            }
                        }
                        catch (e:Exception){
                            e.printStackTrace()
                            // This calls the callback's own onFailure, so a body that cannot be
                            // parsed ends in the bind-failed toast.
                            onFailure(HttpError.default)
                        }
                    }
                    429 -> {
                        toastMessage(this@AccountBindMobileFragment, "请求过快，请稍后再试")
                    }
                    else -> {
                        onFailure(HttpError.default)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                if(destroy(this@AccountBindMobileFragment)){
                    return
                }

                showContent()
                toastMessage(this@AccountBindMobileFragment, "手机号绑定失败")
            }

            override fun onConnectError(message: String) {
                if(destroy(this@AccountBindMobileFragment)){
                    return
                }

                showContent()
                // Connection errors show the message text supplied by the callback source as it
                // is.
                toastMessage(this@AccountBindMobileFragment, message)
            }
        }
        // The extra value from the arguments is sent alongside the typed code and the number.
        UserAccountManager.bindMobile(phonePrefixCode, phoneNumber, validateCode, validateCodeExtra, callback)
    }

    /**
     * This uses the same status handling as bindMobile, except that 200 does nothing more because
     * the countdown is already running, and failures show a code-request toast.
     */
    private fun validateCode() {
        val phonePrefixCode = phonePrefixDictionary?.phonePrefixCode() ?: ""
        val callback = object : RxHttpCallback<Response<ServiceData>> {

            override fun onSuccess(response: Response<ServiceData>) {
                if(destroy(this@AccountBindMobileFragment)){
                    return
                }

                showContent()
                when(response.code()){
                    200 -> {
                    }
                    400 -> {
                        try {
                            var serviceErrorData = HSResponseErrorUtils.parseJsonObject(response)
                            serviceErrorData?.let {
                                it.error?.let {
                                    toastMessage(this@AccountBindMobileFragment, it)
                                }
                            }
                        }
                        catch (e:Exception){
                            e.printStackTrace()
                            onFailure(HttpError.default)
                        }
                    }
                    429 -> {
                        toastMessage(this@AccountBindMobileFragment, "请求过快，请稍后再试")
                    }
                    else -> {
                        onFailure(HttpError.default)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                if(destroy(this@AccountBindMobileFragment)){
                    return
                }

                showContent()
                toastMessage(this@AccountBindMobileFragment, "验证码获取失败")
            }

            override fun onConnectError(message: String) {
                if(destroy(this@AccountBindMobileFragment)){
                    return
                }

                showContent()
                toastMessage(this@AccountBindMobileFragment, message)
            }
        }

        UserAccountManager.validateCode(phonePrefixCode, phoneNumber, callback)
    }



    override fun onDestroyView() {

        // Both listeners are removed before the base class tears down the view, so the fields stop
        // calling back into this fragment.
        this.phoneET.removeTextChangedListener(this)
        this.validateCodeET.removeTextChangedListener(this)

        super.onDestroyView()
    }
}

/*
 * Runs a password-change screen where the user enters a phone number with a chosen country prefix,
 * a verification code and a new password. One LoginInputTextWatcher per field copies the trimmed
 * text into the shared LoginViewModel and enables the OK button only while all three values are
 * non-empty. Requesting a code first checks the phone number against the selected prefix, then
 * asks the view model for a code and starts the button's countdown. Watchers are registered in
 * initComponent and removed in onDestroyView, and a view-model callback finishes the hosting
 * activity.
 */
package com.zalnolix.android.app.user.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import butterknife.BindView
import butterknife.OnClick

import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.PhoneUtils
import com.zalnolix.android.app.viewcontrol.login.PhonePrefixViewPage
import com.zalnolix.android.app.viewmodel.LoginViewModel
import com.zalnolix.android.app.widget.ValidateCodeTextView
import com.zalnolix.android.dictionary.PhonePrefixDictionary
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

class ChangePasswordFragment:BaseFragment(), PhonePrefixViewPage.PhonePrefixChangeCallback {

    @BindView(R.id.phone)
    lateinit var phoneET:AppCompatEditText
    @BindView(R.id.password)
    lateinit var passwordET:AppCompatEditText
    @BindView(R.id.validate_code)
    lateinit var validateCodeET: AppCompatEditText
    @BindView(R.id.ok_btn)
    lateinit var okBtn: HSTextView
    @BindView(R.id.get_validate_code)
    lateinit var getValidateCode: ValidateCodeTextView
    @BindView(R.id.password_switch)
    lateinit var passwordSwitch: HSImageView

    /**
     * Created lazily on first use; it is the single store for phone, password, code and prefix
     * that the watchers write and the click handlers read.
     */
    private val loginViewModel:LoginViewModel by lazy {
        getViewModel(LoginViewModel::class.java)
    }

    /**
     * Assigned in initComponent; the nullable type lets choosePhonePrefix skip the call if that
     * has not happened yet.
     */
    private var phonePrefixControl: PhonePrefixViewPage? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_change_passwrod
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sends the page-view event once per fragment creation, not per view recreation.
        SHTracking("password_change_pv").send()
    }

    override fun initComponent() {
        super.initComponent()

        // The callback is bound before the dictionaries are loaded, so updatePhonePrefix is
        // already in place when prefix data arrives.
        phonePrefixControl = getViewModel(PhonePrefixViewPage::class.java)
        // view!! throws if the fragment has no view at this point.
        phonePrefixControl?.bindView(view!!)
        phonePrefixControl?.bindPhonePrefixChangeCallback(this)
        phonePrefixControl?.loadPhonePrefixDictionaries()
        // All three watchers share okBtn, so an edit in any field re-evaluates the button against
        // all three stored values.
        registerTextWatch(LoginInputTextWatcher(loginViewModel, phoneET, okBtn))
        registerTextWatch(LoginInputTextWatcher(loginViewModel, passwordET, okBtn))
        registerTextWatch(LoginInputTextWatcher(loginViewModel, validateCodeET, okBtn))

        passwordSwitch.setOnClickListener(object:View.OnClickListener {
            override fun onClick(p0: View?) {
                VdsAgent.onClick(this, p0)
                // showPassword starts false, so the first tap clears the transformation and shows
                // plain text; the next tap restores masking. The icon shows what the next tap will
                // do.
                if(showPassword) {
                    showPassword = false
                    passwordET.transformationMethod = PasswordTransformationMethod()
                    passwordSwitch.setImageResource(R.drawable.to_show_password)
                } else {
                    showPassword = true
                    passwordET.transformationMethod = null
                    passwordSwitch.setImageResource(R.drawable.to_hide_password)
                }
            }
        })
    }

    override fun updatePhonePrefix(phonePrefix: PhonePrefixDictionary) {
        LoggerManager.debug("PhonePrefixDictionary", phonePrefix.toString())
        // Stored so the phone check in phoneAvailable validates against the prefix the user
        // picked.
        loginViewModel.phonePrefixDictionary = phonePrefix
    }

    @OnClick(R.id.choose_phone_prefix)
    fun choosePhonePrefix() {
        phonePrefixControl?.choosePhonePrefix(view!!)
    }

    @OnClick(R.id.ok_btn)
    fun changePassword() {
        SHTracking("password_change_change_click").send()
        // No field check here, because the watchers keep this button disabled until phone,
        // password and code are all non-empty.
        loginViewModel.changePassword()
    }

    @OnClick(R.id.get_validate_code)
    fun phoneValidateCode() {
        SHTracking("password_change_code_click").send()
        // The countdown starts only after the phone check passes, so an invalid number does not
        // lock the code button.
        if(phoneAvailable()) {
            loginViewModel.validateCode()
            getValidateCode.startCountDownTime()
        }
    }

    /**
     * context!! throws if the fragment is detached when the code button is tapped.
     */
    private fun phoneAvailable(): Boolean {
        return PhoneUtils.phoneAvailable(
            context!!,
            loginViewModel.phoneNumber,
            loginViewModel.phonePrefixDictionary)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///
    ///  监听EditText的内容变化
    ///
    ////////////////////////////////////////////////////////////////////////////////////////////////

    class LoginInputTextWatcher(
        private val loginViewModel:LoginViewModel,
        private val appCompatEditText: AppCompatEditText,
        private val okBtn:HSTextView? = null): TextWatcher {

        fun addTextWatcher() {
            appCompatEditText.addTextChangedListener(this)
        }

        fun removeTextWatcher() {
            appCompatEditText.removeTextChangedListener(this)
        }

        /**
         * Reads the EditText itself instead of s, and trims it, so whitespace-only input counts as
         * empty: "  " becomes "" and keeps the button disabled.
         */
        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int) {

            val str = appCompatEditText.text.toString()
            val newStr = str.trim()
            // The view id picks which view-model field is written; a field with any other id only
            // re-evaluates the button.
            when(appCompatEditText.id) {
                R.id.phone -> {
                    loginViewModel.phoneNumber = newStr
                }
                R.id.password -> {
                    loginViewModel.password = newStr
                }
                R.id.validate_code -> {
                    loginViewModel.validateCode = newStr
                }
            }
            val phoneAvailable = !TextUtils.isEmpty(loginViewModel.phoneNumber)
            val psdAvailable = !TextUtils.isEmpty(loginViewModel.password)
            val validateCodeAvailable = !TextUtils.isEmpty(loginViewModel.validateCode)
            // With no okBtn passed, the default null makes this line a no-op.
            okBtn?.isEnabled = phoneAvailable && validateCodeAvailable && psdAvailable
        }

         override fun beforeTextChanged(
             s: CharSequence?,
             start: Int,
             count: Int,
             after: Int) {
         }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Holds every registered watcher so onDestroyView can detach them from their EditTexts.
     */
    private val inputTextWatchers: MutableList<LoginInputTextWatcher> = ArrayList()

    private fun registerTextWatch(textWatcher: LoginInputTextWatcher) {
        textWatcher.addTextWatcher()
        inputTextWatchers.add(textWatcher)
    }

    /**
     * Detaches each listener before clearing the list, so the same watcher is not removed twice on
     * a later call.
     */
    private fun unRegisterTextWatch() {
        inputTextWatchers.forEach {
            it.removeTextWatcher()
        }
        inputTextWatchers.clear()
    }

    override fun onDestroyView() {
        unRegisterTextWatch()
        inputTextWatchers.clear()
        super.onDestroyView()
    }

    /**
     * Any event code finishes the activity; the only exception is when destroy() reports true, and
     * then nothing further runs.
     */
    override fun viewModelCallBack(eventCode: Int, eventMessage: String) {
        super.viewModelCallBack(eventCode, eventMessage)
        if(destroy()) {
            return
        }
        activity?.finish()
    }

    /**
     * Declared at the end of the class but initialised at construction, before the click listener
     * can read it.
     */
    private var showPassword = false
}

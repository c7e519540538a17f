/*
 * Runs a multi-step phone and WeChat login screen whose current step is kept as a page-state
 * history in LoginViewModel. When the view model reports a new state through pageStateChange, the
 * fragment hides the untagged views of its layout and shows the matching BaseAccountPage helper
 * bound to the same root view. The ImproveUserInfo state routes to another screen instead. Three
 * text watchers copy trimmed input into the view model and enable the right submit control for the
 * current state. The click handlers re-validate the required fields before calling view-model
 * actions, and back or navigation pops the history, finishing the activity when one entry remains.
 */
package com.zalnolix.android.app.user.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.PhoneUtils
import com.zalnolix.android.app.viewcontrol.login.BaseAccountPage
import com.zalnolix.android.app.viewcontrol.login.LoginPageStateCallback
import com.zalnolix.android.app.viewcontrol.login.LoginQueryUserPage
import com.zalnolix.android.app.viewcontrol.login.LoginWithPasswordPage
import com.zalnolix.android.app.viewcontrol.login.LoginWithValidateCodePage
import com.zalnolix.android.app.viewcontrol.login.PhonePrefixViewPage
import com.zalnolix.android.app.viewcontrol.login.ResetPasswordPage
import com.zalnolix.android.app.viewcontrol.login.SettingPwdPage
import com.zalnolix.android.app.viewcontrol.login.WeiXinBindPhonePage
import com.zalnolix.android.app.viewcontrol.login.WeiXinRegisterPage
import com.zalnolix.android.app.viewmodel.LoginViewModel
import com.zalnolix.android.app.widget.ValidateCodeTextView
import com.zalnolix.android.app.wxapi.WeiXinApi
import com.zalnolix.android.dictionary.PhonePrefixDictionary
import com.zalnolix.android.event.WeiXinEvent
import com.zalnolix.android.extensions.getIntArgument
import com.zalnolix.android.extensions.showToast
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.annotation.Router
import com.tellalor.android.router.extension.navigation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the page-state callback so the view model can switch steps, and the prefix callback
 * so the chosen dialing prefix reaches the view model.
 */
@Router
class LoginFragment: BaseFragment(), LoginPageStateCallback, PhonePrefixViewPage.PhonePrefixChangeCallback {
    @BindView(R.id.phone)
    lateinit var phoneET: AppCompatEditText

    @BindView(R.id.password)
    lateinit var passwordET: AppCompatEditText

    @BindView(R.id.login)
    lateinit var rl_login: RelativeLayout

    @BindView(R.id.validate_code)
    lateinit var validateCodeET: AppCompatEditText

    @BindView(R.id.second_validate_code)
    lateinit var secondValidateCode: ValidateCodeTextView

    @BindView(R.id.weixin_btn)
    lateinit var weixinBtn: HSImageView

    @BindView(R.id.ok_btn)
    lateinit var okBtn: HSTextView

    /**
     * Resolved on first use through requireFragmentAtyView, the same lookup that supplies the page
     * helpers; phone, password, code, prefix and page history all live there, not in the fragment.
     */
    private val loginViewModel: LoginViewModel by lazy { requireFragmentAtyView(LoginViewModel::class.java) }

    /**
     * Assigned in initComponent; until then choosePhonePrefix does nothing because of the safe
     * call.
     */
    private var phonePrefixPage: PhonePrefixViewPage? = null
    /**
     * Helper for the step on screen; replaced on every state except ImproveUserInfo and cleared in
     * onDestroyView.
     */
    private var accountPage: BaseAccountPage? = null

    /**
     * Kept so removeWatchers can detach every watcher from its edit text when the view is
     * destroyed.
     */
    private val textWatchers: MutableList<LoginInputTextWatcher> = mutableListOf()

    /**
     * ImproveUserInfo leaves this screen through the router, so the current layout and page are
     * left as they are; every other state first hides the tree and stops the old page before the
     * new one is shown.
     */
    override fun pageStateChange(loginPageState: LoginViewModel.LoginPageState) {
        if (loginPageState.value != LoginViewModel.LoginPageState.ImproveUserInfo.value) {
            // Needs a created view; after this only views carrying a tag keep their visibility, so
            // each new step starts from a hidden layout.
            hideViews(view!! as ViewGroup)
            accountPage?.onPageStop()
        }

        LoggerManager.logD("LoginFragment", "entryPage:${loginPageState.value}")

        // States are matched by their int value, not by object identity.
        when(loginPageState.value) {
            LoginViewModel.LoginPageState.LoginQueryUser.value -> {
                secondValidateCode.visibility = View.VISIBLE
                // The plain phone states drop any WeChat result so that loginBtn and the watchers
                // take their non-WeChat branches; Register and the two WeChat states keep it.
                loginViewModel.weiXinLoginData = null
                accountPage = showAccountPage(LoginQueryUserPage::class.java)
            }
            LoginViewModel.LoginPageState.LoginWithValidateCode.value -> {
                secondValidateCode.visibility = View.VISIBLE
                loginViewModel.weiXinLoginData = null
                accountPage = showAccountPage(LoginWithValidateCodePage::class.java)
            }
            LoginViewModel.LoginPageState.LoginWithPassword.value -> {
                // Password login is the only step that hides the code countdown view.
                secondValidateCode.visibility = View.GONE
                loginViewModel.weiXinLoginData = null
                accountPage = showAccountPage(LoginWithPasswordPage::class.java)
            }
            LoginViewModel.LoginPageState.ResetPassword.value -> {
                secondValidateCode.visibility = View.VISIBLE
                loginViewModel.weiXinLoginData = null
                accountPage = showAccountPage(ResetPasswordPage::class.java)
            }
            LoginViewModel.LoginPageState.Register.value -> {
                secondValidateCode.visibility = View.VISIBLE
                accountPage = showAccountPage(SettingPwdPage::class.java)
            }
            LoginViewModel.LoginPageState.WeiXinRegister.value -> {
                secondValidateCode.visibility = View.VISIBLE
                accountPage = showAccountPage(WeiXinRegisterPage::class.java)
            }
            LoginViewModel.LoginPageState.WeiXinBindPhone.value -> {
                secondValidateCode.visibility = View.VISIBLE
                accountPage = showAccountPage(WeiXinBindPhonePage::class.java)
            }
            LoginViewModel.LoginPageState.ImproveUserInfo.value -> {
                // With no prefix chosen yet the block is skipped and nothing navigates; otherwise
                // the route carries phone, password, code and registerType 1.
                loginViewModel.phonePrefixDictionary?.apply {
                    WhaleRouter.build("/improve_user_info")
                        .withSerializable("phonePrefixDictionary", this)
                        .withString("mobilePhone", loginViewModel.phoneNumber)
                        .withString("password", loginViewModel.password)
                        .withString("validateCode", loginViewModel.validateCode)
                        .withInt("registerType", 1)
                        .also {
                            // Here it is the route builder; the WeChat data is added only when a
                            // WeChat login is in progress.
                            loginViewModel.weiXinLoginData?.apply {
                                it.withSerializable("WeiXinLoginData", this)
                            }
                        }
                        .navigation(context)
                }
            }
        }
    }

    /**
     * Gets the helper for the class through the shared lookup, binds it to the fragment's root
     * view and shows it; the view must exist, so call only while the view is alive.
     */
    private fun <T : BaseAccountPage> showAccountPage(classPage: Class<T>): T {
        return requireFragmentAtyView(classPage).apply {
            bindView(this@LoginFragment.view!!)
            show()
        }
    }

    /**
     * A successful login closes the hosting activity.
     */
    override fun onLoginStatusChanged(isLogin: Boolean) {
        super.onLoginStatusChanged(isLogin)
        if (isLogin) {
            activity?.finish()
        }
    }

    /**
     * Returning true opts into EventBus, which onWeiXinCallback relies on.
     */
    override fun isRegisterEventBus() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SHTracking("login_mobile_pv").send()
    }

    /**
     * Uses view!!, so it must run after the layout is inflated; the prefix page gets its callback
     * before it loads the dictionaries.
     */
    override fun initComponent() {
        super.initComponent()
        phonePrefixPage = requireFragmentAtyView(PhonePrefixViewPage::class.java)
        phonePrefixPage?.apply {
            this.bindView(this@LoginFragment.view!!)
            this.bindPhonePrefixChangeCallback(this@LoginFragment)
            this.loadPhonePrefixDictionaries()
        }

        // All three watchers share the same login layout and OK button; each stores its own field
        // and then re-evaluates every field.
        addWatcher(LoginInputTextWatcher(loginViewModel, phoneET, rl_login, okBtn))
        addWatcher(LoginInputTextWatcher(loginViewModel, passwordET, rl_login, okBtn))
        addWatcher(LoginInputTextWatcher(loginViewModel, validateCodeET, rl_login, okBtn))

        // INVISIBLE, unlike GONE, keeps the button's space in the layout.
        if (WeiXinApi.isWeiXinReady) {
            weixinBtn.visibility = View.VISIBLE
        } else {
            weixinBtn.visibility = View.INVISIBLE
        }
    }

    private fun addWatcher(watcher: LoginInputTextWatcher) {
        watcher.attach()
        textWatchers.add(watcher)
    }

    /**
     * Detaches each watcher from its edit text before forgetting it, so no listener outlives the
     * view.
     */
    private fun removeWatchers() {
        textWatchers.forEach {
            it.detach()
        }
        textWatchers.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    @OnClick(R.id.phone_prefix)
    fun choosePhonePrefix() {
        // Requires the view to exist when the click arrives.
        phonePrefixPage?.choosePhonePrefix(view!!)
    }

    /**
     * The state callback is bound before the first state is pushed; LoginQueryUser is always the
     * bottom of the history.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        loginViewModel.bindLoginPageStateCallback(this)

        // The login type is read from the fragment arguments.
        val loginType = getIntArgument("type")

        loginViewModel.pushPageHistory(LoginViewModel.LoginPageState.LoginQueryUser)

        // type 1 starts the WeChat authorization right away
        if (loginType == 1) {
            WeiXinApi.sendWXAuth()
        }
    }

    /**
     * Same logic as navigationClick: with history LoginQueryUser then LoginWithPassword (size 2)
     * it pops back to the query step; with size 1 it finishes the activity; false is returned in
     * every case.
     */
    override fun onBackPressed(): Boolean {
        if (loginViewModel.pageHistorySize() == 1) {
            activity?.finish()
        } else {
            loginViewModel.popPageHistory()
        }

        return false
    }

    /**
     * Drops the page reference and detaches the watchers before the base class tears the view
     * down.
     */
    override fun onDestroyView() {
        accountPage = null
        removeWatchers()
        textWatchers.clear()
        super.onDestroyView()
    }

    /**
     * Delegates to PhoneUtils with the current prefix, which may still be null if none was chosen.
     */
    private fun validatePhoneNumber(): Boolean {
        return PhoneUtils.validateMobile(context!!, loginViewModel.phoneNumber, loginViewModel.phonePrefixDictionary)
    }

    /**
     * Shows a toast and returns false on an empty password; callers chain these checks with &&, so
     * only the first failing field produces a toast.
     */
    private fun validatePassword(): Boolean {
        if (TextUtils.isEmpty(loginViewModel.password)) {
            showToast("请输入密码")
            return false
        }

        return true
    }

    /**
     * Same pattern for the verification code.
     */
    private fun validateValidateCode(): Boolean {
        if (TextUtils.isEmpty(loginViewModel.validateCode)) {
            showToast("请输入验证码")
            return false
        }

        return true
    }

    /**
     * Dispatches on the current state; each branch checks phone, then code, then password as
     * needed, and states not listed here do nothing.
     */
    @OnClick(R.id.login_btn)
    fun loginBtn() {
        val state = loginViewModel.currentPageState().value

        when (state) {
            LoginViewModel.LoginPageState.LoginWithPassword.value -> {
                if (validatePhoneNumber() && validatePassword()) {
                    loginViewModel.loginWithPassword()
                }
            }
            LoginViewModel.LoginPageState.ResetPassword.value -> {
                if (validatePhoneNumber() && validateValidateCode() && validatePassword()) {
                    loginViewModel.resetPassword()
                }
            }
            LoginViewModel.LoginPageState.WeiXinRegister.value -> {
                if (validatePhoneNumber() && validateValidateCode()) {
                    loginViewModel.queryPhoneRegistered(false)
                }
            }
            LoginViewModel.LoginPageState.WeiXinBindPhone.value -> {
                if (validatePhoneNumber() && validateValidateCode()) {
                    loginViewModel.queryPhoneRegistered(true)
                }
            }
            // Without WeChat data, pushing ImproveUserInfo makes pageStateChange route to the
            // profile screen with the collected phone, code and password.
            LoginViewModel.LoginPageState.ImproveUserInfo.value -> {
                if (loginViewModel.weiXinLoginData == null) {
                    if (validatePhoneNumber() && validateValidateCode() && validatePassword()) {
                        loginViewModel.pushPageHistory(LoginViewModel.LoginPageState.ImproveUserInfo)
                    }
                } else {
                    // With WeChat data no password is required, only phone and code.
                    if (validatePhoneNumber() && validateValidateCode()) {
                        loginViewModel.queryPhoneRegistered(false)
                    }
                }
            }
        }
    }

    /**
     * Acts only when the watchers have set the login layout's tag to true, meaning the required
     * fields for the state are filled; a null or false tag returns early.
     */
    @OnClick(R.id.login_btn_valicode)
    fun loginBtn_valicode() {
        if (rl_login.tag != true)
            return
        val state = loginViewModel.currentPageState().value
        when (state) {
            LoginViewModel.LoginPageState.LoginQueryUser.value -> {
                if (validatePhoneNumber() && validateValidateCode()) {
                    loginViewModel.loginWithPhoneValidate()
                }
            }
            LoginViewModel.LoginPageState.LoginWithValidateCode.value -> {
                if (validatePhoneNumber() && validateValidateCode()) {
                    loginViewModel.loginWithPhoneValidate()
                }
            }
            // Register, like ImproveUserInfo without WeChat, moves on to the profile step instead
            // of calling the server here.
            LoginViewModel.LoginPageState.Register.value -> {
                if (validatePhoneNumber() && validateValidateCode() && validatePassword()) {
                    loginViewModel.pushPageHistory(LoginViewModel.LoginPageState.ImproveUserInfo)
                }
            }
        }
    }

    /**
     * The stored prefix feeds phone validation and the ImproveUserInfo route.
     */
    override fun updatePhonePrefix(phonePrefix: PhonePrefixDictionary) {
        LoggerManager.logI("PhonePrefixDictionary", phonePrefix.toString())
        loginViewModel.phonePrefixDictionary = phonePrefix
    }

    @OnClick(R.id.switch_to_password_login)
    fun switchToPasswordLogin() {
        SHTracking("login_password_click").send()
        loginViewModel.pushPageHistory(LoginViewModel.LoginPageState.LoginWithPassword)
    }

    /**
     * Goes back one step, or finishes the activity at the bottom of the history, exactly like the
     * navigation icon.
     */
    @OnClick(R.id.switch_to_validate_code_login)
    fun switchToValidateCodeLogin() {
        navigationClick()
    }

    @OnClick(R.id.forget_password)
    fun forgetPasswordBtn() {
        SHTracking("forget_password_click").send()
        loginViewModel.pushPageHistory(LoginViewModel.LoginPageState.ResetPassword)
    }

    @OnClick(R.id.login_iv)
    fun navigationClick() {
        if (loginViewModel.pageHistorySize() == 1) {
            activity?.finish()
        } else {
            loginViewModel.popPageHistory()
        }
    }

    //微信登录
    @OnClick(R.id.weixin_btn)
    fun weixinLoginBtn() {
        WeiXinApi.sendWXAuth()
    }

    /**
     * POSTING delivers on the thread that posted the event; only errCode 0 leads to a login, any
     * other code is ignored, and a missing code is sent as an empty string.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onWeiXinCallback(event: WeiXinEvent) {
        if (event.errCode == 0) {
            loginViewModel.weixinLogin("YOUR_WEIXIN_APP_ID", event.code ?: "")
        }
    }

    /**
     * The countdown starts only when the phone number passes validation, right after the user
     * query is issued.
     */
    @OnClick(R.id.phone_validate_code)
    fun phoneValidateCode() {
        if (validatePhoneNumber()) {
            loginViewModel.queryUser()

            secondValidateCode.startCountDown()
        }
    }

    /**
     * One instance per edit text; both controls are nullable and are touched through safe calls.
     */
    class LoginInputTextWatcher(private val loginViewModel: LoginViewModel,
                                private val appCompatEditText: AppCompatEditText,
                                private val loginBtn: RelativeLayout?,
                                private val okButton: HSTextView?): TextWatcher {

        fun attach() {
            appCompatEditText.addTextChangedListener(this)
        }

        fun detach() {
            appCompatEditText.removeTextChangedListener(this)
        }

        override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        /**
         * Reads the edit text's full current text rather than the callback arguments, trims it and
         * stores it under the field matched by view id; any other id only re-evaluates the
         * controls.
         */
        override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val inputText = appCompatEditText.text.toString().trim()
            when(appCompatEditText.id) {
                R.id.phone -> {
                    loginViewModel.phoneNumber = inputText
                }
                R.id.password -> {
                    loginViewModel.password = inputText
                }
                R.id.validate_code -> {
                    loginViewModel.validateCode = inputText
                }
            }

            // Example: phone and code filled, password empty gives f1 true, f2 false, f3 true, so
            // ResetPassword stays disabled while WeiXinRegister is enabled.
            var f1 = !TextUtils.isEmpty(loginViewModel.phoneNumber)
            var f2 = !TextUtils.isEmpty(loginViewModel.password)
            var f3 = !TextUtils.isEmpty(loginViewModel.validateCode)
            // Register and both code-login states drive the login layout's tag and background,
            // which loginBtn_valicode reads; the remaining states drive the OK button's enabled
            // flag.
            when (loginViewModel.currentPageState().value) {
                // Register is the only layout-driven state that also needs a password.
                LoginViewModel.LoginPageState.Register.value -> {
                    if (!TextUtils.isEmpty(loginViewModel.phoneNumber) &&
                        !TextUtils.isEmpty(loginViewModel.validateCode) &&
                        !TextUtils.isEmpty(loginViewModel.password)) {
                        loginBtn?.tag = true
                        loginBtn?.setBackgroundResource(R.drawable.oval_login_able)
                    } else {
                        loginBtn?.tag = false
                        loginBtn?.setBackgroundResource(R.drawable.oval_login_unable)
                    }
                }
                LoginViewModel.LoginPageState.LoginQueryUser.value -> {
                    if (!TextUtils.isEmpty(loginViewModel.phoneNumber) &&
                        !TextUtils.isEmpty(loginViewModel.validateCode)) {
                        loginBtn?.tag = true
                        loginBtn?.setBackgroundResource(R.drawable.oval_login_able)
                    } else {
                        loginBtn?.tag = false
                        loginBtn?.setBackgroundResource(R.drawable.oval_login_unable)
                    }
                }
                LoginViewModel.LoginPageState.LoginWithValidateCode.value -> {
                    if (!TextUtils.isEmpty(loginViewModel.phoneNumber) &&
                        !TextUtils.isEmpty(loginViewModel.validateCode)) {
                        loginBtn?.tag = true
                        loginBtn?.setBackgroundResource(R.drawable.oval_login_able)
                    } else {
                        loginBtn?.tag = false
                        loginBtn?.setBackgroundResource(R.drawable.oval_login_unable)
                    }
                }
                LoginViewModel.LoginPageState.LoginWithPassword.value -> {
                    okButton?.isEnabled = (f1 && f2)
                }
                LoginViewModel.LoginPageState.ResetPassword.value -> {
                    okButton?.isEnabled = (f1 && f2 && f3)
                }
                LoginViewModel.LoginPageState.WeiXinRegister.value -> {
                    okButton?.isEnabled = (f1 && f3)
                }
                LoginViewModel.LoginPageState.WeiXinBindPhone.value -> {
                    okButton?.isEnabled = (f1 && f3)
                }
                // A WeChat registration needs only phone and code; a plain one also needs the
                // password.
                LoginViewModel.LoginPageState.ImproveUserInfo.value -> {
                    if (loginViewModel.weiXinLoginData != null) {
                        okButton?.isEnabled = (f1 && f3)
                    } else {
                        okButton?.isEnabled = (f1 && f2 && f3)
                    }
                }
            }
        }

        override fun afterTextChanged(editable: Editable?) {

        }
    }

    /**
     * Recurses into non-empty groups and hides leaves and empty groups; a tagged group is skipped
     * with all its children, and because the watchers set the login layout's tag to true or false,
     * that layout is skipped too after the first text change.
     */
    private fun hideViews(viewGroup: ViewGroup) {
        for (i in 0 until viewGroup.childCount) {

            // 如果该View设置了android:tag不为空，则不做隐藏处理。
            val childView = viewGroup.getChildAt(i)
            if (childView.tag != null)
                continue

            if (childView is ViewGroup && childView.childCount > 0) {
                hideViews(childView)
            } else {
                // Views that are already GONE are left untouched.
                if (childView.visibility != View.GONE) {
                    childView.visibility = View.GONE
                }
            }
        }
    }
}

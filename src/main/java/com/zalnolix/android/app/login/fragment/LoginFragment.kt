/*
 * Runs a phone-number login and registration screen that moves through a stack of page states held
 * by LoginViewModel. Text typed into the phone, password and code fields is copied into the view
 * model, and the main button is re-enabled or disabled for whichever state is current. When the
 * view model reports that a page was created or resumed, the fragment swaps in the matching
 * BaseAccountPage. WeiXin login results arrive as EventBus events and are handed to the view
 * model. Registering with WeiXin data first downloads the head image and uploads it, and only
 * after the upload returns a key does it call RegisterPresenter.
 */
package com.zalnolix.android.app.login.fragment

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.PhoneUtils
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.login.BaseAccountPage
import com.zalnolix.android.app.viewcontrol.login.LoginPageStateCallback
import com.zalnolix.android.app.viewcontrol.login.LoginProtocolViewModel
import com.zalnolix.android.app.viewcontrol.login.LoginWithPasswordPage
import com.zalnolix.android.app.viewcontrol.login.LoginWithValidateCodePage
import com.zalnolix.android.app.viewcontrol.login.PhonePrefixViewPage
import com.zalnolix.android.app.viewcontrol.login.RegisterPage
import com.zalnolix.android.app.viewcontrol.login.WeiXinBindPhonePage
import com.zalnolix.android.app.viewcontrol.login.WeiXinRegisterPage
import com.zalnolix.android.app.viewmodel.LoginViewModel
import com.zalnolix.android.app.viewmodel.LoginViewModel.LoginPageState
import com.zalnolix.android.app.viewmodel.ToRegisterAccountCallback
import com.zalnolix.android.app.widget.LoginProtocolPopupWindow
import com.zalnolix.android.app.widget.ValidateCodeTextView
import com.zalnolix.android.app.wxapi.WeiXinApi
import com.zalnolix.android.data.LoginPhoneData
import com.zalnolix.android.data.LoginWeiXinData
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.dictionary.PhonePrefixDictionary
import com.zalnolix.android.download.DownLoadConfig
import com.zalnolix.android.download.DownLoadManager
import com.zalnolix.android.download.DownloadListener
import com.zalnolix.android.event.WeiXinEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.manager.UploadFileCallback
import com.zalnolix.android.manager.UploadFileManager
import com.zalnolix.android.presenter.RegisterCallback
import com.zalnolix.android.presenter.RegisterPresenter
import com.zalnolix.android.sdcard.SDCardManager
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.FileUtils
import com.zalnolix.android.widget.HSImageView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Passed as the first argument to loginViewModel.weixinLogin when a WeiXin callback reports
 * success.
 */
internal const val WECHAT_APP_ID_KEY = "YOUR_WECHAT_APP_ID"

/**
 * The fragment is itself the listener for its text fields, the download and upload managers, the
 * view model and the presenter. initComponent registers it with these and onDestroyView removes it
 * again, so those two must stay paired.
 */
class LoginFragment : BaseFragment(), LoginPageStateCallback, TextWatcher, PhonePrefixViewPage.PhonePrefixChangeCallback,
        ToRegisterAccountCallback, UploadFileCallback, DownloadListener, RegisterCallback {
    @BindView(R.id.phone)
    lateinit var phoneET: AppCompatEditText

    @BindView(R.id.password)
    lateinit var passwordET: AppCompatEditText

    @BindView(R.id.validate_code)
    lateinit var validateCodeET: AppCompatEditText

    @BindView(R.id.weixin_btn)
    lateinit var weiXinBtn: HSImageView

    /**
     * Assigned in initComponent and used only through safe calls, so clicks before that point do
     * nothing.
     */
    private var phonePrefixControl: PhonePrefixViewPage? = null
    /**
     * Replaced by pageStateChange on every page create or resume and cleared in onDestroyView.
     * Button updates go through ?. and are skipped while it is null.
     */
    private var currentPage: BaseAccountPage? = null

    /**
     * Defaults to an empty string and is passed unchanged as the last argument of the register
     * call.
     */
    private val loginFromIntentExtra by extraDelegate("com.zalnolix.android.app.IntentExtra.LoginFrom", "")
    /**
     * Chooses which page is pushed on top of the base page in initPageState. A missing or unknown
     * value falls through to the plain login page.
     */
    private val pageState by extraDelegate<String>("com.zalnolix.android.app.login.LOGIN_EXTRA_PAGE_STATE")
    private val loginWeiXinData by extraDelegate<LoginWeiXinData>("com.zalnolix.android.app.login.LOGIN_EXTRA_WEIXI_DATA")
    private val weixinUserBeanExtra by extraDelegate<UserBean>("com.zalnolix.android.app.IntentExtra.USER")

    /**
     * Set only once a downloaded head image is on disk. uploadFileSuccess compares it with the
     * uploaded path so that no other upload can start registration.
     */
    private var weiXinHeaderLocalFilePath: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    private val loginProtocolPopupWindow: LoginProtocolPopupWindow by lazy { LoginProtocolPopupWindow(requireContext()) }

    private val loginProtocolViewModel by lazy {
        getViewModel(LoginProtocolViewModel::class.java) as LoginProtocolViewModel
    }

    /**
     * Filled by uploadFileSuccess. While it is empty and WeiXin data is present, toRegisterAccount
     * starts the download instead of registering.
     */
    private var weiXinHeaderImageKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SHTracking("login_mobile_pv").send()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound before initPageState so that the page pushes made there happen with this fragment
        // already attached as the state callback.
        loginViewModel.bindLoginPageStateCallback(this)
        initPageState()
    }

    private fun initPageState() {
        loginProtocolViewModel.bindView(requireView(),
                R.drawable.icon_login_protocol_selected,
                R.drawable.icon_login_protocol_accout_unselected)
        // Code login is always the bottom of the history. For example, a WeiXinRegister extra
        // leaves a history size of 2, so back pops to code login, while a plain entry leaves a
        // size of 1, so back finishes the activity.
        loginViewModel.pushPageHistory(LoginPageState.LoginWithValidateCode)
        when (pageState) {
            LoginPageState.WeiXinRegister.value -> {
                // The WeiXin extras are copied into the view model only for their own page state,
                // before that page is pushed.
                loginViewModel.loginWeiXinData = loginWeiXinData
                loginViewModel.pushPageHistory(LoginPageState.WeiXinRegister)
                SHTracking("view_mobile_signup_page", true).send()
            }
            LoginPageState.WeiXinBindPhone.value -> {
                loginViewModel.weiXinUserBean = weixinUserBeanExtra
                loginViewModel.pushPageHistory(LoginPageState.WeiXinBindPhone)
                SHTracking("view_mobile_signup_page", true).send()
            }
            LoginPageState.Register.value -> {
                loginViewModel.pushPageHistory(LoginPageState.Register)
                SHTracking("view_mobile_signup_page", true).send()
            }
            else -> {
                SHTracking("view_mobile_login_page", true).send()
            }
        }
    }

    /**
     * Registers the download, upload, register-callback and text-watcher listeners that
     * onDestroyView later removes.
     */
    override fun initComponent() {
        super.initComponent()
        DownLoadManager.registerDownLoadListener(this)
        UploadFileManager.register(this)
        loginViewModel.toRegisterAccountCallback = this
        phonePrefixControl = getViewModel(PhonePrefixViewPage::class.java) as PhonePrefixViewPage
        phonePrefixControl?.bindView(requireView())
        phonePrefixControl?.bindPhonePrefixChangeCallback(this)
        // The chosen prefix comes back through updatePhonePrefix and is stored in the view model.
        phonePrefixControl?.loadPhonePrefixDictionaries()
        phoneET.addTextChangedListener(this)
        passwordET.addTextChangedListener(this)
        validateCodeET.addTextChangedListener(this)
    }

    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    /**
     * Runs for a change in any of the three fields and copies all three trimmed values each time,
     * so the view model always matches the screen. The main button is then recomputed silently for
     * the current state; for example, on Register with a valid phone, a password and an empty
     * code, the button ends disabled.
     */
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        loginViewModel.phoneNumber = phoneET.text.toString().trim()
        loginViewModel.password = passwordET.text.toString().trim()
        loginViewModel.validateCode = validateCodeET.text.toString().trim()

        // States are compared by their value strings. A state matching none of the branches leaves
        // the button as it is.
        val currentPageState = loginViewModel.currentPageState().value
        if (currentPageState == LoginPageState.LoginWithValidateCode.value) {
            currentPage?.mainBtnEnable(phoneAvailable(false) && validateCodeAvailable(false))
        } else if (currentPageState == LoginPageState.LoginWithPassword.value) {
            currentPage?.mainBtnEnable(phoneAvailable(false) && passwordAvailable(false))
        } else if (currentPageState == LoginPageState.Register.value) {
            currentPage?.mainBtnEnable(phoneAvailable(false) && passwordAvailable(false) && validateCodeAvailable(false))
        } else if (currentPageState == LoginPageState.WeiXinRegister.value) {
            currentPage?.mainBtnEnable(phoneAvailable(false) && passwordAvailable(false)
                    && validateCodeAvailable(false))
        } else if (currentPageState == LoginPageState.WeiXinBindPhone.value) {
            currentPage?.mainBtnEnable(phoneAvailable(false) && passwordAvailable(false)
                    && validateCodeAvailable(false))
        }
    }

    @OnClick(R.id.get_validate_code)
    fun phoneValidateCode(view: View) {
        SHTracking("Click Get SMS Code", true).send()
        // ViewUtils.checkClick gates repeated taps on the same view id; a false result drops the
        // click.
        if (!ViewUtils.checkClick(R.id.get_validate_code)) {
            return
        }
        // The phone check here shows toasts. The countdown starts as soon as the request is
        // issued, without waiting for its result.
        if (phoneAvailable() && view is ValidateCodeTextView) {
            // On the code-login page the view model first checks whether the number is registered;
            // every other page asks for a code directly.
            if (TextUtils.equals(loginViewModel.currentPageState().value
                            , LoginPageState.LoginWithValidateCode.value)) {
                //登录
                loginViewModel.queryUserRegistered()
            } else {
                //注册或者绑定手机
                loginViewModel.validateCode()
            }
            view.startCountDownTime()
        }
    }

    /**
     * Only emptiness is checked. The toast flag lets the same check run silently from
     * onTextChanged and pageStateChange and with a message from doLoginAction.
     */
    private fun passwordAvailable(toast: Boolean = true): Boolean {
        if (TextUtils.isEmpty(loginViewModel.password)) {
            if (toast) {
                toastMessage("请输入密码")
            }
            return false
        }
        return true
    }

    /**
     * Same rule as passwordAvailable, applied to the code field.
     */
    private fun validateCodeAvailable(toast: Boolean = true): Boolean {
        if (TextUtils.isEmpty(loginViewModel.validateCode)) {
            if (toast) {
                toastMessage("请输入验证码")
            }
            return false
        }
        return true
    }

    @OnClick(R.id.phone_prefix_layout)
    fun choosePhonePrefix() {
        if (!ViewUtils.checkClick(R.id.phone_prefix_layout)) {
            return
        }
        phonePrefixControl?.choosePhonePrefix(requireView())
    }

    @OnClick(R.id.switch_to_password_login)
    fun switchToPasswordLogin() {
        if (!ViewUtils.checkClick(R.id.switch_to_password_login)) {
            return
        }
        SHTracking("login_password_click").send()
        // Clearing the code field fires the text watcher, so the empty code is also copied into
        // the view model before the password page is pushed.
        validateCodeET.setText("")
        loginViewModel.pushPageHistory(LoginPageState.LoginWithPassword)
    }

    @OnClick(R.id.switch_to_validate_code_login)
    fun switchToValidateCodeLogin() {
        if (!ViewUtils.checkClick(R.id.switch_to_validate_code_login)) {
            return
        }
        // Code login always sits below the password page in the history, so switching back is the
        // same pop that the navigation button performs.
        navigationClick()
    }

    @OnClick(R.id.weixin_btn)
    fun weixinLoginBtn() {
        if (!ViewUtils.checkClick(R.id.weixin_btn)) {
            return
        }
        // Without protocol consent, a popup is anchored at the consent checkbox, dismissed after
        // 3000 ms, and the login is not sent.
        if (!loginProtocolViewModel.isAgreeProtocol()) {
            loginProtocolPopupWindow.show(requireView().findViewById(R.id.register_protocol_selected), 0)
            Handler().postDelayed({
                loginProtocolPopupWindow.dismiss()
            }, 3000)
            return
        }
        SHTracking("click_wechat_login", true).send()
        // Stays disabled until onWeiXinCallback re-enables it for any result code.
        weiXinBtn.setEnabled(false)
        WeiXinApi.sendLoginReq()
    }

    @OnClick(R.id.forget_password)
    fun forgetPasswordBtn() {
        // Unlike the other handlers, this one has no checkClick guard. The phone number and prefix
        // code travel as LoginPhoneData under the page-state extra key.
        passwordET.setText("")
        SHTracking("forget_password_click").send()
        val data = LoginPhoneData(phoneET.text.toString().trim(),
                (loginViewModel.phonePrefixDictionary?.phoneCode)
                        .toString())
        WhaleRouter.build("/activity/forgetpassword")
                .withString("title", "忘记密码")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/forgetpassword")
                .withSerializable("com.zalnolix.android.app.login.LOGIN_EXTRA_PAGE_STATE", data)
                .navigate()
    }

    @OnClick(R.id.register_navigation)
    fun navigationClick() {
        // A size of 1 means only the base code-login page is left, so the screen closes. Otherwise
        // popping lets the view model resume the page below.
        if (loginViewModel.pageHistorySize() == 1) {
            activity?.finish()
        } else {
            loginViewModel.popPageHistory()
        }
    }

    @OnClick(R.id.confirm)
    fun loginBtn() {
        // Uses the same consent gate as the WeiXin button before any login or registration action
        // runs.
        if (!loginProtocolViewModel.isAgreeProtocol()) {
            loginProtocolPopupWindow.show(requireView().findViewById(R.id.register_protocol_selected), 0)
            Handler().postDelayed({
                loginProtocolPopupWindow.dismiss()
            }, 3000)
            return
        }
        doLoginAction()
    }

    /**
     * Unlike onTextChanged, these checks show toasts, and && stops at the first failure. For
     * example, with an invalid phone only the phone message appears and the password is not
     * checked.
     */
    private fun doLoginAction() {
        val currentPageState = loginViewModel.currentPageState().value
        if (currentPageState == LoginPageState.LoginWithPassword.value) {
            SHTracking("Click Mobile Login", true).send()
            if (phoneAvailable() && passwordAvailable()) {
                loginViewModel.loginWithPassword()
            }
        } else if (currentPageState == LoginPageState.LoginWithValidateCode.value) {
            SHTracking("click_sms_login", true).send()
            if (phoneAvailable() && validateCodeAvailable()) {
                loginViewModel.loginWithPhoneValidate()
            }
        } else if (currentPageState == LoginPageState.WeiXinRegister.value) {
            if (phoneAvailable() && validateCodeAvailable() && passwordAvailable()) {
                loginViewModel.weiXinRegistered()
            }
        } else if (currentPageState == LoginPageState.WeiXinBindPhone.value) {
            if (phoneAvailable() && validateCodeAvailable() && passwordAvailable()) {
                SHTracking("click_sms_login", true).send()
                loginViewModel.weixinBindPhone()
            }
        } else if (currentPageState == LoginPageState.Register.value) {
            if (phoneAvailable() && validateCodeAvailable() && passwordAvailable()) {
                // The Register page only checks the code here; registration itself is started
                // through toRegisterAccount.
                loginViewModel.checkValidateCode()
            }
        }
    }

    private fun phoneAvailable(toast: Boolean = true): Boolean {
        // Validity depends on the selected prefix dictionary as well as the number, and toast
        // decides whether PhoneUtils reports a failure.
        return PhoneUtils.phoneAvailable(requireContext(), loginViewModel.phoneNumber,
                loginViewModel.phonePrefixDictionary, toast)
    }

    override fun updatePhonePrefix(phonePrefix: PhonePrefixDictionary) {
        LoggerManager.debug("PhonePrefixDictionary", phonePrefix.toString())
        // Only stores the prefix; the main button is recomputed on the next text change or page
        // change.
        loginViewModel.phonePrefixDictionary = phonePrefix
    }

    override fun pageCreate(loginPageState: LoginPageState) {
        LoggerManager.verbose("LoginViewModel", "pageCreate:" + loginPageState.value)
        // resume is false on first creation and true in pageResume; pageStateChange uses it to
        // decide on tracking and clearing WeiXin data.
        pageStateChange(loginPageState, false)
    }

    override fun pageResume(loginPageState: LoginPageState) {
        LoggerManager.verbose("LoginViewModel", "pageResume:" + loginPageState.value)
        pageStateChange(loginPageState, true)
    }

    override fun changeMainBtnText(text: String) {
        currentPage?.setMainBtnText(text)
    }

    /**
     * Each branch fetches the page object for its state from getViewModel, binds and shows it,
     * then sets the main button from the silently checked fields.
     */
    private fun pageStateChange(loginPageState: LoginPageState, resume: Boolean) {
        when (loginPageState.value) {
            LoginPageState.LoginWithValidateCode.value -> {
                currentPage = createAccountPage(LoginWithValidateCodePage::class.java)
                currentPage?.mainBtnEnable(phoneAvailable(false) && validateCodeAvailable(false))
                // Coming back to a login page clears the WeiXin data, so a later registration from
                // here takes the phone-only path in toRegisterAccount.
                if (resume) {
                    loginViewModel.weiXinUserBean = null
                    loginViewModel.loginWeiXinData = null
                }
            }
            LoginPageState.LoginWithPassword.value -> {
                currentPage = createAccountPage(LoginWithPasswordPage::class.java)
                currentPage?.mainBtnEnable(phoneAvailable(false) && passwordAvailable(false))
                if (resume) {
                    loginViewModel.weiXinUserBean = null
                    loginViewModel.loginWeiXinData = null
                }
            }
            LoginPageState.Register.value -> {
                SHTracking("View Mobile Signup page", true).send()
                currentPage = createAccountPage(RegisterPage::class.java)
                currentPage?.mainBtnEnable(phoneAvailable(false) && passwordAvailable(false) &&
                        validateCodeAvailable(false))
            }
            LoginPageState.WeiXinRegister.value -> {
                currentPage = createAccountPage(WeiXinRegisterPage::class.java)
                currentPage?.mainBtnEnable(phoneAvailable(false) && passwordAvailable(false)
                        && validateCodeAvailable(false))
            }
            LoginPageState.WeiXinBindPhone.value -> {
                currentPage = createAccountPage(WeiXinBindPhonePage::class.java)
                currentPage?.mainBtnEnable(phoneAvailable(false) && passwordAvailable(false)
                        && validateCodeAvailable(false))
                // Tracked on first creation only, not when the page is returned to.
                if (!resume) {
                    SHTracking("newuser_boundmobile_pv").send()
                }
            }
        }
    }

    override fun pageDestroy(loginPageState: LoginPageState) {
        LoggerManager.verbose("LoginViewModel", "pageDestroy:" + loginPageState.value)
    }

    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        // A successful login or registration closes the hosting activity; a false value changes
        // nothing here.
        if (isAuthenticated) {
            activity?.finish()
        }
    }

    private fun <T : BaseAccountPage> createAccountPage(modelClass: Class<T>): T {
        // getViewModel keeps one instance per page class, so returning to a state reuses that page
        // object. The cast to T is unchecked.
        return (getViewModel(modelClass) as T).apply {
            bindView(requireView())
            show()
        }
    }

    override fun onDestroyView() {
        // The listeners are removed before super.onDestroyView so that no callback reaches views
        // that are being torn down.
        currentPage = null
        DownLoadManager.unregisterDownLoadListener(this)
        UploadFileManager.unregister(this)
        phoneET.removeTextChangedListener(this)
        passwordET.removeTextChangedListener(this)
        validateCodeET.removeTextChangedListener(this)
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread. The button is re-enabled for every result, but only code 0
     * goes on to log in, and a missing data value is sent as an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeiXinCallback(event: WeiXinEvent) {
        weiXinBtn.setEnabled(true)
        if (event.code == 0) {
            // Stops when the fragment is already destroyed, so no login starts for a dead screen.
            if (destroy()) {
                return
            }
            SHTracking("verify_wechat_success", true).send()
            loginViewModel.weixinLogin(WECHAT_APP_ID_KEY, event.data ?: "")
        }
    }

    private val loginViewModel: LoginViewModel by lazy {
        getViewModel(LoginViewModel::class.java) as LoginViewModel
    }

    /**
     * Applies the same rule as navigationClick and returns false in both branches.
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
     * Registration can take two passes. With WeiXin data and no image key, it downloads the head
     * image, onDownLoadSuccess uploads it, and uploadFileSuccess stores the key and calls this
     * again, which then registers. Without WeiXin data, it registers at once with null WeiXin
     * fields.
     */
    override fun toRegisterAccount() {
        val phonePrefix = loginViewModel.phonePrefixDictionary
        val weiXinData = loginViewModel.loginWeiXinData
        if (weiXinData != null && TextUtils.isEmpty(weiXinHeaderImageKey)) {
            //下载微信头像
            downLoadWeiXinImageFile(weiXinData.headimgurl)
            return
        }
        // The cover loading is cleared by showContent in registerFailure or registerSuccess.
        showCoverLoading(true)
        registerPresenter.register(phonePrefix?.phonePrefixCode(),
                loginViewModel.phoneNumber, loginViewModel.validateCode,
                loginViewModel.password, weiXinHeaderImageKey,
                weiXinData?.nickname, weiXinData?.unionid,
                weiXinData?.unionid_validator, weiXinData?.openid,
                null, null, loginFromIntentExtra)
    }

    private val registerPresenter: RegisterPresenter by lazy {
        // The presenter is built lazily on first registration and takes this fragment's lifecycle,
        // cast to LifecycleRegistry.
        RegisterPresenter(this.lifecycle as LifecycleRegistry, this)
    }

    override fun registerFailure(errorMessage: String) {
        showContent()
        toastMessage(errorMessage)
    }

    override fun registerSuccess() {
        showContent()
    }

    override fun uploadFileSuccess(filePath: String, fileImageKey: String) {
        LoggerManager.verbose("register", " upload file success fileImageKey:" + fileImageKey)
        showContent()
        // The upload manager is shared, so only the upload of the downloaded head image may
        // continue registration.
        if (TextUtils.equals(weiXinHeaderLocalFilePath, filePath)) {
            weiXinHeaderImageKey = fileImageKey
            toRegisterAccount()
        }
    }

    /**
     * The key stays empty, so a later toRegisterAccount starts again from the download.
     */
    override fun uploadFileFailure(errorCode: Int, fileImageKey: String) {
        SHTracking("register_upload_photo_failure").send()
        LoggerManager.verbose("register", " upload file failure")
        showContent()
        toastMessage("头像上传失败")
    }

    private fun downLoadWeiXinImageFile(imageUrl: String) {
        val fileName = FileUtils.getUrlContrainFileName(imageUrl)
        // The cached file is named from the URL under the SD card cache path. An existing config
        // for the same URL is reused instead of creating a new one.
        val cacheFilePath = SDCardManager.getCachePath() + File.separator + fileName
        val downLoadConfig = DownLoadManager.getDownLoadConfig(imageUrl) ?: DownLoadConfig(imageUrl, cacheFilePath)

        DownLoadManager.downLoad(downLoadConfig)
    }

    /**
     * Only hides the loading and tracks the failure; registration is not continued.
     */
    override fun onDownLoadFailure(url: String, cacheFilePath: String, strMsg: String) {
        showContent()
        LoggerManager.verbose("register", " weixin head photo download failure:" + strMsg)
        SHTracking("register_download_wechat_photo_failure").send()
    }

    override fun onDownLoadSuccess(url: String, cacheFilePath: String) {
        // Downloads for other URLs also reach this listener and are ignored.
        if (!TextUtils.equals(url, loginViewModel.loginWeiXinData?.headimgurl)) {
            return
        }
        LoggerManager.verbose("register", " weixin head photo download success")
        weiXinHeaderLocalFilePath = cacheFilePath
        UploadFileManager.uploadFile(cacheFilePath)
    }

    override fun onDownLoadStop(url: String, cacheFilePath: String) {
        if (!TextUtils.equals(url, loginViewModel.loginWeiXinData?.headimgurl)) {
            return
        }
        showContent()
        // A stopped download still continues to upload when the file already exists at the cache
        // path.
        if (File(cacheFilePath).exists()) {
            weiXinHeaderLocalFilePath = cacheFilePath
            UploadFileManager.uploadFile(cacheFilePath)
        } else {
            LoggerManager.verbose("register", " weixin head photo download failure")
            SHTracking("register_download_wechat_photo_failure").send()
        }
    }
}

/*
 * Drives a phone-number one-click sign-in screen through the PhoneNumberAuthHelper SDK. It also
 * binds or registers a phone for a WeChat user. initComponent registers this fragment with the
 * download, upload and auth-token callbacks, configures the SDK auth page, then requests a token.
 * A successful token goes to LoginViewModel with rxHttpCallback, whose HTTP status picks the next
 * step: finish, bind WeChat, bind phone, or register. Registering with WeChat data downloads the
 * avatar, uploads it, then registers with the uploaded key. The WeChat button feeds a WeiXinEvent
 * into weiXinRxHttpCallback, which relaunches this fragment with the WeChat data or user extra.
 * onDestroyView undoes every registration.
 */
package com.zalnolix.android.app.login.fragment

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import com.alibaba.fastjson.JSONObject
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewmodel.LoginViewModel
import com.zalnolix.android.app.wxapi.WeiXinApi
import com.zalnolix.android.data.LoginPhoneData
import com.zalnolix.android.data.LoginWeiXinData
import com.zalnolix.android.data.LoginWeiXinServiceData
import com.zalnolix.android.data.OneClickReturnInfo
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
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.manager.UploadFileCallback
import com.zalnolix.android.manager.UploadFileManager
import com.zalnolix.android.presenter.RegisterCallback
import com.zalnolix.android.presenter.RegisterPresenter
import com.zalnolix.android.sdcard.SDCardManager
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.tracking.SHTrackingManager
import com.zalnolix.android.util.FileUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import java.io.File
import java.net.HttpURLConnection
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

/**
 * Acts as the listener for the auth token, file upload, file download and registration results, so
 * those managers call back into this fragment once it is registered in initComponent.
 */
class LoginOneClickFragment : BaseFragment(),
    PhoneAuthTokenResultListener,
    UploadFileCallback,
    DownloadListener,
    RegisterCallback {

    /**
     * Login source read from the arguments, empty when absent; it is forwarded on every navigation
     * and to registration.
     */
    private val loginFromIntentExtra: String by extraDelegate(
        "com.zalnolix.android.app.IntentExtra.LoginFrom",
        ""
    )
    private val loginViewModel: LoginViewModel by lazy {
        getViewModel(LoginViewModel::class.java)
    }
    /**
     * The cast needs the fragment lifecycle to be a LifecycleRegistry at runtime; any other
     * Lifecycle type would throw ClassCastException on first use of the presenter.
     */
    private val registerPresenter: RegisterPresenter by lazy {
        RegisterPresenter(
            lifecycle as LifecycleRegistry,
            this
        )
    }
    /**
     * A WeChat user passed in by a relaunch; its presence alone puts the screen into bind mode
     * (see isBindStatus).
     */
    private val weixinUserBeanExtra: UserBean? by extraDelegate(
        "com.zalnolix.android.app.IntentExtra.USER"
    )
    /**
     * Page state passed in by the relaunch helpers below; this class only forwards it when falling
     * back to the regular login route.
     */
    private val pageState: String? by extraDelegate(
        "com.zalnolix.android.app.login.LOGIN_EXTRA_PAGE_STATE"
    )
    /**
     * WeChat profile passed in for a first-time WeChat user; its presence makes a successful token
     * lead to WeChat binding or registration.
     */
    private val loginWeiXinData: LoginWeiXinData? by extraDelegate(
        "com.zalnolix.android.app.login.LOGIN_EXTRA_WEIXI_DATA"
    )
    /**
     * Filled only in the unregistered-number branch of rxHttpCallback; both register overloads
     * read mobile, prefix and validator from it.
     */
    private var loginPhoneData: LoginPhoneData? = null
    /**
     * Local path of the downloaded WeChat avatar; uploadFileSuccess compares against it so that
     * uploads started by other registrants are ignored.
     */
    private var weiXinHeaderLocalFilePath: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_oneclick
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Bind mode means a WeChat user extra was supplied; it switches button texts, tracking events
     * and which views are visible.
     */
    fun isBindStatus(): Boolean {
        return weixinUserBeanExtra != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SHTracking("view_mobile_oneclick_page", true).send()
        if (isBindStatus()) {
            SHTracking("newuser_boundmobile_pv").send()
        } else {
            SHTracking("newuser_fastlogin_pv").send()
        }
    }

    /**
     * Listeners are registered before the auth page is configured, and the token request comes
     * last, so every SDK callback has a receiver.
     */
    override fun initComponent() {
        super.initComponent()
        showLoading()
        DownLoadManager.registerDownLoadListener(this)
        UploadFileManager.register(this)
        HSPhoneNumberAuthHelper.registerCallback(this)

        // Handles SDK UI events by code. Two codes close the SDK page and the activity. One code
        // sends a click event for the current mode. One code stores the agreement checkbox state
        // in isChecked. Any other code is reported as a custom exception and also closes the page.
        phoneNumberAuthHelper.setUIClickListener(object: AuthUIControlClickListener {
            override fun onClick(code: String?, context: Context?, jsonObj: JSONObject?) {
                when (code) {
                    "700000",
                    "700001" -> {
                        quitLoginPage()
                        activity?.finish()
                    }
                    "700002" -> {
                        if (isBindStatus()) {
                            SHTracking("newuser_boundcurrnetmobile_click").send()
                        } else {
                            SHTracking("newuser_fastlogin_click").send()
                        }
                    }
                    "700003" -> {
                        //协议勾选状态
                        isChecked = jsonObj!!.getBoolean("isChecked")
                    }
                    else -> {
                        // An unknown code ends the screen instead of leaving the SDK page in an
                        // unknown state.
                        SHTrackingManager.trackCustomException(pageName + " setUIClickListener(code:" + code + ",jsonObj:" + jsonObj + ")")
                        quitLoginPage()
                        activity?.finish()
                    }
                }
            }
        })
        // The UI config must be applied before getLoginToken so that the SDK page opens with these
        // settings.
        configLoginPhoneTokenView()
        HSPhoneNumberAuthHelper.getLoginToken()
    }

    /**
     * Called with the operator token after the user confirms on the SDK page; the result arrives
     * in rxHttpCallback, except in bind mode.
     */
    override fun onTokenRetSuccess(token: String) {
        if (destroy(this)) {
            return
        }
        SHTracking("click_mobile_oneclick", true).send()
        showCoverLoading()
        // With a WeChat user extra, the token binds the phone directly through the view model.
        // Otherwise it is validated through rxHttpCallback. The last argument is true in the
        // WeChat-data branch and false in the plain branch.
        if (weixinUserBeanExtra != null) {
            loginViewModel.accountBindPhone(weixinUserBeanExtra!!, token, true)
        } else if (loginWeiXinData != null) {
            loginViewModel.loginWithOneClickValidate(
                token,
                rxHttpCallback,
                (weixinUserBeanExtra != null) || (loginWeiXinData != null)
            )
        } else {
            loginViewModel.loginWithOneClickValidate(
                token,
                rxHttpCallback,
                (weixinUserBeanExtra != null) || (loginWeiXinData != null)
            )
        }
    }

    /**
     * Hides the SDK loading first so that the button is usable again. Two codes close the SDK page
     * and the activity. Every other code is reported as a custom exception and falls back to the
     * regular login route.
     */
    override fun onTokenRetFailure(code: String?, message: String?) {
        if (destroy(this)) {
            return
        }
        if (destroy(this)) {
            return
        }
        HSPhoneNumberAuthHelper.getPhoneNumberAuth().hideLoginLoading()
        when (code) {
            "700000",
            "700001" -> {
                quitLoginPage()
                activity?.finish()
            }
            else -> {
                SHTrackingManager.trackCustomException(pageName + " onTokenRetFailure(code:" + code + ",message:" + message + ")")
                onTokenFailed()
            }
        }
    }

    /**
     * Re-read from the shared helper on each access, so nothing here holds a reference past
     * onDestroyView.
     */
    private val phoneNumberAuthHelper: PhoneNumberAuthHelper
        get() {
            return HSPhoneNumberAuthHelper.getPhoneNumberAuth()
        }

    /**
     * Restores the content and hands over to the regular login route, keeping any WeChat context.
     */
    private fun onTokenFailed() {
        if (destroy(this)) {
            return
        }
        showContent()
        toZalnoLixSLogin()
    }

    /**
     * Plain registration with only the validated phone data; the null slots carry no image,
     * nickname or WeChat identifiers.
     */
    private fun registerZalnoLixAccount() {
        val mobilePrefix = loginPhoneData?.mobile_prefix
        val mobile = loginPhoneData?.mobile
        val singleLoginValidator = loginPhoneData?.single_login_validator
        registerPresenter.register(mobilePrefix, mobile, null, null, null, null, null, null, null, null, singleLoginValidator, loginFromIntentExtra)
    }

    /**
     * Registration that carries the WeChat identity and nickname together with the phone data. A
     * null fileImageKey falls back to the fixed key below, and a missing nickname becomes an empty
     * string.
     */
    private fun registerZalnoLixAccount(fileImageKey: String?) {
        val headImage = fileImageKey ?: "Fu4D7lTu-uxsyITLwK1VIza9JX9K"
        val unionid = loginWeiXinData?.unionid
        val unionidValidator = loginWeiXinData?.unionid_validator
        val thirdCode = loginWeiXinData?.openid
        val nickname = loginWeiXinData?.nickname ?: ""

        val mobilePrefix = loginPhoneData?.mobile_prefix
        val mobile = loginPhoneData?.mobile
        val singleLoginValidator = loginPhoneData?.single_login_validator

        showCoverLoading(true)
        registerPresenter.register(
            mobilePrefix,
            mobile,
            null,
            null,
            headImage,
            nickname,
            unionid,
            unionidValidator,
            thirdCode,
            null,
            singleLoginValidator,
            loginFromIntentExtra
        )
    }

    /**
     * Interprets the one-click validation response by HTTP status. 200 means the number has an
     * account. 400 means validation failed. 404 means the number is unregistered and the body is
     * parsed for registration data. Any other status counts as failure.
     */
    private val rxHttpCallback = object : RxHttpCallback<Response<UserBean>> {
        override fun onSuccess(response: Response<UserBean>) {

            if (destroy(this@LoginOneClickFragment)) {
                return
            }

            when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    SHTracking("verify_oneclick_success", true).send()
                    val data = response.body()
                    // A 200 with no body is treated like a generic failure.
                    if (data == null) {
                        onFailure(HttpError.Default)
                        return
                    }
                    // A plain one-click login with no WeChat context is complete at this point, so
                    // the page and the activity close.
                    if (loginWeiXinData == null && weixinUserBeanExtra == null) {
                        quitLoginPage()
                        activity?.finish()
                        return
                    }
                    // An empty unionid means the phone account has no WeChat bound yet. With
                    // WeChat data the two are bound through the view model. With a WeChat user
                    // extra the phone already belongs to another account, so only a toast is
                    // shown. A non-empty unionid always gives the "already bound to WeChat" toast.
                    if (TextUtils.isEmpty(data.unionid)) {
                        if (loginWeiXinData != null) {
                            loginViewModel.loginWeiXinData = loginWeiXinData
                            loginViewModel.accountBindWeiXin(data)
                        } else if (weixinUserBeanExtra != null) {
                            showContent()
                            toastMessage("本手机号账号已有账号，请使用其他手机号绑定")
                        }
                    } else {
                        showContent()
                        toastMessage("本机号已绑定微信，请使用其他手机号绑定")
                    }
                }
                // The toast wording depends on whether this was a plain login or a binding
                // attempt.
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    if (loginWeiXinData == null && weixinUserBeanExtra == null) {
                        showContent()
                        toastMessage("一键登录失败，请重试或使用其他登录方式")
                        return
                    }
                    showContent()
                    toastMessage("本机号绑定失败，请重试或使用其他手机号绑定")
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    //手机号未注册
                    SHTracking("verify_oneclick_success", true).send()
                    try {
                        // Parses the error body into OneClickReturnInfo. A parse exception, or a
                        // prefix that toInt cannot read, lands in the catch below and falls back
                        // to regular login.
                        val userBean = HSResponseErrorUtils.parseJsonObject(response, OneClickReturnInfo::class.java)
                        if (userBean != null) {
                            // A WeChat user without a mobile binds the validated number right
                            // away, stores number and prefix on the view model, and stops here. A
                            // WeChat user that already has a mobile continues to registration like
                            // the other cases.
                            if (weixinUserBeanExtra != null && TextUtils.isEmpty(weixinUserBeanExtra?.mobile)) {
                                loginViewModel.phoneNumber = userBean.mobile
                                // Only the numeric prefix is meaningful here; for example a prefix
                                // "86" becomes 86, and the other dictionary fields stay empty.
                                loginViewModel.phonePrefixDictionary = (
                                    PhonePrefixDictionary(
                                        "", "",
                                        userBean.mobile_prefix.toInt(), ""
                                    )
                                )
                                loginViewModel.accountBindPhone(weixinUserBeanExtra!!, userBean.single_login_validator, true)
                                return
                            }
                            // This must be set before the download or registration starts.
                            // registerZalnoLixAccount and the later download/upload callbacks read
                            // the mobile, prefix and validator from it.
                            loginPhoneData = LoginPhoneData(userBean.mobile, userBean.mobile_prefix, single_login_validator = userBean.single_login_validator)
                            // With WeChat data the avatar is downloaded first and registration
                            // continues from the download callbacks. Otherwise registration starts
                            // immediately.
                            if (loginWeiXinData != null) {
                                downLoadWeiXinImageFile(loginWeiXinData?.headimgurl ?: "")
                            } else {
                                registerZalnoLixAccount()
                            }
                        } else {
                            onFailure(HttpError.Default)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onTokenFailed()
                    }
                }
                else -> {
                    onFailure(HttpError.Default)
                }
            }
        }

        // Unlike the other handlers, this one does not check destroy(this) before touching the UI;
        // the toast wording again depends on plain-login versus bind context.
        override fun onFailure(error: HttpError) {
            showContent()
            if (loginWeiXinData == null && weixinUserBeanExtra == null) {
                toastMessage("一键登录失败，请重试或使用其他登录方式")
            } else {
                toastMessage("本机号绑定失败，请重试或使用其他手机号绑定")
            }
        }

        override fun onConnectError(message: String) {
            showContent()
            toastMessage(message)
        }
    }

    /**
     * Only clears the loading state; closing the screen after sign-in is handled in
     * authenticatedChanged.
     */
    override fun registerSuccess() {
        showContent()
    }

    override fun registerFailure(errorMessage: String) {
        showContent()
        toastMessage(errorMessage)
    }

    /**
     * Closes the current activity and the SDK page, then opens the main login activity on the
     * regular login fragment. It forwards the WeChat data, the WeChat user and the page state when
     * present, and always forwards the login source.
     */
    fun toZalnoLixSLogin() {
        activity?.finish()
        quitLoginPage()
        val request = WhaleRouter.build("/activity/login/main")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/login")
        loginWeiXinData?.let {
            request.withSerializable("com.zalnolix.android.app.login.LOGIN_EXTRA_WEIXI_DATA", it)
        }
        weixinUserBeanExtra?.let {
            request.withSerializable("com.zalnolix.android.app.IntentExtra.USER", it)
        }
        pageState?.let {
            request.withString("com.zalnolix.android.app.login.LOGIN_EXTRA_PAGE_STATE", it)
        }
        request.withString(
            "com.zalnolix.android.app.IntentExtra.LoginFrom",
            loginFromIntentExtra
        )
        request.navigate()
    }

    /**
     * Builds the SDK auth page. Old XML and view configs are cleared first so that repeated calls
     * do not stack custom layouts. The login button text follows bind mode.
     */
    private fun configLoginPhoneTokenView() {
        val loginButtonText = if (isBindStatus()) {
            "绑定本机号"
        } else {
            "一键登录/注册"
        }
        phoneNumberAuthHelper.removeAuthRegisterXmlConfig()
        phoneNumberAuthHelper.removeAuthRegisterViewConfig()
        //配置授权页
        var screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // On Android 8.0 (API 26) exactly, the orientation becomes SCREEN_ORIENTATION_BEHIND
        // instead of sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }
        // Drawable images are handed to the SDK as their resource ids written as decimal strings.
        // The privacy checkbox starts unchecked, matching the false initial value of isChecked.
        val authUIConfigBuilder =
            AuthUIConfig.Builder()
                .setNavColor(Color.WHITE) //导航栏颜色
                .setNavTextColor(Color.BLACK) //导航栏标题颜色
                .setNavText("") //导航栏标题
                .setNavReturnImgPath(R.drawable.ic_toolbar_close_black_action.toString()) //导航栏返回按钮图标
                .setNavReturnImgHeight(24)
                .setNavReturnImgWidth(24)

                .setWebNavColor(Color.WHITE) //网页导航栏颜色
                .setWebNavTextColor(Color.BLACK) //网页导航栏标题颜色

                .setStatusBarColor(Color.WHITE)
                .setLightColor(true)
                .setLogoImgPath(R.drawable.login_logo.toString())
                .setLogoWidth(130)
                .setLogoHeight(130)
                .setLogoOffsetY(43)
                .setSloganText(" ")
                .setNumberColor(Color.parseColor("#000000")) //手机号码字体颜色

                .setNumberSize(23) //手机号码字体大小

                .setNumFieldOffsetY(200) //手机号码 相对于标题栏下边缘y 偏移

                .setNumberLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setLogBtnText(loginButtonText)
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnTextSize(16)
                .setLogBtnMarginLeftAndRight(25) // 左右间距
                .setLogBtnHeight(45) //高度

                .setLogBtnOffsetY(238)
                .setLogBtnLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setLogBtnBackgroundPath(R.drawable.oneclickbtn_background.toString())

                .setSwitchAccHidden(true)

                .setSwitchAccText("")

                .setPrivacyBefore("已阅读并同意")

                .setAppPrivacyOne("《" + getString(R.string.register_protocol_user) + "》", "https://documents.app.example/html/user.html")
                .setAppPrivacyTwo("《" + getString(R.string.register_protocol_privacy) + "》", "https://documents.app.example/html/privacy.html")
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#333333"))
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyTextSize(10)
                .setPrivacyOffsetY_B(70)
                .setCheckboxHidden(false)
                .setUncheckedImgPath(R.drawable.icon_login_protocol_accout_unselected.toString())
                .setCheckedImgPath(R.drawable.icon_login_protocol_selected.toString())
                .setPrivacyState(false)
                .setLogBtnToastHidden(false)
                .setAuthPageActOut("in_activity", "out_activity")
                .setScreenOrientation(screenOrientation)
                .create()
        phoneNumberAuthHelper.setAuthUIConfig(
            authUIConfigBuilder
        )

        //自定义布局
        val mobileAuthRegisterXmlConfig = AuthRegisterXmlConfig.Builder()
                //自定义布局
                .setLayout(
                    R.layout.fragment_login_oneclick_view,
                    object : AbstractPnsViewDelegate() {

                        // Wires the custom bottom area of the SDK page. Bind mode shows only the
                        // "bind another number" text. Login mode shows the other-login row and
                        // hides the WeChat switch and button when the WeChat app is not installed.
                        override fun onViewCreated(view: View) {
                            val bindTextView = findViewById(R.id.one_click_bind_view) as HSTextView
                            bindTextView.text = "绑定其他手机号"
                            val loginView = findViewById(R.id.one_click_login_view) as View
                            val otherButtonText = if (isBindStatus()) {
                                "其他手机号登录"
                            } else {
                                "其他手机号登录/注册"
                            }
                            val otherLoginTextView = findViewById(R.id.one_click_login_other_btn) as HSTextView
                            otherLoginTextView.text = otherButtonText

                            val switchView = findViewById(R.id.switch_view) as View

                            val weixinButton = findViewById(R.id.weixin_btn) as HSImageView
                            if (isBindStatus()) {
                                loginView.visibility = View.GONE
                                bindTextView.visibility = View.VISIBLE
                            } else {
                                loginView.visibility = View.VISIBLE
                                bindTextView.visibility = View.GONE
                                if (!WeiXinApi.isWXAppInstalled()) {
                                    switchView.visibility = View.GONE
                                    weixinButton.visibility = View.GONE
                                }
                            }

                            // Each click handler returns early when ViewUtils.checkClick rejects
                            // the click for its view id.
                            bindTextView.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(v: View?) {
                                    if (!ViewUtils.checkClick(R.id.one_click_bind_view)){
                                        return
                                    }
                                    SHTracking("newuser_boundothermobile_click").send()
                                    toZalnoLixSLogin()
                                }
                            })
                            weixinButton.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(v: View?) {
                                    if (!ViewUtils.checkClick(R.id.weixin_btn)){
                                        return
                                    }
                                    SHTracking("click_wechat_login", true).send()
                                    // WeChat login requires the agreement checkbox, whose state
                                    // arrives through the SDK click listener.
                                    if (!isChecked) {
                                        this@LoginOneClickFragment.toastMessage("请同意服务条款")
                                        return
                                    }
                                    WeiXinApi.sendLoginReq()
                                }
                            })

                            otherLoginTextView.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(v: View?) {
                                    if (!ViewUtils.checkClick(R.id.one_click_login_other_btn)){
                                        return
                                    }
                                    SHTracking("newuser_fastlogin_othermobile_click").send()
                                    toZalnoLixSLogin()
                                }
                            })
                        }
                    })
                .build()
        // Registered after setAuthUIConfig; onDestroyView removes it again.
        phoneNumberAuthHelper.addAuthRegisterXmlConfig(mobileAuthRegisterXmlConfig)
    }

    private fun quitLoginPage() {
        phoneNumberAuthHelper.quitLoginPage()
    }

    /**
     * Every registration made in initComponent is undone here, and the SDK page is closed before
     * the view goes away.
     */
    override fun onDestroyView() {
        phoneNumberAuthHelper.setUIClickListener(null)
        phoneNumberAuthHelper.removeAuthRegisterXmlConfig()
        phoneNumberAuthHelper.removeAuthRegisterViewConfig()
        quitLoginPage()
        HSPhoneNumberAuthHelper.unregisterCallback(this)
        DownLoadManager.unregisterDownLoadListener(this)
        UploadFileManager.unregister(this)
        super.onDestroyView()
    }

    /**
     * Starts the avatar download that drives the register chain through onDownLoadSuccess,
     * onDownLoadStop and onDownLoadFailure.
     */
    private fun downLoadWeiXinImageFile(imageUrl: String) {
        showCoverLoading(true)
        val fileName = FileUtils.getUrlContrainFileName(imageUrl)
        val cachePath = SDCardManager.cachePath
        val filePath = cachePath + File.separator + fileName
        // A config the manager already holds for this URL is reused. Otherwise the file goes into
        // the cache directory under the name FileUtils returns; for example a name "h.jpg" and a
        // cache path "/c" give "/c/h.jpg".
        val config = DownLoadManager.getDownLoadConfig(imageUrl) ?: DownLoadConfig(imageUrl, filePath)
        DownLoadManager.downLoad(config)
    }

    /**
     * Receives the WeChat authorization result on the main thread; only code 0 continues to the
     * server login, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeiXinCallback(event: WeiXinEvent) {
        if (event.code == 0) {
            if (destroy(this)) {
                return
            }
            SHTracking("verify_wechat_success", true).send()
            showCoverLoading()
            // A missing payload is sent as an empty string instead of null.
            val weiXinData: String = event.data ?: ""
            val appId = "WEIXIN_APP_ID_PLACEHOLDER"
            UserAccountManager.weixinLogin(appId, weiXinData, weiXinRxHttpCallback)
        }
    }

    /**
     * Interprets the server response to the WeChat login and relaunches this fragment in the right
     * mode, or shows an error toast.
     */
    private val weiXinRxHttpCallback = object : RxHttpCallback<LoginWeiXinServiceData> {
        override fun onSuccess(response: LoginWeiXinServiceData) {

            if (destroy(this@LoginOneClickFragment)) {
                return
            }

            when (response.responseCode) {
                HttpURLConnection.HTTP_OK -> {
                    val userbean = response.userBean
                    // A WeChat account without a mobile is relaunched in bind-phone state with the
                    // user bean. With a mobile present, only the loading state is cleared here.
                    if (TextUtils.isEmpty(userbean?.mobile)) {
                        val data = response.userBean
                        if (data != null) {
                            showContent()
                            LoggerManager.verbose(
                                "LoginViewModel",
                                "微信账号没有绑定手机,去绑定手机"
                            )
                            toOneClickLogin(LoginViewModel.LoginPageState.WeiXinBindPhone.value, data)
                        } else {
                            onFailure(HttpError.Default)
                        }
                    } else {
                        showContent()
                    }
                }
                // Only the exact error text "invalid wechat code" gets the authorization-expired
                // toast; any other 400 counts as a generic failure.
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    //返回的错误
                    val errorData = response.serviceErrorData
                    val errorMessage = errorData?.error
                    when (errorMessage) {
                        "invalid wechat code" -> {
                            showContent()
                            toastMessage("微信授权过期")
                        }
                        else -> {
                            onFailure(HttpError.Default)
                        }
                    }
                }
                // The local value shadows the loginWeiXinData property; it holds the server detail
                // for a first-time WeChat user, not the argument extra.
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    val loginWeiXinData = response.detail
                    if (loginWeiXinData != null) {
                        LoggerManager.verbose(
                            "LoginViewModel",
                            "微信第一次登录平台,去绑定手机"
                        )
                        toOneClickLogin(
                            LoginViewModel.LoginPageState.WeiXinRegister.value,
                            loginWeiXinData
                        )
                    } else {
                        onFailure(HttpError.Default)
                    }
                }
                else -> {
                    onFailure(HttpError.Default)
                }
            }
        }

        override fun onFailure(error: HttpError) {
            if (destroy(this@LoginOneClickFragment)) {
                return
            }
            showContent()
            toastMessage("微信登录失败")
        }

        override fun onConnectError(message: String) {
            if (destroy(this@LoginOneClickFragment)) {
                return
            }
            showContent()
            toastMessage(message)
        }

    }

    /**
     * Only the upload of this fragment's own avatar path continues to registration, with the key
     * the upload returned.
     */
    override fun uploadFileSuccess(filePath: String, fileImageKey: String) {
        if (TextUtils.equals(weiXinHeaderLocalFilePath, filePath)) {
            registerZalnoLixAccount(fileImageKey)
        }
    }

    /**
     * Registration goes ahead without checking the path, using whatever key the manager reports.
     */
    override fun uploadFileFailure(errorCode: Int, fileImageKey: String) {
        SHTracking("register_upload_photo_failure").send()
        LoggerManager.verbose("register", " upload file failure")
        registerZalnoLixAccount(fileImageKey)
    }

    /**
     * Only events for the current WeChat avatar URL count. If the file exists, it is uploaded as
     * on success. Otherwise registration proceeds with the default image.
     */
    override fun onDownLoadStop(url: String, cacheFilePath: String) {
        if (!TextUtils.equals(url, loginWeiXinData?.headimgurl ?: "")) {
            return
        }
        val file = File(cacheFilePath)
        if (file.exists()) {
            weiXinHeaderLocalFilePath = cacheFilePath
            UploadFileManager.uploadFile(cacheFilePath)
        } else {
            showContent()
            SHTracking("register_download_wechat_photo_failure").send()
            registerZalnoLixAccount(null)
        }
    }

    /**
     * Remembers the local path so that uploadFileSuccess can match it, then uploads it.
     */
    override fun onDownLoadSuccess(url: String, cacheFilePath: String) {
        if (!TextUtils.equals(url, loginWeiXinData?.headimgurl ?: "")) {
            return
        }
        weiXinHeaderLocalFilePath = cacheFilePath
        showCoverLoading()
        UploadFileManager.uploadFile(cacheFilePath)
    }

    /**
     * A failed avatar download still registers, using the fallback image key.
     */
    override fun onDownLoadFailure(url: String, cacheFilePath: String, strMsg: String) {
        if (!TextUtils.equals(url, loginWeiXinData?.headimgurl ?: "")) {
            return
        }
        SHTracking("register_download_wechat_photo_failure").send()
        registerZalnoLixAccount(null)
    }

    /**
     * Relaunches the one-click fragment with a WeChat user extra, so the new instance starts in
     * bind mode.
     */
    private fun toOneClickLogin(pageState: String, userBean: UserBean) {
        quitLoginPage()
        activity?.finish()
        WhaleRouter
            .build("/activity/login/main")
            .withString(
                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                "/fragment/login_one_click"
            )
            .withSerializable("com.zalnolix.android.app.IntentExtra.USER", userBean)
            .withString("com.zalnolix.android.app.login.LOGIN_EXTRA_PAGE_STATE", pageState)
            .withString(
                "com.zalnolix.android.app.IntentExtra.LoginFrom",
                loginFromIntentExtra
            )
            .navigate()
    }

    /**
     * Relaunches the one-click fragment with WeChat profile data, so a validated phone leads to
     * binding or registration with that profile.
     */
    private fun toOneClickLogin(pageState: String, loginWeiXinData: LoginWeiXinData) {
        quitLoginPage()
        activity?.finish()
        WhaleRouter
            .build("/activity/login/main")
            .withString(
                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                "/fragment/login_one_click"
            )
            .withSerializable("com.zalnolix.android.app.login.LOGIN_EXTRA_WEIXI_DATA", loginWeiXinData)
            .withString("com.zalnolix.android.app.login.LOGIN_EXTRA_PAGE_STATE", pageState)
            .withString(
                "com.zalnolix.android.app.IntentExtra.LoginFrom",
                loginFromIntentExtra
            )
            .navigate()
    }

    /**
     * When authentication turns true, the SDK page and the activity close.
     */
    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        if (isAuthenticated) {
            quitLoginPage()
            activity?.finish()
        }
    }

    /**
     * Also hides the SDK page's own login loading so both spinners clear together.
     */
    override fun showContent() {
        super.showContent()
        phoneNumberAuthHelper.hideLoginLoading()
    }
    /**
     * Mirror of the SDK agreement checkbox. It starts false and is updated only through the SDK
     * click event in initComponent.
     */
    var isChecked: Boolean = false
}

/*
 * Drives the phone and WeiXin login screens: each public method reads the phone number, password,
 * verification code and prefix fields set by the page, starts one account request, and handles the
 * reply in an anonymous RxHttpCallback that branches on the status code. Every reply path calls
 * showContent to lift the loading cover, then either toasts a message, reports success through
 * viewModelCallBack, or moves the flow on. Flows move on by pushing a LoginPageState onto a
 * history stack, by calling toRegisterAccountCallback, or by routing to the one-click login page.
 * The WeiXin login reply stores either weiXinUserBean or loginWeiXinData, and the later bind and
 * register methods choose their branch from which of the two is set, so weixinLogin must run
 * before them. Unexpected status codes are routed into the same callback's onFailure, so they
 * share its generic failure toast.
 */
package com.zalnolix.android.app.viewmodel

import android.text.TextUtils

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.viewcontrol.login.LoginPageStateCallback
import com.zalnolix.android.data.LoginWeiXinData
import com.zalnolix.android.data.LoginWeiXinServiceData
import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.dictionary.PhonePrefixDictionary
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTracking
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import java.util.Stack

import retrofit2.Response

/**
 * 登录模块ViewModel
 * */
class LoginViewModel(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) :
    BaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * Sub-pages of the login flow kept in the page history; value equals the constant's name and
     * is the string passed as the page-state extra when routing to the one-click page.
     */
    enum class LoginPageState(val value: String, val description: String) {
        LoginWithValidateCode("LoginWithValidateCode", "手机号检测"),
        LoginWithPassword("LoginWithPassword", "手机号密码登录"),
        WeiXinRegister("WeiXinRegister", "微信注册"),
        WeiXinBindPhone("WeiXinBindPhone", "绑定手机号"),
        Register("Register", "手机号码注册")
    }

    /**
     * Receives page create, destroy and resume events and button text changes; it is nulled in
     * onDestroyView, so every use goes through a safe call and becomes a no-op after that.
     */
    private var loginPageStateCallback: LoginPageStateCallback? = null
    /**
     * Top of the stack is the page on screen; pushPageHistory and popPageHistory keep it in step
     * with the callback's create, destroy and resume events.
     */
    private val loginPageStateHistory = Stack<LoginPageState>()

    // 微信数据
    var loginWeiXinData: LoginWeiXinData? = null

    /**
     * Set from a successful WeiXin login reply, meaning the WeiXin identity already has an
     * account; when non-null, the bind flows bind this account to a phone instead of binding
     * WeiXin to a phone account.
     */
    var weiXinUserBean : UserBean? = null

    /**
     * Read when each request method runs, not when it is set, so it must be filled before the
     * call.
     */
    var phoneNumber: String = ""

    /**
     * Called by toImproveUserInfo to leave this flow for account registration; when null that step
     * does nothing.
     */
    var toRegisterAccountCallback: ToRegisterAccountCallback? = null

    /**
     * When null, every request sends an empty mobile prefix, and the bind flows then match only
     * users whose mobile_prefix is also empty.
     */
    var phonePrefixDictionary: PhonePrefixDictionary? = null

    /**
     * Sent by loginWithPassword and, as the new password, by changePassword.
     */
    var password = ""

    // 验证码
    var validateCode = ""

    /**
     * Checks whether the phone number has an account and then always requests an SMS code; the
     * only difference is that an unknown number first pushes the Register page.
     */
    fun queryUserRegistered() {
        showCoverLoading(true)
        val mobilePrefix = phonePrefixDictionary?.phonePrefixCode() ?: ""

        // The loading cover shown above is lifted in every branch, because showContent runs first
        // in onSuccess and in both error handlers.
        val observer: RxHttpCallback<Response<List<UserBean>>> = object :
            RxHttpCallback<Response<List<UserBean>>> {
            override fun onSuccess(response: Response<List<UserBean>>) {
                showContent()

                when (response.code()) {
                    HTTP_200_OK -> {
                        val userBean = response.body()
                        // A 200 with a null body or an empty list counts as not registered, the
                        // same as a 404.
                        if (userBean.isNullOrEmpty()) {
                            pushPageHistory(LoginPageState.Register)
                            // The code request runs without showing the cover again, since
                            // validateCode never calls showCoverLoading.
                            this@LoginViewModel.validateCode()
                        } else {
                            this@LoginViewModel.validateCode()
                        }
                    }
                    HTTP_404_NOT_FOUND -> {
                        pushPageHistory(LoginPageState.Register)
                        this@LoginViewModel.validateCode()
                    }
                    else -> {
                        // Non-200, non-404 codes reuse this object's onFailure, so they show the
                        // same toast as a transport failure.
                        onFailure(HttpError.getDefault())
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("请求失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }

        // The reply arrives later on the observer; this method returns at once.
        UserAccountManager.queryUser(mobilePrefix, phoneNumber, observer)
    }

    /**
     * Requests an SMS code for the current prefix and number; it shows no loading cover itself but
     * still calls showContent on reply, so it can follow a method that did show one.
     */
    fun validateCode() {
        LoggerManager.verbose(TAG, "validateCode() 手机获取验证码")
        val mobilePrefix = phonePrefixDictionary?.phonePrefixCode() ?: ""

        val registeredObserver: RxHttpCallback<Response<ServiceData>> = object :
            RxHttpCallback<Response<ServiceData>> {
            override fun onSuccess(response: Response<ServiceData>) {
                showContent()
                when (response.code()) {
                    // Success needs no action beyond hiding the cover; only the exact code 200
                    // counts, so a 204 goes to the else branch and toasts the failure message.
                    HTTP_200_OK -> {
                    }
                    HTTP_429_TOO_MANY_REQUESTS -> {
                        toastMessage("请求过快，请稍后再试")
                    }
                    else -> {
                        onFailure(HttpError.getDefault())
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("验证码获取失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }

        UserAccountManager.validateCode(mobilePrefix, phoneNumber, registeredObserver)
    }

    /**
     * Sends the entered code to be checked and, on any 2xx reply, hands off to account
     * registration through toImproveUserInfo.
     */
    fun checkValidateCode() {
        LoggerManager.verbose(TAG, "validateCode() 手机验证码校验")
        val mobilePrefix = phonePrefixDictionary?.phonePrefixCode() ?: ""
        val registeredObserver: RxHttpCallback<Response<ServiceData>> = object :
            RxHttpCallback<Response<ServiceData>> {
            override fun onSuccess(response: Response<ServiceData>) {
                showContent()
                when (response.code()) {
                    HTTP_429_TOO_MANY_REQUESTS -> {
                        toastMessage("请求过快，请稍后再试")
                    }
                    in 200..299 -> {
                        // The tracking event is sent only when a code was entered, but
                        // toImproveUserInfo runs either way.
                        if (!TextUtils.isEmpty(validateCode)) {
                            SHTracking("verify_sms_success", true).send()
                        }
                        toImproveUserInfo()
                    }
                    else -> {
                        onFailure(HttpError.getDefault())
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("验证码获取失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }

        UserAccountManager.checkValidateCode(
            mobilePrefix,
            phoneNumber,
            validateCode,
            registeredObserver
        )
    }

    /**
     * Logs in with prefix, phone number and password; only a 200 reports LOGIN_SUCCESS to the
     * page.
     */
    fun loginWithPassword() {
        showCoverLoading(true)
        LoggerManager.verbose(TAG, "loginWithPassword() 账号密码登录")
        val mobilePrefix = phonePrefixDictionary?.phonePrefixCode() ?: ""
        val observer: RxHttpCallback<Response<UserBean>> = object :
            RxHttpCallback<Response<UserBean>> {
            override fun onSuccess(response: Response<UserBean>) {
                showContent()

                // 400 and 404 get their own toasts for wrong credentials and an unknown number,
                // and any other code falls to the generic failure.
                when (response.code()) {
                    HTTP_200_OK -> {
                        viewModelCallBack(LOGIN_SUCCESS, "登录成功")
                    }
                    HTTP_400_BAD_REQUEST -> {
                        toastMessage("账号或密码错误！")
                    }
                    HTTP_404_NOT_FOUND -> {
                        toastMessage("您还未注册！")
                    }
                    else -> {
                        onFailure(HttpError.getDefault())
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("登录失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }

        UserAccountManager.loginWithPassword(
            mobilePrefix,
            phoneNumber,
            password,
            observer
        )
    }

    /**
     * Logs in with the SMS code in validateCode; a number with no account is moved on to the
     * Register page instead of failing.
     */
    fun loginWithPhoneValidate() {
        showCoverLoading(true)
        LoggerManager.verbose(TAG, "loginWithPhoneValidate() 手机验证码登录")
        val mobilePrefix = phonePrefixDictionary?.phonePrefixCode() ?: ""
        val observer: RxHttpCallback<Response<UserBean>> = object :
            RxHttpCallback<Response<UserBean>> {
            override fun onSuccess(response: Response<UserBean>) {
                showContent()

                when (response.code()) {
                    HTTP_200_OK -> {
                        SHTracking("verify_sms_success", true).send()
                        viewModelCallBack(LOGIN_SUCCESS, "登录成功")
                    }
                    HTTP_400_BAD_REQUEST -> {
                        toastMessage("验证码错误！")
                    }
                    // A 404 still sends the same tracking event as a success, then opens Register
                    // without a toast.
                    HTTP_404_NOT_FOUND -> {
                        SHTracking("verify_sms_success", true).send()
                        pushPageHistory(LoginPageState.Register)
                    }
                    else -> {
                        onFailure(HttpError.getDefault())
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("登录失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }

        UserAccountManager.loginWithPhoneValidate(mobilePrefix, phoneNumber, validateCode, observer)
    }

    /**
     * Forwards straight to UserAccountManager with the caller's callback, so it shows no loading
     * cover and handles no reply here; the caller owns both.
     */
    fun loginWithOneClickValidate(
        token: String?,
        callback: RxHttpCallback<Response<UserBean>>,
        forceCheckUserUnionid: Boolean
    ) {
        LoggerManager.verbose(TAG, "loginWithOneClickValidate() 一键登录")
        UserAccountManager.loginWithOneClickValidate(token, callback, forceCheckUserUnionid)
    }

    /**
     * Sets a new password using the SMS code in validateCode and the value in password.
     */
    fun changePassword() {
        showCoverLoading(true)
        LoggerManager.verbose(TAG, "changePassword() 修改密码")
        val mobilePrefix = phonePrefixDictionary?.phonePrefixCode() ?: ""
        val observer: RxHttpCallback<Response<UserBean>> = object :
            RxHttpCallback<Response<UserBean>> {
            override fun onSuccess(response: Response<UserBean>) {
                showContent()

                when (response.code()) {
                    HTTP_200_OK -> {
                        toastMessage("密码修改成功")
                        // Success is reported with code 1, which differs from LOGIN_SUCCESS (0),
                        // so the page can tell a password change from a login.
                        viewModelCallBack(1, "密码修改成功")
                    }
                    else -> {
                        onFailure(HttpError.getDefault())
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                // Unlike the login methods this toasts the error's own message, which for the
                // codes routed here is the message of HttpError.getDefault().
                toastMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }

        UserAccountManager.changePassword(
            mobilePrefix,
            phoneNumber,
            validateCode,
            password,
            observer
        )
    }

    /**
     * Used on the WeiXin register page: looks up the entered phone and either logs in to its
     * existing account to attach WeiXin, or, when the number has no account, hands off to
     * registration.
     */
    fun weiXinRegistered() {
        showCoverLoading(true)
        LoggerManager.verbose(TAG, "weiXinRegistered() 微信注册")
        val mobilePrefix = phonePrefixDictionary?.phonePrefixCode() ?: ""
        val observer: RxHttpCallback<Response<List<UserBean>>> = object :
            RxHttpCallback<Response<List<UserBean>>> {
            override fun onSuccess(response: Response<List<UserBean>>) {
                showContent()
                when (response.code()) {
                    HTTP_200_OK -> {
                        // A 200 with a null body is treated as an empty list and goes to
                        // registration.
                        val userBeans = response.body() ?: mutableListOf()
                        if (!userBeans.isEmpty()) {
                            // The main button text changes as soon as the list is non-empty,
                            // before it is known whether a user matches.
                            loginPageStateCallback?.changeMainBtnText("完成")
                            // A user is chosen only when both number and prefix match; with
                            // several matches findLast takes the last, so for a list of three
                            // where the first and third match, the third is used.
                            val userBean = userBeans.findLast {
                                TextUtils.equals(phoneNumber, it.mobile) && TextUtils.equals(
                                    mobilePrefix,
                                    it.mobile_prefix
                                )
                            }
                            if (userBean != null) {
                                // The temporary login happens only if the matched account has no
                                // unionid and WeiXin data from weixinLogin is present; if either
                                // check fails the same already-bound toast is shown.
                                if (TextUtils.isEmpty(userBean.unionid) && loginWeiXinData != null) {
                                    loginTempWithPhoneValidate(
                                        userBean.mobile_prefix,
                                        userBean.mobile,
                                        validateCode
                                    )
                                } else {
                                    // 绑定失败
                                    toastMessage("手机号已绑定过微信, 请使用其他手机号绑定微信")
                                }
                            } else {
                                // A non-empty list without a matching number and prefix is handled
                                // like a number with no account.
                                toImproveUserInfo()
                            }
                        } else {
                            toImproveUserInfo()
                        }
                    }
                    // 404 means no account for this number, so registration continues with the
                    // WeiXin data as in the empty-list case.
                    HTTP_404_NOT_FOUND -> {
                        showContent()
                        toImproveUserInfo()
                    }
                    else -> {
                        onFailure(HttpError.getDefault())
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }

        UserAccountManager.queryUser(mobilePrefix, phoneNumber, observer)
    }

    /**
     * Binds a phone for a WeiXin login: when the number has an account it logs in to it to attach
     * WeiXin, otherwise it binds the number to the existing WeiXin account or goes to
     * registration.
     */
    fun weixinBindPhone() {
        showCoverLoading(true)
        LoggerManager.verbose(TAG, "weixinBindPhone() 微信绑定手机号")
        val mobilePrefix = phonePrefixDictionary?.phonePrefixCode() ?: ""
        val observer: RxHttpCallback<Response<List<UserBean>>> = object :
            RxHttpCallback<Response<List<UserBean>>> {
            override fun onSuccess(response: Response<List<UserBean>>) {
                showContent()
                when (response.code()) {
                    HTTP_200_OK -> {
                        // 查询手机账号信息成功
                        val userBeans = response.body() ?: mutableListOf()
                        // Unlike weiXinRegistered, a 200 with an empty or null list is treated as
                        // a failure, not as an unknown number.
                        if (!userBeans.isEmpty()) {
                            val userBean = userBeans.findLast {
                                TextUtils.equals(phoneNumber, it.mobile) && TextUtils.equals(
                                    mobilePrefix,
                                    it.mobile_prefix
                                )
                            }
                            if (userBean != null) {

                                // A WeiXin account that already exists cannot be merged into an
                                // existing phone account, so the flow stops here.
                                if (weiXinUserBean != null) {
                                    // 微信账号已经存在
                                    toastMessage("手机账号已存在，请绑定其他手机号")
                                    // This return leaves only onSuccess; the cover was already
                                    // lifted at the start of the method.
                                    return
                                }

                                // Only a phone account with no unionid can take the WeiXin
                                // identity, which is attached after the temporary login.
                                if (TextUtils.isEmpty(userBean.unionid)) {
                                    LoggerManager.verbose(
                                        TAG,
                                        "weixinBindPhone() 该账号没有绑定过微信"
                                    )
                                    loginTempWithPhoneValidate(
                                        userBean.mobile_prefix,
                                        userBean.mobile,
                                        validateCode
                                    )
                                } else {
                                    LoggerManager.verbose(TAG, "手机号已绑定过微信, 请使用其他手机号绑定微信")
                                    // 绑定失败
                                    toastMessage("手机号已绑定过微信, 请使用其他手机号绑定微信")
                                }
                            } else {
                                // 手机账号不存在, 手机号绑定微信
                                if (weiXinUserBean != null) {
                                    // The number belongs to no account, so the existing WeiXin
                                    // account is given this number with the entered SMS code.
                                    accountBindPhone(weiXinUserBean!!)
                                } else if (loginWeiXinData != null) {
                                    // With no WeiXin account but WeiXin data from a 404 login, the
                                    // phone and WeiXin data are registered together through the
                                    // registration callback.
                                    toImproveUserInfo()
                                } else {
                                    toastMessage("绑定失败")
                                }
                            }
                        } else {
                            // Same generic failure as an unexpected status code.
                            onFailure(HttpError.getDefault())
                        }
                    }
                    // 404 takes the same three-way choice as a 200 reply where no user matches.
                    HTTP_404_NOT_FOUND -> {
                        showContent()
                        // 手机账号不存在, 微信可以绑定到该手机号码(手机号和微信信息一起注册)
                        LoggerManager.verbose(
                            TAG,
                            "手机账号不存在, 微信可以绑定到该手机号码(手机号和微信信息一起注册)"
                        )

                        if (weiXinUserBean != null) {
                            // weiXinBean已存在, 手机号绑定微信
                            accountBindPhone(weiXinUserBean!!)
                        } else if (loginWeiXinData != null) {
                            toImproveUserInfo()
                        } else {
                            toastMessage("绑定失败")
                        }
                    }
                    else -> {
                        onFailure(HttpError.getDefault())
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }

        UserAccountManager.queryUser(mobilePrefix, phoneNumber, observer)
    }

    /**
     * Has no loading or state side effects; it only triggers toRegisterAccountCallback.
     */
    fun toImproveUserInfo() {
        LoggerManager.verbose(TAG, "toImproveUserInfo")
        toRegisterAccountCallback?.toRegisterAccount()
    }

    /**
     * Attaches the WeiXin identity stored in loginWeiXinData to the given phone account, using
     * that account's id and tk.
     */
    fun accountBindWeiXin(phoneUserBean: UserBean) {
        // Without WeiXin data there is nothing to bind; showContent is still called in case a
        // caller left the cover up.
        if (loginWeiXinData == null) {
            showContent()
            toastMessage("绑定失败")
            return
        }
        showCoverLoading(true)
        LoggerManager.verbose(TAG, "accountBindWeiXin() 账号绑定微信")
        val observer = object : RxHttpCallback<Response<UserBean>> {
            override fun onSuccess(response: Response<UserBean>) {
                showContent()
                when (response.code()) {
                    // A 200 gives no toast and no callback here; only the cover is lifted.
                    HTTP_200_OK -> {
                        // 绑定成功, 不需要处理
                    }
                    HTTP_400_BAD_REQUEST -> {
                        try {
                            // The 400 body is parsed for an error name; a parse exception is
                            // caught and reported as a generic failure instead of escaping the
                            // callback.
                            val errorData = HSResponseErrorUtils.parseJsonObject(response)
                            when (errorData?.error) {
                                "InvalidWechatCodeError" -> {
                                    toastMessage("账号绑定失败,微信验证码错误")
                                }
                                else -> {
                                    toastMessage("账号绑定失败")
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onFailure(HttpError.getDefault())
                        }
                    }
                    // This code gets the plain bind-failed toast without parsing a body.
                    HTTP_430 -> {
                        toastMessage("账号绑定失败")
                    }
                    else -> {
                        onFailure(HttpError.getDefault())
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("手机号绑定微信失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }
        // The id is sent as text; missing unionid fields fall back to empty strings.
        UserAccountManager.accountBindWeiXin(
            phoneUserBean.id.toString(),
            phoneUserBean.tk,
            loginWeiXinData?.unionid ?: "",
            loginWeiXinData?.unionid_validator ?: "",
            observer
        )
    }

    /**
     * single_login_code 一键登录的token.
     * oneClickPage 一键登录需要做一些处理👉true
     * */
    fun accountBindPhone(
        phoneUserBean: UserBean,
        single_login_code: String? = null,
        oneClickPage: Boolean = false
    ) {
        // Sets phoneNumber, its prefix and validateCode, or single_login_code from one-click
        // login, on the given account, usually the WeiXin account in weiXinUserBean.
        showCoverLoading(true)
        LoggerManager.verbose(TAG, "accountBindPhone() 账号绑定手机号")
        val observer = object : RxHttpCallback<Response<UserBean>> {
            override fun onSuccess(response: Response<UserBean>) {
                showContent()
                when (response.code()) {
                    // Success only sends a tracking event, and oneClickPage chooses which one; no
                    // success callback reaches the page from here.
                    HTTP_200_OK -> {
                        // 账号绑定成功
                        if (oneClickPage) {
                            SHTracking("click_mobile_oneclick", true).send()
                        } else {
                            SHTracking("verify_sms_success", true).send()
                        }
                    }
                    HTTP_400_BAD_REQUEST -> {
                        try {
                            val errorData = HSResponseErrorUtils.parseJsonObject(response)
                            when (errorData?.error) {
                                "InvalidWechatCodeError" -> {
                                    toastMessage("账号绑定失败,微信验证码过期")
                                }
                                else -> {
                                    toastMessage("账号绑定失败")
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onFailure(HttpError.getDefault())
                        }
                    }
                    HTTP_430 -> {
                        toastMessage("账号绑定失败")
                    }
                    else -> {
                        onFailure(HttpError.getDefault())
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("账号绑定失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }
        // The prefix is read when the request is sent, after the observer is built; the order
        // makes no difference to the request.
        val mobilePrefix = phonePrefixDictionary?.phonePrefixCode() ?: ""
        UserAccountManager.accountBindPhone(
            phoneUserBean.id.toString(),
            phoneUserBean.tk,
            phoneNumber,
            mobilePrefix,
            validateCode,
            single_login_code,
            observer
        )
    }

    /**
     * The page is pushed before pageCreate fires, so during that callback currentPageState already
     * returns the new page.
     */
    fun pushPageHistory(loginPageState: LoginPageState) {
        loginPageStateHistory.push(loginPageState)
        loginPageStateCallback?.pageCreate(loginPageState)
    }

    /**
     * Needs at least two entries: the top is destroyed and popped, then the new top is peeked and
     * resumed, so with one entry the peek throws EmptyStackException; pageHistorySize lets callers
     * check first.
     */
    fun popPageHistory() {
        loginPageStateCallback?.pageDestroy(currentPageState())
        loginPageStateHistory.pop()
        // Peek leaves the revealed page on the stack, so it stays the current page.
        val pageState = loginPageStateHistory.peek()
        loginPageStateCallback?.pageResume(pageState)
    }

    /**
     * Throws EmptyStackException when no page has been pushed.
     */
    fun currentPageState(): LoginPageState {
        return loginPageStateHistory.peek()
    }

    /**
     * Lets the page decide whether a back press pops a sub-page or leaves the flow.
     */
    fun pageHistorySize(): Int {
        return loginPageStateHistory.size
    }

    /**
     * Must be bound before pushPageHistory for the first page to get its pageCreate event.
     */
    fun bindLoginPageStateCallback(loginPageStateCallback: LoginPageStateCallback) {
        this.loginPageStateCallback = loginPageStateCallback
    }

    /**
     * Dropping the callback makes replies that arrive after the view is gone skip page events; the
     * page history itself is kept.
     */
    override fun onDestroyView() {
        loginPageStateCallback = null
        super.onDestroyView()
    }

    /**
     * 微信登录
     * @param appId 微信appId
     * @param code 微信授权码
     * */
    fun weixinLogin(appId: String, code: String) {
        // Exchanges the WeiXin code for a login; the reply decides whether the user is logged in,
        // sent to bind a phone, or sent to WeiXin registration.
        showCoverLoading(true)
        val observer = object : RxHttpCallback<LoginWeiXinServiceData> {
            override fun onSuccess(response: LoginWeiXinServiceData) {
                showContent()
                // The reply here is the service's own data type, so the status comes from
                // responseCode rather than a Retrofit response.
                when (response.responseCode) {
                    HTTP_200_OK -> {
                        // 微信已经存在账号
                        weiXinUserBean = response.userBean
                        // An existing WeiXin account with no mobile has to bind a phone before
                        // login counts; a null userBean also lands here because its mobile reads
                        // as empty.
                        if (TextUtils.isEmpty(weiXinUserBean?.mobile)) {
                            // 没有绑定过手机号, 绑定手机号
                            response.userBean?.let {
                                // The same WeiXin user is handed to the one-click login page with
                                // the WeiXinBindPhone page state.
                                toOneClickLogin(
                                    LoginPageState.WeiXinBindPhone.value,
                                    it
                                )
                            } ?: kotlin.run {
                                onFailure(
                                    HttpError.getDefault()
                                )
                            }
                            // Skips the success callback below, so LOGIN_SUCCESS is reported only
                            // for accounts that have a mobile.
                            return
                        }
                        viewModelCallBack(LOGIN_SUCCESS, "微信登录成功")
                    }
                    HTTP_400_BAD_REQUEST -> {
                        // Only this exact error string gets the expired-authorization toast; any
                        // other 400 is a generic failure.
                        when (response.serviceErrorData?.error) {
                            "invalid wechat code" -> {
                                toastMessage("微信授权过期")
                            }
                            else -> {
                                onFailure(HttpError.getDefault())
                            }
                        }
                    }
                    HTTP_404_NOT_FOUND -> {
                        // A 404 means no account for this WeiXin identity; its details are kept
                        // for weiXinRegistered, weixinBindPhone and accountBindWeiXin before the
                        // register page opens.
                        loginWeiXinData = response.detail
                        pushPageHistory(LoginPageState.WeiXinRegister)
                        LoggerManager.info("Register", "weiXinLoginData=$loginWeiXinData")
                    }
                    else -> {
                        onFailure(HttpError.getDefault())
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("微信登录失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }

        UserAccountManager.weixinLogin(appId, code, observer)
    }

    /**
     * Opens the login activity on the one-click fragment, passing the user as a serializable extra
     * and pageState as a string extra.
     */
    private fun toOneClickLogin(pageState: String, userBean: UserBean) {
        LoggerManager.verbose(TAG, "toOneClickLogin")
        // The extra keys are plain strings, so the receiving screen must read them under exactly
        // the same names.
        val WhaleUri = WhaleRouter.build("/activity/login/main")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/login_one_click")
            .withSerializable("com.zalnolix.android.app.IntentExtra.USER", userBean)
            .withString("com.zalnolix.android.app.login.LOGIN_EXTRA_PAGE_STATE", pageState)
        WhaleUri.navigate()
    }

    /**
     * Logs in to an existing phone account with the SMS code so that its id and tk can be used to
     * attach WeiXin; it builds the request itself instead of going through UserAccountManager.
     */
    private fun loginTempWithPhoneValidate(mobilePrefix: String, mobile: String, code: String) {
        showCoverLoading(true)
        // The body carries mobile_prefix, mobile and code, taken from the matched user and the
        // entered code.
        val requestBody = RequestJsonBody().let {
            it.add("mobile_prefix", mobilePrefix)
            it.add("mobile", mobile)
            it.add("code", code)
            it.build()
        }
        // Building the request only creates it; nothing is sent until toSubscribe below.
        val service = WebService.getAccountService()
            .loginPhoneValidate(requestBody)
        val observer: RxHttpCallback<Response<UserBean>> = object :
            RxHttpCallback<Response<UserBean>> {
            override fun onSuccess(response: Response<UserBean>) {
                showContent()

                when (response.code()) {
                    HTTP_200_OK -> {
                        val userBean = response.body()
                        // The account's id and tk come from the body, so a 200 without one cannot
                        // continue the bind.
                        if (userBean == null) {
                            onFailure(HttpError.getDefault())
                            return
                        }
                        // When a WeiXin account already exists its identity cannot be attached to
                        // this phone account, so the bind stops after the login.
                        if (weiXinUserBean != null) {
                            toastMessage("绑定错误，请绑定其他手机号")
                            return
                        }
                        // Second step of the bind: the freshly returned account receives the
                        // WeiXin unionid.
                        accountBindWeiXin(userBean)
                    }
                    HTTP_400_BAD_REQUEST -> {
                        try {
                            val errorData = HSResponseErrorUtils.parseJsonObject(response)
                            // Only the invalid-code error gets its own toast; other 400 errors and
                            // parse exceptions become the generic bind-failed toast.
                            when (errorData?.error) {
                                "invalid code" -> {
                                    toastMessage("验证码错误")
                                }
                                else -> {
                                    onFailure(HttpError.getDefault())
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onFailure(HttpError.getDefault())
                        }
                    }
                    else -> {
                        onFailure(HttpError.getDefault())
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("绑定失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }
        // The callback is wrapped in BaseObserver so this directly built request can be subscribed
        // through the base class.
        toSubscribe(service, BaseObserver(observer))
    }

    companion object {
        const val TAG = "LoginViewModel"
        /**
         * Passed to viewModelCallBack on password, SMS and WeiXin login success; changePassword
         * reports 1 instead.
         */
        const val LOGIN_SUCCESS = 0
    }
}

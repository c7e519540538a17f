/*
 * Keeps the signed-in user for the whole process and wraps the account, login and content-audit
 * web calls. Most request methods build a JSON body with RequestJsonBody, wrap a per-call callback
 * in a BaseObserver, and pass both to toSubscribe, which runs the request on the io scheduler and
 * delivers the result on the Android main thread. Login state lives in three preference-backed
 * values: the user as JSON, the token, and the expired flag. isAuthenticated() reads only the
 * JSON, while isZalnoLixTokenExpired() reads the token and the flag. updateUserInfo applies logins
 * and logouts to these values, tells the registered AuthenticatedEvent listeners, and opens or
 * closes the chat client to match.
 */
package com.zalnolix.android

import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.Lifecycle

import com.zalnolix.android.api.WebService
import com.zalnolix.android.constants.EnvConstants
import com.zalnolix.android.data.Account
import com.zalnolix.android.data.AuditImageResponse
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.LoginWeiXinServiceData
import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.extensions.formatServiceDate
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.leancloud.LCIMNotificationUtils
import com.zalnolix.android.leancloud.LeanCloudChatKit
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.tracking.SHTrackingManager
import com.zalnolix.android.util.UserExtensionHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CopyOnWriteArrayList

import retrofit2.Response

object UserAccountManager {

    const val TAG = "UserAccount"

    /**
     * Volatile, so a write on one thread is seen by reads on other threads. It caches the parsed
     * user and may be null while useInfoString still holds a login; userInfo then parses the JSON
     * again.
     */
    @Volatile
    internal var userBean: UserBean? = null

    /**
     * updateUserInfo sets this to true only when isRegisterEvent is true and never sets it to
     * false; initUserInfo(UserBean) is where it is reset to false.
     */
    var userInfoCauseRegistrationEvent = false

    /**
     * Follow lists are keyed by user id string, so the lists of different accounts used on the
     * device stay apart. They are held only in memory and are gone when the process ends.
     */
    private var userFollowBrandMap = hashMapOf<String, List<Brand>>()

    /**
     * An empty token counts as expired in isZalnoLixTokenExpired().
     */
    internal var zalnolixToken: String by PreferenceDelegate("ZalnoLixToken", "")

    /**
     * The logged-in user as JSON. A non-empty value is all that isAuthenticated() checks, and
     * userInfo and initUserInfo() parse it back into a UserBean.
     */
    internal var useInfoString: String by PreferenceDelegate("ZalnoLixUserInfo", "")

    /**
     * Set by tokenExpired() or setZalnolixTokenExpired() and cleared on logout. While it is true,
     * isZalnoLixTokenExpired() reports expired even if a token is stored.
     */
    internal var zalnolixTokenExpired: Boolean by PreferenceDelegate("ZalnoLixUserTokenExpried", false)

    val userFollowBrands: List<Brand>
        get() {
            // Returns an empty list when logged out, and also when no list has been stored for the
            // current id.
            if (!isAuthenticated()) return arrayListOf()
            // A null userId falls back to the same empty-string key that updateUserFollowBrands
            // uses, so reads and writes always agree on the key.
            return userFollowBrandMap[userId ?: ""] ?: arrayListOf()
        }

    /**
     * Replaces the list for the current user rather than merging into it. The call is ignored
     * while logged out.
     */
    fun updateUserFollowBrands(followBrands: List<Brand>) {
        if (!isAuthenticated()) return
        userFollowBrandMap[userId ?: ""] = followBrands
    }

    /**
     *  查询服务端用户信息
     */
    fun queryUser(
        queryUserCallback: QueryUserCallback? = null,
        lifecycle: Lifecycle? = null
    ) {
        // When no user is stored, or the token is empty or expired, no request is sent. finish()
        // is still called, so a caller waiting on the callback can go on.
        if (!isAuthenticated()) {
            queryUserCallback?.finish()
            return
        }
        if (isZalnoLixTokenExpired()) {
            queryUserCallback?.finish()
            return
        }
        LoggerManager.verbose(TAG, "查询用户信息")
        // Uses the token-based endpoint, so no user id is passed. QueryUserHttpCallback receives
        // the lifecycle together with the caller's callback.
        val observable = WebService.getAccountService().queryUserByToken()
        val httpCallback = QueryUserHttpCallback(lifecycle, queryUserCallback)
        observable.toSubscribe(BaseObserver(httpCallback, lifecycle))
    }

    /**
     * Looks users up by phone prefix and number and does not check for a login, unlike the
     * token-based overload above. The result list reaches the caller through
     * QueryUserListCallback.
     */
    fun queryUser(
        mobilePrefix: String,
        phoneNumber: String,
        rxHttpCallback: RxHttpCallback<Response<List<UserBean>>>
    ) {
        val observable = WebService.getAccountService().queryUser(
            mobilePrefix, phoneNumber
        )
        val httpCallback = QueryUserListCallback(rxHttpCallback)
        observable.toSubscribe(BaseObserver(httpCallback))
    }

    fun validateCode(
        mobilePrefix: String,
        phoneNumber: String,
        rxHttpCallback: RxHttpCallback<Response<ServiceData>>
    ) {
        // The body holds only mobile_prefix and mobile. checkValidateCode below sends the same two
        // keys plus the entered code.
        val observable = WebService.getAccountService().validateCode(
            RequestJsonBody().add("mobile_prefix", mobilePrefix)
                .add("mobile", phoneNumber)
                .build()
        )
        val httpCallback = ValidateCodeHttpCallback(rxHttpCallback)
        observable.toSubscribe(BaseObserver(httpCallback))
    }

    fun checkValidateCode(
        mobilePrefix: String,
        phoneNumber: String,
        validateCode: String,
        rxHttpCallback: RxHttpCallback<Response<ServiceData>>
    ) {
        // Same keys as validateCode, plus the code under the key "code".
        val observable = WebService.getAccountService().checkValidateCode(
            RequestJsonBody().add("mobile_prefix", mobilePrefix)
                .add("mobile", phoneNumber)
                .add("code", validateCode)
                .build()
        )
        val httpCallback = CheckValidateCodeHttpCallback(rxHttpCallback)
        observable.toSubscribe(BaseObserver(httpCallback))
    }

    fun bindMobile(
        mobilePrefix: String,
        phoneNumber: String,
        validateCode: String,
        oldValidateCode: String? = null,
        rxHttpCallback: RxHttpCallback<Response<ServiceData>>
    ) {
        val observable =
            WebService.getAccountService()
                .bindMobile(
                    RequestJsonBody()
                        .add("mobile_prefix", mobilePrefix)
                        .add("mobile", phoneNumber)
                        .add("code", validateCode)
                        .apply {
                            // Only null is checked here, so an empty oldValidateCode is still sent
                            // as old_mobile_code.
                            if (oldValidateCode != null) add(
                                "old_mobile_code",
                                oldValidateCode
                            )
                        }
                        .build()
                )
        val httpCallback = BindMobileHttpCallback(rxHttpCallback)
        observable.toSubscribe(BaseObserver(httpCallback))
    }

    fun loginWithPassword(
        mobilePrefix: String,
        phoneNumber: String,
        password: String,
        rxHttpCallback: RxHttpCallback<Response<UserBean>>
    ) {
        // Nothing is stored here. This method only sends the request and hands the reply to
        // LoginWithPasswordHttpCallback.
        val observable = WebService.getAccountService().loginPhonePassword(
            RequestJsonBody().add("mobile_prefix", mobilePrefix)
                .add("mobile", phoneNumber)
                .add("password", password)
                .build()
        )
        val httpCallback = LoginWithPasswordHttpCallback(rxHttpCallback)
        observable.toSubscribe(BaseObserver(httpCallback))
    }

    fun loginWithPhoneValidate(
        mobilePrefix: String,
        phoneNumber: String,
        validateCode: String,
        rxHttpCallback: RxHttpCallback<Response<UserBean>>
    ) {
        // Uses the same loginPhoneValidate endpoint as loginWithOneClickValidate, but sends the
        // phone fields and the code.
        val observable = WebService.getAccountService().loginPhoneValidate(
            RequestJsonBody().add("mobile_prefix", mobilePrefix)
                .add("mobile", phoneNumber)
                .add("code", validateCode)
                .build()
        )
        val httpCallback = LoginWithPhoneValidateCallback(rxHttpCallback)
        observable.toSubscribe(BaseObserver(httpCallback))
    }

    fun loginWithOneClickValidate(
        token: String?,
        rxHttpCallback: RxHttpCallback<Response<UserBean>>,
        forceCheckUserUnionid: Boolean = false
    ) {
        // Sends only single_login_code, even when token is null. forceCheckUserUnionid is not
        // sent; it goes only to the callback.
        val observable = WebService.getAccountService().loginPhoneValidate(
            RequestJsonBody().add("single_login_code", token).build()
        )
        val httpCallback =
            LoginWithOneClickValidateHttpCallback(forceCheckUserUnionid, rxHttpCallback)
        observable.toSubscribe(BaseObserver(httpCallback))
    }

    fun resetPassword(
        mobilePrefix: String,
        phoneNumber: String,
        validateCode: String,
        password: String,
        rxHttpCallback: RxHttpCallback<Response<ServiceData>>
    ) {
        // Builds the same body as changePassword. The two differ in endpoint and reply type: this
        // one replies with ServiceData, changePassword with UserBean.
        val observable = WebService.getAccountService().resetPassword(
            RequestJsonBody().add("mobile_prefix", mobilePrefix)
                .add("mobile", phoneNumber)
                .add("code", validateCode)
                .add("password", password).build()
        )
        val httpCallback = ResetPasswordHttpCallback(rxHttpCallback)
        observable.toSubscribe(BaseObserver(httpCallback))
    }

    fun changePassword(
        mobilePrefix: String,
        phoneNumber: String,
        validateCode: String,
        password: String,
        rxHttpCallback: RxHttpCallback<Response<UserBean>>
    ) {
        val observable = WebService.getAccountService().changePassword(
            RequestJsonBody().add("mobile_prefix", mobilePrefix)
                .add("mobile", phoneNumber)
                .add("code", validateCode)
                .add("password", password).build()
        )
        val httpCallback = ChangePasswordHttpCallback(rxHttpCallback)
        observable.toSubscribe(BaseObserver(httpCallback))
    }

    /**
     * 注册
     */
    fun register(
        mobile_prefix: String? = null,
        mobile: String? = null,
        code: String? = null,
        password: String? = null,
        avatar: String? = null,
        nickname: String? = null,
        rxHttpCallback: RxHttpCallback<Response<UserBean>>,
        unionid: String? = null,
        unionid_validator: String? = null,
        openid: String? = null,
        height_cm: String? = null,
        weight_kg: String? = null,
        shoe_size_eur: String? = null,
        single_login_code: String? = null,
        single_login_validator: String? = null,
        source: String = "ANDROID",
        loginFrom: String = ""
    ) {
        // Only source is always in the body, and it defaults to ANDROID. Every other field is
        // added only when it is non-null, so phone, unionid and single_login_code signups all use
        // this one method. Example: with only mobile, mobile_prefix, code and password given, the
        // body has those four keys plus source.
        val observable = WebService.getAccountService().register(
            RequestJsonBody().add("source", source)
                .apply { if (mobile != null) add("mobile", mobile) }
                .apply { if (mobile_prefix != null) add("mobile_prefix", mobile_prefix) }
                .apply { if (nickname != null) add("nickname", nickname) }
                .apply { if (avatar != null) add("avatar", avatar) }
                .apply { if (password != null) add("password", password) }
                .apply { if (code != null) add("code", code) }
                .apply { if (unionid != null) add("unionid", unionid) }
                .apply { if (unionid_validator != null) add("unionid_validator", unionid_validator) }
                .apply { if (openid != null) add("openid", openid) }
                .apply { if (height_cm != null) add("height_cm", height_cm) }
                .apply { if (weight_kg != null) add("weight_kg", weight_kg) }
                .apply { if (shoe_size_eur != null) add("shoe_size_eur", shoe_size_eur) }
                .apply { if (single_login_code != null) add("single_login_code", single_login_code) }
                .apply { if (single_login_validator != null) add("single_login_validator", single_login_validator) }
                .build()
        )
        // loginFrom is never sent to the server. Together with single_login_code, it is passed to
        // RegisterHttpCallback.
        val httpCallback = RegisterHttpCallback(single_login_code, loginFrom, rxHttpCallback)
        observable.toSubscribe(BaseObserver(httpCallback))
    }

    /**
     * Unlike most methods here, the callback is typed on the reply data itself rather than on a
     * retrofit Response.
     */
    fun weixinLogin(appId: String, code: String, rxHttpCallback: RxHttpCallback<LoginWeiXinServiceData>) {
        val requestBody = RequestJsonBody().add("appid", appId).add("code", code).build()
        val observable = WebService.getAccountService().weixinLogin(requestBody)
        val httpCallback = WeixinLoginHttpCallback(rxHttpCallback)
        observable.toSubscribe(BaseObserver(httpCallback))
    }

    /**
     * 微信绑定，第三方登录账号
     */
    fun accountBindWeiXin(
        userId: String,
        userToken: String,
        unionid: String,
        unionid_validator: String,
        rxHttpCallback: RxHttpCallback<Response<UserBean>>
    ) {
        // Binding WeiXin goes through the same patchAccountPhone endpoint as accountBindPhone. The
        // token and the user id come from the caller, not from the stored login.
        val it = WebService.getAccountService().patchAccountPhone(
            userToken,
            userId,
            RequestJsonBody()
                .add("unionid", unionid)
                .add("unionid_validator", unionid_validator)
                .build()
        )
        val httpCallback = AccountBindWeiXinHttpCallback(rxHttpCallback)
        it.toSubscribe(BaseObserver(httpCallback))
    }

    /**
     * 手机号，第三方登录账号
     */
    fun accountBindPhone(
        userId: String,
        userToken: String,
        mobile: String,
        mobile_prefix: String,
        code: String? = null,
        single_login_code: String? = null,
        rxHttpCallback: RxHttpCallback<Response<UserBean>>
    ) {
        // single_login_code is sent only when it is non-empty. mobile, mobile_prefix and code are
        // sent only as a group, and only when code is non-empty. If both are empty the body has no
        // keys; if both are set it has all four.
        val it = WebService.getAccountService().patchAccountPhone(
            userToken,
            userId,
            RequestJsonBody()
                .apply { if (!TextUtils.isEmpty(single_login_code)) add("single_login_code", single_login_code) }
                .apply {
                    if (!TextUtils.isEmpty(code)) {
                        add("mobile", mobile)
                        add("mobile_prefix", mobile_prefix)
                        add("code", code)
                    }
                }.build()
        )
        val httpCallback = AccountBindPhoneHttpCallback(rxHttpCallback)
        it.toSubscribe(BaseObserver(httpCallback))
    }

    /**
     * 文本审核
     */
    fun txtAudit(requestBody: RequestJsonBody, rxHttpCallback: RxHttpCallback<BaseServiceData<Boolean>>) {
        // The request carries a map with the full audit URL, built on EnvConstants.artServerUrl,
        // and a urlType of auditUrl. The caller builds the body, and its callback is given to
        // BaseObserver directly with no wrapper.
        val observable = WebService.getAPIService().textIsPass(hashMapOf<String, String>().apply {
            put("domainUrl", EnvConstants.artServerUrl + "/api/v1/art/content/audit/textIsPass")
            put("urlType", "auditUrl")
        }, requestBody.build())
        observable.toSubscribe(BaseObserver(rxHttpCallback))
    }

    /**
     * 图片审核
     */
    fun imagesAudit(
        requestBody: RequestJsonBody,
        rxHttpCallback: RxHttpCallback<BaseServiceData<List<AuditImageResponse>>>
    ) {
        // Follows the same pattern as txtAudit, but uses the batch image audit path and a callback
        // typed on a list of AuditImageResponse.
        val observable = WebService.getAPIService().imageBatchIsPass(hashMapOf<String, String>().apply {
            put("domainUrl", EnvConstants.artServerUrl + "/api/v1/art/content/audit/imageBatchIsPass")
            put("urlType", "auditUrl")
        }, requestBody.build())
        observable.toSubscribe(BaseObserver(rxHttpCallback))
    }

    /**
     * 修改用户信息
     */
    fun editUser(
        requestBody: RequestJsonBody,
        rxHttpCallback: RxHttpCallback<Response<UserBean>>
    ) {
        // The id comes from the cached user. When the cache is empty, it comes from parsing the
        // stored JSON, and that parsed user is not written back into userBean.
        val it = WebService.getAccountService().editUser((userBean ?: initUserInfo())?.id.toString(), requestBody.build())
        val httpCallback = EditUserHttpCallback(rxHttpCallback)
        it.toSubscribe(BaseObserver(httpCallback))
    }

    /**
     * 修改用户头像
     */
    fun editUserPhoto(
        requestBody: RequestJsonBody,
        rxHttpCallback: RxHttpCallback<Response<UserBean>>
    ) {
        // Gets the user id the same way as editUser, then posts to the photo endpoint.
        val it = WebService.getAccountService().editUserPhoto((userBean ?: initUserInfo())?.id.toString(), requestBody.build())
        val httpCallback = EditUserPhotoHttpCallback(rxHttpCallback)
        it.toSubscribe(BaseObserver(httpCallback))
    }

    /**
     * 查询用户账户
     */
    fun queryUserAccount(
        baseObserver: BaseObserver<Response<Account>>
    ) {
        // userId reads only the in-memory userBean, so an empty string is used when the cache is
        // empty, even if a login is stored.
        val it = WebService.getAccountService().queryMyAccount(userId ?: "")
        val httpCallback = QueryUserAccountHttpCallback(baseObserver)
        it.toSubscribe(BaseObserver(httpCallback))
    }

    fun refreshUserFollowBrand(queryUserFollowBrandCallback: QueryUserFollowBrandCallback? = null) {
        // Always passes true to requestFollowBrands. Any caller callback is passed on through
        // RefreshUserFollowBrandHttpCallback.
        val it = WebService.getAccountService().requestFollowBrands(true)
        val httpCallback = RefreshUserFollowBrandHttpCallback(queryUserFollowBrandCallback)
        it.toSubscribe(BaseObserver(httpCallback))
    }

    /**
     * Every request in this object is started here. It subscribes on the io scheduler and observes
     * on the main thread, so the callbacks run on the UI thread.
     */
    private fun <T> Observable<T>.toSubscribe(observer: BaseObserver<T>) {
        LoggerManager.verbose("BaseViewModel", "toSubscribe")
        this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Locks on the object, so it cannot read useInfoString while updateUserInfo is changing it.
     * Logged in means only that stored user JSON exists; the token is not checked.
     */
    @Synchronized
    fun isAuthenticated(): Boolean {
        return !TextUtils.isEmpty(useInfoString)
    }

    /**
     * A copy-on-write list, so listeners can register or unregister during a notify loop. A
     * running loop keeps going over the list as it was when the loop began.
     */
    private val authenticatedEvents =
        CopyOnWriteArrayList<AuthenticatedEvent>()

    fun registerAuthenticatedEvent(authenticatedEvent: AuthenticatedEvent) {
        // Registering the same listener twice has no effect. The list holds each listener until it
        // is unregistered.
        if (!authenticatedEvents.contains(authenticatedEvent)) {
            authenticatedEvents.add(authenticatedEvent)
        }
    }

    fun unregisterAuthenticatedEvent(authenticatedEvent: AuthenticatedEvent) {
        authenticatedEvents.remove(authenticatedEvent)
    }

    @Synchronized
    internal fun notifyAuthenticatedChanged(authenticated: Boolean, isTokenExpired: Boolean = false) {
        // Listeners are called in the order they registered. When isTokenExpired is true, each
        // listener gets authenticatedTokenExpired() before authenticatedChanged().
        authenticatedEvents.forEach { event ->
            if (isTokenExpired) event.authenticatedTokenExpired()
            event.authenticatedChanged(authenticated)
        }
    }

    internal fun notifyRegisteredChanged(loginFrom: String) {
        // Unlike notifyAuthenticatedChanged, this is not synchronized. It passes loginFrom to each
        // listener's registered() in the order they registered.
        authenticatedEvents.forEach { event ->
            event.registered(loginFrom)
        }
    }

    @Synchronized
    fun tokenExpired() {
        // The flag is set before the application is told, so isZalnoLixTokenExpired() is already
        // true for any code that reacts.
        zalnolixTokenExpired = true
        BaseApplication.instance.tokenExpired()
    }

    fun isZalnoLixTokenExpired(): Boolean {
        // Expired when no token is stored or the flag is set. A user can be authenticated and
        // still have an expired token, which is why queryUser checks both.
        return TextUtils.isEmpty(zalnolixToken) || zalnolixTokenExpired
    }

    fun logout() {
        // Notifications are cancelled first. updateUserInfo(null, true) then clears the stored
        // login and tells listeners authenticated = false.
        LCIMNotificationUtils.cancelAll()
        updateUserInfo(null, true)
    }

    fun getAuthenticationToken(): String {
        // Returns the stored token as it is, which may be empty. The expired flag is not checked.
        return zalnolixToken
    }

    @Synchronized
    internal fun updateUserInfo(newUserBean: UserBean?, isUserLoginEvent: Boolean = true, ignoreRefreshUser: Boolean = false, isRegisterEvent: Boolean = false) {
        // Logging in as a user whose id differs from the cached one goes to
        // authenticatedSwitchAccount instead. On that path no flags, listeners or chat client are
        // changed here.
        if (authenticatedSwitchAccount(newUserBean)) {
            LoggerManager.verbose(TAG, "登录--用户登录其他账号,软启动App")
            return
        }
        // This only ever sets the flag to true. initUserInfo(UserBean) is what resets it.
        if (isRegisterEvent) userInfoCauseRegistrationEvent = isRegisterEvent
        this.userBean = newUserBean
        if (newUserBean != null) {
            useInfoString = GsonManager.getGson().toJson(newUserBean)
            // Example: a plain login (isUserLoginEvent true, the other two flags false) notifies
            // no listener here; it starts a token-based queryUser with
            // NotifyAuthenticatedChangedCallback. With ignoreRefreshUser or a registration,
            // listeners get true at once. With isUserLoginEvent false, the user is saved without
            // telling anyone.
            if (isUserLoginEvent) {
                LoggerManager.verbose(TAG, "登录--用户主动登录")
                if (ignoreRefreshUser || isRegisterEvent) {
                    notifyAuthenticatedChanged(true)
                } else {
                    notifyAuthenticatedChangedWithRefreshUser()
                }
            } else {
                LoggerManager.verbose(TAG, "登录--更新用户数据")
            }
        } else {
            // Logging out clears the stored user, the token and the expired flag. Afterwards
            // isAuthenticated() is false, and isZalnoLixTokenExpired() is true because the token is
            // empty.
            useInfoString = ""
            zalnolixTokenExpired = false
            zalnolixToken = ""
            userBean = null
            // Listeners hear about a logout only when isUserLoginEvent is true, and logout()
            // passes true.
            if (isUserLoginEvent) {
                LoggerManager.verbose(TAG, "登出--用户登出")
                notifyAuthenticatedChanged(false)
            }
        }

        // Reached on every path except an account switch. The chat client follows the stored
        // login: it opens after a login or a quiet update and closes after a logout.
        if (isAuthenticated()) {
            LeanCloudChatKit.openAVIMClient()
        } else {
            LeanCloudChatKit.closeIMClient()
        }
    }

    internal fun trackUserProperties(userBean: UserBean?) {
        // Does nothing unless both the user and its account are non-null. It then sends two
        // separate properties: the account creation date as yyyy-MM-dd, and the user's mobile.
        userBean?.let { bean ->
            bean.account?.let {
                SHTrackingManager.trackUserProperties(
                    hashMapOf(
                        "Registration Date" to it.created_at.formatServiceDate(
                            "yyyy-MM-dd"
                        )
                    )
                )
                SHTrackingManager.trackUserProperties(
                    hashMapOf(
                        "Mobile" to bean.mobile
                    )
                )
            }
        }
    }

    /**
     * Built once, at first access. It is not rebuilt when the user changes.
     */
    val userExtensionHelper: UserExtensionHelper by lazy {
        UserExtensionHelper()
    }

    private fun notifyAuthenticatedChangedWithRefreshUser() {
        // queryUser sends nothing if the token is empty or expired; in that case it only calls
        // finish() on this callback.
        queryUser(NotifyAuthenticatedChangedCallback(), null)
    }

    private fun authenticatedSwitchAccount(newUserBean: UserBean?): Boolean {
        // It counts as a switch only when a login is stored, a user is cached, and the new user is
        // non-null with a different id. If the id is the same or no user is cached, it returns
        // false and updateUserInfo goes on as normal.
        if (this.userBean != null && !TextUtils.isEmpty(useInfoString) && newUserBean != null) {
            if (newUserBean.id != this.userBean!!.id) {
                // Clears notifications and the activity stack, then saves the new user and starts
                // the launcher action as a new task. The token is not changed and no listener is
                // notified.
                LCIMNotificationUtils.cancelAll()
                ActivityManager.clear()
                useInfoString = GsonManager.getGson().toJson(newUserBean)
                this.userBean = newUserBean

                Intent("com.android.zalnolix.app.LAUNCHER").apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    BaseApplication.instance.startActivity(this)
                }

                return true
            }
        }
        return false
    }

    /**
     * Read from the in-memory user only. It is null while userBean is null, even when a login is
     * stored, until userInfo or updateUserInfo fills the cache.
     */
    val userId: String?
        get() = userBean?.id?.let { it.toString() }

    val userInfo: UserBean get() {
        // Expects a stored login. Unlike initUserInfo(), it does not catch parse errors, and it
        // keeps the parsed user in userBean.
        if (userBean == null) {
            userBean = GsonManager.getGson().fromJson(useInfoString, UserBean::class.java)
        }
        return userBean!!
    }

    /**
     * Expects the current user to have an account.
     */
    val userAccount: Account get() = userInfo.account!!

    fun initUserInfo(): UserBean? {
        // Parses the stored JSON without caching the result. It returns null when nothing is
        // stored or when parsing throws.
        return if (!TextUtils.isEmpty(useInfoString)) {
            try {
                GsonManager.getGson().fromJson(useInfoString, UserBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else null
    }

    fun initUserInfo(userBean: UserBean) {
        // The user is saved as a login event with ignoreRefreshUser, so listeners get true at once
        // and no server query is made. A user whose id differs from the cached one still takes the
        // switch path instead.
        userInfoCauseRegistrationEvent = false
        updateUserInfo(userBean, ignoreRefreshUser = true)
    }


    /*
    用户权限
     */
    fun enableUseOrder() = userBean?.enableUseOrder() ?: true

    /**
     * Like enableUseOrder, this returns true when no user is cached; only a cached user can deny
     * the permission.
     */
    fun enableUsePublish() = userBean?.enableUsePublish() ?: true

    fun enableUseConversation() = userBean?.enableUseConversation() ?: true

    // The Java name of this object, used from Kotlin by some callers
    val INSTANCE: UserAccountManager get() = this

    // Other names the callers use for the members above
    @get:JvmName("isAuthenticatedProp") val isAuthenticated: Boolean get() = isAuthenticated()
    @get:JvmName("isLoginProp") val isLogin: Boolean get() = isAuthenticated()
    fun isLogin() = isAuthenticated()
    fun isLoggedIn() = isAuthenticated()
    /**
     * This and the getters below that return userInfo or userAccount parse the stored JSON when
     * the cache is empty, with the same preconditions as userInfo.
     */
    fun isBanned() = userInfo.banned
    @JvmName("getUserInfoFun") fun getUserInfo() = userInfo
    @JvmName("getUserIdFun") fun getUserId() = userId
    val userIdString: String? get() = userId
    fun currentUser() = userInfo
    @JvmName("getUserBeanFun") fun getUserBean() = userInfo
    fun getUserProfile() = userInfo
    @JvmName("getUserAccountFun") fun getUserAccount() = userAccount
    @JvmName("getUserFollowBrandsFun") fun getUserFollowBrands() = userFollowBrands
    /**
     * Returns the same raw token as getAuthenticationToken().
     */
    @get:JvmName("authenticationTokenProp") val authenticationToken: String get() = zalnolixToken
    fun getToken() = zalnolixToken
    /**
     * Sets the flag directly, without telling the application the way tokenExpired() does.
     */
    @JvmName("setZalnolixTokenExpiredFun") fun setZalnolixTokenExpired(expired: Boolean) { zalnolixTokenExpired = expired }
    /**
     * Despite its name, this overload only calls editUser to send an edit request; it does not
     * call the internal updateUserInfo.
     */
    fun updateUserInfo(requestBody: RequestJsonBody, rxHttpCallback: RxHttpCallback<Response<UserBean>>) = editUser(requestBody, rxHttpCallback)
    fun updateUserPhoto(requestBody: RequestJsonBody, rxHttpCallback: RxHttpCallback<Response<UserBean>>) = editUserPhoto(requestBody, rxHttpCallback)

    /**
     * Drops the user held in memory; the next read parses the stored JSON again. The login stays.
     */
    fun clearAccount() { userBean = null }

}

package com.zalnolix.android.acct

import com.zalnolix.android.JobTest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.tellalor.android.router.meta.RouterRequest
import com.zalnolix.android.StartSupport
import com.zalnolix.android.StartSupport.FRAGMENT_ROUTER
import com.zalnolix.android.StartSupport.app
import com.zalnolix.android.StartSupport.data
import com.zalnolix.android.StartSupport.find
import com.zalnolix.android.StartSupport.next
import com.zalnolix.android.StartSupport.tapRow
import com.zalnolix.android.StartSupport.toast
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.constants.EnvConstants
import com.zalnolix.android.app.activity.MainActivity
import com.zalnolix.android.app.login.fragment.LoginFragment
import com.zalnolix.android.app.login.fragment.LoginWeiXinFragment
import com.zalnolix.android.app.user.LoginActivity
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaScannerConnection
import retrofit2.Response

/** Account jobs through the login, password and account-security screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : JobTest() {
    /**
     * Runs MainActivity through its full lifecycle with setup(), so it is resumed and can launch
     * routes; each test uses it as the root that other screens are opened from.
     */
    private fun main(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Routes from an activity and returns whatever activity that navigation started; the !! makes
     * the test fail at once if the route started nothing.
     */
    private fun open(request: RouterRequest, from: Activity): Activity {
        request.navigate(from)
        return next(from)!!
    }

    /**
     * setText replaces the whole field, so passing "" clears it, as the empty-code check in the
     * first test needs.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Taps and then settles, so the next step sees the tap's effects; the forgotten-password steps
     * call StartSupport.tap directly instead, with no settle before next.
     */
    private fun Activity.click(id: Int) {
        StartSupport.tap(findViewById(id))
        StartSupport.settle(3)
    }

    /**
     * Returns the first user in the backend's "users" array whose "mobile" equals the argument, or
     * null if none matches; the ?. skips users with no mobile, such as one-click sign-ups.
     */
    private fun user(mobile: String): JsonObject? = data(backend).getAsJsonArray("users")
        .map { it.asJsonObject }.firstOrNull { it.get("mobile")?.asString == mobile }

    /**
     * Builds a fresh request for the account-security activity with the title 账户安全 (account
     * security) and the fragment route to show in it; the request is not navigated until open is
     * called with it.
     */
    private fun security() = WhaleRouter.build("/activity/account/security").withString("title", "账户安全")
        .withString(FRAGMENT_ROUTER, "/activity/account/security/page")

    /**
     * Polls the toolbar title until it reads exactly the given words and returns the wait's
     * result, so callers wrap it in assertTrue.
     */
    private fun Activity.titled(words: String) = StartSupport.until { findViewById<TextView>(R.id.common_toolbar_title).text.toString() == words }

    private fun login(from: Activity): Activity {
        // The login activity may not be in place when next returns, so the wait below runs before
        // the type check.
        val login = open(WhaleRouter.build("/activity/login/main"), from)
        StartSupport.until { login is LoginActivity }
        assertTrue(login is LoginActivity)
        return login
    }

    /** A callback for a call whose answer the test reads elsewhere (the backend, the account manager). */
    private fun <T> ignored() = object : RxHttpCallback<T> {
        // Each outcome is dropped, including failures; callers find out what happened only from
        // the backend data or the session state.
        override fun onSuccess(response: T) {}
        override fun onFailure(error: HttpError) {}
        override fun onConnectError(message: String) {}
    }

    /** Signs up with a one-click code (no mobile number), as the one-click login does for an unknown SIM number. */
    private fun signUpWithoutMobile(code: String) {
        // Only the one-click code is passed by name, so the other register arguments keep their
        // defaults and the new user has no mobile number.
        UserAccountManager.register(rxHttpCallback = ignored(), single_login_code = code)
        StartSupport.settle(4)
    }

    /** Signs up [mobile] with the code the stand-in sent it, as the sign-up page does: a user no other test has touched. */
    private fun signUp(mobile: String, password: String) {
        // Asks for a code for the number under country code 86; the wait below holds until the
        // backend records that code, because register needs it.
        UserAccountManager.validateCode("86", mobile, ignored())
        StartSupport.until { backend.lastCode(mobile) != null }
        UserAccountManager.register("86", mobile, backend.lastCode(mobile), password, rxHttpCallback = ignored())
        // Register answers through the ignored callback, so the only sign of success is the
        // session becoming authenticated.
        StartSupport.until { UserAccountManager.isAuthenticated() }
        StartSupport.settle(4)
    }

    @Test
    fun codeLoginAndRegisterWithTheirChecks() {
        val main = main()
        var login = login(main)
        login.type(R.id.phone, "13800000001")
        login.click(R.id.get_validate_code)
        // Reads the code the backend issued for this number; the !! fails the test if tapping
        // 获取验证码 sent no request.
        val code = backend.lastCode("13800000001")!!
        // Agreement unticked: nothing is sent.
        login.type(R.id.validate_code, code)
        login.click(R.id.ok_btn)
        assertFalse(UserAccountManager.isAuthenticated())
        // Ticks the agreement checkbox, which the earlier unsent attempt needed.
        login.click(R.id.register_protocol_selected)
        login.type(R.id.validate_code, "")
        // With the code field empty, the confirm button stays disabled even with the agreement
        // ticked.
        assertFalse(login.findViewById<View>(R.id.ok_btn).isEnabled)
        // Picks a code that cannot be the real one: if the real code is "000000" it types
        // "111111", otherwise "000000".
        login.type(R.id.validate_code, if (code == "000000") "111111" else "000000")
        login.click(R.id.ok_btn)
        // Waits for the wrong-code toast (验证码错误！); the session must stay unauthenticated until the
        // real code is typed.
        StartSupport.until { "验证码错误！" == toast() }
        assertEquals("验证码错误！", toast())
        login.type(R.id.validate_code, code)
        login.click(R.id.ok_btn)
        StartSupport.until { UserAccountManager.isAuthenticated() }
        assertTrue(UserAccountManager.isAuthenticated())
        // The nickname comes from the seeded backend record for this mobile, so it proves that the
        // profile was fetched after login.
        StartSupport.until { "林小姐的衣橱" == UserAccountManager.userInfo.nickname }
        assertEquals("林小姐的衣橱", UserAccountManager.userInfo.nickname)
        StartSupport.until { login.isFinishing }
        assertTrue(login.isFinishing)

        // The code login's caller hears of the success only once the session is stored.
        UserAccountManager.logout()
        login = login(main)
        login.type(R.id.phone, "13800000001")
        login.click(R.id.get_validate_code)
        // Stays null until onSuccess runs; it then records whether the session was already stored
        // at the moment the caller was told.
        var stored: Boolean? = null
        // Delegates to ignored() and overrides only onSuccess, so a failure leaves stored as null;
        // the wait then times out and assertEquals(true, null) fails.
        UserAccountManager.loginWithPhoneValidate("86", "13800000001", backend.lastCode("13800000001")!!, object : RxHttpCallback<Response<UserBean>> by ignored() {
            override fun onSuccess(response: Response<UserBean>) { stored = UserAccountManager.isAuthenticated() }
        })
        StartSupport.until { stored != null }
        assertEquals(true, stored)

        // An unknown number asking for a code turns the page into sign-up (code + password).
        UserAccountManager.logout()
        login = login(main)
        // The agreement is ticked before the number is typed here, so the code request for the
        // unknown number is sent straight away.
        login.click(R.id.register_protocol_selected)
        login.type(R.id.phone, "13900000009")
        login.click(R.id.get_validate_code)
        login.type(R.id.validate_code, backend.lastCode("13900000009")!!)
        // The password field becomes visible only once the page switches to sign-up for this
        // number.
        StartSupport.until { View.VISIBLE == login.findViewById<View>(R.id.password).visibility }
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.password).visibility)
        login.type(R.id.password, "new123456")
        login.click(R.id.ok_btn)
        StartSupport.settle(3)
        StartSupport.until { UserAccountManager.isAuthenticated() }
        assertTrue(UserAccountManager.isAuthenticated())
        // The backend keeps the chosen password in the user's "password" field, so the check
        // compares it as typed.
        StartSupport.until { "new123456" == user("13900000009")!!.get("password").asString }
        assertEquals("new123456", user("13900000009")!!.get("password").asString)
        // The session's user id must be the id of the record the sign-up created, not that of some
        // other user.
        StartSupport.until { user("13900000009")!!.get("id").asString == UserAccountManager.userId }
        assertEquals(user("13900000009")!!.get("id").asString, UserAccountManager.userId)
    }

    @Test
    fun passwordLoginAfterResettingTheForgottenPassword() {
        val main = main()
        val login = login(main)
        login.click(R.id.register_protocol_selected)
        // Switches to password login; the agreement was ticked first so the login request is not
        // held back.
        login.click(R.id.switch_to_password_login)
        login.type(R.id.phone, "13800000004")
        // A number with no password leaves the confirm button disabled.
        assertFalse(login.findViewById<View>(R.id.ok_btn).isEnabled)
        login.type(R.id.password, "wrong-password")
        login.click(R.id.ok_btn)
        StartSupport.until { "账号或密码错误！" == toast() }
        // The toast 账号或密码错误！ (wrong account or password) is shown for a known number with a wrong
        // password.
        assertEquals("账号或密码错误！", toast())
        login.type(R.id.phone, "13900000077")
        login.click(R.id.ok_btn)
        StartSupport.until { "您还未注册！" == toast() }
        // The toast 您还未注册！ (not yet registered) is shown for a number the backend has no user for,
        // while the wrong password is still typed.
        assertEquals("您还未注册！", toast())

        // Forgotten password: the number typed on the login page is carried over.
        login.type(R.id.phone, "13800000004")
        // Taps without click's settle, so next(login) below picks up the reset page as soon as it
        // starts.
        StartSupport.tap(login.findViewById(R.id.forget_password_btn))
        val reset = next(login)!!
        // The reset page shows the number typed on the login page.
        StartSupport.until { "13800000004" == reset.findViewById<EditText>(R.id.phone).text.toString() }
        assertEquals("13800000004", reset.findViewById<EditText>(R.id.phone).text.toString())
        reset.click(R.id.get_validate_code)
        val code = backend.lastCode("13800000004")!!
        // Same choice of a certain wrong code as in the first test, now on the reset page, before
        // the new password is accepted.
        reset.type(R.id.validate_code, if (code == "000000") "111111" else "000000")
        reset.type(R.id.password, "chen-new-1")
        reset.click(R.id.ok_btn)
        StartSupport.until { "验证码错误！" == toast() }
        assertEquals("验证码错误！", toast())
        reset.type(R.id.validate_code, code)
        reset.click(R.id.ok_btn)
        // The success toast 密码重置成功，请登录 (password reset, please log in) comes before the reset page
        // finishes.
        StartSupport.until { "密码重置成功，请登录" == toast() }
        assertEquals("密码重置成功，请登录", toast())
        StartSupport.until { reset.isFinishing }
        assertTrue(reset.isFinishing)

        // Back on the login page with the number still typed, the new password must now log in.
        login.type(R.id.password, "chen-new-1")
        login.click(R.id.ok_btn)
        StartSupport.until { UserAccountManager.isAuthenticated() }
        assertTrue(UserAccountManager.isAuthenticated())
        StartSupport.until { "陈同学爱穿搭" == UserAccountManager.userInfo.nickname }
        assertEquals("陈同学爱穿搭", UserAccountManager.userInfo.nickname)

        // The login's caller hears of the success only once the session is stored.
        UserAccountManager.logout()
        var stored: Boolean? = null
        // Same check as in the code login: the password login's onSuccess must come after the
        // session is stored.
        UserAccountManager.loginWithPassword("86", "13800000004", "chen-new-1", object : RxHttpCallback<Response<UserBean>> by ignored() {
            override fun onSuccess(response: Response<UserBean>) { stored = UserAccountManager.isAuthenticated() }
        })
        StartSupport.until { stored != null }
        assertEquals(true, stored)
    }

    @Test
    fun changePasswordFromAccountSecurity() {
        // Starts from a seeded user who is already signed in, so the security page opens without a
        // login step.
        StartSupport.signIn("13800000006", "edit123456")
        val main = main()
        val page = open(security(), main)
        // On the security page, the forget_password button opens the change-password page for the
        // signed-in user.
        StartSupport.tap(page.findViewById(R.id.forget_password))
        val change = next(page)!!
        change.type(R.id.phone, "13800000006")
        change.click(R.id.get_validate_code)
        change.type(R.id.validate_code, backend.lastCode("13800000006")!!)
        change.type(R.id.password, "edit-new-1")
        change.click(R.id.ok_btn)
        StartSupport.until { "密码修改成功" == toast() }
        assertEquals("密码修改成功", toast())
        // The change must reach the backend's record for this mobile, not just show the 密码修改成功
        // (password changed) toast.
        StartSupport.until { "edit-new-1" == user("13800000006")!!.get("password").asString }
        assertEquals("edit-new-1", user("13800000006")!!.get("password").asString)

        // Cancelling the account is the web page the app is configured with.
        StartSupport.tap(page.findViewById(R.id.unsubscribe_account))
        // started() returns the intent that the tap launched; it carries the web-view fragment
        // route and the cancellation URL as extras.
        val web = StartSupport.started()!!
        assertEquals("/fragment/open/webview", web.getStringExtra(FRAGMENT_ROUTER))
        assertEquals(EnvConstants.getAccountCancelUrl(), web.getStringExtra("url"))
    }

    @Test
    fun logoutFromSettingsAndSignInAgainAfterTokenExpiry() {
        StartSupport.signIn("13800000001", "lin123456")
        val main = main()
        // Settings open as a translucent dialog activity; the layoutId extra chooses the settings
        // layout that the fragment is shown in.
        val settings = open(WhaleRouter.build("/dialog/translucent").withString(FRAGMENT_ROUTER, "/setting")
            .withInt("com.zalnolix.android.app.IntentExtra.layoutId", R.layout.activity_setting), main)
        // Takes the first RecyclerView under the window's decor view as the settings list.
        val list = find(settings.window.decorView) { it is RecyclerView } as RecyclerView
        // Scrolls to the last item so the logout row, 登出账号, is laid out before tapRow looks for
        // it.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        StartSupport.settle(1)
        tapRow(list, "登出账号")
        // the 提示 dialog reads its title, its question, then 取消 and 确定 side by side
        val asked = StartSupport.dialog()!!
        // Returns the view's top y on screen, or -1 while it is hidden or has zero width or
        // height, so a view that is not yet laid out never counts as placed.
        fun top(id: Int) = asked.findViewById<View>(id).let { v -> if (v.isShown && v.width > 0 && v.height > 0) IntArray(2).also { v.getLocationOnScreen(it) }[1] else -1 }
        assertTrue(StartSupport.until { "提示" == asked.findViewById<TextView>(R.id.dialog_title).text.toString() && top(R.id.dialog_ok) >= 0 })
        val (title, message, cancel, ok) = listOf(R.id.dialog_title, R.id.dialog_message, R.id.dialog_cancel, R.id.dialog_ok).map { top(it) }
        // Checks the layout order: the title is at 0 or below and above the message, the message
        // is above the buttons, and the cancel and OK buttons share one row. For example, tops of
        // 100, 200, 300 and 300 pass; the four values are the failure message.
        assertTrue("$title $message $cancel $ok", title in 0 until message && message < cancel && cancel == ok)
        StartSupport.acceptConsent()
        StartSupport.settle(2)
        // After acceptConsent and settling, the session must be gone.
        assertFalse(UserAccountManager.isAuthenticated())

        // The stored session of 王先生 has run out: the next call is refused and the login page opens.
        StartSupport.signIn("13800000002", "wang123456")
        // Overwrites the stored token with the seeded expired one, so that the queryUser call
        // below is refused.
        UserAccountManager.zalnolixToken = "seed-token-expired"
        UserAccountManager.queryUser()
        StartSupport.settle(4)
        StartSupport.until { UserAccountManager.isZalnoLixTokenExpired() }
        assertTrue(UserAccountManager.isZalnoLixTokenExpired())
        StartSupport.until { "登录已失效，请重新登录" == toast() }
        assertEquals("登录已失效，请重新登录", toast())
        // The refusal opens the login page from the main activity and shows the 登录已失效 (login
        // expired) toast.
        val login = next(main)!!
        StartSupport.until { login is LoginActivity }
        assertTrue(login is LoginActivity)
        login.click(R.id.register_protocol_selected)
        login.click(R.id.switch_to_password_login)
        login.type(R.id.phone, "13800000002")
        login.type(R.id.password, "wang123456")
        login.click(R.id.ok_btn)
        // Signing in again must clear the expired flag and store a token other than the expired
        // seed.
        assertFalse(UserAccountManager.isZalnoLixTokenExpired())
        assertNotEquals("seed-token-expired", UserAccountManager.getToken())

        // Another user signing in over a stored one restarts the app for that user.
        Thread.sleep(1100)
        val other = login(main)
        other.click(R.id.register_protocol_selected)
        other.click(R.id.switch_to_password_login)
        other.type(R.id.phone, "13800000001")
        other.type(R.id.password, "lin123456")
        other.click(R.id.ok_btn)
        // Signing in a different user over the stored session launches the app's LAUNCHER action,
        // and the profile then belongs to that user.
        assertEquals("com.android.zalnolix.app.LAUNCHER", StartSupport.started()!!.action)
        StartSupport.until { "林小姐的衣橱" == UserAccountManager.userInfo.nickname }
        assertEquals("林小姐的衣橱", UserAccountManager.userInfo.nickname)
    }

    @Test
    fun bindMobileThenChangeItAfterValidatingTheOldNumber() {
        // A user with no mobile number (signed up by one-click) binds one.
        signUpWithoutMobile("one-click-bind-test")
        val main = main()
        var page = open(security(), main)
        // AccountSecurityFragment.kt:56 hides the 绑定手机 row at every start and nothing shows it: reached by id
        page.findViewById<View>(R.id.bind_phone).performClick()
        var bind = next(page)!!
        bind.type(R.id.phone, "13900000012")
        // With only a number typed and no code, the bind button stays disabled.
        assertFalse(bind.findViewById<View>(R.id.ok_btn).isEnabled)
        bind.click(R.id.get_validate_code)
        bind.type(R.id.validate_code, backend.lastCode("13900000012")!!)
        bind.click(R.id.ok_btn)
        StartSupport.until { bind.isFinishing }
        assertTrue(bind.isFinishing)
        // The user id is kept so that both the bind and the later change can be checked against
        // the same account.
        val id = UserAccountManager.userId
        StartSupport.until { id == user("13900000012")!!.get("id").asString }
        assertEquals(id, user("13900000012")!!.get("id").asString)

        // With a number on file, changing it first asks for a code sent to the old one.
        page = open(security(), main)
        page.findViewById<View>(R.id.bind_phone).performClick() // hidden by AccountSecurityFragment.kt:56, as above
        val validate = next(page)!!
        // The check page shows the old number masked, with its country code, as 当前手机号 (current
        // phone number).
        StartSupport.until { "当前手机号 86 139****0012" == validate.findViewById<TextView>(R.id.identity_user_phone).text.toString() }
        assertEquals("当前手机号 86 139****0012", validate.findViewById<TextView>(R.id.identity_user_phone).text.toString())
        validate.click(R.id.get_validate_code)
        validate.type(R.id.validate_code, backend.lastCode("13900000012")!!)
        validate.click(R.id.ok_btn)
        StartSupport.until { validate.isFinishing }
        assertTrue(validate.isFinishing)
        // Once the check of the old number finishes, the page it started asks for the new number.
        bind = next(validate)!!
        bind.type(R.id.phone, "13900000015")
        bind.click(R.id.get_validate_code)
        bind.type(R.id.validate_code, backend.lastCode("13900000015")!!)
        bind.click(R.id.ok_btn)
        StartSupport.until { bind.isFinishing }
        assertTrue(bind.isFinishing)
        // The new number must belong to the same user id, which shows the account was changed
        // rather than a new one created.
        StartSupport.until { id == user("13900000015")!!.get("id").asString }
        assertEquals(id, user("13900000015")!!.get("id").asString)
    }

    @Test
    fun oneClickWeChatAndRealNameStopAtTheirStandIns() {
        // A phone with WeChat installed: only then does the login page show its WeChat button.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.tencent.mm"; signatures = arrayOf(android.content.pm.Signature("00"))
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        val main = main()
        // Sign-in opens on WeChat's page; its 手机号登录 leads on to phone sign-in, where one-click is unavailable here
        // (stand-in), so the code login.
        val wx = login(main)
        // With WeChat installed, the login activity first shows the WeChat login fragment.
        StartSupport.until { (wx as LoginActivity).supportFragmentManager.findFragmentById(R.id.fragment_page) is LoginWeiXinFragment }
        assertTrue((wx as LoginActivity).supportFragmentManager.findFragmentById(R.id.fragment_page) is LoginWeiXinFragment)
        wx.click(R.id.login_phone_btn)
        val login = next(wx)!!
        StartSupport.until { (login as LoginActivity).supportFragmentManager.findFragmentById(R.id.fragment_page) is LoginFragment }
        assertTrue((login as LoginActivity).supportFragmentManager.findFragmentById(R.id.fragment_page) is LoginFragment)
        // WeChat: the request goes to the WeChat SDK only with the agreement ticked; the button waits for its answer.
        login.click(R.id.weixin_btn)
        StartSupport.until { login.findViewById<View>(R.id.weixin_btn).isEnabled }
        assertTrue(login.findViewById<View>(R.id.weixin_btn).isEnabled)
        Thread.sleep(1100)
        login.click(R.id.register_protocol_selected)
        login.click(R.id.weixin_btn)
        // With the agreement ticked, the tap sends the request and the button stays disabled while
        // the answer is awaited.
        assertFalse(login.findViewById<View>(R.id.weixin_btn).isEnabled)

        // Real name: publishing sends an unverified user to the identity check; the face check is the stand-in's.
        StartSupport.signIn("13800000005", "zhao123456")
        // For this signed-in user, the publish route opens the identity check first.
        WhaleRouter.build("/publish").navigate(main)
        val verify = next(main)!!
        // Requests a code sent to the signed-in user's own mobile; it is read from the backend
        // below.
        verify.click(R.id.phone_validate_code)
        verify.type(R.id.identity_real_name, "赵女士")
        verify.type(R.id.identity_verification_id, "110105194912310021")
        verify.type(R.id.user_phone_validate_code, backend.lastCode("13800000005")!!)
        verify.click(R.id.identity_id_commit)
        StartSupport.until { "身份证格式有误" == toast() }
        // This ID number fails the app's format check with 身份证格式有误 (wrong ID format), before
        // anything reaches the server.
        assertEquals("身份证格式有误", toast())
        verify.type(R.id.identity_verification_id, "11010519491231002X")
        verify.click(R.id.identity_id_commit)
        StartSupport.settle(3)
        // The second number passes the format check and goes to the server, which answers 认证失败
        // (verification failed).
        StartSupport.until { "认证失败" == toast() }
        assertEquals("认证失败", toast())
        StartSupport.until { "赵女士" == user("13800000005")!!.getAsJsonObject("realname").get("name").asString }
        assertEquals("赵女士", user("13800000005")!!.getAsJsonObject("realname").get("name").asString)
        // The backend kept the submitted name, yet the profile must still count as not verified.
        assertFalse(UserAccountManager.userInfo.realNameVerified())
    }

    @Test
    fun idCardWithSmallXIsAccepted() {
        // A valid ID number whose last character is typed as a small x goes on to the server.
        val main = main()
        StartSupport.signIn("13800000004", "chen123456")
        WhaleRouter.build("/publish").navigate(main)
        val verify = next(main)!!
        verify.click(R.id.phone_validate_code)
        verify.type(R.id.identity_real_name, "陈同学")
        verify.type(R.id.identity_verification_id, "11010519491231002x")
        verify.type(R.id.user_phone_validate_code, backend.lastCode("13800000004")!!)
        verify.click(R.id.identity_id_commit)
        // Waits until the backend record has a realname object; only then is its id_card_no read.
        StartSupport.until { user("13800000004")!!.has("realname") }
        // The ID is stored exactly as typed, lowercase x included, so nothing upper-cases it on
        // the way.
        assertEquals("11010519491231002x", user("13800000004")!!.getAsJsonObject("realname").get("id_card_no").asString)
    }

    @Test
    fun newUserFollowsBrandsAndSuggestedSellers() {
        signUpWithoutMobile("one-click-follow-test")
        // The one-click sign-up leaves the session set; the !! fails the test if no user id was
        // stored.
        val me = UserAccountManager.userId!!
        val main = main()
        // Finds this user's own record by id, since it has no mobile; first throws if the record
        // is missing.
        fun mine() = data(backend).getAsJsonArray("users")
            .map { it.asJsonObject }.first { it.get("id").asString == me }

        // Brands: tap a bubble, then confirm.
        val brands = open(WhaleRouter.build("/activity/main/select/attention/brands").withString(FRAGMENT_ROUTER, "/fragment/main/select/attention/brands")
            .withString("com.zalnolix.android.app.IntentExtra.SELECT_BRAND_FROM", "1"), main)
        val bubbles = brands.findViewById<RecyclerView>(R.id.brand_follow_recycle_view)
        // Takes the first text shown in the first bubble as the name of the picked brand.
        val picked = StartSupport.texts(bubbles.getChildAt(0)).first()
        StartSupport.tap(bubbles.getChildAt(0))
        brands.click(R.id.fragment_next_btn)
        StartSupport.until { brands.isFinishing }
        // The latest toast is the failure message, so a page that fails to close shows why.
        assertTrue(toast().toString(), brands.isFinishing)
        StartSupport.until { mine().getAsJsonArray("followed_brands").size() == 1 }
        val followed = mine().getAsJsonArray("followed_brands").map { it.asString }
        // Looks up the one followed brand id in the backend's "brands" array; single() fails if
        // more than one was followed.
        val brand = data(backend).getAsJsonArray("brands").map { it.asJsonObject }
            .first { it.get("id").asString == followed.single() }
        assertTrue(brand.toString(), brand.toString().contains(picked))

        // Suggested sellers: follow them all at once.
        val sellers = open(WhaleRouter.build("/activity/users/selected").withString(FRAGMENT_ROUTER, "/fragment/register/recommend/users/selected"), main)
        // The button counts the sellers not yet followed, e.g. "一键关注   3/3".
        StartSupport.until { Regex("(\\d+)/(\\d+)").find(sellers.findViewById<TextView>(R.id.follow_all_user).text)!!.groupValues[1].toInt().let { shown -> shown > 0 } }
        val shown = Regex("(\\d+)/(\\d+)").find(sellers.findViewById<TextView>(R.id.follow_all_user).text)!!.groupValues[1].toInt()
        assertTrue(shown > 0)
        sellers.click(R.id.follow_all_user)
        StartSupport.until { "关注成功" == toast() }
        assertEquals("关注成功", toast())
        // Following all must add exactly as many follows as the button counted.
        StartSupport.until { shown == mine().getAsJsonArray("following").size() }
        assertEquals(shown, mine().getAsJsonArray("following").size())
        // 完成 closes the page.
        val again = open(WhaleRouter.build("/activity/users/selected").withString(FRAGMENT_ROUTER, "/fragment/register/recommend/users/selected"), main)
        StartSupport.tap(again, "完成")
        assertTrue(StartSupport.until { again.isFinishing })
    }

    @Test
    fun profileTitleIsPickedAndSaved() {
        StartSupport.signIn("13800000003", "shop123456")
        val main = main()
        // The title row of the profile editor opens this step alone.
        val page = open(WhaleRouter.build("/improve_user_info").withString(FRAGMENT_ROUTER, "/improve_user_info/improve_user_info")
            .withString("com.zalnolix.android.app.login.fragment.ImproveUserInfoFragment", "EditDesignation")
            .withBoolean("SinglePageMode", true), main) as FragmentActivity
        // The step is a child fragment: the page fragment's own child manager holds it in
        // fragment_container_view.
        val step = page.supportFragmentManager.findFragmentById(R.id.fragment_page)!!.childFragmentManager
            .findFragmentById(R.id.fragment_container_view)!!
        val view = step.requireView()
        // with no title picked, its button stays disabled
        StartSupport.until { !view.findViewById<View>(R.id.ok_btn).isEnabled }
        assertFalse(view.findViewById<View>(R.id.ok_btn).isEnabled)
        StartSupport.tap(view.findViewById(R.id.user_designation_layout))
        StartSupport.settle(3)
        // Reads the private designationWheelPopupWindow field by reflection, so renaming that
        // field breaks this test.
        val wheel = step.javaClass.getDeclaredField("designationWheelPopupWindow").apply { isAccessible = true }.get(step) as PopupWindow
        StartSupport.until { wheel.isShowing }
        assertTrue(wheel.isShowing)
        // The wheel is confirmed without scrolling, so the saved title is whatever the wheel
        // showed when it opened.
        StartSupport.tap(wheel.contentView.findViewById(R.id.wheel_picker_confirm))
        StartSupport.tap(view.findViewById(R.id.ok_btn))
        StartSupport.settle(3)
        // The backend stores the title as one string with its three parts joined by semicolons.
        StartSupport.until { "上海;静安;中古爱好者" == user("13800000003")!!.get("user_title").asString }
        assertEquals("上海;静安;中古爱好者", user("13800000003")!!.get("user_title").asString)
        StartSupport.until { page.isFinishing }
        assertTrue(page.isFinishing)
    }

    @Test
    fun personaImageIsDrawnAndHandedToTheMediaScanner() {
        StartSupport.signIn("13800000002", "wang123456")
        val main = main()
        val page = open(WhaleRouter.build("/dialog/translucent").withString(FRAGMENT_ROUTER, "/fragment/user/persona_img"), main)
        page.click(R.id.create_persona_image_btn)
        // The picture is drawn from the card and saved; the upload waits for the system media scanner, which the host does not run.
        repeat(20) { if (ShadowMediaScannerConnection.getSavedPaths().isEmpty()) StartSupport.settle(1) }
        val saved = ShadowMediaScannerConnection.getSavedPaths()
        // Needs a saved file named persona_image_ followed by digits and .png, and one that is not
        // empty.
        StartSupport.until { saved.any { it.substringAfterLast('/').matches(Regex("persona_image_\\d+\\.png")) && java.io.File(it).length() > 0 } }
        assertTrue(saved.toString(), saved.any { it.substringAfterLast('/').matches(Regex("persona_image_\\d+\\.png")) && java.io.File(it).length() > 0 })
    }

    /** From the start: the words the login, password, real-name, 账户安全 and share screens show do what their buttons do. */
    @Test
    fun shownWordsDoWhatTheirButtonsDo() {
        val main = main()
        // Tapping 发布 (publish) while signed out opens the login page.
        StartSupport.tap(main, "发布")
        val login = next(main)!!
        StartSupport.tap(login, "密码登录")
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.password).visibility)
        StartSupport.tap(login, "验证码登录")
        login.type(R.id.phone, "13800000004")
        StartSupport.tap(login, "获取验证码")
        // 获取验证码 must really send a code request, which shows up in the backend.
        assertTrue(StartSupport.until { backend.lastCode("13800000004") != null })
        StartSupport.tap(login, "密码登录")
        StartSupport.tap(login, "忘记密码")
        val forgot = next(login)!!
        assertTrue(forgot.titled("忘记密码"))
        // The forgotten-password page carries over the number typed on the login page.
        assertEquals("13800000004", forgot.findViewById<EditText>(R.id.phone).text.toString())

        // a new user, not yet verified whatever the class's other tests did (实名认证 shows its form only then)
        signUp("13900000021", "shown123456")
        val mine = StartSupport.homeOn("/fragment/mine/main")
        StartSupport.tap(mine.findViewById(R.id.mine_slide_menu))
        val settings = next(mine)!!
        // The settings page is searched from its decor view for the 账户安全 row.
        tapRow(settings.window.decorView, "账户安全")
        val page = next(settings)!!
        assertTrue(page.titled("账户安全"))
        StartSupport.tap(page, "修改密码")
        val change = next(page)!!
        assertTrue(change.titled("修改密码"))
        change.type(R.id.phone, "13900000021")
        StartSupport.tap(change, "获取验证码")
        assertTrue(StartSupport.until { backend.lastCode("13900000021") != null })
        // The security page is still there under the change-password page, so its 注销账号 (cancel
        // account) row can be tapped.
        StartSupport.tap(page, "注销账号")
        assertEquals(EnvConstants.getAccountCancelUrl(), StartSupport.started()!!.getStringExtra("url"))
        StartSupport.tap(page, "实名认证")
        val real = next(page)!!
        assertTrue(real.titled("实名认证"))
        StartSupport.tap(real, "提交")
        // Submitting the empty real-name form gives the toast 姓名不能为空 (name must not be empty).
        assertEquals("姓名不能为空", toast())

        // The share sheet of my homepage draws its card; a product's sheet copies its link.
        StartSupport.tap(mine.findViewById(R.id.mine_share_menu))
        var share = next(mine, 20)!!
        StartSupport.tap(share, "生成卡片")
        // 生成卡片 (make card) shows the card content page inside the share sheet.
        assertEquals(View.VISIBLE, share.findViewById<View>(R.id.share_content_page).visibility)
        val detail = StartSupport.route("/activity/product", "/fragment/product/detail") {
            withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", com.zalnolix.android.data.Product(101))
        }
        StartSupport.tap(detail.findViewById(R.id.common_toolbar_right_icon))
        share = next(detail, 20)!!
        // Taps 复制链接 (copy link) again on each poll until the sheet finishes, then checks the
        // 链接复制成功 (link copied) toast.
        assertTrue(StartSupport.until { StartSupport.tap(share, "复制链接"); share.isFinishing })
        assertEquals("链接复制成功", toast())
    }
}

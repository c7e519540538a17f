package com.zalnolix.android.app.login.fragment

import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ProgressBar
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.RegisterProtocolUtils
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.login.LoginPageStateCallback
import com.zalnolix.android.app.viewcontrol.login.LoginProtocolViewModel
import com.zalnolix.android.app.viewmodel.LoginViewModel
import com.zalnolix.android.app.widget.LoginProtocolPopupWindow
import com.zalnolix.android.app.widget.RepeatScrollBackgroundView
import com.zalnolix.android.app.wxapi.WeiXinApi
import com.zalnolix.android.event.WeiXinEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.listener.ClickableSpanListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Login landing page shown when WeChat is installed: sign in with WeChat (after agreeing to the
 * protocol), or go on to the phone sign-in. A WeChat account without an account here continues
 * on the ordinary login page in its WeChat-register state.
 */
class LoginWeiXinFragment : BaseFragment(), LoginPageStateCallback {

    @BindView(R.id.register_protocol)
    lateinit var registerProtocolTx: HSTextView

    @BindView(R.id.repeat_scroll_background_view)
    lateinit var repeatScrollBackgroundView: RepeatScrollBackgroundView

    @BindView(R.id.wx_loading_progressbar)
    lateinit var loadingProgressbar: ProgressBar

    private val loginFromIntentExtra: String by extraDelegate("com.zalnolix.android.app.IntentExtra.LoginFrom", "")

    private val loginViewModel: LoginViewModel by lazy {
        getViewModel(LoginViewModel::class.java)
    }

    private val loginProtocolViewModel: LoginProtocolViewModel by lazy {
        getViewModel(LoginProtocolViewModel::class.java)
    }

    private val loginProtocolPopupWindow: LoginProtocolPopupWindow by lazy { LoginProtocolPopupWindow(requireContext()) }

    override fun getLayoutId(): Int = R.layout.fragment_login_wx

    override fun isRegisterEventBus(): Boolean = true

    override fun initComponent() {
        super.initComponent()
        loginProtocolViewModel.bindView(requireView(),
            R.drawable.icon_login_protocol_selected,
            R.drawable.icon_login_protocol_unselected)
        loginViewModel.bindLoginPageStateCallback(this)
        // ClickableSpans receive taps only with LinkMovementMethod set.
        registerProtocolTx.movementMethod = LinkMovementMethod.getInstance()
        registerProtocolTx.text = RegisterProtocolUtils.getRegisterProtocol(object : ClickableSpanListener {
            override fun onClick(title: String, url: String) {
                WhaleRouter.build("/activity/webview").withString("title", title).withString("url", url).navigate(this@LoginWeiXinFragment)
            }
        }, "#CCFFFFFF", "#FFFFFF")
        loadingProgressbar.visibility = View.GONE
        repeatScrollBackgroundView.startScroll(R.drawable.login_logo)
    }

    @OnClick(R.id.login_weixin_btn)
    fun loginWeiXin() {
        if (!ViewUtils.checkClick(R.id.login_weixin_btn)) {
            return
        }
        // Without protocol agreement a hint shows next to the checkbox for 3 s; nothing is sent.
        if (!loginProtocolViewModel.isAgreeProtocol()) {
            loginProtocolPopupWindow.show(requireView().findViewById(R.id.register_protocol_selected), 0)
            Handler().postDelayed({
                loginProtocolPopupWindow.dismiss()
            }, 3000)
            return
        }
        // Shown until WeChat answers, which also blocks a second request.
        loadingProgressbar.visibility = View.VISIBLE
        WeiXinApi.sendLoginReq()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeiXinCallback(event: WeiXinEvent) {
        if (destroy()) {
            return
        }
        loadingProgressbar.visibility = View.GONE
        // Only code 0 is a granted authorization; a cancel or denial leaves the page as it is.
        if (event.code == 0) {
            loginViewModel.weixinLogin(WECHAT_APP_ID_KEY, event.data ?: "")
        }
    }

    @OnClick(R.id.login_phone_btn)
    fun loginPhone() {
        // One-click sign-in where the phone supports it, else code/password sign-in.
        val fragmentRouter = if (HSPhoneNumberAuthHelper.checkEnvAvailable()) "/fragment/login_one_click" else "/fragment/login"
        WhaleRouter.build("/activity/login/main")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", fragmentRouter)
            .withString("com.zalnolix.android.app.IntentExtra.LoginFrom", loginFromIntentExtra)
            .navigate(this)
        activity?.finish()
    }

    @OnClick(R.id.login_navigation)
    fun navigationClick() {
        activity?.finish()
    }

    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        if (isAuthenticated) {
            activity?.finish()
        }
    }

    /**
     * The view model pushes WeiXinRegister when the WeChat account has no account here yet; the
     * ordinary login page carries that flow on with the WeChat data.
     */
    override fun pageCreate(loginPageState: LoginViewModel.LoginPageState) {
        if (loginPageState != LoginViewModel.LoginPageState.WeiXinRegister) return
        val request = WhaleRouter.build("/activity/login/main")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/login")
            .withString("com.zalnolix.android.app.login.LOGIN_EXTRA_PAGE_STATE", loginPageState.value)
            .withString("com.zalnolix.android.app.IntentExtra.LoginFrom", loginFromIntentExtra)
        loginViewModel.loginWeiXinData?.let {
            request.withSerializable("com.zalnolix.android.app.login.LOGIN_EXTRA_WEIXI_DATA", it)
        }
        request.navigate(this)
        activity?.finish()
    }

    override fun pageResume(loginPageState: LoginViewModel.LoginPageState) {
    }

    override fun changeMainBtnText(text: String) {
    }
}

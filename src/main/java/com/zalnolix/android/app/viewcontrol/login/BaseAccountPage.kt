/*
 * Drives a shared account-page layout: subclasses choose which sections appear by overriding the
 * three support hooks, and show() resets the page and applies those choices. The WeChat button and
 * switch view appear only when their hook allows them and the WeChat app is installed. The
 * password and code sections each toggle their field, companion view and underline together. The
 * eye icon flips a flag that decides whether the password is masked, and the registration-protocol
 * text is built once with spans that open a web page.
 */
package com.zalnolix.android.app.viewcontrol.login

import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.RegisterProtocolUtils
import com.zalnolix.android.app.widget.ValidateCodeTextView
import com.zalnolix.android.app.wxapi.WeiXinApi
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.listener.ClickableSpanListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

open class BaseAccountPage(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.weixin_btn)
    @JvmField
    var weixinBtn: HSImageView? = null
    @BindView(R.id.ok_btn)
    @JvmField
    var loginBtn: HSTextView? = null
    @BindView(R.id.login)
    @JvmField
    var login: View? = null
    @BindView(R.id.get_validate_code)
    @JvmField
    var getValidateCode: ValidateCodeTextView? = null
    @BindView(R.id.switch_view)
    @JvmField
    var switchView: View? = null
    @BindView(R.id.validate_code_line)
    @JvmField
    var validateCodeBottomLine: View? = null
    @BindView(R.id.password_bottom_line)
    @JvmField
    var passwordBottomLine: View? = null
    @BindView(R.id.password_switch)
    @JvmField
    var passwordSwitch: HSImageView? = null
    @BindView(R.id.password)
    @JvmField
    var password: AppCompatEditText? = null
    @BindView(R.id.validate_code)
    @JvmField
    var validateCode: AppCompatEditText? = null
    @BindView(R.id.login_navigation)
    @JvmField
    var loginNavigation: HSImageView? = null
    @BindView(R.id.register_protocol)
    @JvmField
    var registerProtocolTx: HSTextView? = null
    @BindView(R.id.forget_password_btn)
    @JvmField
    var forgetPasswordBtn: HSTextView? = null
    @BindView(R.id.switch_to_validate_code_login)
    @JvmField
    var switchToValidateCodeLogin: HSTextView? = null
    @BindView(R.id.switch_to_password_login)
    @JvmField
    var switchToPasswordLogin: HSTextView? = null

    /**
     * True means the password field is masked; show() always leaves it true.
     */
    private var showPassword = false
    /**
     * Guards initRegisterProtocol so the spanned text is built only once per instance.
     */
    private var initRegisterProtocol: Boolean = false

    override fun bindView(view: View) {
        super.bindView(view)
        initRegisterProtocol()
        // Each tap flips the field between masked and plain text.
        passwordSwitch?.setOnClickListener {
            changePasswordStatus()
        }
    }

    private fun changePasswordStatus() {
        // A true flag means masked, so clearing it removes the transformation and shows plain
        // text, while setting it adds PasswordTransformationMethod.
        if (showPassword) {
            showPassword = false
            password?.transformationMethod = null
            passwordSwitch?.setImageResource(R.drawable.to_hide_password)
        } else {
            showPassword = true
            password?.transformationMethod = PasswordTransformationMethod()
            passwordSwitch?.setImageResource(R.drawable.to_show_password)
        }
    }

    /**
     * All three support hooks return false here, so a page that overrides none of them shows no
     * WeChat, password or code section.
     */
    open fun supportValidateCodeView():Boolean{
        return false
    }

    open fun supportPasswordView():Boolean{
        return false
    }

    open fun supportSwitchView():Boolean{
        return false
    }

    /**
     * Only sets the flag and leaves the field and icon as they are; the next tap on the eye icon
     * then switches to plain text.
     */
    fun resetPasswordStatus() {
        showPassword = true
    }

    open fun show() {
        weixinBtn?.isEnabled = true
        // The forgot-password and mode-switch links start hidden on every show, and a subclass can
        // reveal them after calling super.show().
        forgetPasswordBtn?.visibility = View.GONE
        switchToPasswordLogin?.visibility = View.GONE
        switchToValidateCodeLogin?.visibility = View.GONE

        // Setting the flag to false and then calling changePasswordStatus ends with the flag true,
        // the field masked and the to_show_password icon shown.
        showPassword = false
        password?.setText("")
        changePasswordStatus()
        switchViewVisibility(supportSwitchView())
        passwordVisibility(supportPasswordView())
        validateCodeVisibility(supportValidateCodeView())
    }

    private fun switchViewVisibility(visibility: Boolean) {
        // The button and switch view stay hidden without the WeChat app, even when
        // supportSwitchView returns true.
        if (WeiXinApi.isWXAppInstalled()) {
            if (visibility){
                weixinBtn?.visibility = View.VISIBLE
                switchView?.visibility = View.VISIBLE
            }else{
                weixinBtn?.visibility = View.GONE
                switchView?.visibility = View.GONE
            }

        } else {
            weixinBtn?.visibility = View.GONE
            switchView?.visibility = View.GONE
        }
    }

    private fun passwordVisibility(visibility: Boolean) {
        // Field, eye icon and underline change together; GONE removes them from the layout instead
        // of leaving empty space.
        if (visibility){
            password?.visibility = View.VISIBLE
            passwordSwitch?.visibility = View.VISIBLE
            passwordBottomLine?.visibility = View.VISIBLE
        }else{
            password?.visibility = View.GONE
            passwordSwitch?.visibility = View.GONE
            passwordBottomLine?.visibility = View.GONE
        }
    }

    private fun validateCodeVisibility(visibility: Boolean) {
        if (visibility){
            validateCode?.visibility = View.VISIBLE
            getValidateCode?.visibility = View.VISIBLE
            validateCodeBottomLine?.visibility = View.VISIBLE
        }else{
            validateCode?.visibility = View.GONE
            getValidateCode?.visibility = View.GONE
            validateCodeBottomLine?.visibility = View.GONE
        }
    }

    open fun onPageStop() {}

    fun mainBtnEnable(enable: Boolean) {
        loginBtn?.isEnabled = enable
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun registerProtocolVisibility(visibility: Int) {
        registerProtocolTx?.visibility = visibility
    }

    fun weiXinVisibility(visibility: Int) {
        weixinBtn?.visibility = visibility
    }

    fun navigationIcon(resId: Int) {
        loginNavigation?.setImageResource(resId)
    }

    fun initRegisterProtocol(){
        if (!initRegisterProtocol) {
            // LinkMovementMethod lets taps reach the clickable spans in the protocol text.
            registerProtocolTx?.movementMethod = LinkMovementMethod.getInstance()
            registerProtocolTx?.text = RegisterProtocolUtils.getRegisterProtocol(clickableSpanListener)
            initRegisterProtocol = true
        }
    }

    fun setMainBtnText(text:String) {
        loginBtn?.text = text
    }

    /**
     * Opens the /activity/webview route with the span's title and url, using the application
     * instance as the navigation context.
     */
    private val clickableSpanListener = object : ClickableSpanListener {
        override fun onClick(title: String, url: String) {
            WhaleRouter.build("/activity/webview").withString("title", title).withString("url", url).navigate(HSApplication.instance)
        }
    }

}

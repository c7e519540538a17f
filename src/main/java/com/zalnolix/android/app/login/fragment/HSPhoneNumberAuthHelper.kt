/*
 * Wraps one lazily created PhoneNumberAuthHelper for phone-number login and passes its token
 * results on to registered listeners. The SDK's token callback parses each JSON result into a
 * TokenRet. It then calls notifyPhoneAuthTokenSuccess or notifyPhoneAuthTokenFailure, which
 * forward the result to every listener in a copy-on-write list. checkEnvAvailable and
 * accelerateLoginPage run iniAuthSDKInfo first, so the key is set before either SDK call;
 * getLoginToken does not.
 */
package com.zalnolix.android.app.login.fragment

import android.content.Context

import com.alibaba.fastjson.JSON
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.log.LoggerManager
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

import java.util.concurrent.CopyOnWriteArrayList

object HSPhoneNumberAuthHelper {
    /**
     * log tag
     */
    private const val TAG = "HSPhoneNumberAuth"

    /**
     * Makes iniAuthSDKInfo configure the SDK only once per process.
     */
    private var initPhoneNumberAuth = false
    private var hasAccelerateLoginPage = false
    private var prePhoneNumberSuccess = false
    /**
     *调起授权页的超时时间。
     *ms
     */
    private const val TIME_OUT = 5000

    /**
     * The lazy delegate defers getInstance to first access, by which time tokenResultListener,
     * declared further down, is already initialized; HSApplication.instance must be non-null then
     * or the !! throws.
     */
    private val phoneNumberAuthHelper: PhoneNumberAuthHelper by lazy {

        PhoneNumberAuthHelper.getInstance(HSApplication.instance!!.applicationContext, tokenResultListener)

    }

    private val authKey = "YOUR_AUTH_SDK_KEY"
    private fun iniAuthSDKInfo() {
        if (!initPhoneNumberAuth) {
            initPhoneNumberAuth = true
            phoneNumberAuthHelper.run {
                // 关闭日志上传
                setUploadEnable(false)
                // 关闭日志本地打印
                setLoggerEnable(false)
                setAuthSDKInfo(authKey)
            }
        }
    }

    /**
     * 检测接口返回结果
     */
    private val tokenResultListener = object : TokenResultListener {
        override fun onTokenFailed(ret: String?) {
            LoggerManager.verbose(TAG, "TokenResultListener---onTokenFailed(ret:$ret)")
            try {
                // If ret is null or malformed, parsing throws or leaves retToken null, and the
                // catch reports failure with empty code and message.
                val retToken = JSON.parseObject(ret, TokenRet::class.java)
                notifyPhoneAuthTokenFailure(retToken.code, retToken.msg)
            } catch (e: Exception) {
                e.printStackTrace()
                notifyPhoneAuthTokenFailure("", "")
            }
        }

        override fun onTokenSuccess(ret: String?) {
            LoggerManager.verbose(TAG, "TokenResultListener---onTokenSuccess")
            try {
                val retToken = JSON.parseObject(ret, TokenRet::class.java)
                // A code of "600000" passes retToken.token to listeners, "600001" reaches no one,
                // and any other code, for example "600011", is forwarded as a failure with its
                // msg.
                when (retToken.code) {
                    "600000" -> {
                        notifyPhoneAuthTokenSuccess(retToken.token)
                    }
                    "600001" -> {
                        // 该返回码不通知监听者
                    }
                    else -> {
                        notifyPhoneAuthTokenFailure(retToken.code, retToken.msg)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                notifyPhoneAuthTokenFailure("", "")
            }
        }
    }

    /**
     * 拉起接口返回结果
     */
    private val preLoginResultListener = object : PreLoginResultListener {
        override fun onTokenSuccess(vendor: String) {
            // Only this flag and the log change; pre-fetch results never reach the registered
            // listeners.
            prePhoneNumberSuccess = true
            LoggerManager.verbose(TAG, "PreLoginResultListener---onTokenSuccess(vendor:$vendor)")
        }

        override fun onTokenFailed(vendor: String, ret: String) {
            prePhoneNumberSuccess = false
            LoggerManager.verbose(TAG, "PreLoginResultListener---onTokenFailed(vendor:$vendor,ret:$ret)")
        }
    }

    fun getPhoneNumberAuth() = phoneNumberAuthHelper

    /**
     * 初始化密钥并检测环境是否可用
     */
    fun checkEnvAvailable(): Boolean {
        iniAuthSDKInfo()
        return phoneNumberAuthHelper.checkEnvAvailable()
    }

    /**
     * 加速授权页的弹出
     *
     */
    fun accelerateLoginPage() {
        // The flag is set before the SDK call, so later calls are ignored even if the first
        // pre-fetch failed.
        if (!hasAccelerateLoginPage) {
            hasAccelerateLoginPage = true
            iniAuthSDKInfo()
            phoneNumberAuthHelper.accelerateLoginPage(TIME_OUT, preLoginResultListener)
        }
    }

    private val phoneAuthTokenResultListeners = CopyOnWriteArrayList<PhoneAuthTokenResultListener>()

    fun registerCallback(tokenResultListener: PhoneAuthTokenResultListener) {
        // Registering the same listener twice leaves one entry, so it gets one callback per
        // result.
        if (!phoneAuthTokenResultListeners.contains(tokenResultListener)) {
            phoneAuthTokenResultListeners.add(tokenResultListener)
        }
    }

    fun unregisterCallback(tokenResultListener: PhoneAuthTokenResultListener) {
        phoneAuthTokenResultListeners.remove(tokenResultListener)
    }

    fun notifyPhoneAuthTokenSuccess(phoneAuthToken: String) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so a listener may unregister inside
        // its callback without disturbing the loop.
        phoneAuthTokenResultListeners.forEach {
            it.onTokenRetSuccess(phoneAuthToken)
        }
    }

    fun notifyPhoneAuthTokenFailure(code: String?, message: String?) {
        phoneAuthTokenResultListeners.forEach {
            it.onTokenRetFailure(code, message)
        }
    }

    fun getLoginToken() {
        // The result comes back through tokenResultListener rather than as a return value; the
        // application object is cast to Context for the call.
        phoneNumberAuthHelper.getLoginToken(HSApplication.instance as Context, TIME_OUT)
    }
}

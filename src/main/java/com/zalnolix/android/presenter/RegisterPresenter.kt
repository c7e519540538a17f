/*
 * Runs account registration through UserAccountManager and reduces the HTTP response to a
 * RegisterCallback success or failure message. register forwards every field, plus the shared
 * rxHttpCallback, to UserAccountManager.register. That callback sorts the response by status code
 * and, for 400 and 403, by the error name parsed from the body. onDestroy clears the callback
 * before the base teardown, so results that arrive later are ignored.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

class RegisterPresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    private var callback: RegisterCallback? = null

) : BasePresenter(lifecycleRegistry= lifecycleRegistry) {

    /**
     * One instance serves every register call and reports through the current callback field, so
     * nothing is delivered once that field is null.
     */
    private val rxHttpCallback = object : RxHttpCallback<Response<UserBean>> {
        override fun onSuccess(response: Response<UserBean>) {
            val code = response.code()
            // Any code outside 200..299 is a failure: 201 goes to the success branch, while 429
            // gets its own too-many-requests message.
            if (code < 200 || code > 299) {
                // Failure codes without a case of their own, such as 500, go to onFailure with
                // HttpError.default and report the same fixed message as a transport failure.
                when (code) {
                    404 -> callback?.registerFailure("注册失败")
                    429 -> callback?.registerFailure("请求验证码过快，请稍后再试")
                    // If parsing yields null, the error name is null and the else branch sends a
                    // generic network message.
                    400 -> {
                        when (HSResponseErrorUtils.parseJsonObject(response)?.error) {
                            "MobileTakenError" -> callback?.registerFailure("手机号已被注册")
                            "MobileCannotChangeError" -> callback?.registerFailure("手机账号已存在, 请使用其他手机号")
                            "WechatBoundByOthersError" -> callback?.registerFailure("手机号已绑定过微信, 请使用其他手机号绑定微信")
                            "InvalidWechatCodeError" -> callback?.registerFailure("微信验证码错误")
                            "InvalidMessageCodeError" -> callback?.registerFailure("手机号验证码不匹配")
                            "UpdateOthersInfoError" -> callback?.registerFailure("注册失败")
                            else -> callback?.registerFailure("网络错误,请稍后重试")
                        }
                    }
                    // Same error names as 400, but an unknown one reports the registration-failed
                    // message rather than the network one.
                    403 -> {
                        when (HSResponseErrorUtils.parseJsonObject(response)?.error) {
                            "MobileTakenError" -> callback?.registerFailure("手机号已被注册")
                            "MobileCannotChangeError" -> callback?.registerFailure("手机账号已存在, 请使用其他手机号")
                            "WechatBoundByOthersError" -> callback?.registerFailure("手机号已绑定过微信, 请使用其他手机号绑定微信")
                            "InvalidWechatCodeError" -> callback?.registerFailure("微信验证码错误")
                            "InvalidMessageCodeError" -> callback?.registerFailure("手机号验证码不匹配")
                            "UpdateOthersInfoError" -> callback?.registerFailure("注册失败")
                            else -> callback?.registerFailure("注册失败")
                        }
                    }
                    else -> onFailure(HttpError.default)
                }
            } else {
                // A 2xx status alone is not enough: success is reported only if UserAccountManager
                // then reports an authenticated user.
                if (UserAccountManager.isAuthenticated()) callback?.registerSuccess()
                else callback?.registerFailure("注册失败")
            }
        }

        override fun onFailure(error: HttpError) {
            callback?.registerFailure("注册失败")
        }

        override fun onConnectError(message: String) {
            callback?.registerFailure(message)
        }
    };

    /**
     * All arguments are optional and passed through unchanged. validateCode is sent as the code
     * argument.
     */
    fun register(
        mobile_prefix: String? = null,
        mobile: String? = null,
        validateCode: String? = null,
        password: String? = null,
        avatar: String? = null,
        nickname: String? = null,
        unionid: String? = null,
        unionid_validator: String? = null,
        openid: String? = null,
        single_login_code: String? = null,
        single_login_validator: String? = null,
        loginFrom: String = ""
    ) {
            UserAccountManager.register(
                mobile_prefix = mobile_prefix,
                mobile = mobile,
                code = validateCode,
                password = password,
                avatar = avatar,
                nickname = nickname,
                rxHttpCallback = rxHttpCallback,
                unionid = unionid,
                unionid_validator = unionid_validator,
                openid =  openid,
                single_login_code = single_login_code,
                single_login_validator = single_login_validator,
                loginFrom = loginFrom
            )
    }

    override fun onDestroy() {
        callback = null
        super.onDestroy()
    }
}

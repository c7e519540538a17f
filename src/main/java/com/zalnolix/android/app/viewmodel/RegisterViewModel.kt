/*
 * Drives account registration from a screen. It shows a covering loader, passes the phone, code,
 * password, profile and third-party login fields to UserAccountManager.register, and turns the
 * HTTP reply into toasts, tracking events and a viewModelCallBack code. Code 0 with a message
 * signals success and is followed by a delayed navigation built with WhaleRouter, while -1 signals
 * a handled failure. Every callback path calls showContent, so the loader comes down whatever the
 * outcome. Statuses 400 and 403 share the same mapping of server error names to messages and
 * differ only in their fallback toast.
 */
package com.zalnolix.android.app.viewmodel

import android.os.Handler
import android.text.TextUtils

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.OpenInstallManager
import com.zalnolix.android.tracking.SHTracking

import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import retrofit2.Response

/**
 * Keeps both constructor arguments as private vals and passes them straight to BaseViewModel; it
 * holds no other state.
 */
class RegisterViewModel(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * All parameters default to null, so callers pass only the fields their sign-up path needs.
     * unionid, unionid_validator, openid, single_login_code and single_login_validator go to
     * UserAccountManager.register after the callback, with three nulls placed between openid and
     * single_login_code.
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
        single_login_validator: String? = null
    ) {
        // Shown before the request is made; each callback below calls showContent to take it down.
        showCoverLoading(true)
        UserAccountManager.register(mobile_prefix,
            mobile,
            validateCode,
            password,
            avatar,
            nickname,
            object :
                RxHttpCallback<Response<UserBean>> {
                // This callback also receives non-2xx replies such as 400 and 429, so the status
                // is checked here rather than left to onFailure.
                override fun onSuccess(result: Response<UserBean>) {
                    showContent()
                    // Dispatches on the HTTP status. Any status not listed, such as 500, falls to
                    // the else branch and is handled like a transport failure through onFailure.
                    when (result?.code()) {
                        HTTP_200_OK -> {
                            // TextUtils.isEmpty is true for both null and "", so the one-click
                            // event is sent only when a non-empty single_login_code was given.
                            if (!TextUtils.isEmpty(single_login_code)) {
                                SHTracking("verify_oneclick_success", true)
                                    .send()
                            }
                            // These reports run on every 200 before the authentication check, so
                            // they are sent even if the account ends up unauthenticated.
                            OpenInstallManager.reportRegister()
                            SHTracking("signup_success", true)
                                .send()
                            // A 200 alone is not treated as success; the account manager must also
                            // report an authenticated session, otherwise only a toast is shown and
                            // no callback fires.
                            if (UserAccountManager.isAuthenticated()) {
                                viewModelCallBack(0, "注册成功")
                                // A Handler built without a Looper argument posts to the looper of
                                // the thread running this callback, so navigation starts 1000 ms
                                // after viewModelCallBack(0, ...) has been delivered.
                                Handler().postDelayed({
                                    WhaleRouter.build("/activity/main/select/attention/brands")
                                        .withString(
                                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                            "/fragment/main/select/attention/brands"
                                        )
                                        .withString("com.zalnolix.android.app.IntentExtra.SELECT_BRAND_FROM", "1")
                                        .withString("title", "关注品牌")
                                        .navigate()
                                }, 1000)

                            } else {
                                toastMessage("注册失败")
                            }
                        }
                        HTTP_400_BAD_REQUEST -> {
                            // Parses the error body so that known server error names can be mapped
                            // to specific messages.
                            val serviceErrorData =
                                HSResponseErrorUtils.parseJsonObject(
                                    result
                                )
                            // A null parse result or a null error name skips the mapping and goes
                            // straight to the generic message below.
                            if (null != serviceErrorData && null != serviceErrorData.error) {
                                // Each matched name shows a toast, reports -1 and returns from
                                // onSuccess, so the generic message below is not shown as well. An
                                // unmatched name, e.g. "Foo", hits the empty else branch and falls
                                // through to it.
                                when (serviceErrorData.error) {
                                    "InvalidMessageCodeError" -> {
                                        toastMessage("手机号验证码不匹配")
                                        viewModelCallBack(-1, "")
                                        return
                                    }
                                    "MobileCannotChangeError" -> {
                                        toastMessage("手机账号已存在, 请使用其他手机号")
                                        viewModelCallBack(-1, "")
                                        return
                                    }
                                    "UpdateOthersInfoError" -> {
                                        toastMessage("注册失败")
                                        viewModelCallBack(-1, "")
                                        return
                                    }
                                    "InvalidWechatCodeError" -> {
                                        toastMessage("微信验证码错误")
                                        viewModelCallBack(-1, "")
                                        return
                                    }
                                    "WechatBoundByOthersError" -> {
                                        toastMessage("手机号已绑定过微信, 请使用其他手机号绑定微信")
                                        viewModelCallBack(-1, "")
                                        return
                                    }
                                    "MobileTakenError" -> {
                                        toastMessage("手机号已被注册")
                                        viewModelCallBack(-1, "")
                                        return
                                    }
                                    else -> {

                                    }
                                }
                            }
                            // Reached for unparsable bodies and unknown error names.
                            toastMessage("网络错误,请稍后重试")
                            viewModelCallBack(-1, "")
                        }
                        // Uses the same name-to-message table as the 400 branch; only the fallback
                        // toast below differs.
                        403 -> {
                            val serviceErrorData =
                                HSResponseErrorUtils.parseJsonObject(
                                    result
                                )
                            if (null != serviceErrorData && null != serviceErrorData.error) {
                                when (serviceErrorData.error) {
                                    "InvalidMessageCodeError" -> {
                                        toastMessage("手机号验证码不匹配")
                                        viewModelCallBack(-1, "")
                                        return
                                    }
                                    "MobileCannotChangeError" -> {
                                        toastMessage("手机账号已存在, 请使用其他手机号")
                                        viewModelCallBack(-1, "")
                                        return
                                    }
                                    "UpdateOthersInfoError" -> {
                                        toastMessage("注册失败")
                                        viewModelCallBack(-1, "")
                                        return
                                    }
                                    "InvalidWechatCodeError" -> {
                                        toastMessage("微信验证码错误")
                                        viewModelCallBack(-1, "")
                                        return
                                    }
                                    "WechatBoundByOthersError" -> {
                                        toastMessage("手机号已绑定过微信, 请使用其他手机号绑定微信")
                                        viewModelCallBack(-1, "")
                                        return
                                    }
                                    "MobileTakenError" -> {
                                        toastMessage("手机号已被注册")
                                        viewModelCallBack(-1, "")
                                        return
                                    }
                                    else -> {

                                    }
                                }
                            }
                            // Fallback for a 403 whose error name is missing or unknown.
                            toastMessage("注册失败")
                            viewModelCallBack(-1, "")
                        }
                        HTTP_404_NOT_FOUND -> {
                            // The caller gets no callback code for a 404; only the toast is shown.
                            toastMessage("注册失败")
                        }
                        HTTP_429_TOO_MANY_REQUESTS -> {
                            // Reports -1 so the caller can react to the rate limit, as with the
                            // other handled errors.
                            toastMessage("请求验证码过快，请稍后再试")
                            viewModelCallBack(-1, "")
                        }
                        else -> {
                            // HttpError.getDefault() supplies a generic error, so unlisted
                            // statuses reuse onFailure's toast and showContent call.
                            onFailure(HttpError.getDefault())
                        }
                    }
                }

                // Called by the HTTP layer and by the else branch above. It does not call
                // viewModelCallBack, so the caller learns of this failure only through the toast.
                override fun onFailure(error: HttpError) {
                    toastMessage("注册失败")
                    showContent()
                }

                override fun onConnectError(message: String) {
                    // The message comes from the HTTP layer and is shown unchanged.
                    toastMessage(message)
                    showContent()
                }
            }, unionid, unionid_validator, openid, null, null, null, single_login_code, single_login_validator
        )
    }
}

/*
 * Turns a WeChat login response into a LoginWeiXinServiceData, so the wrapped callback gets a
 * parsed object rather than the raw Response. A 200 body is parsed as a user and passed through
 * the whitelist lookup before delivery. The 400 and 404 error bodies are parsed and delivered
 * through onSuccess with their code. Parse errors and transport failures become HttpError.default.
 */
package com.zalnolix.android

import android.text.TextUtils
import com.google.gson.JsonObject
import com.zalnolix.android.data.LoginWeiXinServiceData
import com.zalnolix.android.data.ServiceErrorData
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

/**
 * 微信登录
 */
class WeixinLoginHttpCallback(private val rxHttpCallback: RxHttpCallback<LoginWeiXinServiceData>) :
    RxHttpCallback<Response<JsonObject>> {
    override fun onSuccess(response: Response<JsonObject>) {
        //返回user_bean则登录成功
        val code = response.code()
        // For a non-2xx status Retrofit leaves body() null, so data is empty and the 400 and 404
        // branches read errorBody() instead.
        val data = response.body()?.toString() ?: ""

        // Status codes other than 200, 400 and 404 are reported as HttpError.default.
        when (code) {
            200 -> {
                //登陆成功
                try {
                    val userBean = GsonManager.gson.fromJson(data, UserBean::class.java)

                    UserAccountManager.userExtensionHelper.getUserStoryWhiteList(
                        userBean,
                        onSuccess = {
                            val weiXinData = LoginWeiXinServiceData()
                            weiXinData.userBean = userBean
                            weiXinData.responseCode = 200

                            if (!TextUtils.isEmpty(userBean.mobile)) {
                                //已绑定
                                UserAccountManager.zalnolixToken = userBean.tk
                                // Only a user with a non-empty mobile gets a session here;
                                // otherwise the user is still delivered with code 200, but no
                                // token or user info is stored.
                                UserAccountManager.setZalnolixTokenExpired(false)

                                UserAccountManager.updateUserInfo(userBean)
                            }

                            rxHttpCallback.onSuccess(weiXinData)
                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    rxHttpCallback.onFailure(HttpError.default)
                }
            }
            400 -> {
                //登陆失败
                try {
                    // A null or empty error body makes Gson return null, so serviceErrorData may
                    // be null while code 400 is still delivered.
                    val serviceErrorData =
                        GsonManager.gson.fromJson(response.errorBody()?.string(), ServiceErrorData::class.java)
                    val weiXinData = LoginWeiXinServiceData()
                    weiXinData.serviceErrorData = serviceErrorData
                    weiXinData.responseCode = 400

                    rxHttpCallback.onSuccess(weiXinData)
                } catch (e: Exception) {
                    e.printStackTrace()
                    rxHttpCallback.onFailure(HttpError.default)
                }
            }
            404 -> {
                try {
                    val errorData = response.errorBody()?.string()
                    // Only the detail field is copied into a fresh object with code 404; a missing
                    // or unparsable body lands in the catch.
                    val serviceData =
                        GsonManager.gson.fromJson(errorData, LoginWeiXinServiceData::class.java)
                    val weiXinData = LoginWeiXinServiceData()
                    weiXinData.detail = serviceData.detail
                    weiXinData.responseCode = 404

                    rxHttpCallback.onSuccess(weiXinData)
                } catch (e: Exception) {
                    e.printStackTrace()
                    rxHttpCallback.onFailure(HttpError.default)
                }
            }
            else -> {
                rxHttpCallback.onFailure(HttpError.default)
            }
        }
    }

    /**
     * The incoming error is dropped; the caller receives HttpError.default.
     */
    override fun onFailure(error: HttpError) {
        rxHttpCallback.onFailure(HttpError.default)
    }

    override fun onConnectError(message: String) {
        rxHttpCallback.onConnectError(message)
    }

}

/*
 * Requests a join token for a live room and reports it through a required callback.
 * queryLivebcRoomToken stores the room and flag in fields, then subscribes a lazily built,
 * lifecycle-bound observer. onSuccess reads those fields back, so they pair with the latest
 * request. Every rejected response ends in either the 400 message or onFailure's fixed code and
 * message, and connection errors report -1. onDestroy destroys the observer.
 */
package com.zalnolix.android.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry

import com.google.gson.JsonObject
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.LivebcRoom
import com.zalnolix.android.extensions.optString
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

class LivebcTokenPresenter(private val lifecycleRegistry: LifecycleRegistry, private val livebcTokenCallback: LivebcTokenCallback) : BasePresenter(lifecycleRegistry) {
    /**
     * Set by queryLivebcRoomToken; success is reported only while it is non-null.
     */
    private var livebcExtra: LivebcRoom? = null
    private var refreshSocketToken = false
    private val auctionTokenObserver: BaseObserver<Response<JsonObject>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<JsonObject>> {
            override fun onSuccess(response: Response<JsonObject>) {
                if (response.code() in 200..299) {
                    // A missing body or missing key gives an empty token.
                    val token = response.body()?.optString("token", "") ?: ""
                    // With no stored room the elvis branch gives the generic failure, and with a
                    // room an empty token does too.
                    livebcExtra?.let {
                        if (!TextUtils.isEmpty(token)) {
                            livebcTokenCallback.onLivebcTokenSuccess(it, token, refreshSocketToken)
                        } else {
                            onFailure(HttpError.default)
                        }
                    } ?: onFailure(HttpError.default)
                } else {
                    when (response.code()) {
                        400 -> {
                            try {
                                val errorData = HSResponseErrorUtils.parseJsonObject(response)
                                // Only one specific detail value maps to its own message with code
                                // 400; any other detail, a null parse result or a parse exception
                                // goes to the generic failure.
                                when (errorData?.detail) {
                                    "cannot join now" -> {
                                        livebcTokenCallback.onLivebcTokenFailure(400, "暂时无法入场")
                                    }
                                    else -> onFailure(HttpError.default)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                onFailure(HttpError.default)
                            }
                        }
                        else -> onFailure(HttpError.default)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                // Ignores the incoming error and always reports the default HttpError code.
                livebcTokenCallback.onLivebcTokenFailure(HttpError.default.code, "获取竞价详情失败")
            }

            override fun onConnectError(message: String) {
                // The value -1 marks connection problems apart from server responses.
                livebcTokenCallback.onLivebcTokenFailure(-1, message)
            }
        }, lifecycleRegistry)
    }

    /**
     * @param livebcRoom 目标竞价场次
     * @param refreshSocketToken 成功后原样回传给回调
     */
    fun queryLivebcRoomToken(livebcRoom: LivebcRoom, refreshSocketToken: Boolean = true) {
        livebcExtra = livebcRoom
        this.refreshSocketToken = refreshSocketToken
        toSubscribe(WebService.livebcService.queryLivebcRoomToken(livebcRoom.id), auctionTokenObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the shared observer after the base cleanup; the callback is a non-null
        // constructor value and stays set.
        auctionTokenObserver.destroy()
    }
}

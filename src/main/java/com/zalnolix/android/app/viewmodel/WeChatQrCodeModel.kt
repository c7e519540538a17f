/*
 * Builds a WeChat mini program code image for a page and a scene string through two chained
 * asynchronous HTTP calls, and reports the result on the event bus. The public loaders build the
 * scene from the current user id, a product id or a story short id, then hand it to a private
 * method that first requests an access token. The token callback starts a POST whose image
 * response is decoded into a bitmap. Each stage keeps its pending Call in a field and cancels the
 * earlier one before enqueuing, so a newer request replaces one still in flight. Results arrive on
 * OkHttp's callback thread as a WeiXinAppletEvent: code 0 with the bitmap, or -1 on any failure.
 */
package com.zalnolix.android.app.viewmodel

import android.graphics.BitmapFactory
import android.text.TextUtils

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.Story
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.WeiXinAppletEvent
import com.zalnolix.android.http.OkHttp3Manager
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONObject

class WeChatQrCodeModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {
    private var queryWeChatTokenCall: Call? = null
    private var queryWeChatQrCall: Call? = null
    /**
     * Sent as the "width" field of the code request body.
     */
    private val qrCodeBimtapWidth = 430

    fun loadActivityCode(activityName: String, page: String = "pages/activity/activity") {
        // Joins the user id and activity name into one query-style scene, e.g. user id 42 and
        // "spring" give "id=42&a=spring".
        val scene = "id=${UserAccountManager.getUserId()}&a=$activityName"
        loadWeChatQrCode(page, scene, true)
    }

    fun loadApplicationWeChatQrCode(page: String = "pages/homepage/homepage") {
        loadWeChatQrCode(page, "id=${UserAccountManager.getUserId()}")
    }

    fun loadProductWeChatQrCode(product: Product, page: String = "pages/homepage/detail") {
        loadWeChatQrCode(page, "pid=${product.id}")
    }

    fun loadStoryWeChatQrCode(story: Story, page: String = "pages/brand/story") {
        loadWeChatQrCode(page, "id=${story.short_id}")
    }

    // Fetches an access token first, then requests the mini program code with it
    private fun loadWeChatQrCode(page: String, scene: String, activityQrCode: Boolean = false) {
        val host = "https://api.weixin.qq.com/cgi-bin/token?grant_type=client_credential&appid=YOUR_APP_ID&secret=YOUR_APP_SECRET"
        val request = Request.Builder().url(host).get().addHeader("domainUrl", host).build()
        // An OkHttp call cancelled here still reaches its own onFailure, so replacing a pending
        // request also posts a -1 event for the old one.
        queryWeChatTokenCall?.cancel()
        queryWeChatTokenCall = OkHttp3Manager.client.newCall(request).apply {
            enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    EventBusUtils.post(WeiXinAppletEvent(-1, "小程序二维码获取失败"))
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // A missing body or a body that is not JSON makes the JSONObject
                        // constructor throw, which the catch below turns into a failure event.
                        val data = JSONObject(response.body?.string() ?: "")
                        // optString yields an empty string when the key is absent, so an error
                        // reply without a token takes the else branch.
                        val token = data.optString("access_token")
                        if (!TextUtils.isEmpty(token)) {
                            // Runs on OkHttp's callback thread and chains straight into the second
                            // request, passing page and scene through unchanged.
                            loadWeChatQrCodeBitmap(token, page, scene, activityQrCode)
                        } else {
                            EventBusUtils.post(WeiXinAppletEvent(-1, "小程序二维码获取失败"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EventBusUtils.post(WeiXinAppletEvent(-1, "小程序二维码获取失败"))
                    }
                }
            })
        }
    }

    private fun loadWeChatQrCodeBitmap(accessToken: String, page: String, scene: String, activityQrCode: Boolean = false) {
        val host = "https://api.weixin.qq.com/wxa/getwxacodeunlimit?access_token=$accessToken"
        val params = RequestJsonBody()
                .add("width", qrCodeBimtapWidth)
                .add("page", page)
                .add("scene", scene)

        val request = Request.Builder()
                .url(host)
                .addHeader("domainUrl", host)
                .post(RequestBody.create("application/json".toMediaType(), params.jsonToString()))
                .build()
        queryWeChatQrCall?.cancel()
        queryWeChatQrCall = OkHttp3Manager.client.newCall(request)
        queryWeChatQrCall?.apply {
            enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    EventBusUtils.post(WeiXinAppletEvent(-1, "小程序二维码获取失败"))
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // use closes the response once decoding finishes. decodeStream returns
                        // null when the body is not a decodable image, for example a JSON error
                        // reply, and that case is handled below.
                        val bitmap = response.use { BitmapFactory.decodeStream(it.body?.byteStream()) }
                        if (bitmap != null) {
                            // Posted from the background callback thread, so subscribers that
                            // touch views must be delivered on the main thread.
                            EventBusUtils.post(WeiXinAppletEvent(0, "小程序二维码获取成功", bitmap))
                        } else {
                            EventBusUtils.post(WeiXinAppletEvent(-1, "小程序二维码获取失败"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EventBusUtils.post(WeiXinAppletEvent(-1, "小程序二维码获取失败"))
                    }
                }
            })
        }
    }

}

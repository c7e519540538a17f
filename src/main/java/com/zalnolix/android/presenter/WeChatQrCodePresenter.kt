/*
 * Builds WeChat mini-program QR codes in two chained HTTP steps and reports the result through
 * `EventBusUtils` as a `WeiXinAppletEvent`. Each public `load…` method only builds a `page` and
 * `scene` pair and calls `loadWeChatQrCode`. That method fetches an access token using the
 * client_credential grant. On success it calls `loadWeChatQrCodeBitmap`, which posts to
 * `getwxacodeunlimit` and decodes the reply into a `Bitmap` (code 0). The two in-flight `Call`s
 * and `isDestroyed` are shared with `onDestroy`, which cancels both calls.
 */
package com.zalnolix.android.presenter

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
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * The `LifecycleRegistry` is handed straight to `BasePresenter`; this class only adds the network
 * and event logic.
 */
class WeChatQrCodePresenter(private val lifecycleRegistry: LifecycleRegistry) :
    BasePresenter(lifecycleRegistry) {

    /**
     * Replaced on every load and cancelled in `onDestroy`; it is only touched outside the lock.
     */
    private var queryWeChatTokenCall: Call? = null
    /**
     * Read and written only inside `synchronized(this)`, together with `isDestroyed`.
     */
    private var queryWeChatQrCall: Call? = null
    /**
     * Once set by `onDestroy`, no further QR request is started, even if a token response arrives
     * later.
     */
    private var isDestroyed = false
    //二维码图片宽度
    private val qrCodeBimtapWidth = 430

    /**
     * For example, user id 42 and activityName "spring" give the scene "id=42&a=spring".
     */
    fun loadActivityCode(activityName: String, page: String = "pages/activity/activity") {
        loadWeChatQrCode(
            page = page,
            scene = "id=${UserAccountManager.getUserId()}&a=${activityName}"
        )
    }

    fun loadProductWeChatQrCode(
        product: Product,
        page: String = "pages/homepage/detail"
    ) {
        // The scene carries only the product id, for example "pid=17".
        loadWeChatQrCode(
            page = page,
            scene = "pid=${product.id}"
        )
    }

    fun loadApplicationWeChatQrCode(page: String = "pages/homepage/homepage") {
        loadWeChatQrCode(
            page = page,
            scene = "id=${UserAccountManager.getUserId()}"
        )
    }

    fun loadStoryWeChatQrCode(
        story: Story,
        page: String = "pages/brand/story"
    ) {
        // Uses the story's `short_id`, not a full id, as the scene value.
        loadWeChatQrCode(
            page = page,
            scene = "id=${story.short_id}"
        )
    }

    /**
     * A null or empty `scene` is left out of the request body entirely.
     */
    fun loadCommonWeChatQrCode(
        page: String,
        scene: String? = null
    ) {
        loadWeChatQrCode(
            page = page,
            scene = scene
        )
    }

    private fun loadWeChatQrCode(
        page: String,
        scene: String? = null
    ) {
        val url =
            "https://api.weixin.qq.com/cgi-bin/token?grant_type=client_credential&appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET"
        val request: Request = Request.Builder()
            .url(url)
            .get()
            .addHeader("domainUrl", url)
            .build()
        // Starting a new load cancels the previous token request. OkHttp then reports that
        // cancelled call through `onFailure`, so it still posts a code -1 event.
        queryWeChatTokenCall?.cancel()
        queryWeChatTokenCall = OkHttp3Manager.client.newCall(request)
        queryWeChatTokenCall?.enqueue(object : Callback {
            // Runs on an OkHttp dispatcher thread, so every event in this chain is posted off the
            // main thread.
            override fun onResponse(call: Call, response: Response) {
                try {
                    // A missing body becomes "", which `JSONObject` rejects. The exception is then
                    // caught below and a failure event is posted.
                    val responseBody = response.body?.string() ?: ""
                    val jsonObject =
                        JSONObject(responseBody)
                    // `optString` returns "" when the key is absent, as in an errcode reply, so
                    // that case takes the failure branch.
                    val access_token = jsonObject.optString("access_token")
                    if (!TextUtils.isEmpty(access_token)) {
                        loadWeChatQrCodeBitmap(
                            access_token = access_token,
                            page = page,
                            scene = scene
                        )
                    } else {
                        EventBusUtils.sendEvent(
                            event = WeiXinAppletEvent(
                                code = -1,
                                message = "小程序二维码获取失败"
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    EventBusUtils.sendEvent(
                        event = WeiXinAppletEvent(
                            code = -1,
                            message = "小程序二维码获取失败"
                        )
                    )
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                EventBusUtils.sendEvent(
                    event = WeiXinAppletEvent(
                        code = -1,
                        message = "小程序二维码获取失败"
                    )
                )
            }
        })
    }

    private fun loadWeChatQrCodeBitmap(
        access_token: String,
        page: String,
        scene: String? = null
    ) {
        val url =
            "https://api.weixin.qq.com/wxa/getwxacodeunlimit?access_token=$access_token"
        // The JSON body is, for example,
        // {"width":430,"page":"pages/homepage/detail","scene":"pid=17"}.
        val requestBody = RequestJsonBody()
            .add("width", qrCodeBimtapWidth)
            .add("page", page)
        if (!TextUtils.isEmpty(scene)) {
            requestBody.add("scene", scene)
        }
        val request: Request = Request.Builder()
            .url(url)
            .addHeader("domainUrl", url)
            .post(
                RequestBody.create(
                    "application/json".toMediaType(),
                    requestBody.jsonToString()
                )
            )
            .build()
        // The flag check and the call assignment share the lock with `onDestroy`, so a teardown
        // cannot slip between them. When the presenter is already destroyed, the method returns
        // without a request or any event.
        val qrCall = synchronized(this) {
            if (isDestroyed) return
            queryWeChatQrCall?.cancel()
            OkHttp3Manager.client.newCall(request).also { queryWeChatQrCall = it }
        }
        qrCall.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                try {
                    val responseBodyStream = response.body?.byteStream()
                    // `use` closes the stream. `decodeStream` yields null when the bytes are not
                    // an image, for example a JSON error reply, which leads to the failure event
                    // below.
                    val weChatQrbitmap = responseBodyStream.use { BitmapFactory.decodeStream(it) }
                    if (weChatQrbitmap != null) {
                        EventBusUtils.sendEvent(
                            event = WeiXinAppletEvent(
                                code = 0,
                                message = "小程序二维码获取成功",
                                bitmap = weChatQrbitmap
                            )
                        )
                    } else {
                        EventBusUtils.sendEvent(
                            event = WeiXinAppletEvent(
                                code = -1,
                                message = "小程序二维码获取失败"
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    EventBusUtils.sendEvent(
                        event = WeiXinAppletEvent(
                            code = -1,
                            message = "小程序二维码获取失败"
                        )
                    )
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                EventBusUtils.sendEvent(
                    event = WeiXinAppletEvent(
                        code = -1,
                        message = "小程序二维码获取失败"
                    )
                )
            }
        })
    }

    /**
     * The token call is cancelled without the lock. The QR call is cancelled under the lock,
     * together with setting the flag that blocks a later start.
     */
    override fun onDestroy() {
        super.onDestroy()
        queryWeChatTokenCall?.cancel()
        queryWeChatTokenCall = null
        synchronized(this) {
            isDestroyed = true
            queryWeChatQrCall?.cancel()
            queryWeChatQrCall = null
        }
    }
}

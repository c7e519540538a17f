/*
 * Keeps one lazily created WeChat SDK handle for the app and builds the outgoing requests: login
 * authorization, embedded-image shares, image-file shares, web-link shares and mini program
 * shares. Each sender fills a WXMediaMessage or SendAuth.Req, adds a transaction string from
 * buildTransaction and passes it to getWeiXinApi()?.sendReq. Results come back through
 * WXEntryActivity, not as return values. If the handle is null, the ?. calls make a send do
 * nothing.
 */
package com.zalnolix.android.app.wxapi

import android.graphics.Bitmap
import android.os.Build
import com.zalnolix.android.BaseApplication
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

object WeiXinApi {
    /**
     * This is created on the first getWeiXinApi call. checkSupportBigImage reads the field
     * directly, so it sees null until that first call.
     */
    private var weixinApi: IWXAPI? = null

    fun getWeiXinApi(): IWXAPI? {
        if (weixinApi == null) {
            weixinApi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WECHAT_APP_ID")
            weixinApi?.registerApp("YOUR_WECHAT_APP_ID")
        }

        return weixinApi
    }

    /**
     * If the SDK does not report the app, or there is no handle, this scans the installed packages
     * from the last entry backward. It compares names ignoring case and returns on the first
     * match.
     */
    fun isWXAppInstalled(): Boolean {
        if (getWeiXinApi()?.isWXAppInstalled == true) {
            return true
        }

        //回退：在已安装应用列表中查找微信包名
        val pm = BaseApplication.getInstance().packageManager
        val packages = pm.getInstalledPackages(0)
        if (packages != null) {
            val listIterator = packages.listIterator(packages.size)
            while (listIterator.hasPrevious()) {
                val packageInfo = listIterator.previous()
                if (packageInfo != null) {
                    if (packageInfo.packageName != null) {
                        if (packageInfo.packageName.equals("com.tencent.mm", true)) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * 直接微信获取登录授权码
     * **/
    fun sendLoginReq() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "shop_wechat_sdk_login"
        // The auth code arrives later in WXEntryActivity.onResp; this call returns nothing.
        getWeiXinApi()?.sendReq(req)
    }

    fun checkSupportBigImage(): Boolean {
        // Elvis binds tighter than >=, so a missing handle becomes 0 and the check fails. Both the
        // SDK level and Android N or newer are required.
        return if (weixinApi?.wxAppSupportAPI ?: 0 >= 0x27000D00 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            true
        } else {
            false
        }
    }

    /**
     * 分享图片
     * */
    fun shareImageReq(target: Int, bitmap: Bitmap) {
        val imgobj = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgobj

        // The thumbnail is always 150x150, whatever the aspect ratio. Because the scale can return
        // the source itself, the bitmap is recycled only when it is a different object, which
        // leaves the caller's bitmap usable.
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
        //设置缩略图
        msg.thumbData = bmpToByteArray(thumbBmp, thumbBmp !== bitmap)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = target

        getWeiXinApi()?.sendReq(req)
    }

    fun shareBigImageReq(target: Int, filePath: String) {
        val imgobj = WXImageObject()
        // Only the file path goes into the message, unlike shareImageReq, which embeds the bitmap,
        // and no thumbnail is set.
        imgobj.setImagePath(filePath)
        val msg = WXMediaMessage()
        msg.mediaObject = imgobj

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = target
        getWeiXinApi()?.sendReq(req)
    }

    /**
     * 分享web链接
     */
    fun shareWebLink(webUrl: String, title: String, description: String, thumbData: ByteArray? = null, target: Int) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webUrl
        val msg = WXMediaMessage(webpage)

        //处理标题，描述，长度限制
        var limit_ = 128
        var title_ = title
        if (title_.length > limit_) {
            title_ = title_.substring(0, limit_)
        }
        msg.title = title_

        limit_ = 256
        var description_ = description
        if (description_.length > limit_) {
            description_ = description_.substring(0, limit_)
        }
        msg.description = description_

        if (thumbData != null) {
            msg.thumbData = thumbData
        }

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = target

        getWeiXinApi()?.sendReq(req)
    }

    /**
     * 分享小程序
     */
    fun shareMiniProgramObj(title: String, description: String, scene: String, thumbData: ByteArray?) {
        val mini = WXMiniProgramObject()
        mini.webpageUrl = "http://www.miniprogram-fallback.example/"; //兼容低版本的网页链接
        mini.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        mini.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        mini.path = scene;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        val msg = WXMediaMessage(mini)
        msg.title = title;                    // 小程序消息title
        msg.description = description;               // 小程序消息desc
        if (thumbData != null) {
            msg.thumbData = thumbData
        }
        val req = SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram")
        req.message = msg
        // Unlike the other share methods, the scene is fixed to a chat session and not taken from
        // a parameter; the scene argument becomes the page path.
        req.scene = SendMessageToWX.Req.WXSceneSession
        getWeiXinApi()?.sendReq(req)
    }


    /**
     * This gives the type followed by the current millisecond count, or just the digits when the
     * type is null. Two sends in the same millisecond get the same string.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * The bytes are copied out before close, and a close failure is only printed.
     */
    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }

        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }
}

/*
 * Turns JSON messages sent from web page JavaScript into native actions. The JSON is parsed into
 * HSJSData and first offered to the optional JSCallLocalFunctionInterface. If that does not claim
 * it, the helper dispatches on the method name: open an app scheme URL, post a tracking event,
 * show a share sheet, route to the appraisal page, close the activity or vibrate.
 */
package com.zalnolix.android.app.helper

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import com.google.gson.Gson
import com.zalnolix.android.app.utils.ShareUtils
import com.zalnolix.android.data.ShareData
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.util.CommonUtils
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import java.net.URLDecoder
import org.json.JSONException

class WebViewJsHelper(
    val activity: Activity?,
    val jsCallLocalFunctionInterface: JSCallLocalFunctionInterface? = null
) {

    /**
     * 处理前端通过js传过来的json数据：
     * 先交给jsCallLocalFunctionInterface处理，已处理则直接返回；
     * 否则按data里的methodName执行对应操作，
     * 如果methodName是“closeWebview:”，直接执行关闭webview操作
     * **/
    @Throws(JSONException::class)
    fun doJsJsonAction(jsJsonString: String) {
        // Parse errors are caught inside parseHSJSData and give null. The interface call is then
        // skipped and the when falls to else, so malformed JSON does nothing.
        val data = parseHSJSData(jsJsonString)
        LoggerManager.verbose("hsWebview", "doJsJsonAction:" + jsJsonString)
        // Only an explicit true from the interface stops dispatch. False or null continues.
        val result = data?.let { jsCallLocalFunctionInterface?.jsCallLocalFunction(it) }
        if (result == true) {
            return
        }

        when (data?.getMethodName()) {
            "hs_processUrl:" -> {
                //打开原生APP页面
                val path = data.parameters?.path ?: ""
                val schemePrefix = "heishiapp://"
                val schemTrackPrefix = "heishiapp://event/track"
                val schemeUrl = if (path.startsWith("heishiapp")) {
                    path
                } else {
                    schemePrefix + path
                }

                // The tracking prefix is checked before callBackMethod, so a tracking URL is never
                // treated as a share, even when "share" is requested.
                if (schemeUrl.startsWith(schemTrackPrefix)) {
                    AppSchemeActionHelper.postWebViewTrackEvent(schemeUrl)
                } else if (TextUtils.equals(data.callBackMethod, "share")){
                    try {
                        // The "param" query value is URL-decoded as UTF-8 and parsed as ShareData
                        // JSON. Missing fields become empty strings. Any failure in parsing or
                        // showing the dialog is logged and ignored.
                        val param = Uri.parse(schemeUrl).getQueryParameter("param") ?: ""
                        val decodeParam = URLDecoder.decode(param,"utf-8");
                        val shareData: ShareData = Gson().fromJson(decodeParam, ShareData::class.java)

                        val shareTitle = shareData.title ?: ""
                        val shareDesc = shareData.desc ?: ""
                        val shareUrl = shareData.webUrl ?: ""
                        val sharePicUrl = shareData.miniImage ?: ""
                        ShareUtils.showShareBottomSheetDialog(activity, shareTitle, shareDesc, shareUrl, sharePicUrl)
                    } catch (e: Exception) {
                        LoggerManager.verbose("hsWebview", e.toString())
                    }
                } else {
                    AppSchemeActionHelper.doSchemeUrlAction(schemeUrl)
                }
            }
            "goAppraisalMainPage:" -> {
                // Opens the appraisal activity with an extra that picks the main appraisal
                // fragment route.
                WhaleRouter.build("/activity/appraisal")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/appraisal/main")
                    .navigate()
            }
            "closeWebview:" -> {
                //关闭webview页面
                activity?.finish()
            }
            "impactFeedback:" -> {
                CommonUtils.showVibrator(activity!!)
            }

            else -> {

            }
        }
    }

    /**
     * Returns null instead of throwing for any parse exception, after printing the stack trace.
     */
    private fun parseHSJSData(jsJsonString: String): HSJSData? {
        return try {
            GsonManager.getGson().fromJson<HSJSData>(jsJsonString, HSJSData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}

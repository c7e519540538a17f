/*
 * Handles image-save outcomes. On success it calls the page's JavaScript function named by the
 * fragment's saveBimapcallbackMethod with JSON {code: 0, message: "success"}. On failure it shows
 * a toast.
 */
package com.zalnolix.android.app.fragment

import com.zalnolix.android.app.utils.WebViewUtils
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.util.SaveBitmapCallback
import org.json.JSONObject

class  WebViewFragmentCallback(val fragment: WebViewFragment) : SaveBitmapCallback {
    override fun saveImageSuccess() {
        // The call is posted to the web view so that evaluateJavascript runs on its UI thread. If
        // no function name is set, nothing is sent.
        fragment.hsWebView?.post {
            fragment.saveBimapcallbackMethod?.let { saveBimapcallbackMethod ->
                fragment.hsWebView?.evaluateJavascript(
                    WebViewUtils.callJavaScript(saveBimapcallbackMethod, JSONObject().apply {
                        put("code", 0)
                        put("message", "success")
                    }.toString()),
                    {})
            }
        }
    }

    override fun saveImageFailure() {
        fragment.toastMessage("图片保存失败")
    }
}

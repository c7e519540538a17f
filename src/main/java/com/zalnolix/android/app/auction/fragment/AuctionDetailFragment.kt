/*
 * Shows an auction page in a WebView and bridges it to native screens in both directions.
 * initComponent configures the WebView, registers a JavaScript interface whose method names open a
 * comment-input dialog or a deposit payment screen, adds the login token to the user agent and
 * loads the auction's web_url. Results from those screens arrive in onActivityResult, and keyboard
 * events arrive through EventBus; each is turned into a JavaScript call posted to the WebView.
 * callBackMethod and depositId keep state from the JavaScript requests so that later callbacks can
 * be routed or matched. onDestroyView tears the WebView down and nulls the field, so every access
 * goes through a null check.
 */
package com.zalnolix.android.app.auction.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import butterknife.BindView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.SimpleProxyActivity
import com.zalnolix.android.app.deposit.DepositRequestCode
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.app.helper.HSJSData
import com.zalnolix.android.app.helper.HSJSInterface
import com.zalnolix.android.app.helper.JSCallLocalFunctionInterface
import com.zalnolix.android.app.utils.WebViewUtils
import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.Deposit
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.intentExtra
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSWebView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.annotation.Router
import com.tellalor.android.router.extension.navigate
import java.io.File
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Router
class AuctionDetailFragment : BaseFragment() {
    /**
     * Bound from the layout and set to null in onDestroyView, so posted runnables re-check it
     * before use.
     */
    @BindView(R.id.webview)
    @JvmField
    var hsWebView: HSWebView? = null
    /**
     * Auction passed by the caller; its web_url is the page that gets loaded, and its id is
     * matched against results from the comment dialog.
     */
    private val auctionExtra: Auction? by intentExtra("com.zalnolix.android.app.IntentExtra.AUCTION")
    /**
     * Appended to the user agent only when a user is logged in.
     */
    private val tokenExtra: String? by intentExtra("Token")

    /**
     * Request code for the comment dialog, checked in onActivityResult separately from
     * DepositRequestCode.AUCTION.
     */
    private val requestCode = 103

    /**
     * Id from the last toPayDeposits: request; a payment result reaches the page only when its
     * deposit id equals this.
     */
    private var depositId: String = ""

    /**
     * JavaScript function name from the last callNativeInputView: request; it is empty until then,
     * and callJsFunction does nothing while it stays empty.
     */
    private var callBackMethod: String = ""

    /**
     * Builds a call to the stored callback with the keyboard ratio and runs it through the
     * WebView's message queue.
     */
    private fun callJsFunction(keyboardHeight: Int, keyboardRatio: Float) {
        if (!TextUtils.isEmpty(callBackMethod)) {
            // post defers the load until the view's queue runs it, and the inner let re-reads the
            // field in case onDestroyView has cleared it meanwhile.
            hsWebView?.post {
                hsWebView?.let {
                    val js = WebViewUtils.buildJsCall(callBackMethod, keyboardRatio)
                    it.loadUrl(js)
                    // The same script is also passed to VdsAgent, as with every loadUrl in this
                    // class.
                    VdsAgent.loadUrl(it, js)
                }
            }
        }
    }

    private fun sendChatReceive(message: String, send: Boolean) {
        hsWebView?.post {
            hsWebView?.let {
                // Hands a message returned by the comment dialog to the page's chatReceive
                // function, together with the send flag.
                val js = WebViewUtils.buildJsCall("chatReceive", message, send)
                it.loadUrl(js)
                VdsAgent.loadUrl(it, js)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_auction_detail
    }

    /**
     * Runs on the main thread, and only events whose pageUniqueId equals the host activity's id
     * reach the page. If the host is not a BaseActivity, the id is null and only an event with a
     * null id matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuctionDetailKeyBoardEvent(event: AuctionDetailKeyBoardEvent) {
        if (TextUtils.equals(
                event.pageUniqueId,
                (activity as? BaseActivity)?.pageUniqueId
            )
        ) {
            callJsFunction(event.keyboardHeight, event.keyboardRatio)
        }
    }

    private fun notifyPayResult() {
        hsWebView?.post {
            hsWebView?.let {
                // Tells the page that a matching deposit payment finished; no arguments are
                // passed.
                val js = WebViewUtils.buildJsCall("payResult")
                it.loadUrl(js)
                VdsAgent.loadUrl(it, js)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun initComponent() {
        super.initComponent()

        (activity as? SimpleProxyActivity)?.hideCommonToolbar()

        val settings: WebSettings? = hsWebView?.settings
        settings?.apply {
            javaScriptEnabled = true
            //禁止缩放
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false

            //自适应屏幕
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            databaseEnabled = true
            setAppCacheEnabled(true)//开启应用缓存
        }
        // getDir creates the private directory if it is missing, and it becomes the WebView
        // database path below; activity!! throws if the fragment is detached.
        val dir: File =
            activity!!.applicationContext.getDir("cache", Context.MODE_PRIVATE)
        settings?.apply {
            databasePath = dir.path
            cacheMode = WebSettings.LOAD_DEFAULT
            // mixedContentMode exists from Lollipop on, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
        }

        // openInApp is false, so every link loads in this WebView and heishiapp URLs are not
        // handed to AppSchemeActionHelper. pageHost limits token injection to the auction's own
        // host, and a missing web_url parses to a null host, which turns injection off.
        hsWebView?.webViewClient = HSWebViewClient(false).apply {
            pageHost = Uri.parse(auctionExtra?.web_url ?: "").host
        }
        hsWebView?.let {
            // The interface is exposed to page scripts under the name zalnolixAndroid.
            it.addJavascriptInterface(HSJSInterface(
                activity!!,
                object : JSCallLocalFunctionInterface {

                    override fun jsCallLocalFunction(hsJSData: HSJSData): Boolean {

                        // The method name selects the native action, and the result reports
                        // whether it was handled; closeWebview: and unknown names report false.
                        val handled = when (hsJSData.getMethodName()) {
                            "callNativeInputView:" -> {

                                // Stored before the dialog opens so that later keyboard events can
                                // call back into the page.
                                callBackMethod = hsJSData.callBackMethod

                                (activity as? BaseActivity)?.let { activity ->
                                    auctionExtra?.let { auction ->
                                        val routerBuilder = WhaleRouter.build("/dialog/translucent")
                                            .withString(
                                                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                                "/fragment/auction/add/comment"
                                            )
                                            .withSerializable(
                                                "com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID",
                                                activity.pageUniqueId
                                            )
                                            .withSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", auction)
                                            .withInt(
                                                "windowSoftInputMode",
                                                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                                                        or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                                            )
                                            .withRequestCode(requestCode)
                                        // Prefills the dialog with existing input only when the
                                        // page sent non-empty text.
                                        if (!TextUtils.isEmpty(hsJSData.parameters?.inputContent)) {
                                            val inputContent = hsJSData.parameters?.inputContent ?: ""
                                            routerBuilder.withString("emoji", inputContent)
                                        }
                                        // Opens a translucent dialog hosting the add-comment
                                        // fragment, with the keyboard shown and the window panned,
                                        // carrying the page id and auction; its result comes back
                                        // with requestCode 103. Nothing opens unless the host is a
                                        // BaseActivity and an auction was passed.
                                        routerBuilder.navigate(activity)
                                    }
                                }
                                true
                            }
                            "toPayDeposits:" -> {//跳转 付款页
                                activity?.let {
                                    // A missing id becomes empty, which skips navigation but still
                                    // overwrites the previous depositId.
                                    depositId = hsJSData.parameters?.id ?: ""
                                    if (!TextUtils.isEmpty(depositId)) {
                                        val deposit = Deposit(id = depositId)
                                        // Opens the deposit screen for this id with
                                        // DepositRequestCode.AUCTION, so its result lands in the
                                        // first branch of onActivityResult.
                                        WhaleRouter.build("/activity/common/deposit")
                                            .withString(
                                                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                                "/fragment/common/deposit"
                                            )
                                            .withSerializable("com.zalnolix.android.app.IntentExtra.DEPOSIT", deposit)
                                            .withRequestCode(DepositRequestCode.AUCTION)
                                            .navigate(it)
                                    }
                                }
                                true
                            }
                            "closeWebview:" -> {
                                auctionExtra?.apply {
                                    // Tells listeners to close the comment input for this auction;
                                    // nothing is posted when no auction was passed.
                                    EventBusUtils.post(CloseAuctionAddCommentEvent("关闭拍卖输入框", this))
                                }
                                false
                            }
                            "shareEnable:" -> {
                                // 分享
                                true
                            }
                            "hideNaviationBar:" -> {
                                // shareEnable: and hideNaviationBar: are reported as handled
                                // without any native action.
                                true
                            }
                            else -> {
                                false
                            }
                        }
                        return handled
                    }
                }
            ), "zalnolixAndroid")
        }

        hsWebView?.requestFocus()

        // Runs after the interface is added and before loadUrl, so the first request already
        // carries the token. For example, a user agent X becomes "X <-Authorization:Bearer T->"
        // for token T.
        if (UserAccountManager.isLoggedIn() && settings != null) {
            settings.userAgentString += " <-Authorization:Bearer $tokenExtra->"
        }
        // the authorization part of the user agent is left out of the log
        LoggerManager.log("hsWebview", settings?.userAgentString?.substringBefore(" <-Authorization:"))
        hsWebView?.let {
            // A missing web_url loads an empty string.
            val url = auctionExtra?.web_url ?: ""
            it.loadUrl(url)
            VdsAgent.loadUrl(it, url)
        }
    }

    fun needsSwipeBack(): Boolean = true

    /**
     * Steps back through the WebView's history while there is any and returns false; only on the
     * first page does the fragment's default handling run.
     */
    override fun onBackPressed(): Boolean {
        return if (hsWebView != null && hsWebView?.canGoBack() == true) {
            hsWebView?.goBack()
            false
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Both branches need RESULT_OK and non-null data. The deposit branch checks the payment's id
     * against depositId, and the comment branch checks the auction id against auctionExtra, so
     * results for other ids are dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == DepositRequestCode.AUCTION) { // 支付结果回调
                data?.let {
                    if (it.hasExtra("com.zalnolix.android.app.IntentExtra.DEPOSIT")) {
                        val deposit = it.getSerializableExtra("com.zalnolix.android.app.IntentExtra.DEPOSIT")
                        if (deposit is Deposit && TextUtils.equals(
                                depositId,
                                deposit.id
                            )
                        ) {
                            notifyPayResult()
                        }
                    }
                }
            } else if (requestCode == this.requestCode) {
                data?.let { intent ->
                    if (intent.hasExtra("com.zalnolix.android.app.IntentExtra.AUCTION")) {
                        val auction = intent.getSerializableExtra("com.zalnolix.android.app.IntentExtra.AUCTION")
                        if (auction is Auction && TextUtils.equals(
                                this.auctionExtra?.id,
                                auction.id
                            )
                        ) {
                            // The message is forwarded with the Send flag, which defaults to false
                            // when absent.
                            val message = intent.getStringExtra("Message")
                            val send = intent.getBooleanExtra("Send", false)
                            sendChatReceive(message, send)
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts the close event first, then clears the cache, removes the WebView from its parent,
     * blanks and destroys it, clears its clients and nulls the field before super.onDestroyView.
     * Any posted runnable that still runs afterwards finds null and does nothing.
     */
    override fun onDestroyView() {

        auctionExtra?.apply {
            EventBusUtils.post(CloseAuctionAddCommentEvent("关闭拍卖输入框", this))
        }

        hsWebView?.clearCache(true)
        (hsWebView?.parent as ViewGroup).removeView(hsWebView)
        hsWebView?.let {
            it.loadUrl("about:blank")
            VdsAgent.loadUrl(it, "about:blank")
        }
        hsWebView?.destroy()
        hsWebView?.let {
            it.webChromeClient = null
            VdsAgent.setWebChromeClient(it, null)
        }
        hsWebView?.webViewClient = null
        hsWebView = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the WebView along with the fragment; onStop pauses it.
        hsWebView?.onResume()
    }

    override fun onStop() {
        super.onStop()
        hsWebView?.onPause()
    }

    /**
     * Keeps navigation inside the WebView, writes the login token into localStorage for the
     * auction host and logs load errors.
     */
    private class HSWebViewClient(private val openInApp: Boolean = false) : WebViewClient() {

        /**
         * Host of the auction URL, set once after construction; null turns token injection off.
         */
        var pageHost: String? = null

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            val host = pageHost
            val pageUrlHost = url?.let { Uri.parse(it).host }
            // Injection needs a logged-in user and a host equal to pageHost ignoring case, so a
            // page whose host differs only in letter case still gets the token, while a page on
            // any other host does not.
            if (UserAccountManager.isLoggedIn() && host != null && pageUrlHost != null
                && pageUrlHost.equals(host, ignoreCase = true)
            ) {
                // The token is placed inside a single-quoted string literal and stored under the
                // key token; the result callback is null.
                view?.evaluateJavascript(
                    "window.localStorage.setItem('token','${UserAccountManager.getToken()}');",
                    null
                )
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            LoggerManager.log("hsWebview", "onReceivedError:$error")
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            LoggerManager.log(
                "hsWebview",
                "onReceivedHttpError:${request?.url},  ${errorResponse?.statusCode}"
            )
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Any SSL error cancels the load.
            handler?.cancel()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // With openInApp set, URLs starting with heishiapp go to AppSchemeActionHelper; all
            // others, and every URL when openInApp is false, are loaded into this same WebView.
            // Both paths return true, so the WebView does not load the original request itself.
            if (openInApp) {
                val scheme = request?.url?.toString() ?: ""
                return if (scheme.startsWith("heishiapp")) {
                    AppSchemeActionHelper.handleScheme(scheme)
                    true
                } else {
                    view?.run {
                        val url = request?.url.toString()
                        loadUrl(url)
                        VdsAgent.loadUrl(this, url)
                    }
                    true
                }
            } else {
                view?.run {
                    val url = request?.url.toString()
                    loadUrl(url)
                    VdsAgent.loadUrl(this, url)
                }
                return true
            }
        }
    }
}

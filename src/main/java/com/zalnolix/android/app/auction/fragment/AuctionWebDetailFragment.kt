/*
 * Shows one auction's web page in a WebView and connects it to native screens. initComponent
 * configures the WebView, registers a JavaScript bridge, and loads the auction's web_url. Bridge
 * calls from the page open the deposit payment screen or a comment input dialog. Their results
 * arrive in onActivityResult, and keyboard changes arrive as events; both are handed back to the
 * page by running named JavaScript functions through posted loadUrl calls. waitPayDepositId and
 * keyboardHeightMethod hold what a bridge call asked for until the matching result or event
 * arrives.
 */
package com.zalnolix.android.app.auction.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import butterknife.BindView

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.AppEnvironmentConfig
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.SimpleProxyActivity
import com.zalnolix.android.app.deposit.DepositRequestCode
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.app.helper.HSJSData
import com.zalnolix.android.app.helper.HSJSInterface
import com.zalnolix.android.app.helper.JSCallLocalFunctionInterface
import com.zalnolix.android.app.utils.OwnHostWebViewClient
import com.zalnolix.android.app.utils.WebViewUtils
import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.Deposit
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.upgrade.ApplicationUtil
import com.zalnolix.android.widget.HSProgressBar
import com.zalnolix.android.widget.HSWebView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AuctionWebDetailFragment : BaseFragment() {

    /**
     * Set to null in onDestroyView, so work posted earlier re-reads this field and does nothing
     * once the view is gone.
     */
    @JvmField
    @BindView(R.id.webview)
    var hsWebView: HSWebView? = null

    /**
     * Visible while page progress is below 100 and hidden at 100.
     */
    @JvmField
    @BindView(R.id.loading_progress_bar)
    var loadingProgressBar: HSProgressBar? = null

    /**
     * The auction whose web_url is loaded; its id is also used to match comment results, and it is
     * sent with every close event.
     */
    private val auctionExtra: Auction? by extraDelegate("com.zalnolix.android.app.IntentExtra.AUCTION")
    /**
     * Put into the user agent when the user is signed in, and masked in the verbose log line.
     */
    private val tokenExtra: String? by extraDelegate("Token")

    /**
     * Request code for the add-comment dialog, matched in onActivityResult.
     */
    private val ADD_COMMENT_RESULT_CODE: Int = 103

    /**
     * Id of the deposit the page last asked to pay. A deposit result counts only if its id equals
     * this value, and an empty id starts no payment.
     */
    private var waitPayDepositId: String = ""

    /**
     * JavaScript callback name from the last callNativeInputView: call; while it is empty,
     * keyboard events are ignored.
     */
    private var keyboardHeightMethod: String = ""

    /**
     * Built with interceptAppScheme false, so every navigation goes through authorize and reloads
     * in this WebView. Its pageUrl, falling back to web_url, decides whether the bridge acts.
     */
    private val pageClient = HSWebViewClient(false)

    override fun initComponent() {
        super.initComponent()

        (activity as? SimpleProxyActivity)?.hideCommonToolbar()

        // From Android 9, two processes may not share a WebView data directory. In a secondary
        // process, whose name differs from the package name, that name becomes the suffix; a null
        // name or the main process keeps the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = ApplicationUtil.getProcessName(requireContext(), Process.myPid())
            if (processName != null) {
                val packageName = requireContext().packageName
                if (!TextUtils.equals(processName, packageName)) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        }

        // Settings are null when the view is not bound, and every setter below uses ?. so none of
        // them runs in that case.
        val webSettings: WebSettings? = hsWebView?.settings
        webSettings?.javaScriptEnabled = true

        //页面不可缩放
        webSettings?.setSupportZoom(false)
        //设置是否出现缩放工具
        webSettings?.builtInZoomControls = false
        webSettings?.displayZoomControls = false
        // Wide viewport with overview mode lays the page out by its viewport tag and fits it to
        // the screen width.
        webSettings?.useWideViewPort = true
        webSettings?.loadWithOverviewMode = true
        //缓存相关
        webSettings?.domStorageEnabled = true
        webSettings?.databaseEnabled = true
        webSettings?.setAppCacheEnabled(true)
        webSettings?.setDatabasePath(
            requireActivity().applicationContext.getDir(
                "cache",
                Context.MODE_PRIVATE
            ).path
        )
        //缓存模式
        webSettings?.cacheMode = WebSettings.LOAD_DEFAULT

        //android5.0以上WebView不支持混合内容
        // https的url中开启html内插入http的图片资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && webSettings != null) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.loadsImagesAutomatically = true

        hsWebView?.webViewClient = pageClient
        // Page scripts reach HSJSInterface under the name zalnolixAndroid; each call is routed by
        // method name, including the trailing colon, in jsCallLocalFunction.
        hsWebView?.addJavascriptInterface(
            HSJSInterface(
                requireActivity(),
                object : JSCallLocalFunctionInterface {
                    override fun jsCallLocalFunction(hsJSData: HSJSData): Boolean {
                        // the bridge acts only for pages on the app's own hosts; any other page's call is taken and dropped
                        if (!AppEnvironmentConfig.isOwnUrl(pageClient.pageUrl ?: auctionExtra?.web_url)) return true
                        when (hsJSData.getMethodName()) {
                            "hideNaviationBar:" -> {
                                return true
                            }
                            "toPayDeposits:" -> {
                                activity?.apply {
                                    // Stored before navigating so onActivityResult can accept only
                                    // the result for this deposit; a missing id becomes empty and
                                    // nothing opens.
                                    waitPayDepositId = hsJSData.parameters?.id ?: ""
                                    if (!TextUtils.isEmpty(waitPayDepositId)) {
                                        val deposit = Deposit(waitPayDepositId)
                                        // Opens the deposit screen with request code AUCTION; its
                                        // result comes back through onActivityResult.
                                        WhaleRouter.build("/activity/common/deposit")
                                            .withString(
                                                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                                "/fragment/common/deposit"
                                            )
                                            .withSerializable("com.zalnolix.android.app.IntentExtra.DEPOSIT", deposit)
                                            .withRequestCode(DepositRequestCode.AUCTION)
                                            .navigate(this)
                                    }
                                }
                                return true
                            }

                            "callNativeInputView:" -> {
                                // Kept so later keyboard events can call this page function in
                                // keyBoardChange.
                                keyboardHeightMethod = hsJSData.callBackMethod
                                (activity as? BaseActivity)?.let { act ->
                                    val auctionExtra = auctionExtra
                                    if (auctionExtra != null) {
                                        // The dialog gets this activity's pageUniqueId, which
                                        // onAuctionNativeKeyBoardEvent compares to accept only
                                        // keyboard events for this screen; the soft-input flags
                                        // keep the keyboard shown and pan the window.
                                        val addCommentRouter = WhaleRouter.build("/dialog/translucent")
                                                .withString(
                                                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                                    "/fragment/auction/add/comment"
                                                )
                                                .withSerializable("com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID", act.pageUniqueId)
                                                .withSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", auctionExtra)
                                                .withInt("windowSoftInputMode", WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                                                .withRequestCode(ADD_COMMENT_RESULT_CODE)
                                        // Text already typed in the page is passed as "emoji" only
                                        // when it is non-empty.
                                        val inputContent = hsJSData.parameters?.inputContent
                                        if (!TextUtils.isEmpty(inputContent)) {
                                            addCommentRouter.withString("emoji", hsJSData.parameters?.inputContent ?: "")
                                        }
                                        addCommentRouter.navigate(act)
                                    }
                                }
                                return true
                            }

                            "closeWebview:" -> {
                                // Sends the same close event as onDestroyView, but only when an
                                // auction extra is present.
                                auctionExtra?.run {
                                    EventBusUtils.sendEvent(CloseAuctionAddCommentEvent("关闭竞价输入框", this))
                                }
                                return false
                            }
                        }
                        return false
                    }

                }),
            "zalnolixAndroid"
        )

        hsWebView?.requestFocus()

        hsWebView?.webChromeClient = object : WebChromeClient() {

            // Any value below 100 shows the bar again, so a new navigation brings it back.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress == 100) {
                    loadingProgressBar?.apply {
                        visibility = View.GONE
                    }
                } else {
                    loadingProgressBar?.apply {
                        visibility = View.VISIBLE
                    }
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

        }

        //授权token
        if (UserAccountManager.isAuthenticated() && webSettings != null) {
            // The bearer token goes into pageClient's user agent string, not into webSettings.
            // authorize then runs for the start URL before it is loaded.
            pageClient.userAgent =
                webSettings.userAgentString + " <-Authorization:Bearer " + tokenExtra + "-> sandsdkyun Android"
            pageClient.authorize(hsWebView, auctionExtra?.web_url)
        }

        // 日志中隐去token
        LoggerManager.verbose(
            "hsWebview",
            webSettings?.userAgentString?.replace("Bearer $tokenExtra", "Bearer ***")
        )

        // With no auction extra, an empty URL is loaded.
        val urlStr = auctionExtra?.web_url ?: ""
        hsWebView?.loadUrl(urlStr)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * The WebView is resumed here and paused in onStop rather than onPause. The page therefore
     * keeps running while the fragment is only paused, as when a translucent activity such as the
     * comment dialog covers it.
     */
    override fun onResume() {
        super.onResume()
        hsWebView?.onResume()
    }

    override fun onStop() {
        super.onStop()
        hsWebView?.onPause()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_auction_web_detail
    }

    /**
     * Teardown order: send the close event, clear the cache, detach the view, blank the page,
     * destroy it, then null the field so posted runnables skip. The user is then queried again.
     */
    override fun onDestroyView() {
        auctionExtra?.run {
            EventBusUtils.sendEvent(CloseAuctionAddCommentEvent("关闭竞价输入框", this))
        }
        hsWebView?.clearCache(true)
        (hsWebView?.parent as ViewGroup).removeView(hsWebView)
        hsWebView?.loadUrl("about:blank")
        hsWebView?.destroy()
        hsWebView?.webChromeClient = null
        hsWebView = null

        //重新查询用户信息
        UserAccountManager.queryUser()

        super.onDestroyView()
    }

    /**
     * Moves back in the page history and returns false while there is history; otherwise the base
     * class decides.
     */
    override fun onBackPressed(): Boolean {
        val hsWebView = hsWebView
        return if (hsWebView != null && hsWebView.canGoBack()) {
            hsWebView.goBack()
            false
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. A deposit result must carry a Deposit whose id
        // equals waitPayDepositId. A comment result must carry this fragment's auction id and a
        // non-null Message; Send defaults to false.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                DepositRequestCode.AUCTION -> {
                    if (data != null && data.hasExtra("com.zalnolix.android.app.IntentExtra.DEPOSIT")) {
                        val depositExtra = data.getSerializableExtra("com.zalnolix.android.app.IntentExtra.DEPOSIT")
                        if (depositExtra is Deposit
                            && TextUtils.equals(
                                waitPayDepositId,
                                depositExtra.id
                            )
                        ) {
                            depositPaySuccess()
                        }
                    }
                }

                ADD_COMMENT_RESULT_CODE -> {
                    if (data != null && data.hasExtra("com.zalnolix.android.app.IntentExtra.AUCTION")) {
                        val auctionExtra = data.getSerializableExtra("com.zalnolix.android.app.IntentExtra.AUCTION")
                        if (auctionExtra is Auction
                            && TextUtils.equals(this.auctionExtra?.id, auctionExtra.id)
                        ) {
                            val message = data.getStringExtra("Message")
                            if (message != null) {
                                val send =
                                    data.getBooleanExtra("Send", false)
                                addComment(message, send)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Posted to the WebView's queue and re-checks hsWebView when it runs, because the view may
     * have been destroyed in between; then calls the page's payResult.
     */
    private fun depositPaySuccess() {
        val webview = hsWebView
        if (webview != null) {
            webview.post(object : Runnable {
                override fun run() {
                    val hsWebView = hsWebView
                    if (hsWebView != null) {
                        hsWebView.loadUrl(WebViewUtils.callJavaScript("payResult"))
                    }
                }

            })
        }
    }

    /**
     * Same posting pattern as depositPaySuccess; calls the page's chatReceive with the message and
     * the send flag.
     */
    private fun addComment(message: String, send: Boolean) {
        val webview = hsWebView
        if (webview != null) {
            webview.post(object : Runnable {
                override fun run() {
                    val hsWebView = hsWebView
                    if (hsWebView != null) {
                        hsWebView.loadUrl(WebViewUtils.callJavaScript("chatReceive", message, send))
                    }
                }

            })
        }
    }

    /**
     * Calls the page function saved by callNativeInputView: with contentOffsetHeightPercent, using
     * the same posted re-checked load; returns at once if no callback was saved.
     */
    private fun keyBoardChange(keyboardHeight: Int, contentOffsetHeightPercent: Float) {
        if (TextUtils.isEmpty(keyboardHeightMethod)) {
            return
        }
        val webview = hsWebView
        if (webview != null) {
            webview.post(object : Runnable {
                override fun run() {
                    val hsWebView = hsWebView
                    if (hsWebView != null) {
                        hsWebView.loadUrl(
                            WebViewUtils.callJavaScript(
                                keyboardHeightMethod,
                                contentOffsetHeightPercent
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * Delivered on the main thread; events whose pageUniqueId differs from this activity's are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuctionNativeKeyBoardEvent(event: AuctionNativeKeyBoardEvent) {
        if (TextUtils.equals(
                event.pageUniqueId,
                (activity as? BaseActivity)?.pageUniqueId
            )
        ) {
            keyBoardChange(event.keyboardHeight, event.contentOffsetHeightPercent)
        }
    }

    /**
     * Logs load and HTTP errors, cancels on SSL errors, and reloads every navigation itself after
     * authorize. After pages on the start host finish loading, it writes the login token into the
     * page.
     */
    private class HSWebViewClient(private val interceptAppScheme: Boolean = false) : OwnHostWebViewClient() {

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            LoggerManager.verbose("hsWebview", "onReceivedError:$error")
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            LoggerManager.verbose(
                "hsWebview",
                "onReceivedHttpError:" + request?.url + ",  " + errorResponse?.statusCode
            )
        }

        /**
         * Any SSL error cancels that load; there is no case in which it proceeds.
         */
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            handler?.cancel()
        }

        /**
         * Returning true stops the WebView's own handling, so each link is first passed to
         * authorize and then loaded again in the same view.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            if (interceptAppScheme) {
                val url: String = request?.url?.toString() ?: ""
                if (url.startsWith("heishiapp")) {
                    AppSchemeActionHelper.doSchemeUrlAction(url)
                    return true
                }
                authorize(view, url)
                view?.loadUrl(request?.url.toString())
                return true
            } else {
                authorize(view, request?.url?.toString())
                view?.loadUrl(request?.url.toString())
                return true
            }
        }

        /**
         * Only when signed in and on the start page's host is the current token stored in
         * localStorage under 'token'.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (UserAccountManager.isAuthenticated() && isStartHost(view, url)) {
                view?.evaluateJavascript(
                    "window.localStorage.setItem('token','" + UserAccountManager.getAuthenticationToken() + "');",
                    null
                )
            }
        }

        private fun isStartHost(view: WebView?, url: String?): Boolean {
            val history = view?.copyBackForwardList() ?: return false
            if (history.size == 0 || url == null) return false
            val startUrl = history.getItemAtIndex(0)?.url ?: return false
            val startHost = Uri.parse(startUrl).host
            return startHost != null && startHost == Uri.parse(url).host
        }
    }

}

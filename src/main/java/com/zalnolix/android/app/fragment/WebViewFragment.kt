/*
 * Hosts a web page in a fragment and links it to native features: toolbar styling, file and media
 * upload, payments, saving files and images, login tokens and routing. initComponent configures
 * the WebView, installs pageClient (an HSWebViewClient) and an anonymous WebChromeClient,
 * registers one dispatcher, handlerJSMethod, under two JavaScript interface names, and posts the
 * first loadUrl. Most bridge calls store a JavaScript callback name in a field. They answer it
 * later with evaluateJavascript or loadUrl, once an activity result, permission result, download
 * event, EventBus event or onResume arrives. Upload requests park their ValueCallback in
 * mUploadMessageArray or mUploadMessage until onActivityResult or a cancel path answers it and
 * clears it.
 */
package com.zalnolix.android.app.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.core.content.FileProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.google.gson.Gson
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.AppEnvironmentConfig
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.deposit.DepositRequestCode
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.app.helper.HSJSData
import com.zalnolix.android.app.helper.HSJSInterface
import com.zalnolix.android.app.helper.JSCallLocalFunctionInterface
import com.zalnolix.android.app.utils.FileSaveUtils
import com.zalnolix.android.app.utils.OwnHostWebViewClient
import com.zalnolix.android.app.utils.WebViewUtils
import com.zalnolix.android.data.Deposit
import com.zalnolix.android.download.DownLoadConfig
import com.zalnolix.android.download.DownLoadManager
import com.zalnolix.android.download.DownloadListener
import com.zalnolix.android.event.AddressChooseEvent
import com.zalnolix.android.extensions.setStatusBarColor
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.permission.AndroidPermissionUtil
import com.zalnolix.android.sdcard.SDCardManager
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.upgrade.ApplicationUtil
import com.zalnolix.android.util.DownImageTask
import com.zalnolix.android.util.SaveBitmapCallback
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSLoadingView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.HSWebView
import com.pay.paytypelibrary.base.PayUtil
import com.pingplusplus.android.Pingpp
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File
import java.lang.ref.WeakReference
import java.net.URLDecoder

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Both constructor views are optional. mSwipeRefresh is enabled only while the page is scrolled to
 * the top, and mViewPager is handed to the WebView through setParentView. As TitleBarCloseCallback
 * the fragment receives isShowCloseTitle from pageClient after each page load. As DownloadListener
 * it receives the saveFile download outcome from DownLoadManager.
 */
class WebViewFragment(
    var mSwipeRefresh: SwipeRefreshLayout? = null,
    var mViewPager: ViewPager? = null
) : BaseFragment(), TitleBarCloseCallback, DownloadListener {

    /**
     * Toolbar theme chosen by the setNavigationBarTheme bridge call. getCurTextColor maps black to
     * white text and white to black text, so labels contrast with the toolbar background.
     */
    enum class NavTheme {
        white,
        black
    }

    @JvmField
    @BindView(R.id.webview)
    var hsWebView: HSWebView? = null

    /**
     * Shown as a cover by showCoverLoading in initComponent and switched to content when
     * onProgressChanged reports 100.
     */
    @JvmField
    @BindView(R.id.common_loading)
    var commonLoading: HSLoadingView? = null

    @JvmField
    @BindView(R.id.common_toolbar)
    var commonToolbar: ViewGroup? = null

    /**
     * Progress strip controlled by the page, toggled by the loadingStatus bridge call.
     */
    @JvmField
    @BindView(R.id.layout_progress)
    var loadingProgressbar: LinearLayout? = null

    /**
     * Starts with the placeholder from setTitleLoading. It is replaced by setRealTitle once a
     * usable title arrives, or by the error text from setTitleLoadingError.
     */
    @JvmField
    @BindView(R.id.common_toolbar_title)
    var webviewTitle: HSTextView? = null

    /**
     * Shown by showCloseBtn, which pageClient triggers when the WebView has history to go back to,
     * so the user can leave the whole screen from a deeper page.
     */
    @JvmField
    @BindView(R.id.common_toolbar_close)
    var webviewToolbarClose: HSTextView? = null

    /**
     * Made visible by onReceiveError, which hides the WebView at the same time.
     */
    @JvmField
    @BindView(R.id.layout_error)
    var layoutError: View? = null

    /**
     * After a setNavigationBarTheme call exactly one of backView and backWhiteView is visible.
     * Both run the same back logic, through goFinish and goFinish_white.
     */
    @JvmField
    @BindView(R.id.common_toolbar_back)
    var backView: HSImageView? = null

    @JvmField
    @BindView(R.id.common_toolbar_back_white)
    var backWhiteView: HSImageView? = null

    /**
     * What a click does depends on rightMenuActionType: it either calls the page's invokeAppShare
     * or loads customerServicePath.
     */
    @JvmField
    @BindView(R.id.common_toolbar_right_icon)
    var webviewRightIcon: HSImageView? = null

    /**
     * Label and color come from setNavigationBarRightText, and a tap answers
     * rightTextClickCallback.
     */
    @JvmField
    @BindView(R.id.common_toolbar_right_text)
    var webviewRightText: HSTextView? = null

    /**
     * Pending callback from onShowFileChooser. It must be answered once and then set to null. A
     * new chooser request first cancels a still-pending one with null and then replaces it.
     */
    private var mUploadMessageArray: ValueCallback<Array<Uri>>? = null;

    /**
     * Holds the WebView's media PermissionRequest while the OS camera and microphone permissions
     * are requested under WEB_RECORD_PERMISSION_REQUEST_CODE.
     */
    private var webRequest: PermissionRequest? = null;

    /**
     * Created with this fragment as its TitleBarCloseCallback. Its pageUrl, falling back to url,
     * is what the bridge and token checks pass to AppEnvironmentConfig.isOwnUrl.
     */
    private val pageClient = HSWebViewClient(this)

    private var theme: NavTheme = NavTheme.white

    /**
     * Arguments read through extraDelegate under the shown keys. url is the page loaded in
     * initComponent and titleExtra is the fallback title. storySubjectUrl only triggers a tracking
     * event in onDestroyView. hideToolbar defaults to false, so the toolbar shows unless asked
     * otherwise.
     */
    private val storySubjectUrl: Boolean? by extraDelegate("StorySubjectUrl")
    private val url: String? by extraDelegate("url")
    private val titleExtra: String? by extraDelegate("title")
    private val hideToolbar: Boolean by extraDelegate("com.zalnolix.android.app.IntentExtra.hideToolBar", false)
    private val activityRootView: View? by lazy {
        activity?.findViewById(R.id.activity_frame_view)
    }

    /**
     * Single-Uri callback from the openFileChooser overloads. While one is pending, a further
     * openFileChooser call answers it with null and returns without storing its own callback.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null

    /**
     * Title reported by the page. When it is empty or null, realTitle falls back to titleExtra.
     */
    private var webHtmlTitle: String? = ""

    /**
     * Output location handed to the camera in openCamera. onActivityResultAboveL returns it when
     * the camera result carries no data Intent.
     */
    private var imageUri: Uri? = null

    /**
     * Image address from the last saveBitmap call. It is kept so onRequestPermissionsResult can
     * restart the download once storage permission is granted.
     */
    var image_url: String? = null

    /**
     * JavaScript function names given by the page, kept until the matching native result is ready:
     * the saveBitmap callback, the saveFile download replies and the payment result in
     * onActivityResult.
     */
    var saveBimapcallbackMethod: String? = null

    var saveFileCallbackMethod: String? = null

    var payResultCallbackMethod: String? = null

    /**
     * saveFile parameters. downloadFile and onDownLoadSuccess both require all three to be
     * non-empty. A saveFileType of exactly "video" picks the video album, and any other value is
     * saved as an image.
     */
    var saveFileUrl: String? = null
    var saveFileName: String? = null
    var saveFileType: String? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_webview;
    }

    override fun isRegisterEventBus(): Boolean = true

    /**
     * Order matters: settings, clients and bridge objects are all set before the first loadUrl,
     * which is posted to the WebView so it runs after this method returns. setWebViewUserAgent
     * also runs before that post, so pageClient has the user agent and has authorized the url
     * before the first request.
     */
    override fun initComponent() {
        super.initComponent()
        AndroidBug5497Workaround.assistActivity(requireActivity())
        //注册下载监听器
        DownLoadManager.registerDownLoadListener(this)
        val hsWebViewSettings = hsWebView?.settings;
        // From API 28 on, WebView data directories are tied to a process. When this runs in a
        // process whose name differs from the package name, that process name becomes the data
        // directory suffix. The main process keeps the default directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val packagename = ApplicationUtil.getProcessName(requireContext(),
                android.os.Process.myPid());
            if (packagename != null && !TextUtils.equals(packagename, requireContext().packageName)) {
                WebView.setDataDirectorySuffix(packagename);
            }
        }
        // hideToolbar true removes the toolbar from the layout (GONE), so the page takes its
        // space.
        commonToolbar?.visibility = if (hideToolbar) View.GONE else View.VISIBLE
        hsWebViewSettings?.run {
            javaScriptEnabled = true // 设置允许使用 JS
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            useWideViewPort = true // 将图片调整到适合 webview 大小
            loadWithOverviewMode = true // 缩放至短屏

            // DOM storage is needed for the localStorage token write in
            // HSWebViewClient.onPageFinished.
            domStorageEnabled = true

            //开启本地 Database 对象
            databaseEnabled = true

            //开启应用程序缓存
            setAppCacheEnabled(true)
            //设置在app缓存目录存储缓存
            setDatabasePath(requireActivity().applicationContext.getDir(
                "cache",
                Context.MODE_PRIVATE).path)
            // LOAD_DEFAULT serves cached responses as HTTP cache headers allow and fetches from
            // the network otherwise.
            cacheMode = WebSettings.LOAD_DEFAULT

            javaScriptCanOpenWindowsAutomatically = true
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // Blocks HTTP subresources on HTTPS pages. The version check keeps the setter off
                // pre-LOLLIPOP devices, where it does not exist.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }

            //允许访问Url file 内容
            allowContentAccess = true
            allowFileAccess = true

            //支持自动加载图片
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
        }
        hsWebView?.scrollBarStyle=View.SCROLLBARS_INSIDE_OVERLAY;
        hsWebView?.settings?.allowFileAccessFromFileURLs = true;
        hsWebView?.settings?.allowUniversalAccessFromFileURLs = true;
        // pageClient sees every top-level navigation through shouldOverrideUrlLoading, so links
        // stay in this WebView and pass through authorize.
        hsWebView?.webViewClient = pageClient
        // Registered as zalnolixAndroid. The second object below is registered as ZalnoLixApp, and
        // both forward to handlerJSMethod, so pages using either name get identical behavior.
        hsWebView?.addJavascriptInterface(HSJSInterface(requireActivity(), object  :
            JSCallLocalFunctionInterface {
            override fun jsCallLocalFunction(hsJSData: HSJSData): Boolean {
                Log.d("hsWebView",
                    "crash-test=1=handlerJSMethod:${hsJSData?.method}")
                // handlerJSMethod's boolean is handed back to HSJSInterface unchanged.
                return handlerJSMethod(hsJSData)
            }

        }), "zalnolixAndroid");
        hsWebView?.addJavascriptInterface(HSJSInterface(requireActivity(), object  :
            JSCallLocalFunctionInterface {
            override fun jsCallLocalFunction(hsJSData: HSJSData): Boolean {
                System.out.print("crash-test==jsCallLocalFunction=handlerJSMethod:${hsJSData?.method}")
                Log.d("hsWebView",
                    "crash-test=0=handlerJSMethod:${hsJSData?.method}")
                return handlerJSMethod(hsJSData)
            }

        }), "ZalnoLixApp");
        hsWebView?.requestFocus()

        //设置自定义的WebChromeClient
        hsWebView?.webChromeClient = object : WebChromeClient() {

            fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
                if (acceptType != "image/*") {
                    onReceiveValue()
                    return
                }
                if (mUploadMessage != null) {
                    mUploadMessage!!.onReceiveValue(null)
                    return
                }
                mUploadMessage = uploadMsg
                selectImage()
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                openFileChooser(uploadMsg, "image/*")
            }

            // The capture hint is ignored; only the accept type decides.
            override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String,
                                capture: String) {
                openFileChooser(uploadMsg, acceptType)
            }

            // Confirms the alert's result at once, then defers to the default handling.
            override fun onJsAlert(view: WebView?, url: String, message: String,
                                   result: JsResult?): Boolean {
                result?.confirm()
                return super.onJsAlert(view, url, message, result)
            }

            // A null title is stored as empty so realTitle falls back to titleExtra. Tracking runs
            // before the toolbar update, and both read realTitle.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                this@WebViewFragment.webHtmlTitle = title ?: ""
                postTrackingEvent()
                setRealTitle()
            }

            // Hides the cover loading from initComponent once progress reaches 100; intermediate
            // values change nothing.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress == 100) {
                    commonLoading?.showContent()
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                Log.d("hsWebView","crash-test==onShowFileChooser")
                if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().size > 0
                    && fileChooserParams.getAcceptTypes().get(0)
                        .equals("image/*")
                ) {
                    if (mUploadMessageArray != null) {
                        mUploadMessageArray?.onReceiveValue(null)
                    }
                    mUploadMessageArray = filePathCallback
                    selectImage()

                } else if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().size > 0
                    && fileChooserParams.getAcceptTypes().get(0)
                        .equals("video/*")
                ) {
                    if (mUploadMessageArray != null) {
                        mUploadMessageArray?.onReceiveValue(null)
                    }
                    mUploadMessageArray = filePathCallback
                    recordVideo()

                }
                else if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().size > 0
                    && fileChooserParams.getAcceptTypes().get(0)
                        .equals("*/*")
                ) {
                    if (mUploadMessageArray != null) {
                        mUploadMessageArray?.onReceiveValue(null)
                    }
                    mUploadMessageArray = filePathCallback
                    openFileInput()

                }
                else {
                    filePathCallback?.onReceiveValue(null)
                }
                return true
            }

            // On API 23 and up, if CAMERA and RECORD_AUDIO are already held, the request is
            // granted on the UI thread. Otherwise it is parked in webRequest and the OS prompt
            // uses WEB_RECORD_PERMISSION_REQUEST_CODE, whose result reloads the page. Below API 23
            // the runtime permission step is skipped and the request is granted directly.
            override fun onPermissionRequest(request: PermissionRequest) {
                // camera and microphone only for the app's own pages
                if (!AppEnvironmentConfig.isOwnUrl(request.origin.toString())) return request.deny()
                Log.d("hsWebView", "onPermissionRequest:${request.getResources()}")
                Log.d("hsWebView", "onPermissionRequest:${Thread.currentThread()}")
                // The loop only logs; the grant below passes the same resource array back in full.
                val requestStrings=request.getResources()
                val length: Int = requestStrings.size
                for (i in 0 until length) {
                    Log.d("hsWebView", "request:${requestStrings[i]}")

                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //if below android 6.0, no need to request permission
                    //requestAndroidPermissions 是需要动态申请的权限列表
                    val requestAndroidPermissions= arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    if (AndroidPermissionUtil.checkAllPermission(requireActivity(), requestAndroidPermissions)) { // already gain permissions
                        //在UI线程中为WebRTC授权
                        requireActivity()?.runOnUiThread(PermissionRequestGrantRunnable(request))
                    } else { // request permissions
                        webRequest = request
                        androidPermissionImpl.requestAndroidPermission(requestAndroidPermissions, WEB_RECORD_PERMISSION_REQUEST_CODE)
                    }
                } else { //In UI Thread
                    requireActivity()?.runOnUiThread(PermissionRequestUiRunnable(request))
                }
            }
        }
        // Runs before the posted loadUrl so the first request already carries the extended user
        // agent.
        setWebViewUserAgent()
        // Cover loading and placeholder title stay until onProgressChanged reaches 100 and
        // onReceivedTitle supplies a title.
        commonLoading?.showCoverLoading()
        setTitleLoading()

        // Posted so the load starts after initComponent completes. A missing url extra loads an
        // empty string.
        hsWebView?.post(object : Runnable{
            override fun run() {
                LoggerManager.info("setOnScrollListener", "url:${url}")
                hsWebView?.loadUrl(url ?: "")
            }
        })
        // Pull-to-refresh is allowed only at the very top. scrollY 0 enables mSwipeRefresh, and
        // any other value, such as 120, disables it so a downward drag scrolls the page instead.
        hsWebView?.setOnScrollListener(object : HSWebView.IScrollListener {
            override fun onScrollChanged(scrollY: Int) {
                LoggerManager.info("setOnScrollListener", "scrollY==${scrollY}")
                mSwipeRefresh?.isEnabled = scrollY == 0
            }
        })

        hsWebView?.setParentView(mViewPager)
    }

    /**
     * RxPermissions.request emits a single true only when all three permissions are granted. The
     * capture intent asks for high quality (EXTRA_VIDEO_QUALITY 1) and a 10-second limit, and its
     * result comes back under REQ_VIDEO.
     */
    private fun recordVideo() {
        RxPermissions(requireActivity())
            .request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
            .subscribe(object : Observer<Any> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                // RxPermissions emits Boolean values, so this Any overload casts and forwards to
                // the typed onNext below. The same pattern repeats in the other permission
                // observers.
                override fun onNext(aBoolean: Any) {
                    onNext(aBoolean as Boolean)
                }

                fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        val intent =  Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
                        startActivityForResult(intent, REQ_VIDEO);
                    } else {
                        showMessage("请所需权限")
                    }
                }

                override fun onError(e: Throwable) {
                    showMessage("所需权限失败")
                }

            })
    }

    /**
     * The two items map by index: 0 to openCamera and 1 to openAlbum. Dismissing the dialog with
     * back or an outside touch runs onReceiveValue, which answers the pending upload callback with
     * null so the page is not left waiting.
     */
    private fun selectImage() {
        AlertDialog.Builder(requireActivity())
            .setOnCancelListener(DialogInterface.OnCancelListener {
                onReceiveValue()
            })
            .setItems(
                arrayOf<String>("拍摄", "从相册中选择")
            ) { _, which ->
                when (which) {
                    0 -> openCamera()
                    1 -> openAlbum()
                    else -> {
                    }
                }
            }
            .show()
    }

    private fun openFileInput() {
        RxPermissions(requireActivity())
            .request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe(object : Observer<Any> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(aBoolean: Any) {
                    onNext(aBoolean as Boolean)
                }

                fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        val i =  Intent(Intent.ACTION_GET_CONTENT);
                        i.addCategory(Intent.CATEGORY_OPENABLE);
                        i.setType("*/*");
                        startActivityForResult(Intent.createChooser(i, "Image Chooser"), REQ_CHOOSE);
                    } else {
                        showMessage("请打开外置存储卡权限")
                    }
                }

                override fun onError(e: Throwable) {
                    showMessage("外置存储卡权限失败")
                }

            })
    }

    private fun openAlbum() {
        RxPermissions(requireActivity())
            .request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe(object : Observer<Any> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(aBoolean: Any) {
                    onNext(aBoolean as Boolean)
                }

                fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        val i =  Intent(Intent.ACTION_GET_CONTENT);
                        i.addCategory(Intent.CATEGORY_OPENABLE);
                        i.setType("image/*");
                        startActivityForResult(Intent.createChooser(i, "Image Chooser"), REQ_CHOOSE);
                    } else {
                        showMessage("请打开外置存储卡权限")
                    }
                }

                override fun onError(e: Throwable) {
                    showMessage("外置存储卡权限失败")
                }

            })
    }

    private fun openCamera() {
        RxPermissions(requireActivity())
            .request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .subscribe(object : Observer<Any> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(aBoolean: Any) {
                    onNext(aBoolean as Boolean)
                }

                fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        val captureFile = File(requireContext().externalCacheDir?.path + "/" + System.currentTimeMillis() + ".png")
                        imageUri = Uri.fromFile(captureFile)
                        imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            FileProvider.getUriForFile(requireActivity(),
                                requireContext().packageName.toString() + ".provider",
                                captureFile)
                        } else {
                            Uri.fromFile(captureFile)
                        }
                        val cameraIntent = Intent()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        cameraIntent.action = MediaStore.ACTION_IMAGE_CAPTURE
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                        startActivityForResult(cameraIntent, REQ_CAMERA)
                    } else {
                        showMessage("请打开拍照权限")
                    }
                }

                override fun onError(e: Throwable) {
                    showMessage("拍照权限失败")
                }

            })
    }

    /**
     * Cancels the upload callback that matches the running SDK level: the array callback from API
     * 21, the single-Uri callback below it. The callback is answered with null and cleared. A null
     * field makes this a no-op.
     */
    private fun onReceiveValue() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mUploadMessageArray != null) {
                mUploadMessageArray!!.onReceiveValue(null)
                mUploadMessageArray = null;
            }
        } else {
            if (mUploadMessage != null) {
                mUploadMessage!!.onReceiveValue(null);
                mUploadMessage = null;
            }
        }

    }

    /**
     * Request codes 10099, 10100 and 10101 for camera, picker and video. They only need to differ
     * from each other and from the other codes onActivityResult checks.
     */
    private val REQ_CAMERA = 10099;
    private val REQ_CHOOSE = REQ_CAMERA + 1;
    private val REQ_VIDEO = REQ_CAMERA + 2;
    private val PATH = Environment.getExternalStorageDirectory().toString() + "/DCIM"

    /**
     * Reloads only while this fragment is resumed, so paused or background copies of the page are
     * left alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHomeProductListEvent(event: RefreshHomeB2CProductListEvent) {
        if(isResumed){
            LoggerManager.info("hsWebView", "url:${url}")
            hsWebView?.reload();
        }
    }

    /**
     * Runtime permission codes routed in onRequestPermissionsResult: 1001 resumes a saveFile
     * download, and 1002 reloads the page after the camera and microphone prompt.
     * requestAndroidPermissions is the storage pair used by saveFile.
     */
    private val WEB_READ_WRITE_PERMISSION_REQUEST_CODE = 1001
    private val WEB_RECORD_PERMISSION_REQUEST_CODE = 1002
    private val requestAndroidPermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    /**
     * Single task instance. Its READ_WRITE_PERMISSION_REQUEST_CODE is matched first in
     * onRequestPermissionsResult to restart a pending saveBitmap.
     */
    private val downImageTask: DownImageTask = DownImageTask()
    /**
     * Dispatches a bridge call by its method name, which carries a trailing colon. The result is
     * true for every handled name and false only for hs_processUrl and unknown names. Work that
     * touches views or evaluates JavaScript is posted to hsWebView so it runs on the UI thread,
     * whatever thread the bridge calls from.
     */
    private fun handlerJSMethod(hsJSData: HSJSData): Boolean {
        // the bridge acts only for pages on the app's own hosts; any other page's call is taken and dropped
        if (!AppEnvironmentConfig.isOwnUrl(pageClient.pageUrl ?: url)) return true
        var handlerLocalFunction = true
        when (hsJSData.getMethodName()) {
            "versionInfo:" -> {
                // Replies through the page's callback with
                // {"code":0,"message":"success","data":{"version":<version name>,"build":<version
                // code>}}. The evaluateJavascript result is ignored.
                hsWebView?.post {
                    hsWebView?.let { webView ->
                        val data = JSONObject()
                        data.put("version",
                            ApplicationUtil.getVersionName(requireContext()));
                        data.put("build", ApplicationUtil.getVersionCode(requireContext()));
                        val result = JSONObject();
                        result.put("code", 0);
                        result.put("message", "success");
                        result.put("data", data);
                        val jsString = WebViewUtils.callJavaScript(
                            hsJSData.callBackMethod,
                            result.toString()
                        )
                        webView.evaluateJavascript(jsString, VersionInfoResultCallback())
                    }
                }
            }

            "serverType:" -> {
                // Same reply shape, with data.type set to the current AppEnvironmentConfig value.
                hsWebView?.post {
                    hsWebView?.let { webView ->
                        val data = JSONObject()
                        data.put("type", AppEnvironmentConfig.currentAppEnvironmentValue())
                        val result = JSONObject()
                        result.put("code", 0)
                        result.put("message", "success")
                        result.put("data", data)
                        val jsString = WebViewUtils.callJavaScript(
                            hsJSData.callBackMethod,
                            result.toString()
                        )
                        webView.evaluateJavascript(jsString, ServerTypeResultCallback())
                    }
                }
            }

            /**
             * show title bar text button.
             */
            "setNavigationBarRightText:" -> {
                hsWebView?.post {
                    // Missing text becomes an empty label. Color.parseColor throws on an empty or
                    // unknown color, so "" falls back to the theme text color while "#FF0000" is
                    // used as given.
                    val buttonText = hsJSData.parameters?.text ?: ""
                    val buttonTextTextColor = hsJSData.parameters?.color ?: ""
                    val buttonTextColor =
                        try {
                            Color.parseColor(buttonTextTextColor)
                        } catch (e: Exception) {
                            getCurTextColor()
                        }

                    // Stored for clickRightText, which answers this callback each time the label
                    // is tapped.
                    rightTextClickCallback = hsJSData.callBackMethod
                    webviewRightText?.text = buttonText
                    webviewRightText?.setTextColor(buttonTextColor)
                    webviewRightText?.visibility = View.VISIBLE
                }
            }

            /**
             * hide title bar text and icon buttons.
             */
            "clearNavigationBarRightButton:" -> {
                // INVISIBLE keeps both buttons' space in the toolbar, unlike GONE.
                hsWebView?.post {
                    webviewRightText?.visibility = View.INVISIBLE
                    webviewRightIcon?.visibility = View.INVISIBLE
                }
            }

            /**
             * show or hide base share menu button.
             */
            "showShareItem:" -> {
                hsWebView?.post {
                    LoggerManager.verbose("hsWebview",
                        "JS SetShareMenuVisibility:${hsJSData.parameters?.show}")
                    // Only show == 1 shows the icon and switches the click action to share. 0, 2
                    // or a missing value hide it.
                    if (hsJSData.parameters?.show == 1) {
                        rightMenuActionType = TYPE_SHARE
                        webviewRightIcon?.visibility = View.VISIBLE
                        webviewRightIcon?.setImageResource(R.drawable.icon_share)
                    } else {
                        webviewRightIcon?.visibility = View.INVISIBLE
                    }
                }
            }

            "shareEnable:" -> {
                // Accepted and reported as handled, with no native action.
                handlerLocalFunction = true
            }

            /**
             * show or hide Loading View.
             */
            "loadingStatus:" -> {
                hsWebView?.post {
                    // Any non-zero show value, for example 2, shows the bar. A missing value
                    // counts as 0 and hides it.
                    val isShow: Boolean = (hsJSData.parameters?.show ?: 0) != 0
                    if (isShow) {
                        loadingProgressbar?.visibility = View.VISIBLE
                    } else {
                        loadingProgressbar?.visibility = View.GONE
                    }
                }
            }

            /**
             * show customer service button.
             */
            "resetNavigateRightBarItem:" -> {
                hsWebView?.post {
                    LoggerManager.verbose("hsWebview",
                        "JS resetNavigateRightBarItem:${hsJSData.parameters?.path}")
                    // Both path and iconUrl must be non-empty. Otherwise the icon is hidden, but
                    // rightMenuActionType and customerServicePath keep their previous values.
                    if (!hsJSData.parameters?.path
                            .isNullOrEmpty() && !hsJSData.parameters?.iconUrl
                            .isNullOrEmpty()
                    ) {
                        rightMenuActionType = TYPE_CUSTOMER_SERVICE
                        customerServicePath = hsJSData.parameters?.path
                        webviewRightIcon?.visibility = View.VISIBLE
                        val tmpUrl = hsJSData.parameters?.iconUrl ?: ""
                        webviewRightIcon?.loadImage(tmpUrl)
                    } else {
                        webviewRightIcon?.visibility = View.INVISIBLE
                    }
                }
            }

            /**
             * support black or white theme.
             */
            "setNavigationBarTheme:" -> {
                hsWebView?.post {
                    // Only the exact string "white", or a missing value, selects the white theme.
                    // Any other value, such as "dark", selects black.
                    val curTheme = hsJSData.parameters?.theme ?: "white"
                    if (curTheme == "white") {
                        theme = NavTheme.white
                        backView?.visibility = View.VISIBLE
                        backWhiteView?.visibility = View.GONE
                        commonToolbar?.background = resources.getDrawable(R.color.white)
                        requireActivity().setStatusBarColor(Color.WHITE, true)
                    } else {
                        theme = NavTheme.black
                        backWhiteView?.visibility = View.VISIBLE
                        backView?.visibility = View.GONE
                        commonToolbar?.background = resources.getDrawable(R.color.black)
                        requireActivity().setStatusBarColor(Color.BLACK, false)
                    }
                    // Runs after theme is updated, so getCurTextColor returns the color for the
                    // new background.
                    webviewRightText?.setTextColor(getCurTextColor())
                    this.webviewToolbarClose?.setTextColor(getCurTextColor())
                    this.webviewTitle?.setTextColor(getCurTextColor())
                }
            }

            /**
             * disable back.
             */
            "disableGoBack:" -> {
                // Nothing here sets it back to false. For the rest of this fragment's life, the
                // back buttons and onBackPressed finish the activity instead of walking WebView
                // history.
                disableGoBack = true
            }

            /**
             * global pay immediately, all from webview js parameter.
             */
            "pay:" -> {
                // The callback name is kept for onActivityResult, which answers it when Pingpp
                // returns under REQUEST_CODE_PAYMENT. An empty payString is still passed on.
                val payString = hsJSData.parameters?.payString ?: ""
                payResultCallbackMethod = hsJSData.callBackMethod ?: ""
                Pingpp.createPayment(requireActivity(), payString)
            }
            "saveFile:" -> {
                // All three parameters are required; if any is missing, the page is answered at
                // once with code -1.
                saveFileUrl = hsJSData.parameters?.url ?: ""
                saveFileCallbackMethod = hsJSData.callBackMethod ?: ""
                saveFileName = hsJSData.parameters?.fileName ?: ""
                saveFileType = hsJSData.parameters?.type ?: ""
                if (saveFileName.isNullOrEmpty() || saveFileUrl.isNullOrEmpty() || saveFileType.isNullOrEmpty()) {
                    hsWebView?.let { webView ->
                        val result = JSONObject();
                        result.put("code", -1);
                        result.put("message", "参数错误");
                        val jsString = WebViewUtils.callJavaScript(
                            hsJSData.callBackMethod,
                            result.toString()
                        )
                        webView.evaluateJavascript(jsString, SaveFileErrorResultCallback())
                        handlerLocalFunction = true
                    }
                } else {

                    // The permission check applies only above API 23; on API 23 and below the
                    // download starts directly. If the storage pair is missing, the result under
                    // WEB_READ_WRITE_PERMISSION_REQUEST_CODE calls downloadFile once everything is
                    // granted.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        if (AndroidPermissionUtil.checkAllPermission(requireActivity(), requestAndroidPermissions)) {
                            //全部权限都已获取
                            downloadFile()
                        } else {
                            androidPermissionImpl.requestAndroidPermission(
                                requestAndroidPermissions,
                                WEB_READ_WRITE_PERMISSION_REQUEST_CODE
                            )
                            androidPermissionImpl.requestAndroidPermission(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                WEB_READ_WRITE_PERMISSION_REQUEST_CODE
                            )
                        }
                    } else {
                        downloadFile()
                    }
                }

            }
            "saveBitmap:" -> {
                // downImageTask checks storage permission itself through androidPermissionImpl. If
                // a prompt is needed, onRequestPermissionsResult restarts the download with
                // image_url.
                image_url = hsJSData.parameters?.iconUrl ?: ""
                saveBimapcallbackMethod = hsJSData.callBackMethod ?: ""
                downImageTask.downLoadImageFile(image_url,
                    requireActivity(),
                    callback,
                    androidPermissionImpl)
            }
            "logout:" -> {
                // Posted so the runnable executes on the UI thread; it receives this fragment.
                hsWebView?.post(LogoutAndRestartRunnable(this))
            }
            "payAppInfo:" -> {
                // The reply holds three constant flags,
                // {"hasWeiChat":true,"hasAlipay":true,"hasUnionPay":true}, posted to the UI thread
                // before evaluation.
                hsWebView?.post(object : Runnable {
                    override fun run() {
                        hsWebView?.let { webView ->
                            val result = JSONObject();
                            result.put("hasWeiChat", true);
                            result.put("hasAlipay", true);
                            result.put("hasUnionPay", true);
                            val jsString = WebViewUtils.callJavaScript(
                                hsJSData.callBackMethod,
                                result.toString()
                            )
                            webView.evaluateJavascript(jsString, PayAppInfoResultCallback())
                        }
                    }
                })
            }
            "toPayDeposits:" -> {
                // Returns true with no action when the fragment is detached or the id is empty.
                // Otherwise the deposit screen opens with request code MERCHANT_SETTLED. The id
                // stays in waitPayDepositId so onActivityResult can match the returned deposit
                // before telling the page.
                val currentActivity = activity ?: return true
                waitPayDepositId = hsJSData.parameters?.id ?: ""
                if (!TextUtils.isEmpty(waitPayDepositId)) {
                    val deposit = Deposit(waitPayDepositId)
                    WhaleRouter.build("/activity/common/deposit")
                        .withString(
                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                            "/fragment/common/deposit"
                        )
                        .withSerializable(
                            "com.zalnolix.android.app.IntentExtra.DEPOSIT",
                            deposit
                        )
                        .withRequestCode(DepositRequestCode.MERCHANT_SETTLED)
                        .navigate(currentActivity)
                }
            }

            "hs_processUrl:" -> {
                // Only records the address-selection callback when the path resolves to the
                // address list, then reports the call as not handled here.
                parseCallBackMethod(hsJSData)
                handlerLocalFunction = false
            }

            "getAppLoginToken:" -> {
                // The callback name is stored before the login check. A signed-out user is sent to
                // the login screen, and onResume delivers the token later if the user comes back
                // signed in. A signed-in user gets it right away through loadUrl of the string
                // built by WebViewUtils.callJavaScript.
                sendTokenMethod = hsJSData.callBackMethod

                if (!UserAccountManager.isAuthenticated()) {
                    WhaleRouter.build("/activity/login/main").navigate()
                    LoggerManager.error("getAppLoginToken", "getAppLoginToken")
                    return true
                }

                hsWebView?.post(object : Runnable {
                    override fun run() {
                        hsWebView?.let {
                            val cmd =
                                WebViewUtils.callJavaScript(
                                    hsJSData.callBackMethod,
                                    UserAccountManager.getAuthenticationToken()
                                )
                            hsWebView?.loadUrl(cmd)
                        }
                    }
                })
            }
            "openShandeView:" -> {
                // Hands the payString, or an empty string, to PayUtil.CashierPaySingle. No
                // callback name is kept, so this fragment sends the page no reply.
                Log.d("test", "openShandeView")
                PayUtil.CashierPaySingle(requireActivity(),hsJSData.parameters?.payString ?: "")
            }
            else -> {
                // Unknown methods report false.
                handlerLocalFunction = false
            }
        }
        return handlerLocalFunction
    }

    private var waitPayDepositId: String = ""
    /**
     * 解析 hs_processUrl 传入的路径，地址列表页时记录选择地址后的回调方法
     */
    private fun parseCallBackMethod(hsJSData: HSJSData) {
        try {
            val parameterPath = hsJSData.parameters?.path.orEmpty()
            val decodePath = URLDecoder.decode(parameterPath)
            val temPath =
                if (decodePath.startsWith("heishiapp")) decodePath else "heishiapp://${decodePath}"
            val wxPath = Uri.parse(temPath)
            val parseHost = wxPath.host.orEmpty()
            val parsePath = wxPath.path.orEmpty()
            val routerPath =
                if (parsePath.startsWith("/")) {
                    if (AppSchemeActionHelper.intercept(parseHost, parsePath)) {
                        AppSchemeActionHelper.interceptUrl(parseHost, parsePath)
                    } else {
                        "/fragment/$parseHost$parsePath"
                    }
                } else {
                    "/fragment/$parseHost/$parsePath"
                }

            when (routerPath) {
                "/address/list/page" -> {
                    addressSelectedActionMethod = hsJSData.callBackMethod
                }
                else -> {

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Callback name from getAppLoginToken. Non-empty means a token is still owed to the page, and
     * onResume empties it after delivery.
     */
    private var sendTokenMethod: String? = ""
    /**
     * Set by parseCallBackMethod and answered by onAddressChooseEvent with the chosen address.
     */
    var addressSelectedActionMethod: String? = null

    private var disableGoBack: Boolean = false
    /**
     * Re-checks the saveFile fields because onRequestPermissionsResult can also call it. Any
     * running download is stopped first, then the file goes to SDCardManager.getCachePath() plus
     * the page's name; fileName "a.mp4" becomes <cachePath>/a.mp4. The outcome arrives in
     * onDownLoadSuccess or onDownLoadFailure.
     */
    fun downloadFile() {
        if (!saveFileName.isNullOrEmpty() && !saveFileUrl.isNullOrEmpty() && !saveFileType.isNullOrEmpty()) {
            DownLoadManager.stopAllDownload()
            DownLoadManager.downLoad(DownLoadConfig(saveFileUrl!!,
                "${SDCardManager.getCachePath()}${File.separator}${saveFileName}"))
        }
    }

    /**
     * Appends a marker to the WebView's default user agent holding the bearer token, the app
     * version name and the Android release. The result goes to pageClient, which then authorizes
     * the starting url. The log line masks the token by replacing "Bearer <token>-" with "Bearer
     * ***-".
     */
    private fun setWebViewUserAgent() {
        val userAgent = hsWebView?.settings?.userAgentString;
        pageClient.userAgent = userAgent + " <-Authorization:Bearer ${UserAccountManager.getAuthenticationToken()}-> <ZalnoLixApp- Version/${ApplicationUtil.getVersionName(HSApplication.getInstance())};Android/${Build.VERSION.RELEASE} -ZalnoLixApp>"
        pageClient.authorize(hsWebView, url)

        LoggerManager.verbose("hsWebview", hsWebView?.settings?.userAgentString
            ?.replace("Bearer ${UserAccountManager.getAuthenticationToken()}-", "Bearer ***-"))
    }

    private fun setTitleLoading() {
        webviewTitle?.text = "加载中"
    }

    private fun setTitleLoadingError() {
        webviewTitle?.text = "加载失败"
    }

    private fun setRealTitle() {
        if (TextUtils.isEmpty(realTitle)) {
            return
        }
        realTitle?.let {
            if (it.startsWith("http://") || it.startsWith("https://")) {
                webviewTitle?.text = titleExtra ?: ""
                return
            }

            webviewTitle?.text = realTitle
        }
    }

    private fun postTrackingEvent() {
        realTitle?.let {
            if (it.startsWith("http://") || it.startsWith("https://")) {
                SHTracking("webview_pv")
                    .send()
                return
            }

            SHTracking("webview_pv")
                .add("title", it)
                .send()
        } ?: SHTracking("webview_pv")
            .send()
    }

    /**
     * The page title if non-empty, else titleExtra, which may be null.
     */
    private val realTitle: String?
        get() = if (TextUtils.isEmpty(webHtmlTitle)) titleExtra else webHtmlTitle

    private var rightTextClickCallback: String? = null

    private fun getCurTextColor(): Int {
        return if (theme == NavTheme.black) Color.WHITE else Color.BLACK
    }

    /**
     * Every resume tells the page webviewPageEvent("onResume"). A token owed from getAppLoginToken
     * is then delivered once, only if the user is signed in and the current page passes isOwnUrl.
     * Clearing sendTokenMethod afterwards stops later resumes from resending it; a still
     * signed-out user keeps it pending.
     */
    override fun onResume() {
        super.onResume()
        hsWebView?.let {
            val cmd = WebViewUtils.callJavaScript("webviewPageEvent", "onResume")
            hsWebView?.loadUrl(cmd)
        }

        if (!TextUtils.isEmpty(sendTokenMethod) && UserAccountManager.isAuthenticated() && AppEnvironmentConfig.isOwnUrl(pageClient.pageUrl ?: url)) {
            val authenticationToken = UserAccountManager.getAuthenticationToken();
            hsWebView?.let {
                val cmd = WebViewUtils.callJavaScript(sendTokenMethod, authenticationToken)
                hsWebView?.loadUrl(cmd)
            }
            sendTokenMethod = ""
        }
    }

    /**
     * With disableGoBack the activity finishes outright. Otherwise one history step is taken when
     * possible, followed by a posted evaluation of navigator.userAgent whose result is ignored.
     * With no history, the activity finishes.
     */
    @OnClick(R.id.common_toolbar_back)
    fun goFinish() {
        if (disableGoBack) {
            activity?.finish()
            return
        }
        if (hsWebView != null && hsWebView!!.canGoBack()) {
            hsWebView?.goBack()
            hsWebView?.post(object : Runnable {
                override fun run() {
                    Log.d("hsWebview", "goBack")
                    hsWebView?.evaluateJavascript("navigator.userAgent",
                        GoFinishResultCallback())
                }
            })
        } else {
            activity?.finish()
        }
    }

    /**
     * Same behavior as goFinish, for the back icon shown in the black theme.
     */
    @OnClick(R.id.common_toolbar_back_white)
    fun goFinish_white() {
        if (disableGoBack) {
            activity?.finish()
            return
        }
        if (hsWebView != null && hsWebView!!.canGoBack()) {
            hsWebView?.goBack()
            hsWebView?.post(object : Runnable {
                override fun run() {
                    Log.d("hsWebview", "goBack")
                    hsWebView?.evaluateJavascript("navigator.userAgent",
                        GoFinishWhiteResultCallback())
                }
            })
        } else {
            activity?.finish()
        }
    }

    /**
     * Leaves the screen regardless of history or disableGoBack.
     */
    @OnClick(R.id.common_toolbar_close)
    fun goClose() {
        activity?.finish()
    }

    /**
     * Starts at 0, which equals TYPE_SHARE, so the icon keeps the share action until
     * resetNavigateRightBarItem switches it.
     */
    private var rightMenuActionType = 0
    private val TYPE_SHARE: Int = 0
    private val TYPE_CUSTOMER_SERVICE: Int = 1
    private var customerServicePath: String? = null

    /**
     * TYPE_SHARE calls the page's invokeAppShare. TYPE_CUSTOMER_SERVICE loads customerServicePath
     * in this WebView and does nothing while it is null.
     */
    @OnClick(R.id.common_toolbar_right_icon)
    fun clickRightIcon() {
        if (rightMenuActionType == TYPE_SHARE) {
            hsWebView?.let {
                val cmd = WebViewUtils.callJavaScript("invokeAppShare")
                hsWebView?.loadUrl(cmd)
            }
        } else if (rightMenuActionType == TYPE_CUSTOMER_SERVICE) {
            customerServicePath?.let { path ->
                hsWebView?.loadUrl(path)
            }
        }
    }

    /**
     * Answers the callback from setNavigationBarRightText with {"code":0,"message":"success"}.
     * With no callback recorded, a tap does nothing.
     */
    @OnClick(R.id.common_toolbar_right_text)
    fun clickRightText() {
        hsWebView?.let { webView ->
            if (rightTextClickCallback != null) {
                val result = JSONObject();
                result.put("code", 0);
                result.put("message", "success");
                val jsString = WebViewUtils.callJavaScript(
                    rightTextClickCallback,
                    result.toString()
                )
                webView.evaluateJavascript(jsString, ClickRightTextResultCallback())
            }
        }
    }

    /**
     * The text color is reapplied on each show so the button matches the current theme.
     */
    fun showCloseBtn() {
        webviewToolbarClose?.setTextColor(getCurTextColor())
        webviewToolbarClose?.visibility = View.VISIBLE
    }

    fun hideCloseBtn() {
        webviewToolbarClose?.visibility = View.GONE
    }

    /**
     * Extends OwnHostWebViewClient with close-button updates, token injection, error logging and
     * link routing. The callback is the owning fragment.
     */
    private class HSWebViewClient(private var callback: TitleBarCloseCallback? = null) :
        OwnHostWebViewClient() {

        /**
         * After each finished page, the close button follows canGoBack. For a signed-in user on a
         * page that passes isOwnUrl, the token is written to localStorage under 'token', which
         * relies on domStorageEnabled.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            Log.d("hsWebView", "onPageFinished:$url")
            super.onPageFinished(view, url)
            if (view != null && view.canGoBack()) {
                callback?.isShowCloseTitle(true)
            } else {
                callback?.isShowCloseTitle(false)
            }
            if (UserAccountManager.isAuthenticated() && view != null && AppEnvironmentConfig.isOwnUrl(url)) {
                val accessToken = UserAccountManager.getAuthenticationToken();
                view.evaluateJavascript("window.localStorage.setItem('token','${accessToken}');", null)
            }
        }

        /**
         * Only logs the failing URL, error code and description after the default handling.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            LoggerManager.verbose("hsWebview", "onReceivedError request:${request?.url}")
            LoggerManager.verbose("hsWebview",
                "onReceivedError code:${error?.errorCode} desc:${error?.description}")
        }

        /**
         * Logs the URL and HTTP status only.
         */
        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?,
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            LoggerManager.verbose("hsWebview",
                "onReceivedHttpError:${request?.url},  ${errorResponse?.statusCode}")
        }

        /**
         * Every certificate error cancels the load rather than proceeding.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel()
        }

        /**
         * Entry point before API 24. Links starting with heishiapp go to AppSchemeActionHelper and
         * are not loaded. Any other URL is authorized and loaded by this client itself, and true
         * tells the WebView not to load it a second time.
         */
        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val urlString = url ?: ""
            return when {
                /**
                 * heishiapp 开头的链接交给 AppSchemeActionHelper 处理
                 */
                urlString.startsWith("heishiapp") -> {
                    AppSchemeActionHelper.doSchemeUrlAction(urlString)
                    true
                }
                else -> {
                    authorize(view, url)
                    view?.loadUrl("$url")
                    true
                }
            }
        }

        /**
         * Entry point from API 24, with the same heishiapp routing. Subframe requests return false
         * so the WebView loads them untouched. Main-frame ones are authorized and reloaded through
         * loadUrl.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            val urlString = request?.url?.toString() ?: ""
            return when {
                /**
                 * heishiapp 开头的链接交给 AppSchemeActionHelper 处理
                 */
                urlString.startsWith("heishiapp") -> {
                    AppSchemeActionHelper.doSchemeUrlAction(urlString)
                    true
                }
                else -> {
                    if (request?.isForMainFrame == false) return false
                    authorize(view, urlString)
                    view?.loadUrl("${request?.url}")
                    true
                }
            }
        }
    }

    /**
     * Rejects anything that is not a regular file, such as a directory or a missing path, by
     * cancelling the pending upload. Otherwise the file Uri goes to the callback that matches the
     * SDK level, which is then cleared. A null callback makes this a no-op.
     */
    private fun handleFile(file: File) {
        if (!file.isFile()) {
            onReceiveValue();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mUploadMessageArray == null) {
                return;
            }
            var results = arrayOf<Uri>(Uri.fromFile(file))
            mUploadMessageArray!!.onReceiveValue(results)
            mUploadMessageArray = null
        } else {
            if (mUploadMessage == null) {
                return;
            }
            val result = Uri.fromFile(file);
            mUploadMessage!!.onReceiveValue(result);
            mUploadMessage = null;
        }
    }


    override fun onPause() {
        super.onPause()
    }

    /**
     * Teardown order matters. Tracking runs first, then the download listener is removed so later
     * events do not reach a destroyed view. The WebView's cache is cleared, and it is detached
     * from its parent, pointed at about:blank and destroyed before the field is nulled.
     * UserAccountManager.queryUser runs before super.
     */
    override fun onDestroyView() {
        if (storySubjectUrl == true) {
            SHTracking("click_close_quiz").send()
        }
        //移除下载监听器
        DownLoadManager.unregisterDownLoadListener(this)
        hsWebView?.clearCache(true)
        (hsWebView?.parent as ViewGroup).removeView(hsWebView)
        hsWebView?.loadUrl("about:blank")
        hsWebView?.destroy()
        hsWebView?.webChromeClient = null
        hsWebView = null
        UserAccountManager.queryUser()
        super.onDestroyView()
    }

    /**
     * Returns false after stepping back in WebView history, otherwise the BaseFragment result.
     * With disableGoBack, history is skipped.
     */
    override fun onBackPressed(): Boolean {
        if (disableGoBack) {
            return super.onBackPressed()
        } else if (hsWebView != null && hsWebView!!.canGoBack()) {
            hsWebView?.goBack()
            return false
        }

        return super.onBackPressed()
    }

    /**
     * Independent checks route by request code: payment, deposit and the three upload codes. The
     * payment and deposit branches need RESULT_OK, while the upload branches also answer
     * cancellations.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras;
            // This local resultCode shadows the parameter only inside this block; the later checks
            // still read the activity result code.
            var resultCode = 0
            var resultMessage = "success"
            // pay_result sets the page reply. "success" gives code 0 and a toast, and "cancel"
            // gives -1 with a toast. "fail", a missing value or any other value gives -1 with the
            // failure text.
            when (extras?.getString("pay_result") ?: "") {
                "success" -> {
                    toastMessage("支付成功")
                    resultCode = 0
                    resultMessage = "success";
                }
                "fail" -> {
                    resultCode = -1;
                    resultMessage = "支付失败";
                }
                "cancel" -> {
                    toastMessage("支付取消")
                    resultCode = -1;
                    resultMessage = "支付取消";
                }
                else -> {
                    resultCode = -1;
                    resultMessage = "支付失败";
                }
            }
            // Posted so evaluateJavascript runs on the UI thread. An unset callback name becomes
            // an empty string.
            hsWebView?.let { webView ->
                hsWebView?.post(object : Runnable {
                    override fun run() {
                        hsWebView?.let { webView ->
                            val result = JSONObject();
                            result.put("code", resultCode);
                            result.put("message", resultMessage);

                            val jsString = WebViewUtils.callJavaScript(
                                payResultCallbackMethod ?: "",
                                result.toString()
                            )
                            hsWebView?.evaluateJavascript(jsString, ActivityResultCallback())
                        }
                    }
                })
            }
        }
        // The deposit must come back with RESULT_OK and the same id as waitPayDepositId before the
        // page hears of it.
        if (resultCode == Activity.RESULT_OK && requestCode == DepositRequestCode.MERCHANT_SETTLED &&
            data != null && data.hasExtra("com.zalnolix.android.app.IntentExtra.DEPOSIT")
        ) {
            val deposit: Deposit? =
                data.getSerializableExtra("com.zalnolix.android.app.IntentExtra.DEPOSIT") as? Deposit
            if (deposit != null && TextUtils.equals(waitPayDepositId, deposit.id)) {
                depositPaySuccess()
            }
        }
        if (requestCode == REQ_CAMERA) {
            // With nothing pending, the result is dropped. The array callback takes precedence and
            // goes through onActivityResultAboveL with isCamera true.
            if (null == mUploadMessage && null == mUploadMessageArray) return;
            var result =
                if (data == null || resultCode != Activity.RESULT_OK) null else data.getData();
            if (mUploadMessageArray != null) {
                onActivityResultAboveL(requestCode, resultCode, data, true)
            } else if (mUploadMessage != null) {
                mUploadMessage?.onReceiveValue(result);
                mUploadMessage = null;
            }
        } else if (requestCode == REQ_CHOOSE) {
            // Same as the camera branch but with isCamera false, so a missing data Intent yields
            // null rather than imageUri.
            if (null == mUploadMessage && null == mUploadMessageArray) return;
            var result =
                if (data == null || resultCode != Activity.RESULT_OK) null else data.getData();
            if (mUploadMessageArray != null) {
                onActivityResultAboveL(requestCode, resultCode, data, false)
            } else if (mUploadMessage != null) {
                mUploadMessage?.onReceiveValue(result);
                mUploadMessage = null;
            }
        } else if (requestCode == REQ_VIDEO) {
            // A cancelled or failed capture is answered with an empty array, or Uri.EMPTY for the
            // single-Uri callback, instead of null.
            if (null == mUploadMessage && null == mUploadMessageArray) return;
            val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
            if (mUploadMessageArray != null) {
                if (resultCode == Activity.RESULT_OK) {
                    mUploadMessageArray!!.onReceiveValue(if (result != null) arrayOf(result) else emptyArray());
                } else {
                    mUploadMessageArray!!.onReceiveValue(emptyArray());
                }
                mUploadMessageArray = null
            } else if (mUploadMessage != null) {
                if (resultCode == Activity.RESULT_OK) {
                    mUploadMessage!!.onReceiveValue(result);
                } else {
                    mUploadMessage!!.onReceiveValue(Uri.EMPTY);
                }
                mUploadMessage = null;
            }
        }
    }

    /**
     * Builds the Uri array for the array callback. A result other than RESULT_OK gives null, and
     * with no data Intent only the camera case returns imageUri. With data, clipData items are
     * collected first, and a non-null dataString then replaces them. Two picked items with no
     * dataString give both Uris, while any dataString gives just that one. Past the null check,
     * the callback is answered once and cleared.
     */
    private fun onActivityResultAboveL(
        requestCode: Int, resultCode: Int,
        data: Intent?, isCamera: Boolean
    ) {
        if (mUploadMessageArray == null) {
            return
        }
        var results: Array<Uri>? = null

        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                if (isCamera) {
                    results = arrayOf(imageUri!!)
                }
            } else {
                val dataString = data.dataString
                val clipData = data.clipData
                if (clipData != null) {
                    results = (0 until clipData.itemCount).map { i ->
                        val item = clipData.getItemAt(i)
                        item.uri
                    }.toTypedArray()
                }
                if (dataString != null) {
                    val uri = Uri.parse(dataString)
                    results = arrayOf(uri)
                }
            }
        }
        mUploadMessageArray!!.onReceiveValue(results)
        mUploadMessageArray = null
    }

    /**
     * Tells the page a deposit was paid by calling its payResult function with no arguments,
     * posted to the UI thread.
     */
    private fun depositPaySuccess() {
        hsWebView?.let {
            hsWebView?.post {
                hsWebView?.let {
                    val cmd = WebViewUtils.callJavaScript("payResult")
                    hsWebView?.loadUrl(cmd)
                }
            }
        }
    }

    override fun isShowCloseTitle(isShow: Boolean) {
        if (isShow) {
            showCloseBtn()
        } else {
            hideCloseBtn()
        }
    }

    /**
     * Swaps the WebView for the error layout and shows the failure title; nothing in this class
     * restores them.
     */
    override fun onReceiveError(errorInfo: String) {
        hsWebView?.visibility = View.GONE
        layoutError?.visibility = View.VISIBLE
        setTitleLoadingError()
    }

    override fun shouldShowPermissionRationale(permission: String): Boolean {
        return super.shouldShowPermissionRationale(permission)
    }

    override fun onPermissionDenied(permissions: Array<out String>) {

    }

    override fun onPermissionGrant(permissions: Array<out String>) {
        Log.d("hsWebView", "onPermissionGrant permissions:${permissions.first()}")
    }

    /**
     * allGranted is false for an empty result, which is what a cancelled prompt delivers.
     * downImageTask's code is checked first, so it wins if it ever equals 1001. Code 1002 reloads
     * the page whether or not camera and microphone were granted, and the page's next media
     * request goes through onPermissionRequest again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        Log.d("hsWebView", "onRequestPermissionsResult code:${requestCode}")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val allGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (requestCode == downImageTask.READ_WRITE_PERMISSION_REQUEST_CODE) {
            if (allGranted) downImageTask.startDownLoadTask(image_url, requireActivity(), callback)
        } else if (requestCode == WEB_READ_WRITE_PERMISSION_REQUEST_CODE) {
            if (allGranted) downloadFile()
        } else if (requestCode == WEB_RECORD_PERMISSION_REQUEST_CODE) {
            Log.d("hsWebView", "权限获取成功")
            hsWebView?.reload();
        }
        System.out.print("onRequestPermissionsResult")
    }

    /**
     * Holds the request weakly. If the request has been collected by the time the runnable runs,
     * nothing happens; otherwise every requested resource is granted. Used below API 23.
     */
    class PermissionRequestUiRunnable internal constructor(permissionRequest: PermissionRequest) :
        Runnable {
        private val permissionRequest: WeakReference<PermissionRequest>
        override fun run() {
            val request: PermissionRequest = permissionRequest.get() ?: return
            request.grant(request.resources)

        }

        init {
            this.permissionRequest = WeakReference(permissionRequest)
        }
    }

    // Grants the WebRTC permission request
    class PermissionRequestGrantRunnable internal constructor(permissionRequest: PermissionRequest) :
        Runnable {
        /**
         * Same weak hold as PermissionRequestUiRunnable. Grants are skipped only on API 19, which
         * cannot occur on the API 23+ path that creates this runnable.
         */
        private val permissionRequest: WeakReference<PermissionRequest>
        override fun run() {
            val request: PermissionRequest = permissionRequest.get() ?: return
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.KITKAT) {
                request.grant(request.resources)
            }
        }

        init {
            this.permissionRequest = WeakReference(permissionRequest)
        }
    }
    override fun onDownLoadStop(url: String, cacheFilePath: String) {

    }

    /**
     * Posted to the UI thread and sent only when a saveFile callback name is set, replying code
     * -1.
     */
    override fun onDownLoadFailure(url: String, cacheFilePath: String, strMsg: String) {
        hsWebView?.post(object : Runnable {
            override fun run() {
                if (saveFileCallbackMethod != null) {
                    hsWebView?.let { webView ->
                        val result = JSONObject();
                        result.put("code", -1);
                        result.put("message", "下载失败");
                        val jsString = WebViewUtils.callJavaScript(
                            saveFileCallbackMethod,
                            result.toString()
                        )
                        webView.evaluateJavascript(jsString, DownLoadFailureResultCallback())
                    }
                }
            }
        })
    }

    /**
     * Saves to the system album as video when saveFileType is exactly "video", and as an image for
     * any other type, then replies code 0. An exception while saving, including requireContext on
     * a detached fragment, makes it reply code -1 with the save-failure text instead.
     */
    override fun onDownLoadSuccess(url: String, cacheFilePath: String) {
        try {
            if (!saveFileName.isNullOrEmpty() && !saveFileUrl.isNullOrEmpty() && !saveFileType.isNullOrEmpty()) {
                if (saveFileType == "video") {
                    FileSaveUtils.saveVideoToSystemAlbum(cacheFilePath, requireContext())
                } else {
                    FileSaveUtils.saveImgToSystemAlbum(cacheFilePath, requireContext())
                }
            }
            hsWebView?.post(object : Runnable {
                override fun run() {
                    if (saveFileCallbackMethod != null) {
                        hsWebView?.let { webView ->
                            val result = JSONObject();
                            result.put("code", 0);
                            result.put("message", "success");
                            val jsString = WebViewUtils.callJavaScript(
                                saveFileCallbackMethod,
                                result.toString()
                            )
                            webView.evaluateJavascript(jsString, DownLoadSuccessResultCallback())
                        }
                    }
                }
            })
        } catch (e: Exception) {
            hsWebView?.post(object : Runnable {
                override fun run() {
                    if (saveFileCallbackMethod != null) {
                        hsWebView?.let { webView ->
                            val result = JSONObject();
                            result.put("code", -1);
                            result.put("message", "保存失败");
                            val jsString = WebViewUtils.callJavaScript(
                                saveFileCallbackMethod,
                                result.toString()
                            )
                            webView.evaluateJavascript(jsString, DownLoadSuccessErrorResultCallback())
                        }
                    }
                }
            })
        }
    }
    /**
     * Passed to downImageTask both in the saveBitmap call and in the restart from
     * onRequestPermissionsResult.
     */
    private val callback: SaveBitmapCallback = WebViewFragmentCallback(this)
    /**
     * Acts only when parseCallBackMethod recorded an address callback and the event carries data.
     * The data is serialized with Gson and passed as the callback's argument; inside run, this is
     * the JSON string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressChooseEvent(event: AddressChooseEvent) {
        addressSelectedActionMethod?.let {
            event.data?.let {
                Gson().toJson(it).run {
                    hsWebView?.let {
                        val cmd = WebViewUtils.callJavaScript(addressSelectedActionMethod, this.toString())
                        hsWebView?.loadUrl(cmd)
                    }
                }
            }
        }
    }
}
/**
 * Receiver for an evaluateJavascript result. This class and every class below have empty bodies,
 * so the value the script returns is discarded.
 */
private class ServerTypeResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String) {

    }
}

private class GoFinishWhiteResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String) {

    }
}

private class GoFinishResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String) {

    }
}

private class ClickRightTextResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String) {

    }
}

private class SaveFileErrorResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String) {

    }
}

private class DownLoadSuccessResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String) {

    }
}

private class DownLoadSuccessErrorResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String) {

    }
}

private class DownLoadFailureResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String) {

    }
}

/**
 * Used by the payment reply posted from onActivityResult.
 */
private class ActivityResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String) {

    }
}

private class PayAppInfoResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String) {

    }
}

/**
 * Used by the versionInfo reply.
 */
private class VersionInfoResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String) {

    }
}

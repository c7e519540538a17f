/*
 * Runs the app's launch screen: it asks for consent to the user agreement when needed, then starts
 * several requests at once and opens the home screen only when two flags are both set. openApp
 * starts four tasks. The user-info coroutine sets launchAppBackgroundTaskFinish. The app-config
 * request leads to appConfigLoaded, which either skips the ad on an install launch or requests
 * one. An ad outcome that reaches startApplicationDelay sets launchAppDelayTaskFinish once its
 * duration has passed. entryApplication navigates only when both flags hold, so whichever path
 * finishes last does the navigation. The skip and ad clicks clear the pending delay and act at
 * once.
 */
package com.zalnolix.android.app.activity

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.AppEnvironmentConfig
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.SplashAdCallback
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.widget.SafePermissionDialog
import com.zalnolix.android.app.widget.SplashSkipTimeView
import com.zalnolix.android.data.AppConfig
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.ConfigurationBean
import com.zalnolix.android.data.CONFIG_ON_OFF
import com.zalnolix.android.data.CONFIG_BACKGROUND_IMAGE
import com.zalnolix.android.data.CONFIG_HOMEPAGE_IMAGE
import com.zalnolix.android.data.CONFIG_SHOP_IMAGE
import com.zalnolix.android.data.CONFIG_RELEASE_IMAGE
import com.zalnolix.android.data.CONFIG_MESSAGE_IMAGE
import com.zalnolix.android.data.CONFIG_USER_CENTER_IMAGE
import com.zalnolix.android.data.CONFIG_HOMEPAGE_IMAGE_NO_CLICK
import com.zalnolix.android.data.CONFIG_SHOP_IMAGE_NO_CLICK
import com.zalnolix.android.data.CONFIG_RELEASE_IMAGE_NO_CLICK
import com.zalnolix.android.data.CONFIG_MESSAGE_IMAGE_NO_CLICK
import com.zalnolix.android.data.CONFIG_TAB_BACKGROUND_COLOR_ANDROID
import com.zalnolix.android.data.HSPushIMMessage
import com.zalnolix.android.data.ScreenAdData
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.dictionary.DictionaryManager
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.setStatusBarColor
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.leancloud.LCIMNotificationUtils
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.presenter.ConfigurationPresenter
import com.zalnolix.android.presenter.ConfigurationPresenterResultCallback
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.listener.ClickableSpanListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.tellalor.android.router.meta.RouterRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import com.zalnolix.android.extensions.destroy as destroyed

/**
 * Receives splash ad results through SplashAdCallback and configuration results through
 * ConfigurationPresenterResultCallback, both on this activity.
 */
class SplashActivity : BaseActivity(), SplashAdCallback, ConfigurationPresenterResultCallback {

    @BindView(R.id.splash_ad_image)
    lateinit var adImageView: HSImageView

    @BindView(R.id.splash_default_background)
    lateinit var splashDefaultBackground: FrameLayout

    @BindView(R.id.splash_skip_time)
    lateinit var splashSkipTimeView: SplashSkipTimeView

    /**
     * Latest app-config result, null when the request failed; bindTabRouter and splashAdViewClick
     * read its tab settings and open-screen target.
     */
    private var appConfig: AppConfig? = null
    /**
     * Set only in onSplashSuccess; while null, a click on the ad image does nothing and skip
     * tracking sends empty id and title.
     */
    private var screenAdData: ScreenAdData? = null

    /**
     * First navigation gate, set on the main thread once user info has loaded; it also blocks the
     * skip and ad clicks until then.
     */
    internal var launchAppBackgroundTaskFinish = false
    /**
     * Second navigation gate, set by the delayed runnable or by a click; the runnable returns
     * early when it is already set, so it triggers entryApplication at most once.
     */
    private var launchAppDelayTaskFinish = false
    /**
     * True from the ad request in appConfigLoaded until startApplicationDelay posts;
     * onSearchFailure acts only while it is true.
     */
    private var splashAdLoading = false

    internal val TAG = "SplashActivity"

    /**
     * Persisted and true by default, so a fresh install counts as the first launch;
     * entryApplication clears it after navigating. While it is true, the consent dialog is shown,
     * the ad is skipped and the login screen opens above home.
     */
    internal var installLaunch by PreferenceDelegate("installLaunch", true)
    /**
     * Persisted and true by default; the first tab choice uses tab.first and clears it, so every
     * later choice uses tab.other.
     */
    private var installLaunchUserAppConfig by PreferenceDelegate("installLaunchUserAppConfig", true)

    /**
     * Nullable so onDestroy can drop it; after that, any delayed post through ?. is skipped.
     */
    private var handler: Handler? = Handler()

    /**
     * Created on first use and bound to this activity's lifecycle; it fetches both the tab
     * configuration and the splash ad and reports back through the callback interfaces this class
     * implements.
     */
    private val configurationPresenter:ConfigurationPresenter by lazy {
        ConfigurationPresenter(lifecycle as LifecycleRegistry, this)
    }

    /**
     * Every outcome reveals the content and calls appConfigLoaded, with null on failure, so
     * startup continues without a config. On an install launch, openScreen is cleared on the body
     * before storing, so bindTabRouter finds no open-screen target on that run.
     */
    private val appConfigObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<AppConfig?>> {
            override fun onSuccess(value: Response<AppConfig?>) {
                // A response can arrive after the activity has finished; returning early keeps it
                // from touching views or starting navigation.
                if (destroyed()) {
                    return
                }
                showContent()
                if (installLaunch) {
                    LoggerManager.verbose(TAG, "第一次安装")
                    value.body()?.openScreen = null
                    appConfigLoaded(value.body())
                } else {
                    appConfigLoaded(value.body())
                }
            }

            override fun onFailure(error: HttpError) {
                if (destroyed()) {
                    return
                }
                showContent()
                appConfigLoaded(null)
            }

            override fun onConnectError(message: String) {
                if (destroyed()) {
                    return
                }
                showContent()
                appConfigLoaded(null)
            }
        }, lifecycle)
    }

    /**
     * Stores the feed row setting only when both the HTTP status and the service-level flag report
     * success, storing 0 when data is null; failures are ignored and never affect navigation.
     */
    private val feedTypeObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<BaseServiceData<Int>>> {
            override fun onSuccess(value: Response<BaseServiceData<Int>>) {
                if (destroyed()) {
                    return
                }
                showContent()
                if (value.isSuccessful) {
                    val response = value.body()
                    if (response != null && response.isSuccess) {
                        AppConfigManager.setFeedTabSingleOrDoubleRow(response.data ?: 0)
                    }
                }
            }

            override fun onFailure(error: HttpError) {}

            override fun onConnectError(message: String) {}
        }, lifecycle)
    }

    /**
     * The status bar colour is set before super.onCreate. A returning user who already agreed
     * (installLaunch false, agreement true) skips the dialog and goes straight to openApp.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColor(Color.parseColor("#1a1a1a"), false)
        super.onCreate(savedInstanceState)
        AppConfigManager.register(this)
        LCIMNotificationUtils.deleteExpireNotificationChannel(this)
        DictionaryManager.getLogisticsDictionary(null)

        if (installLaunch || !HSApplication.getInstance().userAgreementAppProtocol) {
            showSafePermissionDialog()
        } else {
            HSApplication.getInstance().onPermissionGrant()
            openApp()
        }
    }

    /**
     * The dialog cannot be cancelled, so the two buttons are its only exits, and both are attached
     * once it is showing. The positive button records agreement and continues into openApp; the
     * negative one records refusal and finishes before any startup task has begun.
     */
    private fun showSafePermissionDialog() {
        val dialog = SafePermissionDialog(this)
        dialog.setCancelable(false)
        dialog.clickableSpanListener = clickableSpanListener
        dialog.setOnShowListener { _ ->
            dialog.setPositiveButton("同意", DialogInterface.OnClickListener { _, _ ->
                HSApplication.getInstance().userAgreementAppProtocol = true
                HSApplication.getInstance().onPermissionGrant()
                openApp()
            })
            dialog.setNegativeButton("不同意", DialogInterface.OnClickListener { _, _ ->
                HSApplication.getInstance().userAgreementAppProtocol = false
                finish()
            })
        }
        dialog.show()
    }

    private val requestAndroidPermissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Startup continues into openApp whether the permissions were denied or granted.
     */
    override fun onPermissionDenied(permissions: Array<out String>) {
        super.onPermissionDenied(permissions)
        openApp()
    }

    override fun onPermissionGrant(permissions: Array<out String>) {
        super.onPermissionGrant(permissions)
        openApp()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    /**
     * The four tasks run without waiting on each other; their call order does not decide when
     * navigation happens, because entryApplication checks both flags.
     */
    internal fun openApp() {
        //友盟统计 初始化
        HSApplication.getInstance().initUMengSDK
        doLaunchAppTask()
        loadFeedCommunity()
        loadAppConfig()
        configurationPresenter.getConfiguration()
    }

    override fun supportMediaFloatingWindow(): Boolean {
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Replacing the intent means entryApplication reads the PushMessage extra from the latest
     * launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * The cover loading view stays up until the observer calls showContent; the STAGE environment
     * uses the dev endpoint instead.
     */
    private fun loadAppConfig() {
        showCoverLoading()
        val api = WebService.getAPIService()
        val observable = if (TextUtils.equals(AppEnvironmentConfig.currentAppEnvironmentValue(), "STAGE")) {
            api.getDevAppConfig()
        } else {
            api.getAppConfig()
        }
        toSubscribe(observable, appConfigObserver)
    }

    private fun loadFeedCommunity() {
        toSubscribe(WebService.getAPIService().loadCommunityFeedType(), feedTypeObserver)
    }

    /**
     * Stores the config globally even when it is null. On an install launch it goes straight to
     * onSplashSuccess(null) and a zero delay; otherwise it marks the ad as loading and requests it
     * from both AppConfigManager and the presenter.
     */
    internal fun appConfigLoaded(appConfig: AppConfig? = null) {
        this.appConfig = appConfig
        AppConfigManager.setAppConfig(this.appConfig)
        if (installLaunch) {
            onSplashSuccess(null)
        } else {
            splashAdLoading = true
            AppConfigManager.loadSplashAd()
            configurationPresenter.getSplashAd()
        }
    }

    override fun onSplashAdSuccess(screenAd: ScreenAdData) {
        if (destroyed()) {
            return
        }
        openScreenAd(screenAd)
    }

    override fun onSplashAdFailure(errorCode: Int, errorMessage: String) {
        if (destroyed()) {
            return
        }
        openScreenAd(null)
    }

    /**
     * With no ad, the skip view is hidden and navigation is posted with no delay.
     */
    private fun openScreenAd(openScreenAdData: ScreenAdData?) {
        if (openScreenAdData == null) {
            splashSkipTimeView.visibility = View.INVISIBLE
            startApplicationDelay(0)
        }
    }

    /**
     * The impression event is sent even for a null ad, with an empty id and title. count is in
     * seconds: a count of 3 gives a 3000 ms countdown and a 3000 ms delay before entryApplication.
     * An ad without an image URL takes the zero-delay branch.
     */
    override fun onSplashSuccess(openScreenAdData: ScreenAdData?) {
        screenAdData = openScreenAdData
        SHTracking("app_open_screen_imp").add("id", openScreenAdData?.id ?: "")
            .add("title", openScreenAdData?.title ?: "").send()
        if (openScreenAdData != null && !TextUtils.isEmpty(openScreenAdData.image_url)) {
            LoggerManager.verbose(TAG, "onSplashSuccess--adImageUrl00==")
            val adImageUrl = openScreenAdData.image_url
            val adImageLastTime = openScreenAdData.count * 1000L

            if (!TextUtils.isEmpty(adImageUrl)) {
                loadAdImageUrl(adImageUrl, adImageView)
            }
            splashSkipTimeView.visibility = View.VISIBLE
            splashSkipTimeView.startCountDownTime(adImageLastTime)
            startApplicationDelay(adImageLastTime)
        } else {
            splashSkipTimeView.visibility = View.INVISIBLE
            startApplicationDelay(0)
        }
    }

    /**
     * Both startup paths call this method, and it acts only on the second call. For example, if
     * user info finishes first, the flags are (true, false) and nothing happens; the later delay
     * runnable makes them (true, true) and navigation runs. On an install launch, the login screen
     * is opened after home with an install-first-open source, and installLaunch is cleared before
     * finishing.
     */
    internal fun entryApplication(forceUseAppConfigAdData: Boolean) {
        LoggerManager.verbose(TAG, "entryApplication(forceUserAppConfigAdData:$forceUseAppConfigAdData)")
        LoggerManager.verbose(TAG, "entryApplication-launchAppBackgroundTaskFinish:$launchAppBackgroundTaskFinish,launchAppDelayTaskFinish:$launchAppDelayTaskFinish")
        if (launchAppBackgroundTaskFinish && launchAppDelayTaskFinish) {
            if (installLaunch) {
                val primaryRouter = WhaleRouter
                    .build("/activity/home")
                if (intent.hasExtra("PushMessage")) {
                    val pushMessage = intent.getSerializableExtra("PushMessage")
                    if (pushMessage != null) primaryRouter.withSerializable("PushMessage", pushMessage)
                }
                bindTabRouter(appConfig, primaryRouter, forceUseAppConfigAdData)
                primaryRouter.navigate()
                WhaleRouter.build("/activity/login/main")
                    .withString("com.zalnolix.android.app.IntentExtra.LoginFrom", "install_first_open")
                    .navigate()
            } else {
                val primaryRouter = WhaleRouter
                    .build("/activity/home")
                if (intent.hasExtra("PushMessage")) {
                    val pushMessage = intent.getSerializableExtra("PushMessage")
                    if (pushMessage != null) primaryRouter.withSerializable("PushMessage", pushMessage)
                }
                bindTabRouter(appConfig, primaryRouter, forceUseAppConfigAdData)
                primaryRouter.navigate()
            }
            installLaunch = false
            finish()
        }
    }

    /**
     * splashAdLoading is cleared first, so a later configuration failure no longer reaches
     * openScreenAd.
     */
    private fun startApplicationDelay(delayTime: Long) {
        splashAdLoading = false
        handler?.postDelayed(Runnable {
            if (launchAppDelayTaskFinish) return@Runnable
            launchAppDelayTaskFinish = true
            LoggerManager.verbose(TAG, "entryApplication-launchAppDelayFinish:$launchAppDelayTaskFinish")
            entryApplication(false)
        }, delayTime)
    }

    /**
     * With no config, the empty string falls through to the default home route. The open-screen
     * target is forwarded as a PushMessage only when the caller forces it and the target is
     * non-empty; the chosen tab always goes in the tabRouter extra.
     */
    private fun bindTabRouter(appConfig: AppConfig? = null, routerRequest: RouterRequest, forceUseAppConfigAdData: Boolean = false) {
        val router = if (installLaunchUserAppConfig) {
            installLaunchUserAppConfig = false
            appConfig?.tab?.first ?: ""
        } else {
            appConfig?.tab?.other ?: ""
        }.let {
            getHomePageTabRouter(it)
        }
        val target = appConfig?.openScreen?.target
        if (forceUseAppConfigAdData && !TextUtils.isEmpty(target)) {
            val pushMessage = HSPushIMMessage()
            pushMessage.type_content = target ?: ""
            routerRequest.withSerializable("PushMessage", pushMessage)
        }
        routerRequest.withString("tabRouter", router)
    }

    /**
     * The GlobalScope coroutine is not tied to the activity, so the destroyed check runs before
     * the flag is set. User info is applied on the main thread even if the activity is gone; only
     * navigation is skipped.
     */
    private fun doLaunchAppTask() {
        GlobalScope.launch {
            var userBean: UserBean? = null
            withContext(Dispatchers.IO) {
                userBean = UserAccountManager.initUserInfo()
            }
            withContext(Dispatchers.Main) {
                val user = userBean
                if (user != null) {
                    UserAccountManager.initUserInfo(user)
                }
                if (destroyed()) {
                    return@withContext
                }
                launchAppBackgroundTaskFinish = true
                LoggerManager.verbose(TAG, "entryApplication-launchAppBackgroundTaskFinish:$launchAppBackgroundTaskFinish")
                entryApplication(false)
            }
        }
    }

    /**
     * The mapping is taken as written: "home" goes to the community route, and "moment" and
     * unknown values go to the home route. On a later launch while signed out, "mine" becomes
     * "/fragment/home/main"; during an install launch, publish, message and mine are kept.
     */
    private fun getHomePageTabRouter(configRouter: String): String {
        var router = when(configRouter) {
            "home" -> "/fragment/community/main"
            "moment" -> "/fragment/home/main"
            "publish" -> "/publish"
            "message" -> "/fragment/message/list"
            "mine" -> "/fragment/mine/main"
            else -> "/fragment/home/main"
        }
        if (!UserAccountManager.isAuthenticated() && !installLaunch &&
            (TextUtils.equals(router, "/publish") ||
                    TextUtils.equals(router, "/fragment/mine/main") ||
                    TextUtils.equals(router, "/fragment/message/list"))) {
            router = "/fragment/home/main"
        }
        return router
    }

    /**
     * Ignored until user info is ready. Removing the pending delay and setting the second flag
     * makes entryApplication navigate at once.
     */
    @OnClick(R.id.splash_skip_time)
    fun splashSkipTimeViewClick() {
        if (!launchAppBackgroundTaskFinish) {
            return
        }
        SHTracking("app_open_screen_skip_click").add("id", screenAdData?.id ?: "")
            .add("title", screenAdData?.title ?: "").send()
        handler?.removeCallbacksAndMessages(null)
        launchAppDelayTaskFinish = true
        entryApplication(false)
    }

    /**
     * Needs user info and a non-empty adTarget. This method navigates to home itself instead of
     * going through entryApplication, so it does not clear installLaunch or open the login screen.
     */
    @OnClick(R.id.splash_ad_image)
    fun splashAdViewClick() {
        if (!launchAppBackgroundTaskFinish) {
            return
        }

        val schemePath = screenAdData?.adTarget
        if (screenAdData == null || TextUtils.isEmpty(schemePath)) {
            return
        }
        handler?.removeCallbacksAndMessages(null)
        launchAppDelayTaskFinish = true
        ComplexTrackHelper.splashOpenScreenClick(screenAdData?.id, screenAdData?.title)
        val primaryRouter = WhaleRouter
            .build("/activity/home")
        val router = if (installLaunchUserAppConfig) {
            installLaunchUserAppConfig = false
            appConfig?.tab?.first ?: ""
        } else {
            appConfig?.tab?.other ?: ""
        }.let {
            getHomePageTabRouter(it)
        }
        if (!TextUtils.isEmpty(schemePath)) {
            val pushMessage = HSPushIMMessage()
            pushMessage.type_content = schemePath ?: ""
            primaryRouter.withSerializable("PushMessage", pushMessage)
        }
        primaryRouter.withString("tabRouter", router)
        primaryRouter.navigate()
        finish()
    }

    /**
     * Clearing and dropping the handler stops a pending delay from navigating after destroy.
     */
    override fun onDestroy() {
        AppConfigManager.unregister(this)
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    /**
     * The post runs the load after the view's pending work, then hides the default background so
     * the ad image shows.
     */
    fun adImageReady(imageUrl: String) {
        if (destroyed()) {
            return
        }
        LoggerManager.verbose(TAG, "adImageReady")
        adImageView.post {
            adImageView.loadImage(imageUrl)
            splashDefaultBackground.visibility = View.GONE
        }
    }

    fun adImageFailure() {
        if (destroyed()) {
            return
        }
        LoggerManager.verbose(TAG, "adImageFailure")
    }

    /**
     * Both listener methods return false, so Glide still delivers the result to imageView; the
     * listener only reports readiness or failure back to this activity.
     */
    private fun loadAdImageUrl(imageUrl: String, imageView: HSImageView) {
        Glide.with(this).load(imageUrl).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    if (destroyed()) {
                        return false
                    }
                    adImageFailure()
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?,
                                             dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    if (destroyed()) {
                        return false
                    }
                    adImageReady(imageUrl)
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * Opens a link tapped in the consent dialog's text in the web view screen, using the
     * application instance as the navigation context.
     */
    private val clickableSpanListener = object : ClickableSpanListener {
        override fun onClick(title: String, url: String) {
            WhaleRouter.build("/activity/webview")
                .withString("title", title)
                .withString("url", url).navigate(HSApplication.getInstance())
        }
    }

    /**
     * Each local delegated variable writes straight to its preference key. Missing values are
     * stored as false or an empty string, overwriting whatever was saved before.
     */
    override fun onSearchSuccess(data: ConfigurationBean) {
        var on_off: Boolean by PreferenceDelegate(CONFIG_ON_OFF, false)
        var background_image: String by PreferenceDelegate(CONFIG_BACKGROUND_IMAGE, "")
        var homepage_image: String by PreferenceDelegate(CONFIG_HOMEPAGE_IMAGE, "")
        var shop_image: String by PreferenceDelegate(CONFIG_SHOP_IMAGE, "")
        var release_image: String by PreferenceDelegate(CONFIG_RELEASE_IMAGE, "")
        var message_image: String by PreferenceDelegate(CONFIG_MESSAGE_IMAGE, "")
        var user_center_image: String by PreferenceDelegate(CONFIG_USER_CENTER_IMAGE, "")
        var homepage_image_no_click: String by PreferenceDelegate(CONFIG_HOMEPAGE_IMAGE_NO_CLICK, "")
        var shop_image_no_click: String by PreferenceDelegate(CONFIG_SHOP_IMAGE_NO_CLICK, "")
        var release_image_no_click: String by PreferenceDelegate(CONFIG_RELEASE_IMAGE_NO_CLICK, "")
        var message_image_no_click: String by PreferenceDelegate(CONFIG_MESSAGE_IMAGE_NO_CLICK, "")
        var tab_background_color_android: String by PreferenceDelegate(CONFIG_TAB_BACKGROUND_COLOR_ANDROID, "")
        on_off = data?.on_off ?: false
        background_image = data?.background_image ?: ""
        homepage_image = data?.homepage_image ?: ""
        shop_image = data?.shop_image ?: ""
        release_image = data?.release_image ?: ""
        message_image = data?.message_image ?: ""
        user_center_image = data?.user_center_image ?: ""
        homepage_image_no_click = data?.homepage_image_no_click ?: ""
        shop_image_no_click = data?.shop_image_no_click ?: ""
        release_image_no_click = data?.release_image_no_click ?: ""
        message_image_no_click = data?.message_image_no_click ?: ""
        tab_background_color_android = data?.tab_background_color_android ?: ""
    }

    /**
     * A failure while the splash ad is awaited and no delay is posted is handled the same way as
     * having no ad; the configuration request's failure at any other time leaves the delay alone.
     */
    override fun onSearchFailure(message: String?) {
        if (destroyed() || !splashAdLoading) {
            return
        }
        openScreenAd(null)
    }

}

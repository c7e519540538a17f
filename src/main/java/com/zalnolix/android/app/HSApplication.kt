package com.zalnolix.android.app

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.zalnolix.android.ActivityManager
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.app.activity.DispatchLaunchActivity
import com.zalnolix.android.app.router.HSRouterManager
import com.zalnolix.android.app.utils.MiitHelper
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.http.OkHttp3Manager
import com.zalnolix.android.http.RetrofitManager
import com.zalnolix.android.leancloud.LeanCloudChatKit
import com.zalnolix.android.manager.DeviceManager
import com.zalnolix.android.manager.UMPushManager
import com.zalnolix.android.netstate.NetWorkManager
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.sentry.SentryUtils
import com.zalnolix.android.tracking.AmplitudeTracking
import com.zalnolix.android.tracking.GrowingIOTracking
import com.zalnolix.android.tracking.OpenInstallManager
import com.zalnolix.android.tracking.SHTrackingManager
import com.zalnolix.android.tracking.TalkingDataAppCpaTracking
import com.zalnolix.android.tracking.UMAIAnalytics
import com.zalnolix.android.tracking.UMTracking
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.umeng.commonsdk.UMConfigure

/**
 * The app's Application. onCreate sets up what needs no consent (router, HTTP, network state,
 * lifecycle counting); the SDKs that collect device data start in onPermissionGrant, and only once
 * the user agreement is accepted (SplashActivity's dialog, or a consent stored earlier).
 */
class HSApplication : BaseApplication() {

    /** The agreement accepted on the splash dialog; the same preference BaseActivity reads. */
    var userAgreementAppProtocol: Boolean by PreferenceDelegate("userAgreementAppProtocol", false)

    /** The publish rules page is shown before the first publish of each run. */
    var showPublishNoticePage = true

    /** Activities created and not yet destroyed. */
    val activityStartCount: Int get() = ActivityManager.activitySize()

    private var activityVisibleCount = 0
    private var sdkStarted = false

    /** 友盟统计: initialised once, on first access after consent. */
    val initUMengSDK: Unit by lazy {
        UMConfigure.submitPolicyGrantResult(this, true)
        UMConfigure.init(this, UMENG_APPKEY, channel, UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET)
        SHTrackingManager.addTrack(UMTracking().build())
    }

    override fun onCreate() {
        super.onCreate()
        HSRouterManager.init(this)
        OkHttp3Manager.init(this, AppEnvironmentConfig.appEnvironmentProxyEnable())
        RetrofitManager.init(appEnvironmentUrl)
        NetWorkManager.init()
        UMConfigure.preInit(this, UMENG_APPKEY, channel)
        ActivityManager.register(this)
        registerActivityLifecycleCallbacks(ActivityLifecycleDelegate())
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) { activityVisibleCount++ }
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) { activityVisibleCount-- }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // A restored process may not pass the splash screen, so an earlier consent starts the SDKs here.
        onPermissionGrant()
    }

    /**
     * Starts the SDKs the agreement covers. SplashActivity calls it on every launch after consent;
     * only the first call does the work.
     */
    fun onPermissionGrant() {
        if (sdkStarted || !userAgreementAppProtocol) return
        sdkStarted = true
        initUMengSDK
        SentryUtils.initSDK(SENTRY_DSN, this)
        if (AppEnvironmentConfig.leanCloudChatEnable()) {
            LeanCloudChatKit.androidPushCallBack = AppPushManager
            LeanCloudChatKit.initSDK(this, AppEnvironmentConfig.leanCloudConfig(), DispatchLaunchActivity::class.java)
        }
        UMPushManager.androidPushCallBack = AppPushManager
        UMPushManager.init()
        UMPushManager.initMixPush(XIAOMI_PUSH_APP_ID, XIAOMI_PUSH_APP_KEY, OPPO_PUSH_APP_KEY, OPPO_PUSH_APP_SECRET)
        SHTrackingManager.addTrack(GrowingIOTracking().build(this, channel))
        SHTrackingManager.addTrack(AmplitudeTracking().build(this, AMPLITUDE_API_KEY))
        SHTrackingManager.addTrack(TalkingDataAppCpaTracking().build(this, TALKINGDATA_APP_ID, TALKINGDATA_AD_ID, channel))
        UMAIAnalytics.init(this)
        MiitHelper(MiitHelper.AppIdsUpdater { oaid ->
            DeviceManager.oaid = oaid
            OpenInstallManager.init(this, oaid, DeviceManager.gaid)
        }).getDeviceIds(this)
    }

    fun appInForeground(): Boolean = activityVisibleCount > 0

    override fun onTokenExpired() {
        toastMessage("登录已失效，请重新登录")
        WhaleRouter.build("/activity/login/main").navigate()
    }

    override fun getAppEnvironmentUrl(): String = outsideUrl(AppEnvironmentConfig.serviceUrl)

    override fun getArtServerUrl(): String = outsideUrl(AppEnvironmentConfig.artServerUrl)

    override fun getKefuUrl(): String = AppEnvironmentConfig.kefuUrl

    override fun getAccountCancelUrl(): String = AppEnvironmentConfig.accountCancelUrl

    companion object {
        private const val UMENG_APPKEY = "YOUR_UMENG_APPKEY"
        private const val UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"
        private const val XIAOMI_PUSH_APP_ID = "YOUR_XIAOMI_PUSH_APP_ID"
        private const val XIAOMI_PUSH_APP_KEY = "YOUR_XIAOMI_PUSH_APP_KEY"
        private const val OPPO_PUSH_APP_KEY = "YOUR_OPPO_PUSH_APP_KEY"
        private const val OPPO_PUSH_APP_SECRET = "YOUR_OPPO_PUSH_APP_SECRET"
        private const val AMPLITUDE_API_KEY = "YOUR_AMPLITUDE_API_KEY"
        private const val TALKINGDATA_APP_ID = "YOUR_TALKINGDATA_APP_ID"
        private const val TALKINGDATA_AD_ID = "YOUR_TALKINGDATA_AD_ID"
        /** Sentry's own "no DSN configured" address: events are dropped until a project DSN is set here. */
        private const val SENTRY_DSN = "noop://localhost?async=false"

        /** Kotlin callers read `instance`, `context` and `current` and call `getInstance()`/`getApplication()`. */
        val instance: HSApplication
            @JvmName("requireInstance") get() = BaseApplication.instance as HSApplication

        @JvmStatic
        fun getInstance(): HSApplication = instance

        @JvmStatic
        fun getApplication(): HSApplication = instance

        val context: Context get() = instance

        val current: Context get() = instance
    }
}

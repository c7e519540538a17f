/*
 * Holds app-wide configuration fetched from the server and runs the network calls that fill it.
 * Each fetch goes through toSubscribe, which subscribes on the IO scheduler and delivers results
 * on the Android main thread, so the callbacks and the field writes they make run on the main
 * thread. Splash ad results fan out to every registered SplashAdCallback, while home popup and
 * free appraisal results are broadcast through EventBusUtils. A few flags and an id are delegated
 * to PreferenceDelegate. The permission checks first test UserAccountManager authentication and
 * only then ask it about each capability.
 */
package com.zalnolix.android.app

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalnolix.android.ServiceTimeManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.AppConfig
import com.zalnolix.android.data.BusinessBanner
import com.zalnolix.android.data.FreeAppraisal
import com.zalnolix.android.data.FreeAppraisalActivityData
import com.zalnolix.android.data.ScreenAdData
import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.data.UserShareConfig
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.parseServiceCreateDate
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.manager.DeviceManager
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.upgrade.ApplicationUtil
import com.zalnolix.android.util.DeviceUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import retrofit2.Response

object AppConfigManager {

    /**
     * The JvmName annotations rename the generated JVM accessors so they don't clash with
     * getFreeAppraisalActivity and setFreeAppraisalActivity below, which would otherwise have
     * identical JVM signatures.
     */
    @get:JvmName("freeAppraisalActivityOf") @set:JvmName("freeAppraisalActivityTo") var freeAppraisalActivity: FreeAppraisal? = null
    /**
     * Renamed for the same reason, to avoid a clash with the explicit getAppConfig and
     * setAppConfig functions.
     */
    @get:JvmName("appConfigOf") @set:JvmName("appConfigTo") var appConfig: AppConfig? = null
    private var feedTabSingleOrDoubleRow: Int = 0
    private var userShareConfig: UserShareConfig? = null
    private var openScreenAdData: ScreenAdData? = null

    /**
     * Id of the last popup posted; getHomePopWindow compares against it to skip a notice whose id
     * was already posted.
     */
    var homePopWindowNoticeId: String by PreferenceDelegate("HomePopWindowNoticeId", "")
    /**
     * Set true only after the install-track request returns 2xx; postAppInstallDeviceTrack returns
     * at once while it is true.
     */
    var deviceTracked by PreferenceDelegate("deviceTrack", false)
    /**
     * Cleared by the first 200 response in getHomePopWindow, whatever the body holds, so later
     * calls post nothing.
     */
    var isFirstShowProductAdDialog: Boolean by PreferenceDelegate("is_first_show_product_ad_dialog",  true)

    fun getFreeAppraisalActivity() = freeAppraisalActivity

    fun setFreeAppraisalActivity(freeAppraisalActivity: FreeAppraisal?) {
        this.freeAppraisalActivity = freeAppraisalActivity
    }

    fun getAppConfig(): AppConfig? {
        return appConfig
    }

    fun setAppConfig(appConfig: AppConfig?) {
        this.appConfig = appConfig
    }

    fun getFeedTabSingleOrDoubleRow(): Int {
        return feedTabSingleOrDoubleRow
    }

    fun setFeedTabSingleOrDoubleRow(feedTabSingleOrDoubleRow: Int) {
        this.feedTabSingleOrDoubleRow = feedTabSingleOrDoubleRow
    }

    fun getUserShareConfig(): UserShareConfig? {
        return userShareConfig
    }

    fun setUserShareConfig(userShareConfig: UserShareConfig?) {
        this.userShareConfig = userShareConfig
    }

    fun getOpenScreenAdData(): ScreenAdData? {
        return openScreenAdData
    }

    fun setOpenScreenAdData(openScreenAdData: ScreenAdData?) {
        this.openScreenAdData = openScreenAdData
    }

    /**
     * The copy-on-write list lets loadSplashAd iterate while callbacks register or unregister from
     * inside their handlers without a ConcurrentModificationException.
     */
    var splashAdCallbacks = CopyOnWriteArrayList<SplashAdCallback>()

    /**
     * The contains check keeps each callback in the list at most once, so it is notified once per
     * load.
     */
    fun register(splashAdCallback: SplashAdCallback) {
        if (!splashAdCallbacks.contains(splashAdCallback)) {
            splashAdCallbacks.add(splashAdCallback)
        }
    }

    fun unregister(splashAdCallback: SplashAdCallback) {
        if (splashAdCallbacks.contains(splashAdCallback)) {
            splashAdCallbacks.remove(splashAdCallback)
        }
    }

    /**
     * Fetches the splash ad; on 2xx it stores the body, starts preloading images, then notifies
     * callbacks only if the body is non-null. A non-2xx response is routed through onFailure with
     * HttpError.getDefault(), so callbacks receive that default's code.
     */
    fun loadSplashAd() {
        toSubscribe(WebService.getAPIService().loadScreenAd(), BaseObserver(object : RxHttpCallback<Response<ScreenAdData>> {
            override fun onConnectError(message: String) {
               for (adCallback in splashAdCallbacks) {
                   // Connection errors report the fixed code -4 with the observer's message.
                   adCallback.onSplashAdFailure(-4, message)
               }
            }

            override fun onFailure(error: HttpError) {
                for (adCallback in splashAdCallbacks) {
                    adCallback.onSplashAdFailure(error.code, "开屏广告加载失败")
                }
            }

            override fun onSuccess(response: Response<ScreenAdData>) {
                // A 2xx with a null body, such as a 204, overwrites openScreenAdData with null and
                // then fires neither success nor failure.
                if (response.code() !in 200..299) {
                    onFailure(HttpError.getDefault())
                    return
                }
                openScreenAdData = response.body()

                // Called before notifying callbacks, so the image request is already queued when a
                // callback starts showing the ad.
                preloadAdImage()

                openScreenAdData?.let {adData ->
                    for (adCallback in splashAdCallbacks) {
                        adCallback.onSplashAdSuccess(adData)
                    }
                }
            }
        }))
    }

    /**
     * Warms Glide's cache with the splash image and with both icon states of every bottom
     * navigation item. It uses the application context so the requests aren't tied to an activity
     * lifecycle. Whichever of openScreenAdData or appConfig is null is skipped.
     */
    fun preloadAdImage() {
        val applicationContext = HSApplication.getInstance().applicationContext
        this.openScreenAdData?.image?.let {image ->
            Glide.with(applicationContext).load(image).priority(Priority.IMMEDIATE).preload()
        }

        appConfig?.let { appConfig ->
            appConfig.bottomNavigation?.let { bottomList ->
                for (bottomNavigatio in bottomList) {
                    // DiskCacheStrategy.ALL keeps both the source and the decoded resource on
                    // disk, done for the normal icon here and the selected icon next.
                    Glide.with(applicationContext).asDrawable().load(bottomNavigatio.n_icon).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .preload()
                    Glide.with(applicationContext).asDrawable().load(bottomNavigatio.s_icon).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .preload()
                }
            }
        }
    }

    /**
     * Errors are ignored, so on failure no popup event is sent on this call.
     */
    fun getHomePopWindow() {
        toSubscribe(WebService.getAPIService().getHomePopWindowInfo(), BaseObserver(object : RxHttpCallback<Response<BusinessBanner>> {
            override fun onConnectError(message: String) {

            }

            override fun onFailure(error: HttpError) {

            }

            override fun onSuccess(response: Response<BusinessBanner>) {
                // Only an exact 200 counts here, unlike the 2xx range accepted for the splash ad.
                if (response.code() == 200 && isFirstShowProductAdDialog) {
                    isFirstShowProductAdDialog = false
                    val data = response.body()
                    if (data != null && !TextUtils.equals(homePopWindowNoticeId, data.id)) {
                        EventBusUtils.sendEvent(HomePopWindowEvent("首页需要弹窗", data))
                        // Stored after sending, so when the same id arrives again the event is
                        // skipped.
                        homePopWindowNoticeId = data.id
                    }
                }
            }
        }))
    }

    /**
     * The cached value is updated only on 200, but the optional callback receives every outcome,
     * including non-200 responses through onSuccess.
     */
    fun getUserShareConfig(callback: RxHttpCallback<Response<UserShareConfig>>? = null) {
        toSubscribe(WebService.getAPIService().getUserShareConfig(), BaseObserver(object : RxHttpCallback<Response<UserShareConfig>> {
            override fun onSuccess(response: Response<UserShareConfig>) {
                if (response.code() == 200) {
                    userShareConfig = response.body()
                }
                callback?.onSuccess(response)
            }

            override fun onFailure(error: HttpError) {
                callback?.onFailure(error)
            }

            override fun onConnectError(message: String) {
                callback?.onConnectError(message)
            }
        }))
    }

    fun refreshCurrentUserBean() {
        UserAccountManager.queryUser()
    }

    /**
     * Signed-out users get false without consulting UserAccountManager's per-feature check; the
     * next three functions follow the same pattern.
     */
    fun enableUseOrder(): Boolean {
        return if (UserAccountManager.isAuthenticated()) {
            UserAccountManager.enableUseOrder()
        } else false
    }

    fun enableUsePublish(): Boolean {
        return if (UserAccountManager.isAuthenticated()) {
            UserAccountManager.enableUsePublish()
        } else false
    }

    fun enableUseConversation(): Boolean {
        return if (UserAccountManager.isAuthenticated()) {
            UserAccountManager.enableUseConversation()
        } else false
    }

    /**
     * Returns the kol flag of the current user info.
     */
    fun enablePublishStory(): Boolean {
        return if (UserAccountManager.isAuthenticated()) {
            UserAccountManager.getUserInfo().kol
        } else false
    }

    /**
     * Only the first list entry is used; an empty or missing list, or any non-200 code, leaves the
     * previously stored activity untouched and sends no event.
     */
    fun getFreeAppraisalsInfo() {
        toSubscribe(WebService.getAPIService().getFreeAppraisalsInfo(), BaseObserver(object : RxHttpCallback<Response<FreeAppraisalActivityData>> {
            override fun onSuccess(response: Response<FreeAppraisalActivityData>) {
                val code = response.code()
                if (code == 200) {
                    val data = response.body()
                    val data1 = (data?.data) ?: arrayListOf()
                    if (data1.size > 0) {
                        freeAppraisalActivity = data1[0]
                        freeAppraisalActivity?.let {
                            EventBusUtils.sendEvent(FreeAppraisalActivityEvent("免费鉴定活动", it))
                        }
                    }
                }
            }

            override fun onFailure(error: HttpError) {
            }

            override fun onConnectError(message: String) {

            }
        }))
    }

    /**
     * True only when the activity has parseable begin and end times and the reference time lies
     * between them, both ends inclusive. Example: with begin 1000 and end 2000 ms, a reference
     * time of 2000 gives true and 2001 gives false.
     */
    fun enableFreeAppraisalActivity(): Boolean {
        val activity = freeAppraisalActivity ?: return false

        val beginAt = activity.begin_at?.parseServiceCreateDate()?.time
        val endAt = freeAppraisalActivity?.end_at?.parseServiceCreateDate()?.time

        if (beginAt == null || endAt == null) {
            return false
        }

        // A non-null testSelectDate from AppEnvironmentConfig replaces the server time as the
        // reference.
        val date = AppEnvironmentConfig.testSelectDate
        if (date == null) {
            val serviceTime = ServiceTimeManager.getServiceTime()
            if (beginAt > serviceTime || endAt < serviceTime) {
                return false
            }
        } else {
            val currentTime = date.time
            if (beginAt > currentTime || endAt < currentTime) {
                return false
            }
        }

        return true
    }


    /**
     * With a null observer nothing is subscribed; otherwise the work runs on the IO scheduler and
     * results arrive on the main thread.
     */
    private fun <T> toSubscribe(o: Observable<T>, s: BaseObserver<T>?) {
        s?.let {
            o.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(it)
        }
    }

    fun postAppInstallDeviceTrack() {
        // This early return stops the tracking event and the request from repeating once a
        // previous request has succeeded.
        if (deviceTracked) return
        SHTracking("download_infrom")
            .add("platform", "android")
            .add("version", ApplicationUtil.getVersionName(HSApplication.getInstance()))
            .add("package", HSApplication.getInstance().getChannel())
            .send()

        // Records whether any device identifier was found, since the request is sent only with at
        // least one.
        var hasId = false
        val requestJsonBody = RequestJsonBody()

        // androidId
        val androidId = DeviceUtils.getAndroidId()
        if (!TextUtils.isEmpty(androidId)) {
            requestJsonBody.add("androidid", androidId)
            hasId = true
        }
        // imei
        var imei = DeviceUtils.imei
        // The IMEI is included only when SDK_INT is below Q (29).
        if (!TextUtils.isEmpty(imei) && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            requestJsonBody.add("imei", imei)
            hasId = true
        }
        // oaid
        val oaid = DeviceManager.oaid
        if (!TextUtils.isEmpty(oaid)) {
            requestJsonBody.add("oaid", oaid)
            hasId = true
        }
        // mac
        val macAddress = DeviceUtils.macAddress
        if (!TextUtils.isEmpty(macAddress)) {
            requestJsonBody.add("mac", macAddress)
            hasId = true
        }
        // With no identifier, the function returns before the request. deviceTracked stays false,
        // so a later call sends the tracking event again and retries.
        if (!hasId) return

        // Common fields are added only after at least one identifier. For example, a device with
        // only an oaid sends oaid, platform, channel, app_version and action.
        requestJsonBody.add("platform", "android")
        requestJsonBody.add("channel", HSApplication.getInstance().getChannel())
        requestJsonBody.add("app_version", ApplicationUtil.getVersionName(HSApplication.getInstance()))
        requestJsonBody.add("action", "first_open_app")

        toSubscribe(
            WebService.getAPIService().addAppInstallDeviceTrack(requestJsonBody.build()),
            BaseObserver(object : RxHttpCallback<Response<ServiceData>> {
                override fun onSuccess(response: Response<ServiceData>) {
                    val code = response.code()
                    // Only a 2xx marks the device as tracked; any other outcome leaves the flag
                    // false, so a later call retries.
                    if (code in 200..299) {
                        deviceTracked = true
                    }
                }

                override fun onFailure(error: HttpError) {}

                override fun onConnectError(message: String) {
                }
            }
        ))
    }

    /**
     * Skipped for signed-out users or when the token has expired; the response and any errors are
     * ignored.
     */
    fun recordUserOpenAppTime() {
        if (!UserAccountManager.isAuthenticated()) return
        if (UserAccountManager.isZalnoLixTokenExpired()) return

        toSubscribe(
            WebService.getAccountService().recordUserOpenAppTime(),
            BaseObserver(object : RxHttpCallback<Response<ServiceData>> {
                override fun onSuccess(response: Response<ServiceData>) {}

                override fun onFailure(error: HttpError) {}

                override fun onConnectError(message: String) {
                }
            }
        ))
    }
}

/*
 * A base activity that screens extend to get a shared toolbar, fragment back-stack handling,
 * permission and media result routing, loading and message overlays, view models, analytics calls
 * and touch interception. onCreate builds a unique page id, sets the content view from getLayoutId
 * (optionally wrapped in a FrameLayout), binds views, registers for auth events and the event bus,
 * then calls initComponent; onDestroy removes those registrations again. The toolbar views and the
 * loading view are looked up lazily by fixed ids, so when the layout lacks one, the helpers that
 * use it do nothing. Each touch is first offered to the registered intercept listeners, then used
 * to hide the keyboard when a tap lands outside the focused edit text.
 */
package com.zalnolix.android.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import butterknife.ButterKnife
import butterknife.Unbinder

import com.zalnolix.android.AuthenticatedEvent
import com.zalnolix.android.SupportMediaFloatingWindowCallback
import com.zalnolix.android.ActivityManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.ActivityRouterCallback
import com.zalnolix.android.fragment.ContextHostCallback
import com.zalnolix.android.fragment.FragmentHelper
import com.zalnolix.android.fragment.PageLifeMode
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.media.RichMediaTools
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.model.HSViewModelProviders
import com.zalnolix.android.model.HSViewModelStore
import com.zalnolix.android.permission.AndroidPermissionImpl
import com.zalnolix.android.permission.GrantPermissionCallback
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.tracking.SHTrackingManager
import com.zalnolix.android.util.FloatingWindowPermissionUtils
import com.zalnolix.android.util.KeyBoardUtils
import com.zalnolix.android.util.NotificationUtils
import com.zalnolix.android.widget.AppCompatToolbar
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSLoadingView
import com.zalnolix.android.widget.HSTextView
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.UUID

/**
 * 提供各种可选扩展功能的基类
 */
open class BaseActivity : AppCompatActivity(),
        AppCompatToolbar.NavigationOnClickListener, GrantPermissionCallback,
        ContextHostCallback, AuthenticatedEvent,
        Toolbar.OnMenuItemClickListener,
        BaseViewModeImpl,
        ActivityRouterCallback,
        SupportMediaFloatingWindowCallback {
    /**
     * Kotlin lazy caches the first result, null included, so reading these toolbar views before
     * setContentView keeps them null for the rest of the activity's life.
     */
    protected val commonToolbarBack: HSImageView? by lazy {
        findViewById<HSImageView>(com.zalnolix.android.widget.R.id.common_toolbar_back)
    }
    protected val commonToolbarTitle: HSTextView? by lazy {
        findViewById<HSTextView>(com.zalnolix.android.widget.R.id.common_toolbar_title)
    }
    protected val commonToolbarRightIcon: HSImageView? by lazy {
        findViewById<HSImageView>(com.zalnolix.android.widget.R.id.common_toolbar_right_icon)
    }
    protected val commonToolbarRightText: HSTextView? by lazy {
        findViewById<HSTextView>(com.zalnolix.android.widget.R.id.common_toolbar_right_text)
    }

    /**
     * Becomes true at the end of onResume and false at the end of onPause, so it is true only
     * while the activity is resumed.
     */
    var isFont = false
    /**
     * Assigned only when getLayoutId() is not -1; onDestroy unbinds it and clears it.
     */
    var unbinder: Unbinder? = null
    /**
     * Ordered list without duplicates (see addInterceptTouchListener); dispatchTouchEvent asks
     * these listeners first, and onDestroy clears the list.
     */
    private val interceptTouchListeners = mutableListOf<InterceptTouchListener>()
    private val fragmentHelper by lazy { FragmentHelper(this) }
    /**
     * Holds the view models handed out by getViewModel; onDestroy calls destroyView on it.
     */
    private val hsViewModelStore by lazy { HSViewModelStore() }
    /**
     * Open so subclasses can supply their own instance; both constructor arguments are this
     * activity.
     */
    protected open val androidPermissionImpl by lazy { AndroidPermissionImpl(this, this) }
    protected open val mediaTools by lazy { RichMediaTools(this, this) }
    val extraTitle: String? by extraDelegate("title")
    /**
     * finish uses enterAnim and exitAnim only when both extras are present.
     */
    private val enterAnim: Int? by extraDelegate("enterAnim")
    private val exitAnim: Int? by extraDelegate("exitAnim")
    private val activityRouter: String? by extraDelegate(ACTIVITY_ROUTER)
    /**
     * -1 means no menu resource; onCreateOptionsMenu then inflates nothing.
     */
    private var menuLayoutId: Int = -1
    private val loadingView: HSLoadingView? by lazy {
        findViewById<HSLoadingView>(com.zalnolix.android.widget.R.id.comment_loading_view)
    }
    /**
     * 页面生命周期模式
     */
    var pageLifeMode = PageLifeMode.NORMAL
    /**
     * The var above already generates setPageLifeMode(PageLifeMode) on the JVM, so this function
     * needs a different JVM name to avoid a signature clash.
     */
    @JvmName("setPageLifeModeOf")
    fun setPageLifeMode(mode: PageLifeMode) { pageLifeMode = mode }
    /**
     * 页面名称
     */
    var pageName: String = javaClass.simpleName
    /**
     * 页面唯一标识
     */
    var pageUniqueId: String = ""
    /**
     * Renamed on the JVM for the same reason: the property already generates getPageUniqueId().
     */
    @JvmName("pageUniqueIdOf")
    fun getPageUniqueId(): String = pageUniqueId
    /**
     * Stored through PreferenceDelegate under this key, default false; onCreate starts the push
     * agent only when it is true.
     */
    var userAgreementAppProtocol: Boolean by PreferenceDelegate("userAgreementAppProtocol", false)

    /**
     * The toolbar title is set before the fragment is handed to fragmentHelper.
     */
    fun addFragment(fragment: Fragment, @IdRes containerViewId: Int, title: String) {
        setToolbarTitle(title)
        fragmentHelper.addFragment(fragment, containerViewId, title)
    }

    /**
     * The four animation arguments are passed on unchanged; null is the default for each.
     */
    fun addBackStackFragment(
            fragment: Fragment,
            @IdRes containerViewId: Int,
            title: String,
            enterAnimal: Int? = null,
            exitAnimal: Int? = null,
            popEnterAnimal: Int? = null,
            popExitAnimal: Int? = null
    ) {
        setToolbarTitle(title)
        fragmentHelper.addBackStackFragment(fragment, containerViewId, title, enterAnimal, exitAnimal, popEnterAnimal, popExitAnimal)
    }

    /**
     * Hook that runs just before setContentView, and only when getLayoutId() is not -1.
     */
    open fun onCreatePreview() {}

    /**
     * 是否用通知容器 FrameLayout 包裹页面布局
     */
    open fun supportAppNotification(): Boolean = false

    /**
     * 是否需要响应事件总线
     */
    open fun isRegisterEventBus(): Boolean = false

    /**
     * 是否支持Swipe滑动返回
     */
    open fun isSupportSwipeBack(): Boolean = false

    /**
     * -1 means no layout; onCreate then skips onCreatePreview, setContentView and ButterKnife
     * binding, and the lazy toolbar views stay null.
     */
    @LayoutRes
    open fun getLayoutId(): Int = -1

    /**
     * 点击输入框外部时是否自动隐藏键盘
     */
    open fun supportAutoHideKeyBoard(): Boolean = true

    /**
     * ViewPump wraps the base context so that layout inflation in this activity goes through its
     * interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Example: "MainActivity_<random uuid>_1234". The last part is the CPU time of the current
        // thread, not wall-clock time. Subclasses must change pageName before this point for the
        // new name to appear in the id.
        pageUniqueId = "${pageName}_${UUID.randomUUID()}_${SystemClock.currentThreadTimeMillis()}"
        ActivityManager.register(application)
        super.onCreate(savedInstanceState)
        if (userAgreementAppProtocol) {
            PushAgent.getInstance(this).onAppStart()
        }
        if (getLayoutId() != -1) {
            this.onCreatePreview()
            if (supportAppNotification()) {
                setContentView(getAppNotificationLayout(getLayoutId()))
            } else {
                setContentView(getLayoutId())
            }
            // Binding has to come after setContentView so that ButterKnife finds the inflated
            // views.
            unbinder = ButterKnife.bind(this)
        }
        UserAccountManager.registerAuthenticatedEvent(this)
        // Runs after the content view is set, so the lazy toolbar lookups in initComponent can
        // find their views.
        initComponent()
        if (isRegisterEventBus()) {
            EventBusUtils.register(this)
        }
        initPhotoError()
    }

    /**
     * Installs a VmPolicy built with no detections, which replaces any VM policy set earlier in
     * the process. The detectFileUriExposure call that follows only changes the builder.
     */
    private fun initPhotoError() {
        //设置不带检测项的 VmPolicy
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }

    /**
     * Subclasses that override this should call super to keep the toolbar back button wired to
     * onNavigationClick.
     */
    open fun initComponent() {
        commonToolbarBack?.setOnClickListener { onNavigationClick() }
    }
    /**
     * 设置toolbarBack 的图标，目前仅支持 “back”、“close” 两种
     */
    fun setNavigationIcon(type: String?) {
        // Any other value, null included, leaves the current icon unchanged.
        if (TextUtils.equals(type, "back")) {
            commonToolbarBack?.setImageResource(com.zalnolix.android.base.R.drawable.common_toolbar_back_bold)
        } else if (TextUtils.equals(type, "close")) {
            commonToolbarBack?.setImageResource(com.zalnolix.android.base.R.drawable.common_close_bold)
        }
    }

    fun setToolbarTitle(title: String?) {
        commonToolbarTitle?.text = title
    }

    fun getToolbarTitle(): HSTextView? {
        return commonToolbarTitle
    }
    /**
     * A property named toolbarTitle would generate getToolbarTitle() on the JVM, so its getter
     * gets another JVM name to avoid a clash with the function above.
     */
    val toolbarTitle: HSTextView? @JvmName("toolbarTitleOf") get() = getToolbarTitle()

    fun getRightText(): HSTextView? {
        return commonToolbarRightText
    }

    /**
     * 设置右侧的按钮是否显示
     */
    fun showToolbarRightText(visible: Int) {
        // Expects a View visibility constant such as View.VISIBLE or View.GONE.
        commonToolbarRightText?.visibility = visible
    }

    /**
     * 设置右侧按钮 显示内容
     */
    fun setToolbarRightTitle(title: String?) {
        commonToolbarRightText?.text = title
    }

    fun getRightIconView(): HSImageView? {
        return commonToolbarRightIcon
    }
    /**
     * Renamed on the JVM for the same reason as toolbarTitle: it would clash with
     * getRightIconView().
     */
    val rightIconView: HSImageView? @JvmName("rightIconViewOf") get() = getRightIconView()

    /**
     * 设置右侧图标是否显示
     */
    fun showToolbarRightIcon(visible: Int) {
        commonToolbarRightIcon?.visibility = visible
    }

    /**
     * 设置右侧按钮 显示图片
     */
    fun setToolbarRightIcon(@DrawableRes drawableId: Int) {
        commonToolbarRightIcon?.setImageResource(drawableId)
    }
    /**
     * 设置右侧按钮 显示图片
     */
    fun setToolbarRightIcon(drawable: Drawable) {
        commonToolbarRightIcon?.setImageDrawable(drawable)
    }
    /**
     * 设置右侧按钮 显示Bitmap
     */
    fun setToolbarRightIcon(bitmap: Bitmap) {
        commonToolbarRightIcon?.setImageBitmap(bitmap)
    }
    /**
     * 设置右侧按钮 显示图片
     */
    fun setToolbarRightIcon(image_url: String) {
        commonToolbarRightIcon?.loadImage(image_url)
    }

    /**
     * 默认不加载 menuLayoutId
     */
    fun setMenuLayoutId(@MenuRes menuLayoutId: Int) {
        // Only used when the options menu is created, so a later change needs the menu to be
        // recreated before it shows.
        this.menuLayoutId = menuLayoutId
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (menuLayoutId != -1) {
            menuInflater.inflate(menuLayoutId, menu)
        }
        // The result of super is returned whether or not a menu was inflated.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onNavigationClick() {
        finish()
    }

    /**
     * Does not call super. The count is read before any pop: with 3 entries it pops to 2 and
     * stays; with 1 or 0 entries nothing is popped and the activity finishes.
     */
    override fun onBackPressed() {
        val entryCount = fragmentHelper.backStackEntryCount
        onFragmentBackPressed()
        if (entryCount <= 1) {
            finish()
        }
    }

    /**
     * Subclasses may override this, but onBackPressed still finishes whenever the count it read
     * beforehand was 1 or less.
     */
    open fun onFragmentBackPressed() {
        if (fragmentHelper.backStackEntryCount > 1) {
            fragmentHelper.popBackStack()
            // The title is read from fragmentHelper after the pop, so the toolbar shows the title
            // of the entry that is now on top.
            setToolbarTitle(fragmentHelper.title)
        }
    }

    /**
     * Teardown runs after super.onDestroy, in roughly the reverse order of the setup in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        hsViewModelStore.destroyView()
        interceptTouchListeners.clear()
        UserAccountManager.unregisterAuthenticatedEvent(this)
        if (isRegisterEventBus()) {
            EventBusUtils.unregister(this)
        }
        unbinder?.unbind()
        unbinder = null
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request codes that belong to mediaTools go to mediaTools; every other code goes to
        // androidPermissionImpl.
        if (mediaTools.isSelfPermissionRequestCode(requestCode)) {
            mediaTools.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } else {
            androidPermissionImpl.handlerRequestPermissionsResult(requestCode, permissions, grantResults)
        }
        // Every attached fragment also receives the result, even when the activity has already
        // handled it.
        supportFragmentManager.fragments.forEach {
            it?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * 统一客户端管理权限申请
     */
    fun requestAndroidPermission(requestAndroidPermissions: Array<String>, requestCode: Int) {
        androidPermissionImpl.requestAndroidPermission(requestAndroidPermissions, requestCode)
    }

    /**
     * 统一客户端管理权限申请
     */
    fun requestAndroidPermission(requestAndroidPermission: String, requestCode: Int) {
        androidPermissionImpl.requestAndroidPermission(requestAndroidPermission, requestCode)
    }

    fun getPhoto(limitNumber: Int, needCrop: Boolean, selectFilePaths: ArrayList<String>?) {
        mediaTools.getPhoto(limitNumber, needCrop, selectFilePaths)
    }

    fun takePhoto(needCrop: Boolean) {
        mediaTools.takePhoto(needCrop)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are left to super and to whatever subclasses do.
        if (mediaTools.isSelfActivityRequestCode(requestCode)) {
            mediaTools.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun startContextForResult(targetContextClass: Class<*>, requestCode: Int, options: Bundle) {
        // The options bundle is copied into the intent extras, and the result comes back through
        // onActivityResult.
        val intent = Intent(this, targetContextClass)
        intent.putExtras(options)
        startActivityForResult(intent, requestCode)
    }

    override fun requestContextPermissions(permissions: Array<String>, requestCode: Int) {
        // On M and above the framework method is called directly; on older versions ActivityCompat
        // handles the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode)
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent would keep returning the intent that first started the
        // activity.
        setIntent(intent)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Returns false, so toolbar menu clicks are not consumed unless a subclass overrides this.
        return false
    }

    override fun showLoading() {
        loadingView?.showLoading()
    }

    fun showLoading(backgroundColor: Int) {
        loadingView?.showLoading(backgroundColor)
    }

    fun showCoverLoading() {
        showCoverLoading(false)
    }

    override fun showCoverLoading(interceptEvent: Boolean) {
        // Passes null as the background, while the overload below passes a colour.
        loadingView?.showCoverLoading(null, interceptEvent)
    }

    fun showCoverLoading(backgroundColor: Int, interceptEvent: Boolean = false) {
        loadingView?.showCoverLoading(backgroundColor, interceptEvent)
    }

    override fun showContent() {
        loadingView?.showContent()
    }

    fun showMessage(message: String) {
        // -1 is the iconRes passed on when no icon is given.
        showMessage(message, -1)
    }

    override fun showMessage(message: String, iconRes: Int) {
        loadingView?.showMessage(message, iconRes)
    }

    /**
     * viewModelStore 在onDestroy方法中销毁
     */
    fun <T : BaseViewModel> getViewModel(modelClass: Class<T>, key: String = ""): T {
        // The view model is kept in hsViewModelStore, which onDestroy destroys.
        return HSViewModelProviders.of(this).get(key, modelClass, hsViewModelStore)
    }

    override fun onResume() {
        // The modes are compared by value; pages in any other mode skip the MobclickAgent session
        // calls.
        if (pageLifeMode.value == PageLifeMode.NORMAL.value) {
            LoggerManager.verbose("UMLog", "${this::class.java.simpleName}:onResume")
            MobclickAgent.onResume(this)
        }
        super.onResume()
        isFont = true
    }

    override fun onPause() {
        if (pageLifeMode.value == PageLifeMode.NORMAL.value) {
            LoggerManager.verbose("UMLog", "${this::class.java.simpleName}:onPause")
            MobclickAgent.onPause(this)
        }
        // One-shot flag: the notification status is tracked once and the flag is reset until
        // something sets it again.
        if (NotificationUtils.trackingUserProperty) {
            trackNotificationStatus()
            NotificationUtils.trackingUserProperty = false
        }
        super.onPause()
        isFont = false
    }

    /**
     * 记录用户发送通知权限状态 属性
     */
    fun trackNotificationStatus() {
        SHTrackingManager.trackUserProperties(
            hashMapOf("Notifications" to NotificationUtils.getNotificationStatus(this)))
    }

    /**
     * 记录用户漂浮窗权限状态 属性
     */
    fun trackFloatingWindowPermissionStatus() {
        SHTrackingManager.trackUserProperties(
            hashMapOf("Floating Window Permission" to FloatingWindowPermissionUtils.getFloatPermissionStatus(this)))
    }

    private fun fragmentDispatchTouchEvent(ev: MotionEvent): Boolean {
        // The first listener that returns true ends dispatch. Later listeners are not asked,
        // keyboard hiding is skipped, and super never sees the event.
        interceptTouchListeners.forEach {
            if (it.onInterceptTouchEvent(ev)) return true
        }
        return false
    }

    private fun clickEditTextOutsideDisappearKeyBoard(ev: MotionEvent) {
        if (supportAutoHideKeyBoard()) {
            val v: View? = currentFocus
            if (v is AppCompatEditText) {
                // Only ACTION_DOWN counts, and only when the focused view is an AppCompatEditText.
                if (ev.action == MotionEvent.ACTION_DOWN) {
                    val l = intArrayOf(0, 0)
                    v.getLocationInWindow(l)
                    // The bounds are strict. Example: an edit text at window position (100,200)
                    // with size 300x50 keeps the keyboard for a tap at (150,220). A tap exactly on
                    // its edge, such as x = 100, counts as outside and closes the keyboard.
                    onTouchEditText(ev.x > l[0] && ev.x < l[0] + v.width && ev.y > l[1] &&
                            ev.y < l[1] + v.height, v)
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (fragmentDispatchTouchEvent(ev)) return true
        clickEditTextOutsideDisappearKeyBoard(ev)
        return super.dispatchTouchEvent(ev)
    }

    private fun onTouchEditText(isTouchInEditText: Boolean, appCompatEditText: AppCompatEditText) {
        if (!isTouchInEditText) {
            KeyBoardUtils.closeKeyBoard(appCompatEditText)
        }
    }

    fun addInterceptTouchListener(interceptTouchListener: InterceptTouchListener) {
        // A listener that is already in the list, compared with equals, is not added again.
        if (!interceptTouchListeners.contains(interceptTouchListener)) {
            interceptTouchListeners.add(interceptTouchListener)
        }
    }

    fun removeInterceptTouchListener(interceptTouchListener: InterceptTouchListener) {
        interceptTouchListeners.remove(interceptTouchListener)
    }

    /**
     * The transition is overridden after super.finish, and only when both the enter and exit
     * animation extras are present.
     */
    override fun finish() {
        super.finish()
        val enterAnimation = enterAnim
        val exitAnimation = exitAnim
        enterAnimation?.let {
            if (exitAnimation != null) {
                overridePendingTransition(it, exitAnimation)
            }
        }
    }

    override fun activityRouter(): String {
        // Returns an empty string when the intent has no router extra.
        return activityRouter ?: ""
    }

    interface InterceptTouchListener {
        /**
         * Defaults to false, so implementers override it only when they want to consume events.
         */
        fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false
    }

    private fun getAppNotificationLayout(layoutId: Int): FrameLayout {
        return FrameLayout(this).apply {
            id = com.zalnolix.android.widget.R.id.support_swipe_notification_frame_layout
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The layout is inflated with no parent, so its root's XML layout params are dropped;
            // the MATCH_PARENT params given here take their place.
            addView(
                LayoutInflater.from(this@BaseActivity).inflate(layoutId, null),
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
        }
    }

    fun getCommonToolbarBackView(): View? {
        return commonToolbarBack
    }

    companion object {
        /**
         * Intent extra key that the activityRouter property reads.
         */
        const val ACTIVITY_ROUTER = "com.zalnolix.android.app.IntentExtra.ACTIVITY_ROUTER"
    }
}

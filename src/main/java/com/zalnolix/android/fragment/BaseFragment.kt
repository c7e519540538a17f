/*
 * Abstract base fragment that hooks shared infrastructure into the Android fragment lifecycle.
 * That infrastructure covers view binding, a per-view view model store, network and login
 * observers, an optional event bus, an immersion bar proxy and page visibility tracking. It also
 * routes permission and activity results to either the media tools or the permission helper.
 * Loading, content and message states are drawn by an HSLoadingView looked up in the layout, and
 * follow and favourite actions go through presenters that report back through the callback methods
 * here. Most registration happens in onViewCreated and onActivityCreated and is undone in
 * onDestroyView and onDestroy, so overrides of these must call super.
 */
package com.zalnolix.android.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import butterknife.ButterKnife
import butterknife.Unbinder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gyf.immersionbar.components.SimpleImmersionOwner
import com.gyf.immersionbar.components.SimpleImmersionProxy
import com.zalnolix.android.AuthenticatedEvent
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.base.R
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.media.RichMediaTools
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.model.HSViewModelProviders
import com.zalnolix.android.model.HSViewModelStore
import com.zalnolix.android.netstate.NetChangeObserver
import com.zalnolix.android.netstate.NetWorkManager
import com.zalnolix.android.permission.AndroidPermissionImpl
import com.zalnolix.android.permission.GrantPermissionCallback
import com.zalnolix.android.presenter.FavouriteProductPresenter
import com.zalnolix.android.presenter.FollowUserCallback
import com.zalnolix.android.presenter.FollowUserPresenter
import com.zalnolix.android.presenter.ProductFavouriteCallback
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSLoadingView
import java.util.ArrayList

abstract class BaseFragment : Fragment(), GrantPermissionCallback, ContextHostCallback, BaseViewModeImpl, AuthenticatedEvent, FragmentSelectChangeCallback, SimpleImmersionOwner, FollowUserCallback, ProductFavouriteCallback, NetChangeObserver, BaseActivity.InterceptTouchListener {
    /**
     * Created on demand by getViewModel or onActivityCreated, then destroyed and set to null in
     * onDestroyView. View models from it therefore last only as long as the view, and the next
     * getViewModel builds a fresh store.
     */
    protected var viewModelStore: HSViewModelStore? = null
    /**
     * Assigned in onViewCreated; onDestroyView calls unbind on it, so a fragment that never
     * reached onViewCreated would fail there with an uninitialized lateinit property.
     */
    private lateinit var unbinder: Unbinder
    /**
     * Set in onAttach only when the host activity implements ContextHostCallback, otherwise null;
     * cleared again in onDetach.
     */
    private var contextHostCallback: ContextHostCallback? = null
    /**
     * Rebuilt in each onActivityCreated after the previous instance is removed from the lifecycle,
     * so at most one of these observers is registered at a time.
     */
    private var fragmentVisibleObserver: FragmentVisibleObserver? = null
    val title: String? by extraDelegate("title")
    /**
     * Both presenters are created on first use with this fragment's lifecycle and this fragment as
     * callback, so their results arrive in followUserSuccess/Failure and
     * favouriteProductSuccess/Failure below.
     */
    private val followUserPresenter by lazy {
        FollowUserPresenter((lifecycle as LifecycleRegistry), this)
    }
    private val favouriteProductPresenter by lazy {
        FavouriteProductPresenter((lifecycle as LifecycleRegistry), this)
    }
    /**
     * Looked up from the current view on each access. It is null while no view exists.
     */
    protected val loadingView: HSLoadingView?
        get() = view?.findViewById<HSLoadingView>(R.id.comment_loading_view)
    private val simpleImmersionProxy by lazy {
        SimpleImmersionProxy(this)
    }
    /**
     * Hook run at the end of onViewCreated, after ButterKnife binding and network registration, so
     * bound views are usable here.
     */
    open fun initComponent() {
    }
    /**
     * The default onCreateView inflates this id, so a subclass that keeps that onCreateView must
     * return a real layout resource.
     */
    open fun getLayoutId(): Int {
        return -1
    }

    /**
     * Lazy and built with requireActivity, so first use must happen while attached; it also
     * receives every permission result whose code mediaTools does not claim.
     */
    protected open val androidPermissionImpl: AndroidPermissionImpl by lazy {
        AndroidPermissionImpl(requireActivity(), this)
    }

    private var pageGlobeParameters: Bundle = Bundle()

    /**
     * Lazy with requireActivity like the permission helper; it receives permission and activity
     * results only when their request codes are its own.
     */
    open val mediaTools: RichMediaTools by lazy {
        RichMediaTools(requireActivity(), this)
    }
    /**
     * Both values are read only when FragmentVisibleObserver is built in onActivityCreated, so
     * setAutoTrackFragmentLife must run before then to have effect.
     */
    private var pageLifeMode: PageLifeMode = PageLifeMode.NORMAL
    var pageName: String = javaClass.simpleName

    override fun fragmentSelect() {}

    override fun fragmentUnSelect() {}

    open fun onPageReloadData() {}

    /**
     * Whether the page has finished its work; a host may hold back while this is false.
     */
    open fun isPageFinished(): Boolean = true

    open fun onBackPressed(): Boolean {
        return true
    }

    /**
     * When overridden to true, authenticatedChanged calls onPageReloadData after the user becomes
     * authenticated.
     */
    open fun supportAuthenticatedChangedPageReloadData() = false

    /**
     * 是否是viewPage的子项
     */
    open fun isViewPageChildFragment() = false

    /**
     * Recreates the store when it is null, which happens before onActivityCreated or after
     * onDestroyView, then asks the provider for an instance identified by key and class. The empty
     * default key serves callers that need one instance per class.
     */
    fun <T : BaseViewModel> getViewModel(modelClass: Class<T>, key: String = ""): T {
        if (viewModelStore == null) {
            viewModelStore = HSViewModelStore()
        }
        val modelProvider = HSViewModelProviders.of(this)
        return modelProvider.get(key, modelClass, viewModelStore!!)
    }

    /**
     * Returns the activity cast to T when its class is cls or a subtype, otherwise null. The
     * activity!! throws when the fragment is not attached.
     */
    open fun <T> getFragmentCallback(cls: Class<T>): T? {
        return if (cls.isAssignableFrom(activity!!.javaClass)) {
            activity as T?
        } else null
    }

    /**
     * Same check against the parent fragment; the !! throws for a fragment that has no parent.
     */
    open fun <T> getParentFragmentCallback(cls: Class<T>): T? {
        return if (cls.isAssignableFrom(parentFragment!!.javaClass)) {
            parentFragment as T?
        } else null
    }

    /**
     * Read both when registering in onActivityCreated and when unregistering in onDestroyView, so
     * an override must return the same value each time.
     */
    open fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        contextHostCallback = getFragmentCallback(ContextHostCallback::class.java)
    }

    /**
     * This runs again whenever the view is recreated, matching the unregistration done in
     * onDestroyView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (viewModelStore == null) {
            viewModelStore = HSViewModelStore()
        }
        simpleImmersionProxy.onActivityCreated(savedInstanceState)
        if (isRegisterEventBus()) {
            EventBusUtils.register(this)
        }
        UserAccountManager.registerAuthenticatedEvent(this)
        fragmentVisibleObserver?.let { lifecycle.removeObserver(it) }
        fragmentVisibleObserver = FragmentVisibleObserver(pageName, pageLifeMode)
        lifecycle.addObserver(fragmentVisibleObserver!!)
        // Removing before adding undoes any registration left by an earlier call for the same
        // activity.
        removeInterceptTouchListener()
        addInterceptTouchListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding comes before initComponent so subclass setup can use the bound views.
        unbinder = ButterKnife.bind(this, view)
        NetWorkManager.registerObserver(this)
        initComponent()
    }

    /**
     * Unregisters what onViewCreated and onActivityCreated registered.
     */
    override fun onDestroyView() {
        NetWorkManager.unregisterObserver(this)
        UserAccountManager.unregisterAuthenticatedEvent(this)
        if (isRegisterEventBus()) {
            EventBusUtils.unregister(this)
        }
        unbinder.unbind()
        viewModelStore?.destroyView()
        viewModelStore = null;
        // Called before super.onDestroyView while the view still exists, so the loading view
        // lookup can still find it.
        loadingView?.onDestroy()
        super.onDestroyView()
        LoggerManager.verbose("HSFragment", "onDestroyView:${javaClass.simpleName}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with a null parent means the root's XML layout params are not resolved against
        // the container; the fragment manager attaches the view.
        return inflater.inflate(getLayoutId(), null)
    }

    override fun onDetach() {
        super.onDetach()
        contextHostCallback = null
    }

    fun requestAndroidPermission(requestAndroidPermissions: Array<String>, requestCode: Int) {
        androidPermissionImpl.requestAndroidPermission(requestAndroidPermissions, requestCode)
    }

    fun requestAndroidPermission(requestAndroidPermission: String, requestCode: Int) {
        androidPermissionImpl.requestAndroidPermission(requestAndroidPermission, requestCode)
    }

    /**
     * Both touch listener helpers do nothing when the host is not a BaseActivity.
     */
    private fun addInterceptTouchListener() {
        (activity as? BaseActivity)?.addInterceptTouchListener(this)
    }

    private fun removeInterceptTouchListener() {
        (activity as? BaseActivity)?.removeInterceptTouchListener(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * 从相册取图片
     * pageUniqueId为空时使用BaseActivity的pageUniqueId
     */
    fun getPhoto(limitNumber: Int,
                 needCrop: Boolean,
                 selectFilePaths: ArrayList<String>?,
                 autoFinishActivity: Boolean = true,
                 pageUniqueId: String = "",
                 supportGif: Boolean = false,
                 limitedGifScope: Boolean = true,
                 supportVideo: Boolean = false,
                 defaultVideo: Boolean = false) {

        // An empty pageUniqueId falls back to the host BaseActivity's pageUniqueId, or to an empty
        // string when the host is some other activity.
        if (TextUtils.isEmpty(pageUniqueId)) {
            mediaTools.getPhoto(limitNumber, needCrop, selectFilePaths, autoFinishActivity, (activity as? BaseActivity)?.pageUniqueId
                    ?: "", supportGif, supportVideo, limitedGifScope, defaultVideo)
        } else {
            mediaTools.getPhoto(limitNumber, needCrop, selectFilePaths, autoFinishActivity, pageUniqueId, supportGif, supportVideo, limitedGifScope, defaultVideo)
        }
    }

    override fun startContextForResult(targetContextClass: Class<*>, requestCode: Int, options: Bundle) {
        // Explicit intent carrying options as extras; the result returns through this fragment's
        // onActivityResult.
        val intent = Intent(requireContext(), targetContextClass)
        intent.putExtras(options)
        startActivityForResult(intent, requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Media tools get first claim on the code, so codes passed to requestAndroidPermission
        // must not collide with theirs or the result never reaches androidPermissionImpl.
        if (mediaTools.isSelfPermissionRequestCode(requestCode)) {
            mediaTools.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } else {
            androidPermissionImpl.handlerRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun takePhoto(needCrop: Boolean) {
        mediaTools.takePhoto(needCrop)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only media request codes are forwarded; other results reach just super and any subclass
        // override.
        if (mediaTools.isSelfActivityRequestCode(requestCode)) {
            mediaTools.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun requestContextPermissions(permissions: Array<String>, requestCode: Int) {
        // Uses the fragment's requestPermissions so the answer comes back to
        // onRequestPermissionsResult above.
        requestPermissions(permissions, requestCode)
    }

    override fun showLoading() {
        // The state methods here return without touching the view when destroy() is true; the
        // colour overloads of showLoading and showCoverLoading skip that check.
        if (destroy()) {
            return
        }
        loadingView?.showLoading()
    }

    fun showLoading(@ColorInt color: Int) {
        loadingView?.showLoading(color)
    }

    fun hideLoading() {
        if (destroy()) {
            return
        }
        loadingView?.hideLoading()
    }

    fun showCoverLoading(@ColorInt color: Int, interceptEvent: Boolean) {
        loadingView?.showCoverLoading(color, interceptEvent)
    }

    fun showCoverLoading() {
        // Shorthand for a cover that does not intercept touch events.
        showCoverLoading(false)
    }

    override fun showCoverLoading(interceptEvent: Boolean) {
        if (destroy()) {
            return
        }
        // Passes a null colour, unlike the overload that takes an explicit colour.
        loadingView?.showCoverLoading(null, interceptEvent)
    }

    override fun showContent() {
        if (destroy()) {
            return
        }
        loadingView?.showContent()
    }

    fun contentIsShowing(): Boolean {
        if (destroy()) {
            return false
        }
        // False when destroy() is true or the layout has no loading view.
        return loadingView?.contentIsShowing() ?: false
    }

    open fun showMessage(message: String) {
        // The no-network text gets its matching drawable, anything else -1. For example,
        // showMessage with the no-network text calls showMessage(text, no_network_available),
        // which in turn shows a retry message.
        if (TextUtils.equals(message, BaseApplication.instance.getString(R.string.no_network_available))) {
            // 网络连接不可用
            showMessage(message, R.drawable.no_network_available)
        } else {
            showMessage(message, -1)
        }
    }

    override fun showMessage(message: String, drawableId: Int) {
        if (destroy()) {
            return
        }
        // The no-network text is always turned into a retry state here, whatever drawable id the
        // caller passed.
        if (TextUtils.equals(message, getString(R.string.no_network_available))) {
            showRetryMessage(message, drawableId)
        } else {
            loadingView?.showMessage(message, drawableId)
        }
    }

    /**
     * The retry label defaults to "刷新" unless the caller gives one.
     */
    fun setRetryMessageClick(retryText: String = "刷新", retryClickListener: View.OnClickListener) {
        if (destroy()) {
            return
        }
        loadingView?.setRetryMessageClick(retryText, retryClickListener)
    }

    open fun showRetryMessage(message: String) {
        // Same drawable choice as the one-argument showMessage, but it always ends in the retry
        // state.
        if (TextUtils.equals(message, BaseApplication.instance.getString(R.string.no_network_available))) {
            // 网络连接不可用
            showRetryMessage(message, R.drawable.no_network_available)
        } else {
            showRetryMessage(message, -1)
        }
    }

    override fun showRetryMessage(message: String, drawableId: Int) {
        if (destroy()) {
            return
        }
        loadingView?.showRetryMessage(message, drawableId)
    }

    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        // Reloads only on becoming authenticated, not on logout.
        if (isAuthenticated && supportAuthenticatedChangedPageReloadData()) {
            onPageReloadData()
        }
    }

    override fun onDestroy() {
        removeInterceptTouchListener()
        loadingView?.onDestroy()
        simpleImmersionProxy.onDestroy()
        // Detaches the visibility observer added in onActivityCreated.
        fragmentVisibleObserver?.let {
            lifecycle.removeObserver(it)
        }
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        simpleImmersionProxy.onConfigurationChanged(newConfig)
    }

    override fun onPause() {
        super.onPause()
        VdsAgent.onFragmentPause(this);
    }

    override fun onResume() {
        super.onResume()
        VdsAgent.onFragmentResume(this);
    }

    override fun onHiddenChanged(hidden: Boolean) {
        VdsAgent.onFragmentHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden)
        simpleImmersionProxy.onHiddenChanged(hidden)
        // Hidden changes are forwarded to the visibility observer as well as the immersion proxy.
        fragmentVisibleObserver?.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser)
        simpleImmersionProxy.setUserVisibleHint(isVisibleToUser)
        // Forwarded the same way as hidden changes, covering fragments whose visibility is driven
        // by user visible hints.
        fragmentVisibleObserver?.setUserVisibleHint(isVisibleToUser)
    }

    fun setAutoTrackFragmentLife(pageLifeMode: PageLifeMode, pageName: String? = null) {
        this.pageLifeMode = pageLifeMode
        // A null pageName keeps the current name, which defaults to the class's simple name.
        if (pageName != null) {
            this.pageName = pageName
        }
    }

    fun setNavigationIcon(type: String?) {
        (activity as? BaseActivity)?.setNavigationIcon(type)
    }

    fun setToolbarTitle(title: String?) {
        (activity as? BaseActivity)?.setToolbarTitle(title)
    }

    fun setToolbarRightIcon(@DrawableRes drawableId: Int) {
        (activity as? BaseActivity)?.showToolbarRightIcon(View.VISIBLE)
        (activity as? BaseActivity)?.setToolbarRightIcon(drawableId)
    }

    fun setToolbarRightText(text: String) {
        (activity as? BaseActivity)?.showToolbarRightText(View.VISIBLE)
        (activity as? BaseActivity)?.setToolbarRightTitle(text)
    }

    fun getRightIconView(): HSImageView? {
        return (activity as? BaseActivity)?.getRightIconView()
    }
    /**
     * The JVM name is changed because the property getter would otherwise compile to the same
     * signature as getRightIconView().
     */
    val rightIconView: HSImageView? @JvmName("rightIconViewOf") get() = getRightIconView()

    /**
     * 关注
     */
    open fun followUser(userId: String, followed: Boolean, trackPageName: String? = null, dialogMode: Boolean = false,
                        position: String = "", spuId: String = "") {
        // followed is the current state, so true leads to unfollowing and false to following. In
        // dialogMode the unfollow waits for confirmation in a dialog.
        if (followed) {
            if (dialogMode) {
                showDialog("是否确定不再关注该用户", "确认", "取消",
                        DialogInterface.OnClickListener { dialog, _ ->
                            followUserPresenter.unFollowUser(userId)
                            dialog.dismiss()
                        }, DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                })
            } else {
                followUserPresenter.unFollowUser(userId)
            }
        } else {
            // send tracking
            trackPageName?.let {
                SHTracking("follow_user", true).add("page", it).add("user_id", userId).add("position", position).also {
                    // spu相关埋点
                    if (!TextUtils.isEmpty(spuId)) {
                        it.add("spu_id", spuId)
                    }
                }.send()
            }
            followUserPresenter.followUser(userId)
        }
    }

    private fun showDialog(message: String, okText: String, cancelText: String,
                           okListener: DialogInterface.OnClickListener,
                           cancelListener: DialogInterface.OnClickListener) {
        activity?.apply {
            // No dialog appears when the activity is null or destroy(activity) is true.
            if (destroy(this)) {
                return@apply
            }
            DialogUtils.showDialog(this, message, okText, cancelText, okListener, cancelListener)
        }
    }

    override fun followUserFailure(userId: Int?, errorCode: Int?, message: String) {
        // Only clears any loading state; no message is shown for the failure.
        showContent()
    }

    override fun followUserSuccess(userId: Int?, followed: Boolean) {
        showContent()
        // The toast text follows the new state reported by the presenter.
        if (followed) {
            toastMessage("关注成功")
        } else {
            toastMessage("取消关注成功")
        }
    }

    /**
     * 收藏spu
     */
    open fun favouriteProduct(productId: String, favourited: Boolean, showLoading: Boolean = false) {
        // showLoading puts up a non-intercepting cover. The base success and failure callbacks
        // below are empty, so nothing in this class hides that cover again.
        if (showLoading) {
            showCoverLoading()
        }
        // favourited is the current state, so true removes the favourite and false adds it.
        if (favourited) {
            favouriteProductPresenter.deleteProductFavorite(productId)
        } else {
            favouriteProductPresenter.addProductFavorite(productId)
        }
    }

    override fun favouriteProductSuccess(productId: Int, favourited: Boolean, favourites: Int) {
    }
    override fun favouriteProductFailure(productId: Int, errorCode: Int?, message: String) {}

    /**
     * Immersion handling is off by default; subclasses override both methods to opt in through the
     * proxy.
     */
    override fun immersionBarEnabled() = false

    override fun initImmersionBar() {}
}

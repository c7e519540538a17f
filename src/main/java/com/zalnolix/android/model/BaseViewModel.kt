/*
 * Base class for page view models that pass UI state changes to a BaseViewModeImpl and run Rx work
 * off the main thread. create() must be called first to attach the model to the lifecycle and, if
 * opted in, to the event bus; lifecycle callbacks then arrive through the annotated methods. After
 * onDestroy or onDestroyView drops the UI reference, every show and toast call silently does
 * nothing.
 */
package com.zalnolix.android.model

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import butterknife.ButterKnife
import butterknife.Unbinder
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.customToastTopMessage
import com.zalnolix.android.extensions.toastMessage
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Both parameters are nullable. Without a registry, no lifecycle callback is delivered; without an
 * implementation, all UI forwarding is skipped.
 */
abstract class BaseViewModel(private val lifecycleRegistry: LifecycleRegistry? = null, private var viewModeImpl: BaseViewModeImpl? = null) : LifecycleObserver {
    private val TAG = "BaseViewModel"
    private var unbinder: Unbinder? = null
    /**
     * Set to true only in onDestroy and never reset.
     */
    var destroyed = false

    open fun create() {
        lifecycleRegistry?.addObserver(this)
        if (isRegisterEventBus()) {
            EventBusUtils.register(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {

    }

    /**
     * Marks the model destroyed, releases the UI reference and view bindings, and detaches from
     * the registry so no later events arrive.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        destroyed = true
        viewModeImpl = null
        unbinder?.unbind()
        unbinder = null
        lifecycleRegistry?.removeObserver(this)
    }

    open fun bindView(view: View) {
        unbinder = ButterKnife.bind(this, view)
    }

    /**
     * Called from the store's destroyView. Besides releasing the view, it undoes the event bus
     * registration made in create.
     */
    open fun onDestroyView() {
        viewModeImpl = null
        unbinder?.unbind()
        unbinder = null
        if (isRegisterEventBus()) {
            EventBusUtils.unregister(this)
        }
    }

    /**
     * The null check stops toasts once the page is torn down, even though the toast itself goes
     * through the application.
     */
    open fun toastMessage(message: String) {
        if (viewModeImpl == null) {
            return
        }
        BaseApplication.getInstance().toastMessage(message)
    }

    open fun toastMessage(message: String, displayTime: Long) {
        if (viewModeImpl == null) {
            return
        }
        BaseApplication.getInstance().toastMessage(message, displayTime)
    }

    open fun customToastTopMessage(message: String) {
        if (viewModeImpl == null) {
            return
        }
        BaseApplication.getInstance().customToastTopMessage(message)
    }

    /**
     * Work runs on the IO pool, and results arrive on the main thread unless isMainThread is
     * false. The caller's observer owns the subscription.
     */
    open fun <T> toSubscribe(o: Observable<T>, s: Observer<T>, isMainThread: Boolean = true) {
        o.subscribeOn(Schedulers.io())
                .observeOn( if (isMainThread) AndroidSchedulers.mainThread() else Schedulers.io())
                .subscribe(s)
    }

    open fun showLoading() {
        viewModeImpl?.showLoading()
    }

    open fun showCoverLoading(interceptEvent: Boolean = false) {
        viewModeImpl?.showCoverLoading(interceptEvent)
    }

    open fun showContent() {
        viewModeImpl?.showContent()
    }

    open fun showMessage(message: String, drawableId: Int = -1) {
        viewModeImpl?.showMessage(message, drawableId)
    }

    fun viewModelCallBack(eventCode: Int, eventMessage: String) {
        viewModeImpl?.viewModelCallBack(eventCode, eventMessage)
    }

    /**
     * JvmName avoids a JVM signature clash between this getter and getContext(); both return the
     * application.
     */
    @get:JvmName("contextProperty") val context: Context get() = getContext()

    fun getContext(): Context {
        return BaseApplication.getInstance()
    }

    fun getString(@StringRes resId: Int): String {
        return (BaseApplication.getInstance()).getString(resId)
    }

    /**
     * Override to return true to be registered in create and unregistered in onDestroyView.
     */
    open fun isRegisterEventBus(): Boolean {
        return false
    }
}

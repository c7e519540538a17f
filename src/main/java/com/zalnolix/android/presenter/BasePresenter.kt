/*
 * Binds a presenter to a LifecycleRegistry: construction registers it as an observer, and
 * ON_DESTROY sets a destroyed flag and unregisters it. toSubscribe runs an RxJava Observable on
 * the IO scheduler and delivers to a BaseObserver on the Android main thread. toastMessage checks
 * the flag, so no toast appears after destruction.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent

import com.zalnolix.android.BaseApplication
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.http.callback.BaseObserver

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class BasePresenter(private val lifecycleRegistry: LifecycleRegistry) : LifecycleObserver {
    private var destroy = false

    init {
        lifecycleRegistry.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        destroy = true
        lifecycleRegistry.removeObserver(this)
    }

    /**
     * A null observable is ignored without error, because each call in the chain is null-safe.
     */
    fun <T> toSubscribe(o: Observable<T>?, s: BaseObserver<T>) {
        o?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(s)
    }

    /**
     * The JVM name keeps this extension apart from the member toSubscribe, which compiles to the
     * same parameter list.
     */
    @JvmName("toSubscribeOn") fun <T> Observable<T>.toSubscribe(s: BaseObserver<T>) = toSubscribe(this, s)

    fun toastMessage(message: String) {
        if (destroy) return
        BaseApplication.instance.toastMessage(message)
    }
}

/*
 * Fragment helpers for showing toasts, reading arguments with fallbacks, subscribing through
 * RxKotlin, checking whether the fragment is usable, and adding router-resolved child fragments.
 * The toast helpers use the application context rather than the fragment's, and report each shown
 * toast to VdsAgent. addRouterFragment resolves a fragment through getFragmentByRouter, then adds
 * or replaces it in childFragmentManager.
 */
package com.zalnolix.android.extensions

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.ActivityManager
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.base.R
import com.zalnolix.android.http.RxKotlin
import com.zalnolix.android.widget.extensions.getHeightInPx
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.WhaleService
import com.tellalor.android.router.extension.navigate
import com.tellalor.android.router.meta.RouterRequest
import io.reactivex.Observable
import io.reactivex.Observer
import java.io.Serializable

/**
 * popToastMessage
 */
fun Fragment.toastMessage(message: String) {
    // The y offset is 20% of the screen height, for example 2000 px gives 400 px; with no context
    // it is 0.
    Toast.makeText(BaseApplication.instance, message, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                0, ((context?.getHeightInPx() ?: 0) * 0.2F).toInt())
        show()
        VdsAgent.showToast(this)
    }
}

/**
 * Uses top gravity, an x offset of 0 and a y offset of 150.
 */
fun Fragment.customToastTopMessage(message: String) = customToastTopMessage(message, Gravity.TOP, 0, 150)

fun Fragment.customToastTopMessage(message: String, gravity: Int, xOffSet: Int, yOffset: Int) {
    Toast.makeText(BaseApplication.instance, message, Toast.LENGTH_SHORT).apply {
        setGravity(gravity, xOffSet, yOffset)
        // The inflated custom layout replaces the default toast view, so the message is set on its
        // toastMessage TextView.
        LayoutInflater.from(BaseApplication.instance).inflate(R.layout.custom_toast, null).let {
            view = it
            it.findViewById<TextView>(R.id.toastMessage).text = message
        }
        show()
        VdsAgent.showToast(this)
    }
}

/**
 * With no arguments bundle, or with the key absent, the default is returned.
 */
fun Fragment.getArgumentsString(key: String, defaultValue: String = ""): String {
    return arguments?.getString(key, defaultValue) ?: defaultValue
}

fun Fragment.getArgumentsInt(key: String, defaultValue: Int = 0): Int {
    return arguments?.getInt(key, defaultValue) ?: defaultValue
}

fun Fragment.getArgumentsBoolean(key: String, defaultValue: Boolean = false): Boolean {
    return arguments?.getBoolean(key, defaultValue) ?: defaultValue
}

/**
 * Returns a new empty list when there are no arguments or no list under the key.
 */
fun Fragment.getArgumentsArrayStringList(key: String): ArrayList<String> {
    return arguments?.getStringArrayList(key) ?: arrayListOf()
}

fun Fragment.getArgumentsSerializable(key: String): Serializable? {
    return arguments?.getSerializable(key)
}

fun Fragment.getArgumentsParcelable(key: String): Parcelable? {
    return arguments?.getParcelable(key)
}

/**
 * to subscribe
 * @param isMainThread - whether observe on ui thread(MainThread), defaults is true
 */
fun <T> Fragment.toSubscribe(
    o: Observable<T>,
    s: Observer<T>,
    isMainThread: Boolean = true) {
    // Observing on the main thread is the default; the flag is passed straight to RxKotlin.
    return RxKotlin.toSubscribe(o, s, isMainThread)
}

/**
 * to subscribe
 * @param c - other Observable, not used
 * @param isMainThread - whether observe on ui thread(MainThread), defaults is true
 */
fun <T> Fragment.toSubscribe(
    o: Observable<T>,
    s: Observer<T>,
    c: Observable<T>,
    isMainThread: Boolean = true) {
    return RxKotlin.toSubscribe(o, s, isMainThread)
}

/**
 * True when any one of these holds: no activity, detached, activity destroyed or finishing, no
 * view, or being removed.
 */
fun Fragment.destroy(): Boolean {
    return activity == null
            || isDetached
            || activity?.isDestroyed == true
            || activity?.isFinishing == true
            || view == null
            || isRemoving
}

fun Fragment.addRouterFragment(
    router: String,
    layoutId: Int,
    replace: Boolean = false,
    extra: Bundle? = null
): Fragment? {
    // When the route is marked requiredAuthor and the user is not authenticated, this opens the
    // login route and returns null without adding anything.
    if (WhaleService.query(router)?.requiredAuthor == true && !UserAccountManager.isAuthenticated()) {
        WhaleRouter.build("/activity/login/main").navigate()
        return null
    }
    // Returns null when the router yields no fragment; otherwise the same fragment is returned
    // after its transaction is committed.
    return getFragmentByRouter(router)?.apply {
        // Replaces any existing arguments, and sets them to null when extra is null.
        arguments = extra
        val transaction = this@addRouterFragment.childFragmentManager.beginTransaction()
        if (replace) {
            // replace removes the fragments already in layoutId, while add stacks this one on top;
            // the VdsAgent call receives the transaction and the result of that operation.
            VdsAgent.onFragmentTransactionReplace(transaction, layoutId, this,
                    transaction.replace(layoutId, this))
        } else {
            VdsAgent.onFragmentTransactionAdd(transaction, layoutId, this,
                    transaction.add(layoutId, this))
        }
        // Commits even after the host state has been saved, so this transaction may be lost if
        // that state is restored.
        transaction.commitAllowingStateLoss()
    }
}

/**
 * 通过路由获取Fragment
 */
fun Fragment.getFragmentByRouter(router: String): Fragment? {
    // Builds a RouterRequest for the path and returns its fragment; context may be null if the
    // fragment is not attached.
    return WhaleRouter.instance(context, RouterRequest(router)).fragment
}

fun Fragment.isTopActivity(): Boolean {
    // Any exception while comparing gives false.
    return try {
        (ActivityManager.topActivity == activity)
    } catch (e: Exception) {
        false
    }
}

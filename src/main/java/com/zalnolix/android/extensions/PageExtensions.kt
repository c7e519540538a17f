package com.zalnolix.android.extensions

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.ui.BaseActivity
import io.reactivex.Observable
import io.reactivex.Observer
import java.io.Serializable
import java.util.Date

/*
 * Other names the pages use for the extensions in FragmentExtensions.kt, ActivityExtensions.kt,
 * ContextExtensions.kt, ViewExtensions.kt, DateExtensions.kt and IntentExtras.kt.
 */

fun Fragment.showToast(message: String) = toastMessage(message)

fun showToast(context: Context, message: String) = context.toastMessage(message)

fun Fragment.toast(message: String) = toastMessage(message)

fun <T> Fragment.subscribeRequest(o: Observable<T>, s: Observer<T>) = toSubscribe(o, s)

fun <T> Fragment.bindRequest(o: Observable<T>, s: Observer<T>) = toSubscribe(o, s)

fun <T> Fragment.bindObservable(o: Observable<T>, s: Observer<T>) = toSubscribe(o, s)

fun <T> Fragment.bindLifecycle(o: Observable<T>, s: Observer<T>) = toSubscribe(o, s)

fun Fragment.isDestroy() = destroy()

fun Fragment.isFragmentInvalid() = destroy()

@JvmName("isFragmentInvalidOf")
fun isFragmentInvalid(fragment: Fragment) = fragment.destroy()

fun Fragment.isFragmentDetached() = destroy()

fun Fragment.isFragmentGone() = destroy()

fun Fragment.isPageInvalid() = destroy()

/**
 * Added, not hidden and visible to the user (as a ViewPager page).
 */
@Suppress("DEPRECATION")
fun Fragment.isFragmentShowing() = isAdded && !isHidden && userVisibleHint

fun Fragment.getIntArgument(key: String, defaultValue: Int = 0) = getArgumentsInt(key, defaultValue)

fun Fragment.getExtraInt(key: String, defaultValue: Int = 0) = getArgumentsInt(key, defaultValue)

fun Fragment.getExtraString(key: String): String? = arguments?.getString(key)

fun Fragment.getExtraSerializable(key: String): Serializable? = getArgumentsSerializable(key)

fun Fragment.loadRouterFragment(router: String, layoutId: Int) = addRouterFragment(router, layoutId)

fun BaseActivity.addFragmentPage(router: String, layoutId: Int, extra: Bundle?) =
    addRouterFragment(router, layoutId, null, extra)

fun FragmentActivity.setStatusBar(color: Int, isLightTheme: Boolean) = setStatusBarColor(color, isLightTheme)

/**
 * A logged-in user without a mobile number is sent to bind one; returns true then.
 */
fun Fragment.checkUserPhoneVerification(): Boolean {
    if (!UserAccountManager.isAuthenticated() || !UserAccountManager.getUserInfo().mobileIsEmpty()) return false
    WhaleRouter.build("/activity/account/bind/mobile")
        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/account/bind/mobile")
        .navigate()
    return true
}

/**
 * The asset's text, or "" when it can't be read.
 */
fun Context.readAssetsFile(fileName: String): String = readJsonStringByAsset(fileName) ?: ""

fun TextView.addStrikeThrough() = addStrikeLine()

fun String.toDate(): Date? = parseServiceCreateDate()

/**
 * dp to px by the system display metrics (see Int.dp)
 */
fun Int.getDp(): Float = dp

@JvmName("dpOf")
fun getDp(value: Int): Float = value.dp

/**
 * Delegate for an intent extra (activity) or an argument (fragment); null when absent.
 */
fun <T> extra(extraName: String): ExtrasDelegate<T?> = ExtrasDelegate(extraName, null)

fun <T> intentExtra(extraName: String): ExtrasDelegate<T?> = ExtrasDelegate(extraName, null)

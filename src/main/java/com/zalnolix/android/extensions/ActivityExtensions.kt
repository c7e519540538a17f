/*
 * Extension helpers that let activities show toasts, route-based fragments, contact dialogs and an
 * in-window swipe notification, and query their lifecycle, status bar and navigation bar. The
 * dialog and notification helpers return early once the activity is finishing or destroyed, so
 * they never touch a dead window. Fragment routing resolves a fragment through WhaleRouter, first
 * redirecting to login when the route needs an authenticated user. The notification helper keeps
 * at most one SwipeNotification in the dedicated frame layout by replacing any existing one.
 */
package com.zalnolix.android.extensions

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import com.zalnolix.android.ActivityManager
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.http.RxKotlin
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.util.ClipboardUtils
import com.zalnolix.android.widget.R
import com.zalnolix.android.widget.SwipeNotification
import com.zalnolix.android.widget.dialog.ContactZalnoLixDialog
import com.zalnolix.android.widget.extensions.getHeightInPx
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.WhaleService
import com.tellalor.android.router.extension.navigate
import com.tellalor.android.router.meta.RouterRequest
import io.reactivex.Observable
import io.reactivex.Observer

//shows a message for a limited amount of time with a toast
//typically on the top of the screen
fun FragmentActivity.toastMessage(message: String) {
    // A finishing or destroyed activity gets no toast.
    if (isFinishing || isDestroyed) {
        return
    }
    val toast = Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT)
    // The vertical offset is 20% of the value getHeightInPx returns, e.g. 2000 px gives a 400 px
    // drop from the top.
    toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, (getHeightInPx(this) * 0.2f).toInt())
    toast.show()
}

fun BaseActivity.addRouterFragment(router: String, layoutId: Int, title: CharSequence?, extra: Bundle? = null,
                                   backStack: Boolean = false, enterAnimal: Int? = null,
                                   exitAnimal: Int? = null, popEnterAnimal: Int? = null,
                                   popExitAnimal: Int? = null): Fragment? {
    // A route whose mapping is marked requiredAuthor sends an unauthenticated user to the login
    // route, closes this activity and yields no fragment; a route with no mapping skips this
    // check.
    var getMapping = WhaleService.query(router)
    getMapping.let {
        getMapping?.let {
            if (it.requiredAuthor && !UserAccountManager.isAuthenticated()) {            // 判断是否需要登录
                WhaleRouter.build("/activity/login/main").navigate()
                finish()
                return null
            }
        }
    }

    // Explicit extras win; otherwise the fragment receives the arguments this activity was started
    // with.
    val routerBundle = extra ?: intent.extras
    val fragment = getFragmentByRouter(router)
    fragment?.arguments = routerBundle
    if(fragment == null) {
        return null
    } else {
        // With backStack the fragment is added with the optional enter/exit/pop animations,
        // otherwise plainly; a null title becomes an empty string in both cases.
        if (backStack) {
            addBackStackFragment(fragment, layoutId, title?.toString() ?: "", enterAnimal, exitAnimal, popEnterAnimal, popExitAnimal)
        } else {
            addFragment(fragment, layoutId, title?.toString() ?: "")
        }
        return fragment
    }
}

fun BaseActivity.getFragmentByRouter(router: String): Fragment? {
    // The fragment is resolved through a router instance bound to this activity.
    val request = RouterRequest(router)
    return WhaleRouter.instance(this, request).fragment
}

fun FragmentActivity.setStatusBarColor(color: Int, isLightTheme: Boolean = true, keyboardEnable: Boolean = false) {
    // Alpha 1f makes the colour fully opaque; isLightTheme picks dark status bar icons for light
    // backgrounds, and init() must come last to apply the chain.
    ImmersionBar.with(this)
        .statusBarColorTransformEnable(false)
        .statusBarColorInt(color, 1f)
        .statusBarDarkFont(isLightTheme)
        .keyboardEnable(keyboardEnable)
        .init()
}

fun FragmentActivity.showContactZalnoLixWXDialog() {
    if (destroy(this)) {
        return
    }

    // The page-view event is sent before the dialog appears, even if it is then dismissed.
    SHTracking("contact_us_pv").send()
    val dialog = ContactZalnoLixDialog(this)
    // Buttons are configured in the show listener, so they are set once the dialog is showing.
    dialog.setOnShowListener {
        dialog.setPositiveButton("复制微信号") { dialog, which ->
            dialog.dismiss()
            // Copies the fixed account name "demoAccount" under the given clip label, then
            // confirms with a toast.
            ClipboardUtils.copy("微信公众号", "demoAccount")
            toastMessage("微信公众号已复制")
        }
    }
    dialog.show()
}

fun FragmentActivity.showUnsubscribeAccountDialog(listener: DialogInterface.OnClickListener) {
    if (destroy(this)) {
        return
    }

    val dialog = ContactZalnoLixDialog(this)
    dialog.setOnShowListener {
        dialog.setTitle("注销账户需要咨询微信服务号：")
        dialog.setPositiveButton("复制微信号") { dialog, which ->
            dialog.dismiss()
            ClipboardUtils.copy("微信公众号", "demoAccount")
            toastMessage("微信公众号已复制")
            // The caller's listener runs after the copy, receiving the same dialog and button
            // index so it can tell this button from the negative one.
            listener.onClick(dialog, which)
        }
        // The negative button only forwards to the caller's listener; it neither copies nor
        // dismisses here.
        dialog.setNegativeButton("保存二维码", { dialog, which ->
            listener.onClick(dialog, which)
        })
    }
    dialog.show()
}

fun <T> Activity.toSubscribe(o: Observable<T>, s: Observer<T>, isMainThread: Boolean = true) {
    // isMainThread is passed straight to RxKotlin.toSubscribe.
    RxKotlin.toSubscribe(o, s, isMainThread)
}

fun Activity.destroy(): Boolean {
    // True as soon as finish() has been called, not only after onDestroy.
    return isDestroyed || isFinishing
}

fun Activity.isTopActivity(): Boolean {
    // Any exception while reading the tracked top activity is treated as "not on top".
    return try {
        ActivityManager.topActivity == this
    } catch (e: Exception) {
        false
    }
}

// looks for the system navigation bar background among the decor view's children
fun Activity.isNavigationBarShow(): Boolean {
    val vp = window.decorView as ViewGroup
    for (i in 0 until vp.childCount) {
        vp.getChildAt(i).context.packageName
        // Views without an id are skipped because they have no resource entry name to look up; the
        // bar counts as shown only when some child's entry name matches ignoring case.
        if (vp.getChildAt(i).id != View.NO_ID
            && "navigationBarBackground".equals(resources.getResourceEntryName(vp.getChildAt(i).id), ignoreCase = true)) {
            return true
        }
    }
    return false
}

fun BaseActivity.showActivityNotification(title: String, subTitle: String, imageUrl: String, listener: SwipeNotification.OnClickNotificationListener? = null, circleImage: Boolean = false) {
    // Nothing is shown when supportAppNotification() is false or the activity is finishing or
    // destroyed.
    if (!supportAppNotification()) return

    if (destroy(this)) {
        return
    }

    val decorView = window.decorView
    if (decorView is ViewGroup && decorView.childCount > 0) {
        // Only windows whose layout includes the dedicated FrameLayout can host the notification;
        // otherwise the call does nothing.
        val container = decorView.findViewById<View>(R.id.support_swipe_notification_frame_layout)
        if (container is FrameLayout) {
            var notification = container.findViewById<SwipeNotification>(R.id.support_swipe_notification)
            // An earlier notification is torn down and removed so only one is ever in the
            // container.
            if (notification != null) {
                notification.destroy()
                container.removeView(notification)
            }
            notification = SwipeNotification(this)
            // Reusing the fixed id lets the next call find and replace this instance.
            notification.id = R.id.support_swipe_notification
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            container.addView(notification, params)
            notification.setTitle(title)
            notification.setSubTitle(subTitle)
            notification.loadImageUrl(imageUrl, circleImage)
            notification.setOnClickNotificationListener(listener)
            // The view is added invisible and left to show() to reveal.
            notification.visibility = View.INVISIBLE
            notification.setOnDisappearListener(object : SwipeNotification.OnDisappearListener {
                // When the notification disappears it cleans itself up and leaves the container.
                override fun onDisappear() {
                    notification.destroy()
                    container.removeView(notification)
                }
            })
            notification.show()
        }
    }
}

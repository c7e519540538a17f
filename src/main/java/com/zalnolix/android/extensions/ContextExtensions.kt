/*
 * Context extensions for reading asset text, showing standard and custom-layout toasts at the top
 * of the screen, and measuring the system status and navigation bars. Toasts are always built from
 * the application context, so they do not depend on the calling context's lifecycle. The timed
 * toast keeps a long toast visible past its normal length by re-showing it on one timer and
 * stopping both timers with another.
 */
package com.zalnolix.android.extensions

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.base.R
import com.zalnolix.android.widget.extensions.getHeightInPx
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

fun Context.readJsonStringByAsset(fileName: String): String? {
    return try {
        // The whole asset is read into one string and the reader is closed by use; a missing or
        // unreadable asset returns null after logging the stack trace.
        assets.open(fileName).bufferedReader().use {
            it.readText()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

//shows a message for a limited amount of time with a toast

//typically on the top of the screen
fun Context.toastMessage(message: String) {
    val toast = Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT)
    // Unlike the activity version, this offset is 10% of the height (2000 px gives 200 px) and
    // there is no lifecycle check.
    toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, (getHeightInPx(this) * 0.1f).toInt())
    toast.show()
}

fun Context.toastMessage(message:String, displayTime:Long){
    val toast = Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_LONG)
    toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, (getHeightInPx(this) * 0.1f).toInt())
    showCustomToast(toast, displayTime)
}

// re-shows the toast every 3 seconds until the display time is over
fun Context.showCustomToast(toast: Toast, displayTime: Long) {
    val repeatToastTimer = Timer()
    val cancelToastTime = Timer()
    // Shows immediately, then every 3000 ms on the timer's background thread.
    repeatToastTimer.schedule(object : TimerTask() {
        override fun run() {
            toast.show()
        }
    }, 0, 3000)
    // After displayTime ms the toast and both timers are cancelled; e.g. 7000 shows at 0, 3000 and
    // 6000 ms and stops at 7000.
    cancelToastTime.schedule(object : TimerTask() {
        override fun run() {
            toast.cancel()
            repeatToastTimer.cancel()
            cancelToastTime.cancel()
        }
    }, displayTime)
}


fun Context.customToastTopMessage(message: String) {
    // Defaults to the top of the screen, no horizontal shift and a 150 px drop.
    customToastTopMessage(message, Gravity.TOP, 0,150)
}

fun Context.customToastTopMessage(message: String, gravity: Int, xOffSet: Int, yOffset: Int) {
    val toast = Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT)
    // The custom_toast layout replaces the standard toast view; its toastMessage TextView receives
    // the text.
    val view = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.custom_toast, null)
    toast.setGravity(gravity, xOffSet, yOffset)
    toast.view = view
    view.findViewById<TextView>(R.id.toastMessage).text = message
    toast.show()
}

fun Context.getStatusBarHeight(): Int {
    // Reads the platform's status_bar_height dimension from the android package.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return resources.getDimensionPixelSize(resourceId)
}

/** Plain-call form: getNavigationBarHeight(context). */
@JvmName("navigationBarHeightOf")
fun getNavigationBarHeight(context: Context): Int = context.getNavigationBarHeight()

fun  Context.getNavigationBarHeight(): Int {
    var result = 0
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    // A zero id means the platform defines no navigation bar dimension, giving 0.
    if (resourceId != 0) {
        // For an activity the height counts only while the bar is actually shown; any other
        // context gets the dimension unconditionally.
        if(this is Activity) {
            if(isNavigationBarShow()) {
                return resources.getDimensionPixelSize(resourceId)
            }
        } else {
            return resources.getDimensionPixelSize(resourceId)
        }
    }
    return result
}

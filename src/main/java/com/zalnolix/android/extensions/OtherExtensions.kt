package com.zalnolix.android.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalnolix.android.extensions.destroy as destroyed

/**
 * 将单位为dp的值转换为px
 */
val Float.dp: Float
    /**
     * Uses the system display metrics, not a context's. At density 3.0, 10f.dp is 30f.
     */
    inline get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            this, Resources.getSystem().displayMetrics)

/**
 * 将单位为dp的值转换为px
 */
val Int.dp: Float
    inline get() = this.toFloat().dp

/**
 * 把元转换为分
 */
inline fun Int.yuanToFen() = this * 100

/**
 * The toast extensions in their static-call form, toastMessage(page, message).
 */
fun toastMessage(context: Context, message: String) = context.toastMessage(message)
fun toastMessage(activity: FragmentActivity, message: String) = activity.toastMessage(message)
fun toastMessage(fragment: Fragment, message: String) = fragment.toastMessage(message)
fun customToastTopMessage(fragment: Fragment, message: String) = fragment.customToastTopMessage(message)

/**
 * The destroy() checks in their static-call form; a missing activity counts as destroyed. The
 * activity one reaches Activity.destroy() through its alias, since a framework member destroy() hides it.
 */
fun destroy(fragment: Fragment): Boolean = fragment.destroyed()
fun destroy(activity: Activity?): Boolean = activity == null || activity.destroyed()

package com.zalnolix.android.extensions

import android.content.res.Resources
import android.util.TypedValue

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

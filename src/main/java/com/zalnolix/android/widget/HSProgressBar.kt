package com.zalnolix.android.widget

import android.content.Context
import android.util.AttributeSet
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

/**
 * The app's progress bar (Material style; supportIndeterminateTintList tints the spinner).
 */
class HSProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialProgressBar(context, attrs)

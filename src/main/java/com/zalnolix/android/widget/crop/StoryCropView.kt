package com.zalnolix.android.widget.crop

import android.content.Context
import android.util.AttributeSet

/**
 * The crop view of the story image editor (one image at a time, reset between images).
 */
class StoryCropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UCropView(context, attrs, defStyleAttr)

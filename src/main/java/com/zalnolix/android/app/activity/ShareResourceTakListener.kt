/*
 * Callback for a share task, which receives the link, bitmap and card view, or a failure.
 */
package com.zalnolix.android.app.activity

import android.graphics.Bitmap
import android.view.ViewGroup

interface ShareResourceTakListener {
    fun resourceReady(webLink: String?, shareBitmap: Bitmap?, shareCardView: ViewGroup?)

    fun resourceFailure()
}

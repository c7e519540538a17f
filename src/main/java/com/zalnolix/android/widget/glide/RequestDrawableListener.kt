/*
 * Turns Glide's two drawable callbacks into a single loadComplete call, so an implementer learns
 * that loading ended without handling success and failure separately.
 */
package com.zalnolix.android.widget.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

interface RequestDrawableListener : RequestListener<Drawable> {
    fun loadComplete()

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning true marks the failure as handled, so Glide does not set the error drawable on
        // the target.
        loadComplete()
        return true
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: Target<Drawable?>,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning true here likewise stops Glide from handing the drawable to the target itself.
        loadComplete()
        return true
    }
}

/*
 * Glide listener for GIF loads that reports the end of each load, success or failure, through the
 * single callback loadComplete, which implementers supply.
 */
package com.zalnolix.android.widget.glide

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * RequestGifDrawableListener
 */
interface RequestGifDrawableListener: RequestListener<GifDrawable> {
    fun loadComplete()

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>?,
        isFirstResource: Boolean
    ): Boolean {
        loadComplete()
        // Returning true tells Glide the failure is handled, so the target's own failure handling
        // is skipped.
        return true
    }

    override fun onResourceReady(
        resource: GifDrawable?,
        model: Any?,
        target: Target<GifDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        loadComplete()
        // Returning true here means Glide does not hand the GIF to the target itself.
        return true
    }
}

/*
 * Shows a ZoomImageView together with a progress bar while an image request runs, with both views
 * taken from one inflated layout. onFinishInflate must run first: it finds the two child views,
 * forwards taps and long presses to listener, and adds the layout. Each load method then saves the
 * url, shows the bar and hands request listeners to GlideHelper. Every callback of those listeners
 * hides the bar again.
 */
package com.zalnolix.android.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.widget.glide.GlideHelper
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * attrs is non-null, so the generated overloads take (Context, AttributeSet) and (Context,
 * AttributeSet, Int); there is no Context-only constructor for creating the view in code.
 */
class ZoomImageLoadView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }
    private var progressbar: HSProgressBar? = null
    private var imageView: ZoomImageView? = null
    var listener: OnZoomImageViewClickListener? = null
    // The url last loaded, handed to onLongClick
    private var imageUrl: String? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With a null root and attachToRoot false, the layout's root keeps no XML layout params;
        // the MATCH_PARENT params given to addView below take their place.
        val zoomImageLoadView = inflater.inflate(R.layout.zoom_image_loading_layout, null, false)
        // Safe casts: if the id is missing or has another type, the field stays null and every
        // later ?. call on it does nothing.
        progressbar =
            zoomImageLoadView.findViewById<View>(R.id.zoom_image_view_loading) as? HSProgressBar
        imageView = zoomImageLoadView.findViewById<View>(R.id.zoom_image_view) as? ZoomImageView
        imageView?.setOnClickListener {
            listener?.onClick()
        }
        imageView?.setOnLongClickListener {
            // The long press reports the url saved by the last load call, or an empty string if
            // nothing was loaded or the url was null; returning true below consumes the press, so
            // no click follows it.
            imageView?.let { view -> listener?.onLongClick(view, imageUrl ?: "") }
            true
        }
        addView(zoomImageLoadView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setScaleType(scaleType: ImageView.ScaleType){
        imageView?.scaleType = scaleType
    }
    fun setScaleLevels(minimumScale: Float, mediumScale: Float, maximumScale: Float) {
        imageView?.setScaleLevels(minimumScale, mediumScale, maximumScale)
    }

    fun getZoomImageView() = imageView
    // 加载图片
    fun loadImage(imgUrl: String?, placeholderId: Int, noCache: Boolean = false) {
        imageUrl = imgUrl
        progressbar?.visibility = View.VISIBLE
        // imageView!! throws a NullPointerException if onFinishInflate has not yet found the image
        // view, so call this only after inflation.
        GlideHelper.loadImage(
            context, imgUrl, placeholderId, imageView!!,
            noCache, requestDrawableListener, requestGifDrawableListener, requestBitmapListener, true
        )
    }

    // 加载图片
    fun loadWaterMarkImageUrl(
        imgUrl: String?,
        watermark: String?,
        typeface: Typeface?,
        placeholderId: Int,
        extraSignature: String = "",
        radius: Int? = 0,
        cornerType: RoundedCornersTransformation.CornerType? = null,
        markLogoBitmap: Bitmap? = null
    ) {
        imageUrl = imgUrl
        progressbar?.visibility = View.VISIBLE
        // Unlike loadImage, no Bitmap listener is passed (null), so the bar is hidden only through
        // the Drawable or GifDrawable callbacks.
        GlideHelper.loadWaterMarkImageUrl(
            context,
            imgUrl,
            watermark,
            typeface,
            placeholderId,
            imageView!!,
            extraSignature,
            radius,
            cornerType,
            markLogoBitmap,
            requestDrawableListener,
            requestGifDrawableListener,
            null,
            true)
    }


    /**
     * Returning false from each callback lets Glide go on with its default handling and set the
     * loaded resource or error drawable on the target; the listener only hides the progress bar.
     */
    private val requestDrawableListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            progressbar?.visibility = View.GONE
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            progressbar?.visibility = View.GONE
            return false
        }
    }

    /**
     * Same as the Drawable listener, for requests that decode to an animated GIF.
     */
    private val requestGifDrawableListener = object : RequestListener<GifDrawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<GifDrawable>?,
            isFirstResource: Boolean
        ): Boolean {
            progressbar?.visibility = View.GONE
            return false
        }

        override fun onResourceReady(
            resource: GifDrawable?,
            model: Any?,
            target: Target<GifDrawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            progressbar?.visibility = View.GONE
            return false
        }
    }

    /**
     * Same again for Bitmap requests; only loadImage supplies this listener.
     */
    private val requestBitmapListener = object : RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>?,
            isFirstResource: Boolean
        ): Boolean {
            progressbar?.visibility = View.GONE
            return false
        }

        override fun onResourceReady(
            resource: Bitmap?,
            model: Any?,
            target: Target<Bitmap>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            progressbar?.visibility = View.GONE
            return false
        }
    }
}

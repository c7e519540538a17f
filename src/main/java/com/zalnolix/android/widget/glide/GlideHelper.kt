/*
 * Loads remote images into ImageViews through Glide. Each public loader builds a fresh
 * RequestOptions from a placeholder, the view's scale type, a cache signature and a shape or
 * overlay transformation. It then picks a GIF, Bitmap or Drawable request from the url suffix and
 * the autoplay flag. Every loader's signature combines the url with the app version name, which
 * getVersionName reads once and keeps in the companion, so cached results are keyed per installed
 * version. The remaining helpers pause, resume or clear Glide for a context, and each entry point
 * that takes a nullable context returns at once when it is null.
 */
package com.zalnolix.android.widget.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.zalnolix.android.widget.crop.UCropOption
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.CropTransformation.CropType
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType

class GlideHelper {

    companion object {
        /**
         * Holds the version name across calls for the life of the process; "-1" marks that it has
         * not been read yet, so getVersionName queries the package manager only until a read
         * succeeds.
         */
        private var appVersionName: String = "-1"

        /**
         * Every loader asks Glide for 32-bit ARGB decoding, which keeps an alpha channel for the
         * circular, rounded and watermarked results at four bytes per pixel.
         */
        private val decodeFormat = DecodeFormat.PREFER_ARGB_8888

        /**
         * Loads an image cropped by HSCropTransformation with the given option. The option's
         * toString is part of the cache key, so two different crops of the same url are cached
         * separately. The decode size is overridden only when both width and height are given; one
         * alone is ignored.
         */
        fun loadUCropImageUrl(
            context: Context?,
            imgUrl: String?,
            placeholderId: Int,
            uCropOption: UCropOption,
            imageView: ImageView,
            overrideWidth: Int? = null,
            overrideHeight: Int? = null,
            gifAutoPlay: Boolean = true
        ) {
            context ?: return
            val requestManager: RequestManager? = Glide.with(context)
            val requestOptions = RequestOptions()

            // Placeholder and error share one resource, so a failed load leaves the placeholder
            // showing.
            requestOptions.placeholder(placeholderId).error(placeholderId)
                .format(decodeFormat)
                .signature(ObjectKey(imgUrl + getVersionName(context) + uCropOption.toString()))
                .transform(HSCropTransformation(uCropOption))
                .encodeQuality(100)
                .priority(Priority.NORMAL)
            if(overrideWidth != null && overrideHeight != null) {
                requestOptions.override(overrideWidth, overrideHeight)
            }
            // These options are applied to each request built below, not to the context's
            // request manager.

            if (isGifUrl(imgUrl)) {
                // For GIFs only the decoded, transformed result is cached on disk (RESOURCE);
                // other images cache both the source data and the result (ALL).
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                if (gifAutoPlay) {
                    requestManager?.asGif()?.load(imgUrl)?.apply(requestOptions)?.into(imageView)
                } else {
                    // With autoplay off, the GIF is decoded as a single Bitmap, so the view shows
                    // a still frame instead of an animation.
                    requestManager?.asBitmap()?.load(imgUrl)?.apply(requestOptions)?.into(imageView)
                }
            } else {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
                requestManager?.load(imgUrl)?.apply(requestOptions)
                    ?.into(imageView)
            }
        }

        // Urls ending in "-gif" or ".gif" are treated as animated images
        private fun isGifUrl(imgUrl: String?): Boolean {
            // Matching is case-sensitive: "a.gif" and "a-gif" match, "a.GIF" does not, and a null
            // url gives false.
            return imgUrl != null && (imgUrl.endsWith("-gif") || imgUrl.endsWith(".gif"))
        }

        /**
         * Maps the view's scale type to a Glide fit by comparing enum names: CENTER_INSIDE and
         * FIT_CENTER map to their own fit, and any other type, such as FIT_XY or CENTER, falls
         * back to CenterCrop.
         */
        private fun fitTransformation(imageView: ImageView): BitmapTransformation =
            when (imageView.scaleType.name) {
                ScaleType.CENTER_INSIDE.name -> CenterInside()
                ScaleType.FIT_CENTER.name -> FitCenter()
                else -> CenterCrop()
            }

        // Other name the callers use for loadWaterMarkImageUrl
        fun loadWatermarkImage(
            context: Context?,
            imgUrl: String?,
            watermark: String?,
            typeface: Typeface?,
            placeholderId: Int,
            imageView: ImageView,
            extraSignature: String = "",
            radius: Int? = 0,
            cornerType: RoundedCornersTransformation.CornerType? = null
        ) = loadWaterMarkImageUrl(context, imgUrl, watermark, typeface, placeholderId, imageView, extraSignature, radius, cornerType)

        /**
         * Loads an image with the watermark text, typeface and optional logo bitmap applied by
         * WaterMarkTransformation. The watermark text and extraSignature both enter the cache key,
         * so changing either one produces a newly transformed result instead of a cached one.
         */
        fun loadWaterMarkImageUrl(
            context: Context?,
            imgUrl: String?,
            watermark: String?,
            typeface: Typeface?,
            placeholderId: Int,
            imageView: ImageView,
            extraSignature: String = "",
            radius: Int? = 0,
            cornerType: RoundedCornersTransformation.CornerType? = null,
            markLogoBitmap: Bitmap? = null,
            listener: RequestListener<Drawable>? = null,
            gifListener: RequestListener<GifDrawable>? = null,
            bitmapListener: RequestListener<Bitmap>? = null,
            gifAutoPlay: Boolean = true
        ) {
            context ?: return
            val requestManager: RequestManager? = Glide.with(context)
            val requestOptions = RequestOptions()

            // A null url or watermark still yields a key, because Kotlin string concatenation
            // writes null as "null".
            requestOptions.placeholder(placeholderId).error(placeholderId)
                .format(decodeFormat)
                .signature(ObjectKey(imgUrl + watermark + getVersionName(context) + extraSignature))
            if (imageView.scaleType.name == ScaleType.CENTER_INSIDE.name) {
                requestOptions.centerInside()
            } else if (imageView.scaleType.name == ScaleType.FIT_CENTER.name) {
                requestOptions.fitCenter()
            } else {
                requestOptions.centerCrop()
            }

            // Transformations run in the order given: the image is fitted first, then rounded,
            // then watermarked. A cornerType with a null or non-positive radius skips rounding, so
            // radius 0 with cornerType ALL gives a square-cornered watermarked image.
            if (cornerType == null) {
                requestOptions.transform(fitTransformation(imageView), WaterMarkTransformation(watermark, typeface, markLogoBitmap))
            } else {
                if (radius != null && radius > 0) {
                    requestOptions.transform(
                        fitTransformation(imageView),
                        RoundedCornersTransformation(radius, 0, cornerType),
                        WaterMarkTransformation(watermark, typeface, markLogoBitmap)
                    )
                } else {
                    requestOptions.transform(
                        fitTransformation(imageView),
                        WaterMarkTransformation(watermark, typeface, markLogoBitmap)
                    )
                }
            }
            requestOptions.encodeQuality(100)
                .priority(Priority.NORMAL)

            if (isGifUrl(imgUrl)) {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                if (gifAutoPlay) {
                    // Each request kind takes the listener for its own resource type. Only one of
                    // listener, gifListener and bitmapListener is used per call, chosen by the url
                    // suffix and gifAutoPlay.
                    requestManager?.asGif()?.load(imgUrl)?.apply(requestOptions)?.listener(gifListener)?.into(imageView)
                } else {
                    requestManager?.asBitmap()?.load(imgUrl)?.apply(requestOptions)?.listener(bitmapListener)?.into(imageView)
                }
            } else {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
                requestManager?.load(imgUrl)?.apply(requestOptions)?.listener(listener)
                    ?.into(imageView)
            }
        }

        /**
         * Loads an image with no transformation beyond the fit chosen from the scale type. A
         * placeholderId of -1 means no placeholder or error image. noCache bypasses both the
         * memory and the disk cache. isOverrideSizeOriginal decodes at the image's full pixel size
         * instead of a size fitted to the view.
         */
        fun loadImage(
            context: Context?,
            imgUrl: String?,
            placeholderId: Int,
            imageView: ImageView,
            noCache: Boolean = false,
            listener: RequestListener<Drawable>? = null,
            gifListener: RequestListener<GifDrawable>? = null,
            bitmapListener: RequestListener<Bitmap>? = null,
            gifAutoPlay: Boolean = true,
            isOverrideSizeOriginal: Boolean = false
        ) {
            context ?: return

            val requestManager: RequestManager? = Glide.with(context)
            val requestOptions = RequestOptions()
            if (imageView.scaleType.name == ScaleType.CENTER_INSIDE.name) {
                requestOptions.centerInside()
            } else if (imageView.scaleType.name == ScaleType.FIT_CENTER.name) {
                requestOptions.fitCenter()
            } else {
                requestOptions.centerCrop()
            }
            if (placeholderId != -1) {
                requestOptions.placeholder(placeholderId).error(placeholderId)
            }
            requestOptions.encodeQuality(100)
                .priority(Priority.NORMAL)
                .format(decodeFormat)
                .signature(ObjectKey(imgUrl + getVersionName(context)))

            if (isOverrideSizeOriginal) {
                requestOptions.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            }
            if (isGifUrl(imgUrl)) {
                // noCache wins over the GIF disk strategy: with it set, nothing from this request
                // is read from or written to either cache.
                if (noCache) {
                    requestOptions.skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                } else {
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                }
                if (gifAutoPlay) {
                    requestManager?.asGif()?.load(imgUrl)?.apply(requestOptions)?.listener(gifListener)
                        ?.into(imageView)
                } else {
                    requestManager?.asBitmap()?.load(imgUrl)?.apply(requestOptions)?.listener(bitmapListener)?.into(imageView)
                }
            } else {
                if (noCache) {
                    requestOptions.skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                } else {
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
                }
                requestManager?.load(imgUrl)?.apply(requestOptions)?.listener(listener)
                    ?.into(imageView)
            }
        }

        /**
         * Loads an image cropped to a circle. Except for autoplaying GIFs, the placeholder
         * resource is loaded through loadRoundImageTransform as a circular thumbnail that shows
         * until the main image arrives.
         */
        fun loadRoundImage(
            context: Context?,
            imgUrl: String?,
            placeholderId: Int,
            imageView: ImageView,
            gifAutoPlay: Boolean = true
        ) {
            context ?: return

            val requestManager: RequestManager? = Glide.with(context)
            val requestOptions = RequestOptions()

            if (placeholderId != -1) {
                requestOptions.placeholder(placeholderId).error(placeholderId)
            }
            requestOptions.signature(ObjectKey(imgUrl + getVersionName(context)))
                .encodeQuality(100)
                .format(decodeFormat)
            if (imageView.scaleType.name == ScaleType.CENTER_INSIDE.name) {
                requestOptions.centerInside()
            } else if (imageView.scaleType.name == ScaleType.FIT_CENTER.name) {
                requestOptions.fitCenter()
            } else {
                requestOptions.centerCrop()
            }
            requestOptions.transform(CircleCrop())
                .priority(Priority.NORMAL)

            if (isGifUrl(imgUrl)) {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                if (gifAutoPlay) {
                    requestManager?.asGif()?.load(imgUrl)?.apply(requestOptions)?.into(imageView)
                } else {
                    // This disables Glide's GIF decoder for the request, so the file goes through
                    // the still-image path and is shown as one frame.
                    requestOptions.set(GifOptions.DISABLE_ANIMATION, true)
                    requestManager?.load(imgUrl)?.apply(requestOptions)?.thumbnail(loadRoundImageTransform(context, placeholderId))
                        ?.into(imageView)
                }
            } else {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
                requestManager?.load(imgUrl)?.apply(requestOptions)
                    ?.thumbnail(loadRoundImageTransform(context, placeholderId))
                    ?.into(imageView)
            }
        }

        /**
         * Loads an image with rounded corners. With no cornerType,
         * RoundedCornerTransformation(radius) is applied whatever the radius. With a cornerType,
         * only the chosen corners are rounded, and a radius of 0 or less leaves the image
         * unrounded.
         */
        fun loadRoundRectangleImage(
            context: Context?,
            imgUrl: String?,
            placeholderId: Int,
            imageView: ImageView,
            radius: Int,
            cornerType: CornerType? = null,
            gifAutoPlay: Boolean = true
        ) {
            context ?: return

            val requestManager: RequestManager? = Glide.with(context)
            val requestOptions = RequestOptions()

            if (placeholderId != -1) {
                requestOptions.placeholder(placeholderId).error(placeholderId)
            }
            requestOptions.signature(ObjectKey(imgUrl + getVersionName(context)))
                .encodeQuality(100)
                .format(decodeFormat)
                .priority(Priority.NORMAL)
            if (imageView.scaleType.name == ScaleType.CENTER_INSIDE.name) {
                requestOptions.centerInside()
            } else if (imageView.scaleType.name == ScaleType.FIT_CENTER.name) {
                requestOptions.fitCenter()
            } else {
                requestOptions.centerCrop()
            }

            if(cornerType == null) {
                requestOptions.transform(RoundedCornerTransformation(radius))
            } else {
                if(radius > 0) {
                    requestOptions.transform(RoundedCornersTransformation(radius,0,cornerType))
                }
            }

            if (isGifUrl(imgUrl)) {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                if (gifAutoPlay) {
                    requestManager?.asGif()?.load(imgUrl)?.apply(requestOptions)?.into(imageView)
                } else {
                    requestOptions.set(GifOptions.DISABLE_ANIMATION, true)
                    requestManager?.load(imgUrl)?.apply(requestOptions)
                        ?.thumbnail(loadRoundedCornersTransform(context, placeholderId, radius))
                        ?.into(DrawableImageViewTarget(imageView))
                }
            } else {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
                requestManager?.load(imgUrl)?.apply(requestOptions)
                    ?.thumbnail(loadRoundedCornersTransform(context, placeholderId, radius))
                    ?.into(imageView)
            }
        }

        /**
         * Builds the thumbnail request for the placeholder resource, center-cropped and rounded on
         * all four corners by Glide's RoundedCorners, whatever cornerType the caller gave.
         */
        private fun loadRoundedCornersTransform(
            context: Context,
            placeholderId: Int,
            radius: Int
        ): RequestBuilder<Drawable> {
            return Glide.with(context)
                .load(placeholderId)
                .apply(RequestOptions().centerCrop().transform(RoundedCorners(radius)))
        }

        /**
         * Builds the placeholder thumbnail center-cropped and then circle-cropped, matching the
         * final shape produced by loadRoundImage.
         */
        private fun loadRoundImageTransform(
            context: Context,
            placeholderId: Int
        ): RequestBuilder<Drawable> {
            return Glide.with(context)
                .load(placeholderId)
                .apply(RequestOptions().centerCrop().transform(CircleCrop()))
        }

        /**
         * Crops to the given width and height with CropTransformation, where cropType chooses
         * whether the top, center or bottom part is kept. gifAutoPlay defaults to false here, so
         * the url loads as a Bitmap and a GIF shows a still frame. With it true, the url loads as
         * a Drawable, which lets an animated GIF play. The url suffix is not checked in this
         * method.
         */
        fun loadCropImage(
            context: Context?,
            imgUrl: String?,
            placeholderId: Int,
            imageView: ImageView,
            width: Int,
            height: Int,
            cropType: CropType,
            noCache: Boolean = false,
            gifAutoPlay: Boolean = false
        ) {
            context ?: return
            val requestManager: RequestManager? = Glide.with(context)
            val requestOptions = RequestOptions()

            if (placeholderId != -1) {
                requestOptions.placeholder(placeholderId).error(placeholderId)
            }
            if (noCache) {
                requestOptions.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
            } else {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
            }
            requestOptions.transform(CropTransformation(width, height, cropType))
                .encodeQuality(100)
                .priority(Priority.NORMAL)
                .format(decodeFormat)
                .signature(ObjectKey(imgUrl + getVersionName(context)))

            if (gifAutoPlay) {
                requestManager?.load(imgUrl)?.apply(requestOptions)
                    ?.into(imageView)
            } else {
                requestManager?.asBitmap()?.load(imgUrl)?.apply(requestOptions)?.into(imageView)
            }
        }

        /**
         * Acts on the request manager Glide keeps for this context, so it affects every request
         * started through the same context.
         */
        fun resumeRequests(context: Context?) {
            context ?: return
            Glide.with(context).resumeRequests()
        }

        fun pauseRequests(context: Context?) {
            context ?: return
            Glide.with(context).pauseRequests()
        }

        fun clearDiskCache(context: Context?) {
            context ?: return
            // Glide refuses to clear the disk cache on the main thread, so the clear runs on a new
            // thread. This method returns before the clear finishes.
            Thread {
                Glide.get(context).clearDiskCache()
            }.start()
        }

        fun clearMemory(context: Context?) {
            context ?: return
            // Unlike clearDiskCache, this runs on the caller's thread, and Glide expects memory
            // clearing to happen on the main thread.
            Glide.get(context).clearMemory()
        }

        /**
         * Returns the installed version name, reading it from the package manager on the first
         * call and caching it. If the lookup throws, the stack trace is printed and "" is
         * returned; the cache stays at "-1", so the next call tries again.
         */
        fun getVersionName(context: Context): String {
            try {
                if (TextUtils.equals(appVersionName, "-1")) {
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    appVersionName = packageInfo.versionName
                }
                return appVersionName
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }
    }
}

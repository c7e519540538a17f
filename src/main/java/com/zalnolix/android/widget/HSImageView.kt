/*
 * Loads images into an AppCompatImageView, mostly by handing the URL, a placeholder resource and
 * this view to GlideHelper. The plain loadImage overloads funnel into the four-argument version,
 * each filling in a default placeholder when the caller gives none. The round, rounded-corner and
 * crop loaders choose shape-specific placeholders the same way. The blur loaders call Glide and
 * Blurry directly, blurring either inside the Glide request or on the loaded bitmap afterwards.
 */
package com.zalnolix.android.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalnolix.android.widget.crop.UCropOption
import com.zalnolix.android.widget.glide.GlideHelper

import jp.wasabeef.blurry.Blurry
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

open class HSImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * This is the central overload: the shorter loadImage variants end here, and gifAutoPlay and
     * isOverrideSizeOriginal reach GlideHelper unchanged.
     */
    fun loadImage(
        imageUrl: String,
        placeHolder: Int,
        gifAutoPlay: Boolean = true,
        isOverrideSizeOriginal: Boolean = false
    ) {
        GlideHelper.loadImage(
            context = context,
            imgUrl = imageUrl,
            placeholderId = placeHolder,
            imageView = this,
            gifAutoPlay = gifAutoPlay,
            isOverrideSizeOriginal = isOverrideSizeOriginal
        )
    }


    fun loadImage(
        imageUrl: String?,
        uCropOption: UCropOption?
    ) {
        // Without crop options, a null URL becomes an empty string and the load uses the rectangle
        // placeholder.
        if (uCropOption == null) {
            loadImage(imageUrl.orEmpty())
        } else {
            // The crop option's target width and height are converted with toInt and passed as the
            // override size, alongside the option itself.
            GlideHelper.loadUCropImageUrl(
                context = context,
                imgUrl = imageUrl.orEmpty(),
                placeholderId = R.drawable.placeholder_rectangle,
                uCropOption = uCropOption,
                imageView = this,
                overrideWidth = uCropOption.croppedTargetImageWidth.toInt(),
                overrideHeight = uCropOption.croppedTargetImageHeight.toInt()
            )
        }

    }

    fun loadImage(imageUrl: String) {
        loadImage(imageUrl, R.drawable.placeholder_rectangle)
    }

    /**
     * resourceFail is shown while loading and when the load fails; a null URL just shows it.
     */
    fun loadImage(imageUrl: String?, resourceFail: Int) {
        loadImage(imageUrl.orEmpty(), placeHolder = resourceFail)
    }

    /**
     * Inject fixed picture of placeHolder by default
     *
     * @param imageUrl  image url, it can be network path or local path
     * @param isOverrideSizeOriginal  if true override size original
     */
    fun loadImage(imageUrl: String, isOverrideSizeOriginal: Boolean = false) {
        // Uses the same default placeholder as the single-argument form, but lets the caller ask
        // for the original size.
        loadImage(
            imageUrl = imageUrl,
            placeHolder = R.drawable.placeholder_rectangle,
            isOverrideSizeOriginal = isOverrideSizeOriginal
        )
    }

    /**
     * Skips both the memory and the disk cache.
     */
    fun loadImageNoCache(imageUrl: String) {
        // Only noCache is set; the remaining options stay at GlideHelper's defaults.
        GlideHelper.loadImage(
            context,
            imageUrl,
            R.drawable.placeholder_rectangle,
            this,
            noCache = true
        )
    }

    fun loadRoundImage(imageUrl: String) {
        // Uses the round placeholder; the overload below takes the placeholder from the caller
        // instead.
        GlideHelper.loadRoundImage(context, imageUrl, R.drawable.placeholder_round, this)
    }

    fun loadRoundImage(imageUrl: String, drawableId: Int) {
        GlideHelper.loadRoundImage(context, imageUrl, drawableId, this)
    }

    fun loadRoundRectangleImage(imageUrl: String, radius: Int) {
        // Uses the rounded-corner placeholder with the given radius; the next overload takes a
        // caller-supplied placeholder instead.
        GlideHelper.loadRoundRectangleImage(
            context,
            imageUrl,
            R.drawable.placeholder_rectangle_conner,
            this,
            radius
        )
    }

    fun loadRoundRectangleImage(imageUrl: String, radius: Int, placeholderId: Int) {
        GlideHelper.loadRoundRectangleImage(context, imageUrl, placeholderId, this, radius)
    }

    fun loadCropImage(imageUrl: String, width: Int, height: Int, cropType: CropTransformation.CropType) {
        // Crops to width by height according to cropType, with the rectangle placeholder.
        GlideHelper.loadCropImage(context, imageUrl,
                R.drawable.placeholder_rectangle, this, width, height, cropType)
    }

    fun loadRoundRectangleImage(
        imageUrl: String,
        radius: Int,
        cornerType: RoundedCornersTransformation.CornerType? = null
    ) {
        // cornerType may be null and is passed to GlideHelper as is.
        GlideHelper.loadRoundRectangleImage(
            context, imageUrl, R.drawable.placeholder_rectangle_conner, this, radius, cornerType
        )
    }

    private fun getDrawable(placeholderDrawable: Int): Drawable? {
        // -1 maps to null instead of a resource lookup; any other id is resolved with this view's
        // context.
        return when (placeholderDrawable) {
            -1 -> null
            else -> ContextCompat.getDrawable(context, placeholderDrawable)
        }
    }

    fun loadBlurTransformationImage(imageUrl: String, placeholderId: Int, errorHolderId: Int) {
        // Blur radius 20 and sampling 2 run inside Glide's request, so the bitmap is already
        // blurred when it reaches this view.
        val requestOptions = RequestOptions().transform(BlurTransformation(20, 2))
        Glide.with(context).asBitmap()
            .load(imageUrl)
            .placeholder(placeholderId)
            .error(errorHolderId)
            .signature(BlurTransformation())
            .apply(requestOptions)
            .into(this)
    }

    fun loadBlurTransformationImage(bitmap: Bitmap, radio: Int = 20, color: Int = Color.TRANSPARENT) {
        // Blurs the given bitmap in the background with sampling 2, tinted with color, then sets
        // the result on this view; radio is the blur radius.
        Blurry.with(context)
                .color(color)
                .radius(radio)
                .sampling(2)
                .async()
                .from(bitmap)
                .into(this)
    }

    fun loadBlurTransformationImage(imageUrl: String, placeholderId: Int, errorHolderId: Int, radio: Int = 20, color: Int = Color.TRANSPARENT) {
        // Loads into a CustomTarget rather than the view itself, so the placeholder and error
        // drawables reach the view only through the callbacks below.
        Glide.with(context).asBitmap()
            .load(imageUrl)
            .placeholder(placeholderId)
            .error(errorHolderId)
            .into(object : CustomTarget<Bitmap>() {

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Blurs the loaded bitmap with the same settings as the bitmap overload. The
                    // qualified this is needed because plain this is the CustomTarget here.
                    Blurry.with(context)
                            .color(color)
                            .radius(radio)
                            .sampling(2)
                            .async()
                            .from(resource)
                            .into(this@HSImageView)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Shows the placeholder drawable that Glide passes when it clears the target.
                    setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // Shows the errorHolderId drawable when the load fails.
                    setImageDrawable(errorDrawable)
                }
            })
    }

}

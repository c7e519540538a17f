package com.zalnolix.android.widget.crop

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.yalantis.ucrop.callback.CropBoundsChangeListener
import com.yalantis.ucrop.callback.OverlayViewChangeListener
import com.yalantis.ucrop.view.OverlayView

/**
 * A crop view: the zoomable image (cropImageView) under the crop frame (overlayView). The frame
 * follows the image's aspect ratio and the image is kept inside the frame. Styled with uCrop's
 * ucrop_UCropView attributes.
 */
open class UCropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private class StyledOverlayView(context: Context) : OverlayView(context) {
        fun applyStyle(a: android.content.res.TypedArray) = processStyledAttributes(a)
    }

    private val styleAttrs = attrs
    private val framePadding = resources.getDimensionPixelSize(com.yalantis.ucrop.R.dimen.ucrop_padding_crop_frame)

    var cropImageView: TransformImageView = newCropImageView()
        private set

    val overlayView: OverlayView = StyledOverlayView(context).apply {
        setPadding(framePadding, framePadding, framePadding, framePadding)
        val a = context.obtainStyledAttributes(attrs, com.yalantis.ucrop.R.styleable.ucrop_UCropView)
        applyStyle(a)
        a.recycle()
    }

    init {
        addView(cropImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(overlayView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        connect()
    }

    private fun newCropImageView() = TransformImageView(context).apply {
        setPadding(framePadding, framePadding, framePadding, framePadding)
        val a = context.obtainStyledAttributes(styleAttrs, com.yalantis.ucrop.R.styleable.ucrop_UCropView)
        applyStyle(a)
        a.recycle()
    }

    private fun connect() {
        cropImageView.cropBoundsChangeListener = CropBoundsChangeListener { ratio -> overlayView.setTargetAspectRatio(ratio) }
        overlayView.overlayViewChangeListener = OverlayViewChangeListener { rect -> cropImageView.setCropRect(rect) }
    }

    /**
     * Replaces the image view by a fresh one (no image, no zoom), for loading the next image.
     */
    fun resetCropImageView() {
        removeView(cropImageView)
        cropImageView = newCropImageView()
        connect()
        addView(cropImageView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun shouldDelayChildPressedState(): Boolean = false
}

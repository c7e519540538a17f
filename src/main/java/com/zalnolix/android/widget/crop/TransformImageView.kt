package com.zalnolix.android.widget.crop

import android.content.Context
import android.content.res.TypedArray
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import com.yalantis.ucrop.view.GestureCropImageView
import java.io.File

/**
 * The zoomable image of a crop view (uCrop's gesture view) that also tells when a loaded image is
 * laid out (OnImageReadyListener, with the file path given to setImageUri) and exposes the crop
 * rectangle, the image centre and the image corners in view coordinates.
 */
open class TransformImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    GestureCropImageView(context, attrs, defStyleAttr) {

    interface OnImageReadyListener {
        fun onImageReady(filePath: String)
    }

    private var onImageReadyListener: OnImageReadyListener? = null
    private var filePath: String = ""
    private val lastCropRect = RectF()

    fun setOnImageReadyListener(listener: OnImageReadyListener?) {
        onImageReadyListener = listener
    }

    /**
     * outputUri: where a crop is saved (a file in the cache directory when null).
     */
    fun setImageUri(imageUri: Uri, outputUri: Uri?, filePath: String) {
        this.filePath = filePath
        setImageUri(imageUri, outputUri ?: Uri.fromFile(File(context.cacheDir, "crop_${System.currentTimeMillis()}.jpg")))
    }

    internal fun applyStyle(a: TypedArray) = processStyledAttributes(a)

    override fun onImageLaidOut() {
        super.onImageLaidOut()
        onImageReadyListener?.onImageReady(filePath)
    }

    override fun setCropRect(cropRect: RectF) {
        super.setCropRect(cropRect)
        lastCropRect.set(cropRect)
    }

    val cropRect: RectF
        get() = RectF(lastCropRect)

    val currentCenterPoints: FloatArray
        get() = mCurrentImageCenter.copyOf()

    val currentImageCorners: FloatArray
        get() = mCurrentImageCorners.copyOf()
}

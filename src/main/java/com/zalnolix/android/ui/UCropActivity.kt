package com.zalnolix.android.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.CropImageView
import com.yalantis.ucrop.view.TransformImageView
import com.zalnolix.android.base.databinding.ActivityUcropPhotoboxBinding

/**
 * The crop screen: shows the image of UCrop.EXTRA_INPUT_URI in a crop frame set up from the
 * UCrop.Options extras (aspect ratio, result size, frame, grid, dimmed layer, colours). "完成"
 * saves the cropped image to UCrop.EXTRA_OUTPUT_URI and returns RESULT_OK with that uri; back
 * returns RESULT_CANCELED; a failure returns UCrop.RESULT_ERROR with UCrop.EXTRA_ERROR.
 */
open class UCropActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUcropPhotoboxBinding
    private var compressFormat = Bitmap.CompressFormat.JPEG
    private var compressQuality = 90

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUcropPhotoboxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val extras = intent.extras ?: Bundle()
        setupToolbar(extras)
        setupCropView(extras)
        binding.controlsWrapper.visibility = View.GONE
        val input: Uri? = extras.getParcelable(UCrop.EXTRA_INPUT_URI)
        val output: Uri? = extras.getParcelable(UCrop.EXTRA_OUTPUT_URI)
        if (input == null || output == null) {
            setResultError(NullPointerException("input or output uri missing"))
            finish()
            return
        }
        try {
            binding.ucrop.cropImageView.setImageUri(input, output)
        } catch (e: Exception) {
            setResultError(e)
            finish()
        }
    }

    private fun setupToolbar(extras: Bundle) {
        val toolbarColor = extras.getInt(UCrop.Options.EXTRA_TOOL_BAR_COLOR, Color.BLACK)
        val widgetColor = extras.getInt(UCrop.Options.EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, Color.WHITE)
        window.statusBarColor = extras.getInt(UCrop.Options.EXTRA_STATUS_BAR_COLOR, Color.BLACK)
        binding.toolbar.setBackgroundColor(toolbarColor)
        binding.toolbarTitle.setTextColor(widgetColor)
        binding.toolbarTitle.text = extras.getString(UCrop.Options.EXTRA_UCROP_TITLE_TEXT_TOOLBAR) ?: "裁剪"
        binding.toolbar.title = ""
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.toolbar.navigationIcon?.setTint(widgetColor)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        val done = binding.toolbar.menu.add(0, MENU_CROP, 0, "完成")
        done.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == MENU_CROP) {
                cropAndSaveImage()
                true
            } else false
        }
    }

    private fun setupCropView(extras: Bundle) {
        compressFormat = extras.getString(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME)
            ?.let { runCatching { Bitmap.CompressFormat.valueOf(it) }.getOrNull() } ?: Bitmap.CompressFormat.JPEG
        compressQuality = extras.getInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90)
        val cropImageView = binding.ucrop.cropImageView
        val overlayView = binding.ucrop.overlayView
        val gestures = extras.getIntArray(UCrop.Options.EXTRA_ALLOWED_GESTURES)?.firstOrNull() ?: ALL
        cropImageView.isScaleEnabled = gestures == ALL || gestures == SCALE
        cropImageView.isRotateEnabled = gestures == ALL || gestures == ROTATE
        val maxBitmapSize = extras.getInt(UCrop.Options.EXTRA_MAX_BITMAP_SIZE, 0)
        if (maxBitmapSize > 0) cropImageView.maxBitmapSize = maxBitmapSize
        cropImageView.setMaxScaleMultiplier(extras.getFloat(UCrop.Options.EXTRA_MAX_SCALE_MULTIPLIER, CropImageView.DEFAULT_MAX_SCALE_MULTIPLIER))
        cropImageView.setImageToWrapCropBoundsAnimDuration(extras.getInt(UCrop.Options.EXTRA_IMAGE_TO_CROP_BOUNDS_ANIM_DURATION, CropImageView.DEFAULT_IMAGE_TO_CROP_BOUNDS_ANIM_DURATION).toLong())
        val ratioX = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
        val ratioY = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
        cropImageView.targetAspectRatio = if (ratioX > 0 && ratioY > 0) ratioX / ratioY else CropImageView.SOURCE_IMAGE_ASPECT_RATIO
        val maxSizeX = extras.getInt(UCrop.EXTRA_MAX_SIZE_X, 0)
        val maxSizeY = extras.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0)
        if (maxSizeX > 0 && maxSizeY > 0) {
            cropImageView.setMaxResultImageSizeX(maxSizeX)
            cropImageView.setMaxResultImageSizeY(maxSizeY)
        }
        extras.takeIf { it.containsKey(UCrop.Options.EXTRA_DIMMED_LAYER_COLOR) }?.let { overlayView.setDimmedColor(it.getInt(UCrop.Options.EXTRA_DIMMED_LAYER_COLOR)) }
        overlayView.setCircleDimmedLayer(extras.getBoolean(UCrop.Options.EXTRA_CIRCLE_DIMMED_LAYER, false))
        overlayView.setShowCropFrame(extras.getBoolean(UCrop.Options.EXTRA_SHOW_CROP_FRAME, true))
        extras.takeIf { it.containsKey(UCrop.Options.EXTRA_CROP_FRAME_COLOR) }?.let { overlayView.setCropFrameColor(it.getInt(UCrop.Options.EXTRA_CROP_FRAME_COLOR)) }
        extras.takeIf { it.containsKey(UCrop.Options.EXTRA_CROP_FRAME_STROKE_WIDTH) }?.let { overlayView.setCropFrameStrokeWidth(it.getInt(UCrop.Options.EXTRA_CROP_FRAME_STROKE_WIDTH)) }
        overlayView.setShowCropGrid(extras.getBoolean(UCrop.Options.EXTRA_SHOW_CROP_GRID, true))
        extras.takeIf { it.containsKey(UCrop.Options.EXTRA_CROP_GRID_ROW_COUNT) }?.let { overlayView.setCropGridRowCount(it.getInt(UCrop.Options.EXTRA_CROP_GRID_ROW_COUNT)) }
        extras.takeIf { it.containsKey(UCrop.Options.EXTRA_CROP_GRID_COLUMN_COUNT) }?.let { overlayView.setCropGridColumnCount(it.getInt(UCrop.Options.EXTRA_CROP_GRID_COLUMN_COUNT)) }
        extras.takeIf { it.containsKey(UCrop.Options.EXTRA_CROP_GRID_COLOR) }?.let { overlayView.setCropGridColor(it.getInt(UCrop.Options.EXTRA_CROP_GRID_COLOR)) }
        extras.takeIf { it.containsKey(UCrop.Options.EXTRA_CROP_GRID_STROKE_WIDTH) }?.let { overlayView.setCropGridStrokeWidth(it.getInt(UCrop.Options.EXTRA_CROP_GRID_STROKE_WIDTH)) }
        cropImageView.setTransformImageListener(object : TransformImageView.TransformImageListener {
            override fun onLoadComplete() {
                binding.ucrop.animate().alpha(1f).setDuration(300).start()
            }

            override fun onLoadFailure(e: Exception) {
                setResultError(e)
                finish()
            }

            override fun onRotate(currentAngle: Float) {}

            override fun onScale(currentScale: Float) {}
        })
    }

    private fun cropAndSaveImage() {
        val cropImageView = binding.ucrop.cropImageView
        cropImageView.cropAndSaveImage(compressFormat, compressQuality, object : BitmapCropCallback {
            override fun onBitmapCropped(resultUri: Uri, imageWidth: Int, imageHeight: Int) {
                setResult(Activity.RESULT_OK, Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, resultUri)
                    .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, cropImageView.targetAspectRatio)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, imageWidth)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, imageHeight))
                finish()
            }

            override fun onCropFailure(t: Throwable) {
                setResultError(t)
                finish()
            }
        })
    }

    private fun setResultError(throwable: Throwable) {
        setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, throwable))
    }

    companion object {
        private const val MENU_CROP = 1
        private const val NONE = 0
        private const val SCALE = 1
        private const val ROTATE = 2
        private const val ALL = 3
    }
}

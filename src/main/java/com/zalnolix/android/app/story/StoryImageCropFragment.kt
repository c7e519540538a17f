/*
 * Lets the user choose an aspect ratio and pan or zoom each image of a story, then posts the
 * adjusted list back through an event bus. The view-control callbacks drive the flow: imageChange
 * stores the crop of the image being left in its uCropOption, resets the crop view and loads the
 * new image. Loading uses a local file or a download cached on disk. When the image is ready,
 * onImageReady replays the stored scale and centre. storyImageAttachList and currentAttachFileBean
 * are shared by every step, and currentAttachFileBean must be set by imageChange before an image
 * is loaded or saved.
 */
package com.zalnolix.android.app.story

import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.text.TextUtils
import com.bumptech.glide.Glide
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.app.story.PublishStoryFragment.Companion.storyLogD
import com.zalnolix.android.app.story.PublishStoryFragment.Companion.storyLogE
import com.zalnolix.android.app.story.PublishStoryFragment.Companion.storyLogV
import com.zalnolix.android.app.viewcontrol.story.StoryImageCropCallBack
import com.zalnolix.android.app.viewcontrol.story.StoryImageCropViewControl
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.sdcard.SDCardManager
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.FileUtils
import com.zalnolix.android.widget.crop.StoryCropView
import com.zalnolix.android.widget.crop.TransformImageView
import com.zalnolix.android.widget.crop.UCropOption
import com.zalnolix.android.widget.extensions.dip2px
import com.yalantis.ucrop.util.RectUtils
import java.io.File
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoryImageCropFragment : BaseFragment(), StoryImageCropCallBack, TransformImageView.OnImageReadyListener {
    @BindView(R.id.story_image_crop)
    lateinit var storyImageCrop: StoryCropView
    /**
     * This is the same list object given to the view control in initComponent, so changes made
     * here to its items are seen there too.
     */
    private var storyImageAttachList = ArrayList<AttachFileBean>()
    /**
     * Set only in imageChange; onImageReady and saveImageStatus read it, so they rely on
     * imageChange having run first.
     */
    private lateinit var currentAttachFileBean: AttachFileBean
    private val storyImageAttachListExtra by extraDelegate<ArrayList<AttachFileBean>>("AttachFileBeanList")
    private val positionExtra by extraDelegate<Int>("Position")

    /**
     * Keeps the latest download so a newer download or onDestroyView can cancel it.
     */
    private var downLoadFileJob: Job? = null


    private val storyImageCropViewControl by lazy {
        getViewModel(StoryImageCropViewControl::class.java)
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_story_image_crop

    override fun initComponent() {
        super.initComponent()

        storyImageCropViewControl.storyImageCropCallBack = this
        // The first item supplies the cover ratio on the next line, so the list must hold at least
        // one item.
        this.storyImageAttachList = storyImageAttachListExtra ?: ArrayList()
        this.storyImageCropViewControl.setCoverImageRatio(storyImageAttachList[0].getStoryDimensionRatioValue(ignoreTargetDimensionRatio = true))
        storyImageCropViewControl.storyImageAttachList = storyImageAttachList
        // The callback and list are handed over before binding, and the starting position is
        // applied only after the overlay is styled.
        storyImageCropViewControl.bindView(this.view!!)
        initOverlayView()
        storyImageCropViewControl.setStoryImageCrop(positionExtra!!)
    }

    private fun initOverlayView() {
        val overlayView = storyImageCrop.overlayView

        // The white dimmed area and transparent frame leave only the white 2 by 2 grid lines
        // visible over the crop area.
        overlayView.setDimmedColor(Color.WHITE)
        overlayView.setShowCropFrame(true)
        overlayView.setCropFrameColor(Color.TRANSPARENT)
        overlayView.setCropFrameStrokeWidth(context!!.dip2px(1f))
        overlayView.setShowCropGrid(true)
        overlayView.setCropGridRowCount(2)
        overlayView.setCropGridColumnCount(2)
        overlayView.setCropGridColor(Color.parseColor("#ffffff"))
        overlayView.setCropGridStrokeWidth(context!!.dip2px(1f))
    }


    private fun initGestureCropImageView() {
        // Runs after every resetCropImageView, because the reset view needs its gesture settings
        // and ready listener set again.
        storyImageCrop.cropImageView.apply {
            setScaleEnabled(true)
            setRotateEnabled(false)
            setOnImageReadyListener(this@StoryImageCropFragment)
        }
        // The ratio comes from the first item, which after a ratio choice holds the same target
        // ratio as every other item.
        storyImageCrop.cropImageView.setTargetAspectRatio(storyImageAttachList[0].getStoryDimensionRatioValue())
    }

    private fun setImageData(attachFileBean: AttachFileBean) {
        try {
            // If building the URI or loading fails, the error is only printed and no image is
            // shown.
            val imageUri = Uri.fromFile(File(attachFileBean.filePath))
            storyImageCrop.cropImageView.setImageUri(imageUri, null, attachFileBean.filePath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onImageReady(filePath: String) {
        // Images load asynchronously, so a ready event for an image that is no longer current is
        // logged as an error and not restored.
        if (TextUtils.equals(filePath, currentAttachFileBean.filePath)) {
            // Restore the previously saved zoom and position of this image
            currentAttachFileBean.uCropOption?.let {
                "------裁切还原----".storyLogV()
                "还原图片路径:${currentAttachFileBean.filePath}".storyLogD()
                "scale:${it.scale}".storyLogV()
                // A saved scale below 1 zooms out and any other value zooms in, for example a
                // saved scale of 1.5 calls zoomInImage(1.5).
                if (it.scale < 1) {
                    storyImageCrop.cropImageView.zoomOutImage(it.scale)
                } else {
                    storyImageCrop.cropImageView.zoomInImage(it.scale)
                }
                val currentCenterPoint = storyImageCrop.cropImageView.currentCenterPoints
                // The move is the saved centre minus the current one, for example a saved centre
                // (300, 400) and a current centre (250, 420) translate by (50, -20).
                val moveX = it.moveTargetCenterPointX - currentCenterPoint[0]
                val moveY = it.moveTargetCenterPointY - currentCenterPoint[1]
                "x:$moveX,y:$moveY".storyLogV()
                storyImageCrop.cropImageView.postTranslate(moveX, moveY)
                // After zoom and translation, the image is snapped so it still covers the crop
                // bounds.
                storyImageCrop.cropImageView.setImageToWrapCropBounds(true)
            }
        } else {
            "图片还原出错".storyLogE()
        }
    }

    @OnClick(R.id.story_crop_cancel_view)
    fun onCancelViewClick() {
        activity?.finish()
    }

    @OnClick(R.id.story_crop_finish_view)
    fun onFinishViewClick() {
        SHTracking("click_finish_tailor").send()
        // The crop of the image on screen is stored first, so it is included in the event sent
        // below.
        saveImageStatus()
        val targetAspectRatio = storyImageCrop.cropImageView.targetAspectRatio
        storyImageAttachList.forEach {
            // Every item gets the ratio now shown in the crop view, so all images share one ratio.
            it.targetDimensionRatioValue = targetAspectRatio
        }
        EventBusUtils.sendEvent(StoryAttachTransformChangeEvent("裁切图片成功", storyImageAttachList))
        activity?.finish()
    }


    override fun gridLineChange(show: Boolean) {
        storyImageCrop.overlayView.setShowCropGrid(show)
        storyImageCrop.overlayView.invalidate()
    }

    override fun imageRatioChange(imageRatio: Float, isOriginalRatio: Boolean, selectPos: Int) {
        SHTracking("story_publish_edit_photo_ratio_click").send()
        "imageRatioChange:$imageRatio".storyLogV()
        // Choosing the original ratio wipes every stored crop and target ratio and falls back to
        // the first item's own ratio.
        val showImageRatio =  if (isOriginalRatio) {
            storyImageAttachList.forEach {
                it.uCropOption = null
                it.targetDimensionRatioValue = null
            }
            storyImageAttachList[0].getStoryDimensionRatioValue(ignoreTargetDimensionRatio = true)
        } else {
            imageRatio
        }
        storyImageCrop.cropImageView.targetAspectRatio = showImageRatio
        // For a fixed ratio, every item records the chosen ratio as its target.
        storyImageAttachList.forEachIndexed { index, attachFileBean ->
            if (!isOriginalRatio) {
                attachFileBean.targetDimensionRatioValue = imageRatio
            }
        }

        // Only the item at selectPos keeps its index; all others are marked with -1.
        for (i in 0 until storyImageAttachList.size) {
            if (i == selectPos) {
                storyImageAttachList[i].selectPosition = selectPos
            } else {
                storyImageAttachList[i].selectPosition = -1
            }
        }

        if (isOriginalRatio) {
            storyImageCropViewControl.notifyItemChanged()
            // Reloads the image at the index the view control returns. imageChange saves the
            // outgoing image's crop, so the next line clears those crops again.
            storyImageCropViewControl.getFirstImageIndex(0).let {
                imageChange(storyImageAttachList[it], it)
            }
            storyImageAttachList.forEach { it.uCropOption = null }
        }
    }

    private fun saveImageStatus() {
        // Without a bitmap in the view, nothing can be measured and the previous crop state stays
        // unchanged.
        val viewBitmap = storyImageCrop.cropImageView.viewBitmap ?: return
        val currentAttachFileBean = this.currentAttachFileBean
        "------保存裁切内容----".storyLogD()
        val currentCenterPoint = storyImageCrop.cropImageView.currentCenterPoints

        val oldPictureRect: RectF = storyImageCrop.cropImageView.cropRect
        val scale: Float = storyImageCrop.cropImageView.currentScale
        val imageRect: RectF = RectUtils.trapToRect(storyImageCrop.cropImageView.currentImageCorners)

        // View coordinates are turned into bitmap pixels by dividing by the scale and rounding.
        // For example, a crop width of 600 at scale 2 gives 300, and a crop left of 100 with an
        // image left of 40 gives an X offset of 30.
        val width = Math.rint(((oldPictureRect.width() / scale).toDouble())).toFloat()
        val height = Math.rint(((oldPictureRect.height() / scale).toDouble())).toFloat()
        val cropOffsetX = Math.rint((((oldPictureRect.left - imageRect.left) / scale).toDouble())).toFloat()
        val cropOffsetY = Math.rint((((oldPictureRect.top - imageRect.top) / scale).toDouble())).toFloat()


        // A crop region that reaches outside the bitmap is not stored.
        if (cropOffsetX < 0 || cropOffsetY < 0 || (cropOffsetX + width) > viewBitmap.width || (cropOffsetY + height) > viewBitmap.height) {
            return
        }
        // A crop is stored only when some crop edge differs from the image edge. Otherwise any
        // earlier uCropOption on this item is left in place.
        if (shouldCrop(
                oldPictureRect,
                imageRect,
                width.toFloat(),
                height.toFloat()
            )
        ) {
            "图片路径:${currentAttachFileBean.filePath}".storyLogD()
            "原图:${currentAttachFileBean.width},高度:${currentAttachFileBean.height}".storyLogD()
            "裁切原图:${viewBitmap.width},高度:${viewBitmap.height}".storyLogD()
            "裁切X偏移:${cropOffsetX},Y偏移:${cropOffsetY}".storyLogD()
            "裁切宽度:${width},高度:${height}".storyLogD()
            val cropOption = UCropOption(
                storyImageCrop.cropImageView.currentScale,
                cropOffsetX,
                cropOffsetY,
                width,
                height,
                currentCenterPoint[0],
                currentCenterPoint[1],
                viewBitmap.width.toFloat(),
                viewBitmap.height.toFloat()
            )
            cropOption.apply {
                "$this".storyLogV()
            }
            currentAttachFileBean.uCropOption = cropOption
        }
    }

    // The allowed edge difference grows by one pixel per 1000 pixels of crop size
    private fun shouldCrop(cropRect: RectF, currentImageRect: RectF, width: Float, height: Float): Boolean {
        // For a 2500 by 1800 crop the threshold is 2, so an edge must differ by more than 3 pixels
        // to count.
        val errorThreshold = (max(width, height) / 1000).toInt()
        return abs(cropRect.left - currentImageRect.left) > (errorThreshold + 1)
                || abs(cropRect.top - currentImageRect.top) > (errorThreshold + 1)
                || abs(cropRect.bottom - currentImageRect.bottom) > (errorThreshold + 1)
                || abs(cropRect.right - currentImageRect.right) > (errorThreshold + 1)
    }

    override fun imageChange(attachFileBean: AttachFileBean, position: Int) {
        SHTracking("story_publish_edit_photo_nav_click").send()
        // On the first call there is no previous image whose crop must be saved.
        if(this::currentAttachFileBean.isInitialized) {
            saveImageStatus()
            storyImageCropViewControl.notifyItemChanged(currentAttachFileBean)
        }
        currentAttachFileBean = attachFileBean
        // The view is reset before the new image loads, so the old image's zoom and position do
        // not carry over.
        storyImageCrop.resetCropImageView()
        initGestureCropImageView()
        downImageAttachFile(attachFileBean)
    }


    override fun onDestroyView() {
        // Cancelling the download and dropping the callback stops late results from reaching this
        // fragment.
        downLoadFileJob?.cancel()
        storyImageCropViewControl.storyImageCropCallBack = null
        super.onDestroyView()
    }

    private fun downImageAttachFile(attachBean: AttachFileBean) {
        // An item with no local path is downloaded from fileImageUrl into the cache folder, under
        // a name built from the URL plus ".png".
        if (TextUtils.isEmpty(attachBean.filePath)) {
            val destFileName = FileUtils.getUrlContrainFileName(attachBean.fileImageUrl) + ".png"
            // 照片缓存文件夹
            val cacheFile = File(SDCardManager.getCachePath())

            cacheFile.mkdirs()
            val destFile = File(cacheFile.absolutePath + File.separator + destFileName)

            downloadFile(attachBean, destFile)
        } else {
            showContent()
            setImageData(attachBean)
        }
    }

    private fun downloadFile(attachFile: AttachFileBean, targetFile: File) {
        if (destroy()) {
            return
        }

        showCoverLoading(true)

        // An already cached file is used directly without a download.
        if (targetFile.exists()) {
            val filePath = targetFile.absolutePath
            attachFile.filePath = filePath
            downLoadFileSuccess(attachFile, targetFile)
            return
        }

        // Only one download runs at a time, so a previous download is cancelled first.
        downLoadFileJob?.cancel()
        downLoadFileJob = GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // Glide's blocking get runs on the IO dispatcher. Int.MIN_VALUE for both sizes
                    // asks for the original size. Errors are only printed, and the file check
                    // below decides the outcome.
                    val ioTmpFile: File = Glide.with(context!!).download(attachFile.fileImageUrl).submit(Int.MIN_VALUE, Int.MIN_VALUE).get()
                    FileUtils.copy(ioTmpFile, targetFile)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            withContext(Dispatchers.Main) {
                // The fragment may have been destroyed, or another image selected, while downloading.
                if (destroy() || attachFile !== currentAttachFileBean) {
                    return@withContext
                }
                // Whether the target file exists decides between success and failure.
                if (targetFile.exists()) {
                    val filePath = targetFile.absolutePath
                    attachFile.filePath = filePath
                    downLoadFileSuccess(attachFile, targetFile)
                } else {
                    downLoadFileFailure(attachFile)
                }
            }
        }
    }

    /**
     * Hides the loading state and loads the now local file into the crop view.
     */
    fun downLoadFileSuccess(attachFile: AttachFileBean, targetFile: File) {
        showContent()
        setImageData(attachFile)
    }

    /**
     * Only the loading state is hidden, so no image is shown for this item.
     */
    fun downLoadFileFailure(attachFile: AttachFileBean) {
        showContent()
    }


}

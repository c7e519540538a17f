/*
 * Supplies ViewPager pages for a list of attachments, building a video player page for video items
 * and a zoomable image page for the rest. Each page's root view is both added to the container and
 * returned as the page key, so isViewFromObject compares identities and destroyItem tears down any
 * player before removing the view. A watermark logo bitmap is decoded once into the companion and
 * shared by every adapter instance.
 */
package com.zalnolix.android.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import com.zalnolix.android.base.R
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.ZalnoLixTTVideo
import com.zalnolix.android.widget.OnZoomImageViewClickListener
import com.zalnolix.android.widget.TTVideoComposeEventListener
import com.zalnolix.android.widget.VideoManager
import com.zalnolix.android.widget.ZoomImageLoadView

class PhotoViewAdapter(private val activity: Activity, private val attachBeanList: ArrayList<AttachFileBean>, private val watermark: String, private val markLogoDrawableId: Int, private val listener: OnZoomImageViewClickListener): PagerAdapter() {
    /**
     * Stays true only until the first instantiateItem call finishes, whichever kind of page that
     * is, so play() is called only when the very first page built is a video.
     */
    private var  firstLoadVideo = true

    init {
        firstLoadVideo = true
        // Decodes only when no earlier adapter has filled the shared bitmap, so a later adapter
        // with a different drawable id keeps the first logo. An id of -1 means no logo and leaves
        // it null.
        if (markLogoDrawableId != -1 && markLogoBitmap == null) {
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            markLogoBitmap = BitmapFactory.decodeResource(activity.resources, markLogoDrawableId, options)
        }
    }

    companion object {
        var markLogoBitmap: Bitmap? = null
    }

    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(activity)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = (view === obj)



    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val contentView = obj as View
        val zalnolixTTVideo = contentView.findViewById<ZalnoLixTTVideo>(R.id.ttvideo_view)
        // findViewById returns null when the page holds no view with this id; then the page is
        // only removed.
        zalnolixTTVideo?.destory()
        container.removeView(contentView)
    }

    override fun getCount(): Int = attachBeanList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fileBean = attachBeanList[position]
        val view: View?
        if (fileBean.isVideo) {
            val filePath = fileBean.filePath
            // A non-empty local path selects local-file mode: the back button is hidden, the
            // change-screen button is turned off, and setPath is used instead of the remote URL.
            val useFilePath = !TextUtils.isEmpty(filePath)
            view = layoutInflater.inflate(R.layout.item_video_view, null)
            val videoView = view.findViewById<ZalnoLixTTVideo>(R.id.ttvideo_view)
            val videoFlag = view.findViewById<HSImageView>(R.id.iv_video_flag)
            videoFlag.visibility = View.GONE
            val backImageView = view.findViewById<HSImageView>(R.id.iv_back)
            backImageView.visibility = if (useFilePath) View.GONE else View.VISIBLE
            backImageView.setOnClickListener {
                activity.onBackPressed()
            }
            //初始化视频
            videoView.setComponentListener(object : TTVideoComposeEventListener{
                override fun onChangeScreenButtonShow(): Boolean {
                    return !useFilePath
                }

                override fun isNeedCachePlayTime(): Boolean {
                    return true
                }
            })
            videoView.initPlayer()
            if (useFilePath) {
                videoView.setPath(filePath)
            } else
            {
                videoView.setUrl(fileBean.fileImageUrl)
            }
            // The tag is the position as text, e.g. "3" for the fourth item, which
            // StoryVideoPlayHelper compares with the selected page index to choose the video to
            // replay.
            videoView.tag = position.toString()
            container.addView(view)
            if (firstLoadVideo){
                videoView.play()
            }
            VideoManager.add(videoView, videoView.hashCode().toString());

        } else {
            view = layoutInflater.inflate(R.layout.item_photo_view, null)
            val zoomImageView = view.findViewById<ZoomImageLoadView>(R.id.zoom_image_load_view)
            zoomImageView.listener = listener
            zoomImageView.setScaleLevels(0.5f, 1f, 10f)
            if (fileBean.dimensionRatioValue != null) {
                val layoutParams = (zoomImageView?.getZoomImageView()?.layoutParams as? ConstraintLayout.LayoutParams)
                // The ratio is the value's string form, e.g. 1.5 becomes "1.5", which
                // ConstraintLayout reads as width divided by height.
                layoutParams?.dimensionRatio = fileBean.dimensionRatioValue.toString()
                zoomImageView.layoutParams = layoutParams
                zoomImageView.setScaleType(ImageView.ScaleType.CENTER_CROP) //照片有尺寸比例时，按比例裁剪显示
            } else {
                zoomImageView.setScaleType(ImageView.ScaleType.FIT_CENTER) //照片没有尺寸比例时，让整张照片完整显示，不被裁剪
            }
            container.addView(view)
            // An empty watermark loads the image plainly; otherwise the text watermark and the
            // shared logo, which may be null, go through the watermark loader.
            if (TextUtils.isEmpty(watermark)) {
                zoomImageView.loadImage(fileBean.viewFileUrl, R.drawable.transparent)
            } else {
                zoomImageView?.loadWaterMarkImageUrl(fileBean.viewFileUrl, watermark, null, R.drawable.transparent, markLogoBitmap = markLogoBitmap)
            }
        }
        firstLoadVideo = false;
        return view
    }

    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }



}

/*
 * Shows a full-screen, swipeable gallery of attached images and videos from the intent, with a
 * "current/total" counter; a tap closes it and a long press offers to save an image. initComponent
 * reads the extras, builds a PhotoViewAdapter over the list and registers this activity and a
 * StoryVideoPlayHelper as page listeners. Saving goes through DownImageTask. The URL is kept in
 * image_url so that, after a storage permission request, onRequestPermissionsResult can restart
 * the same download, and the result comes back through saveImageSuccess or saveImageFailure.
 * Videos are paused on pause and destroyed before a portrait back press leaves.
 */
package com.zalnolix.android.ui

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.core.view.get
import androidx.viewpager.widget.ViewPager
import com.zalnolix.android.base.R
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.util.DownImageTask
import com.zalnolix.android.util.SaveBitmapCallback
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.HSViewPager
import com.zalnolix.android.widget.ZalnoLixTTVideo
import com.zalnolix.android.widget.ZalnoLixTTVideoHelper
import com.zalnolix.android.widget.OnZoomImageViewClickListener
import com.zalnolix.android.widget.VideoManager
import com.zalnolix.android.widget.ZoomImageView

class PhotoViewActivity : BaseActivity (), OnZoomImageViewClickListener, ViewPager.OnPageChangeListener, SaveBitmapCallback {

    private val mViewpager: HSViewPager by lazy { findViewById<HSViewPager>(R.id.image_viewpager) }

    private val mIndicationPoint: HSTextView by lazy { findViewById<HSTextView>(R.id.indication) }

    /**
     * Zero-based page to open; it stays 0 unless the file list extra is present.
     */
    private var initPosition: Int = 0
    private var mPhotoViewAdapter: PhotoViewAdapter? = null

    private val downImageTask: DownImageTask = DownImageTask()
    private var currentPlayVideoIndex = -1
    private var image_url: String? = null
    /**
     * Empty until getBundleExtras replaces it with the intent's list; the adapter and the counter
     * both read this list.
     */
    private var filePathLists = ArrayList<AttachFileBean>()

    private var watermark = ""//水印标题
    private var markLogoDrawableId = -1


    companion object {
        const val FILE_PATH_LIST = "FilePathList"

        const val BROWSE_POSITION = "InitImageBrowsePosition"

        // Other names the callers use for the two extras
        const val EXTRA_POSITION = BROWSE_POSITION
        const val EXTRA_PHOTOS = FILE_PATH_LIST
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_photo_view
    }

    override protected fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content view is set, so the title bar and
        // fullscreen setup run ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState)
    }

    override fun initComponent() {
        super.initComponent()
        getBundleExtras()
        // Keeps up to four pages on each side of the current one attached, and those attached
        // pages are the only children releaseVideo can reach.
        mViewpager.offscreenPageLimit = 4
        mViewpager.addOnPageChangeListener(this)
        mViewpager.addOnPageChangeListener(StoryVideoPlayHelper(mViewpager))
        mPhotoViewAdapter = PhotoViewAdapter(this, filePathLists, watermark, markLogoDrawableId, this)

        mViewpager.setAdapter(mPhotoViewAdapter)
        mViewpager.setCurrentItem(initPosition)

        updatePicturePositionText(initPosition)
    }

    private fun getBundleExtras() {
        val args = intent.extras
        // The position is read only when the list is present, so a position extra on its own is
        // ignored.
        if (args != null && args.containsKey(FILE_PATH_LIST)) {
            filePathLists = args.getSerializable(FILE_PATH_LIST) as ArrayList<AttachFileBean>
            initPosition = args.getInt(BROWSE_POSITION, 0)
        }
        if (args != null && args.containsKey("watermark")) {//水印
            watermark = args.getString("watermark", "")
        }
        if (args != null && args.containsKey("markLogo")) {//水印
            markLogoDrawableId = args.getInt("markLogo", -1)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageSelected(position: Int) {
        updatePicturePositionText(position)
    }

    /**
     * Turns the zero-based position into a one-based label, e.g. position 2 in a list of 5 shows
     * "3/5".
     */
    private fun updatePicturePositionText(position: Int) {
        val size = filePathLists.size
        mIndicationPoint.setText("${position + 1}/${size}")
    }

    override fun onClick() {
        finish()
    }

    override fun onLongClick(photoView: ZoomImageView, imageUrl: String) {
        DialogUtils.showDialog(this,
                "是否保存图片?",
                "保存",
                "取消",
                DialogInterface.OnClickListener { dialog, which ->
                    image_url = imageUrl
                    downImageTask.downLoadImageFile(imageUrl, this, this, androidPermissionImpl)
                    dialog.dismiss()
                },
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()

                }
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == downImageTask.READ_WRITE_PERMISSION_REQUEST_CODE) {
            // The download restarts only when every requested permission was granted; a denial or
            // an empty result leaves the save dropped with no message.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) downImageTask.startDownLoadTask(image_url, this, this)
        }
    }

    override fun saveImageSuccess() {
        toastMessage(this, "图片已保存至相册")
    }

    override fun saveImageFailure() {
        toastMessage(this, "图片保存失败")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Portrait leaves fullscreen mode; landscape or any other orientation enters it.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setFullScreen(false)
        } else {
            setFullScreen(true)
        }
    }

    private fun setFullScreen(b: Boolean) {
        val attrs = window.attributes
        if (b) {
            // The FLAG_FULLSCREEN bit and FLAG_LAYOUT_NO_LIMITS are toggled together, so the two
            // branches mirror each other.
            attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            window.attributes = attrs
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        } else {
            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            window.attributes = attrs
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    private fun releaseVideo() {
        // A page with no video view yields null and is skipped.
        for (i in 0 until mViewpager.getChildCount()) {
            val viewItem = mViewpager[i]
            val zalnoLixTTVideo = viewItem.findViewById<ZalnoLixTTVideo>(R.id.ttvideo_view)
            zalnoLixTTVideo?.destory()
        }
    }

    override fun onPause() {
        super.onPause()
        VideoManager.pauseAllVideo()
    }

    override fun onBackPressed() {
        // In portrait the press really leaves: it first stores in the helper's flag whether no
        // video was playing, then destroys the attached videos. Otherwise the press only requests
        // portrait and refreshes the videos, so leaving takes a second press.
        if (requestedOrientation == Configuration.ORIENTATION_PORTRAIT) {
            val hasVideoPlaying = VideoManager.hasVideoPlaying()
            ZalnoLixTTVideoHelper.isIgnoreNextPlayVideo.set(!hasVideoPlaying)
            releaseVideo()
            super.onBackPressed()
        } else {
            requestedOrientation = Configuration.ORIENTATION_PORTRAIT
            VideoManager.updateAllVideo()
        }
    }

    override fun onDestroy() {
        mViewpager.removeOnPageChangeListener(this)
        super.onDestroy()
    }


}

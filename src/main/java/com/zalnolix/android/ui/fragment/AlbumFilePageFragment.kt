/*
 * Shows the media of one album folder in a full-screen pager and lets the user build an ordered
 * selection of files, then confirm it. Setup reads limits and flags from the fragment arguments.
 * It then loads the folder from folders cached by a hosting AlbumActivity, or queries
 * ImageDataSource, whose result arrives in onImagesLoaded. Page changes update the "n/total"
 * header and the select badge, and the select controls route to onSelectViewClick, which checks
 * limits and file rules before editing selectPhotonFiles and broadcasting it. Confirming either
 * returns the list as the activity result or posts an AlbumSelectFileEvent tagged with
 * pageUniqueId.
 */
package com.zalnolix.android.ui.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.zalnolix.android.base.R
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.getArgumentsArrayStringList
import com.zalnolix.android.extensions.getArgumentsBoolean
import com.zalnolix.android.extensions.getArgumentsInt
import com.zalnolix.android.extensions.getArgumentsString
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.image.ImageDataSource
import com.zalnolix.android.image.ImageFolder
import com.zalnolix.android.image.OnImagesLoadedListener
import com.zalnolix.android.media.BitmapTools
import com.zalnolix.android.ui.AlbumActivity
import com.zalnolix.android.ui.AlbumSelectFileEvent
import com.zalnolix.android.ui.PhotoViewAdapter
import com.zalnolix.android.ui.StoryVideoPlayHelper
import com.zalnolix.android.util.FileUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.HSViewPager
import com.zalnolix.android.widget.OnZoomImageViewClickListener
import com.zalnolix.android.widget.ZoomImageView
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import java.util.ArrayList

class AlbumFilePageFragment : BaseFragment(), OnZoomImageViewClickListener, ViewPager.OnPageChangeListener,
    OnImagesLoadedListener {

    private val fileSelectView: LinearLayout by lazy { requireView().findViewById(R.id.file_select_view) }
    private val fileSelectNumber: HSTextView by lazy { requireView().findViewById(R.id.file_select_number) }
    /**
     * Both views are looked up in the hosting activity, not in this fragment's layout, so they can
     * be null and every use goes through a safe call.
     */
    private val albumFolderInfo: HSTextView? by lazy { activity?.findViewById(R.id.album_folder_info) }
    private val albumSelectInfo: HSTextView? by lazy { activity?.findViewById(R.id.album_select_info) }

    private val mViewpager: HSViewPager by lazy { requireView().findViewById(R.id.image_viewpager) }

    private val customBack: HSImageView by lazy { requireView().findViewById(R.id.album_custom_back) }
    private val albumSelectInfoImage: HSImageView by lazy { requireView().findViewById(R.id.album_select_info_image) }

    /**
     * Rebuilt from the first loaded folder in onImagesLoaded and handed to the pager adapter, so
     * pager positions index straight into this list.
     */
    private var attachFileBeans = ArrayList<AttachFileBean>()
    /**
     * Order is meaningful: the badge on a selected page shows its 1-based position in this list,
     * and the GIF rule inspects element 0.
     */
    private var selectPhotonFiles = ArrayList<String>()

    private var limitNumber: Int = 1

    /**
     * Current pager page, seeded from InitSelectPosition; onSelectViewClick bounds-checks it
     * because it can be set before any files are loaded.
     */
    private var viewPagerLastItemPosition: Int = 0

    private lateinit var mPhotoViewAdapter: PhotoViewAdapter

    private var autoFinishActivity: Boolean = true
    private var pageUniqueId: String = ""

    private var currentPlayVideoIndex: Int = -1

    override fun getLayoutId(): Int {
        return R.layout.fragment_file_album_view_pager
    }

    private var supportGif: Boolean = false
    private var supportVideo: Boolean = false
    private var defaultVideo:Boolean = false
    private var limitedGifScope: Boolean = false

    /**
     * Arguments are read before the counter text is set and before queryImages, which passes the
     * GIF and video flags into the query.
     */
    override fun initComponent() {
        super.initComponent()
        showLoading()
        mViewpager.addOnPageChangeListener(this)
        mViewpager.addOnPageChangeListener(StoryVideoPlayHelper(mViewpager))

        // Defaults to 9 when the caller passes no limit.
        limitNumber = getArgumentsInt("LimitNumber", 9)
        selectPhotonFiles = getArgumentsArrayStringList("SelectPhotonFiles")
        viewPagerLastItemPosition = getArgumentsInt("InitSelectPosition", 0)

        val albumFolderPath = getArgumentsString("ImageFolderPath", "")
        val sortOrder = getArgumentsString("SortOrder", "")
        autoFinishActivity = getArgumentsBoolean("AutoFinishActivity", true)
        pageUniqueId = getArgumentsString("PageUniqueId", "")
        supportGif = getArgumentsBoolean("SupportGif", false)
        supportVideo = getArgumentsBoolean("SupportVideo", false)
        defaultVideo = getArgumentsBoolean("IsDefaultVideo", false)
        limitedGifScope = getArgumentsBoolean("LimitedGifScope", false)

        // For example, 2 preselected files with the default limit give "(2/9)".
        fileSelectNumber.text = "(${selectPhotonFiles.size}/${limitNumber})"
        fileSelectView.setOnClickListener {
            // An empty selection still finishes the activity but sets no result, so the caller
            // sees whatever result the activity already had.
            if (autoFinishActivity) {
                if (selectPhotonFiles.isNotEmpty()) {
                    Intent().let { intent ->
                        intent.putStringArrayListExtra("SelectPhotonFiles", selectPhotonFiles)
                        activity?.setResult(Activity.RESULT_OK, intent)
                    }
                }
                activity?.finish()
            } else {
                // Instead of finishing, the selection is broadcast with pageUniqueId so a listener
                // can tell which album page it came from.
                EventBusUtils.sendEvent(
                    AlbumSelectFileEvent(
                        "相册选择图片确认",
                        pageUniqueId,
                        selectPhotonFiles
                    )
                )
            }
        }
        customBack.setOnClickListener {
            activity?.onBackPressed()
        }
        albumSelectInfoImage.setOnCustomClickListener {
            onSelectViewClick()
        }
        albumSelectInfo?.setOnCustomClickListener {
            onSelectViewClick()
        }
        queryImages(albumFolderPath, sortOrder)
    
    }

    override fun onDestroyView() {
        mViewpager.removeOnPageChangeListener(this)
        super.onDestroyView()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Accesses attachFileBeans[position] directly, so it must only run once the adapter is filled.
     * For example, position 2 of 10 files shows "3/10".
     */
    override fun onPageSelected(position: Int) {
        currentPlayVideoIndex = position
        viewPagerLastItemPosition = position
        val index = position + 1
        albumFolderInfo?.text = "${index}/${attachFileBeans.size}"
        updateSelectFileState(attachFileBeans[position].filePath)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onClick() {
    }

    override fun onLongClick(photoView: ZoomImageView, imageUrl: String) {
    }

    /**
     * Toggles the current page's file. A selected file is removed. Otherwise single-select mode
     * replaces any existing choice after validation, and multi-select refuses once the limit is
     * reached: with limit 3 and 3 chosen, it only toasts. Each change broadcasts the list and
     * refreshes the badge.
     */
    private fun onSelectViewClick() {
        if (viewPagerLastItemPosition >= attachFileBeans.size) {
            return
        }

        val filePath = attachFileBeans[viewPagerLastItemPosition].filePath
        if (selectPhotonFiles.contains(filePath)) {
            selectPhotonFiles.remove(filePath)
            EventBusUtils.sendEvent(AlbumSelectFileChangeEvent(selectPhotonFiles))
        } else {
            // This branch is tested before the size check, so with a limit of 1 a new pick swaps
            // out the old one instead of being refused.
            if (limitNumber == 1) {
                if (!checkFileAvailable(attachFileBeans[viewPagerLastItemPosition])) {
                    return
                }
                selectPhotonFiles.clear()
            } else if (selectPhotonFiles.size >= limitNumber) {
                toastMessage("最多只能选${limitNumber}张图片")
                return
            } else {
                if (!checkFileAvailable(attachFileBeans[viewPagerLastItemPosition])) {
                    return
                }
            }
            // Inserting at index size appends, which keeps selection order.
            selectPhotonFiles.add(selectPhotonFiles.size, filePath)
            EventBusUtils.sendEvent(AlbumSelectFileChangeEvent(selectPhotonFiles))
        }
        updateSelectFileState(filePath)
    }

    /**
     * Returns false and shows a toast when the file breaks a rule. Any file whose duration exceeds
     * 15*60*1000 = 900000 is rejected. The GIF rules below apply only when limitedGifScope is set.
     */
    private fun checkFileAvailable(attachFileBean: AttachFileBean): Boolean {
        //音视频时长最多15分钟
        if (attachFileBean.duration > 15 * 60 * 1000) {
            toastMessage("暂不支持发布时长超过15分钟的视频")
            return false
        }
        val filePath = attachFileBean.filePath
        if (!limitedGifScope) {
            return true
        }
        val size = FileUtils.getFileSize(filePath)
        // In multi-select with something already chosen, a GIF cannot be mixed in, and nothing can
        // be added after a GIF that is first in the list.
        if (limitNumber > 1 && selectPhotonFiles.size > 0) {
            if (imageIsGif(selectPhotonFiles[0])) {
                toastMessage("很抱歉，GIF图片只能单独发布")
                return false
            } else if (imageIsGif(filePath)) {
                toastMessage("很抱歉，GIF图片只能单独发布")
                return false
            }
        }
        // When size info cannot be read (null), the file passes. A GIF fails if it exceeds
        // 10*1024*1024 = 10485760 bytes or if its dimensionRatio falls outside 0.759 to 1.339.
        val info = BitmapTools.displayImageSizeInfo(filePath)
        val dimensionRatio: Float = info?.dimensionRatio() ?: 0.0f
        if (info != null) {
            if (info.isGif) {
                if (size > 10 * 1024 * 1024) {
                    toastMessage("图片过大，无法上传")
                    return false
                } else if (dimensionRatio.toDouble() < 0.759 || dimensionRatio.toDouble() > 1.339) {
                    toastMessage("当前GIF图片格式有误")
                    return false
                }
            }
        }
        return true
    }


    /**
     * 选择的图片中是否有GIF
     */
    private fun selectImageHasGif(): Boolean {
        // Scans every selected path, decoding size info for each, and stops at the first GIF.
        if (selectPhotonFiles.isEmpty()) {
            return false
        }
        for (path in selectPhotonFiles) {
            val info = BitmapTools.displayImageSizeInfo(path)
            if (info != null && info.isGif) {
                return true
            }
        }
        return false
    }


    private fun imageIsGif(filePath: String): Boolean {
        val info = BitmapTools.displayImageSizeInfo(filePath)
        return info != null && info.isGif
    }


    /**
     * Shows either the empty select icon or the numbered badge for the given file, then refreshes
     * the "(count/limit)" counter.
     */
    private fun updateSelectFileState(currentFilePath: String) {
        if (selectPhotonFiles.contains(currentFilePath)) {
            albumSelectInfoImage.visibility = View.INVISIBLE
            albumSelectInfo?.visibility = View.VISIBLE
            // The badge is 1-based, so the third selected file shows "3".
            val info = selectPhotonFiles.indexOf(currentFilePath) + 1
            albumSelectInfo?.text = "$info"
        } else {
            albumSelectInfoImage.visibility = View.VISIBLE
            albumSelectInfo?.visibility = View.INVISIBLE
            albumSelectInfo?.text = ""
        }
        // Under limitedGifScope a selected GIF is published alone, so the counter shows a limit
        // of 1, for example "(1/1)".
        if (limitedGifScope && selectImageHasGif()) {
            fileSelectNumber.text = "(${selectPhotonFiles.size}/1)"
        } else {
            fileSelectNumber.text = "(${selectPhotonFiles.size}/${limitNumber})"
        }
    }

    /**
     * Reuses folders cached on AlbumActivity when there are any, matching by exact path. If no
     * cached folder matches, onImagesLoaded is not called.
     */
    private fun queryImages(folderPath: String, sortOrder: String) {

        if (getAllImageFolders().isNotEmpty()) {

            val folder = getAllImageFolders().firstOrNull { it ->
                TextUtils.equals(it.path, folderPath)
            }
            folder?.let {
                onImagesLoaded(arrayListOf(it))
            }

        } else {
            // The query reports back through this fragment's OnImagesLoadedListener callback,
            // which is onImagesLoaded.
            showCoverLoading()
            ImageDataSource(this, lifecycle).query(
                folderPath,
                sortOrder,
                supportGif,
                supportVideo,
                defaultVideo
            )
        }
    }

    /**
     * Only the first folder is shown. An empty result leaves the pager by popping the fragment
     * back stack.
     */
    override fun onImagesLoaded(imageFolders: MutableList<ImageFolder>) {
        showContent()
        if (imageFolders.size == 0) {
            attachFileBeans.clear()
            activity?.supportFragmentManager?.popBackStackImmediate()
        }else {

            attachFileBeans.clear()
            for (image in imageFolders[0].images) {
                val toAttachBean = image.toAttachBean()
                attachFileBeans.add(toAttachBean)
            }
            mPhotoViewAdapter = PhotoViewAdapter(
                requireActivity(),
                attachFileBeans,
                "",
                -1,
                this,
            )
            mViewpager.adapter = mPhotoViewAdapter
            // On a fresh pager, selecting the item it already sits on does not fire
            // onPageSelected. For page 0 the header and badge are therefore filled by calling it
            // by hand.
            mViewpager.setCurrentItem(viewPagerLastItemPosition)
            if (viewPagerLastItemPosition == mViewpager.currentItem) {
                if (viewPagerLastItemPosition == 0) {
                    onPageSelected(0)
                }
            }
        }
    }

    /**
     * Returns an empty list when the host is not an AlbumActivity, which makes queryImages fall
     * back to a fresh query.
     */
    private fun getAllImageFolders(): List<ImageFolder> {
        val albumActivity = activity as? AlbumActivity
        return albumActivity?.getAllImageFolders() ?: ArrayList()
    }
    private fun setAllImageFolders(imageFolders: List<ImageFolder>){
        val albumActivity = activity as? AlbumActivity
        albumActivity?.setAllImageFolders(imageFolders)

    }
    override fun onDestroy() {
        super.onDestroy()
    }

}

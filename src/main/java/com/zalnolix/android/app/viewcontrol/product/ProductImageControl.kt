/*
 * Drives the product-detail image pager: showProductImage loads the images, sizes the pager,
 * installs the adapter and a video helper, and restores or resets the selected page. In loop mode
 * the list is padded with a copy of the last item at the front and a copy of the first at the end,
 * and getFakePosition maps padded indexes back to real ones. The page callbacks keep the "n/total"
 * label current and, once scrolling goes idle, jump silently from a copy to its real page.
 * bindView must run before showProductImage, because the views are lateinit.
 */
package com.zalnolix.android.app.viewcontrol.product

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.adapter.ProductDetailImageAdapter
import com.zalnolix.android.data.StoryImageOrVideoBean
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.StoryVideoPlayHelper
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.HSViewPager
import com.zalnolix.android.widget.VideoManager
import com.zalnolix.android.widget.extensions.getWidthInPx
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class ProductImageControl constructor(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl), ViewPager.OnPageChangeListener {

    @BindView(R.id.product_image_view_pager)
    lateinit var productImageViewPager: HSViewPager

    @BindView(R.id.product_image_dots_indicator)
    lateinit var productImageDotsIndicator: DotsIndicator

    @BindView(R.id.product_image_index)
    lateinit var productImageIndex: HSTextView

    /**
     * Raw pager index from onPageSelected, padding included; used only for the idle jump in loop
     * mode.
     */
    private var selectPosition = 0
    private var imageTargetWidth = 0
    private var detailImages = mutableListOf<StoryImageOrVideoBean>()
    private var supportLoopModel = false
    private var videoPlayHelperListener: StoryVideoPlayHelper? = null
    /**
     * Also a raw index; kept across showProductImage calls so a reload can return to the same
     * page.
     */
    private var lastSelectPosition = 0

    override fun bindView(view: View) {
        super.bindView(view)
        view.context.let {
            // Used as the pager width in every height calculation.
            imageTargetWidth = getWidthInPx(it)
        }
        productImageViewPager.addOnPageChangeListener(this)
    }

    /**
     * 详情页视频播放
     */
    override fun onPause() {
        super.onPause()
        VideoManager.releaseAllVideo()
    }

    override fun onResume() {
        super.onResume()
        videoPlayHelperListener?.updateVideoPlayState()
    }
    /**
     * 详情页展示商品图片
     */
    fun showProductImage(context: Context, images : List<StoryImageOrVideoBean>, waterMark: String, storyUrl: String? = null, supportLoopModel: Boolean = false, transferToFirst: Boolean = false, fixHeight : Boolean = false) {
        detailImages.clear()
        detailImages.addAll(images)
        // The story image goes to the front before loop padding, so it becomes the first real
        // page.
        storyUrl?.let { detailImages.add(0, StoryImageOrVideoBean(it, "image")) }

        if (fixHeight) {
            val pagerParams = productImageViewPager.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
            // Square pager: height equals the target width.
            pagerParams.height = imageTargetWidth
            productImageViewPager.layoutParams = pagerParams
        }
        else if (detailImages.size > 0) {
            // Only an item with a non-zero height is used, which keeps setImageViewPagerHeight
            // from dividing by zero; if no item has one, the height is left as it is.
            detailImages.firstOrNull { it.height != 0 }
                    ?.let {
                        setImageViewPagerHeight(it)
                    }
        }
        // Counted before loop padding, so the indicators show only when there are two or more real
        // items.
        if (detailImages.size > 1){
            productImageDotsIndicator.visibility = View.VISIBLE
            productImageIndex.visibility = View.VISIBLE
        } else {
            productImageDotsIndicator.visibility = View.GONE
            productImageIndex.visibility = View.GONE
        }
        if (supportLoopModel && detailImages.size > 1) {
            this.supportLoopModel = true
            // Example: [A,B,C] becomes [C,A,B,C], then [C,A,B,C,A]; after the first insert, index
            // 1 holds the original first item.
            detailImages.add(0, detailImages[detailImages.size - 1])
            detailImages.add(detailImages[1])
        } else {
             this.supportLoopModel = false
        }
        val adapter = ProductDetailImageAdapter(context, detailImages, waterMark)
        productImageViewPager.adapter = adapter
        // Drops the previous helper so that repeated calls do not stack page listeners.
        videoPlayHelperListener?.let { productImageViewPager.removeOnPageChangeListener(it) }
        videoPlayHelperListener = StoryVideoPlayHelper(productImageViewPager).apply {
            productImageViewPager.addOnPageChangeListener(this)
        }
        productImageDotsIndicator.setViewPager(productImageViewPager)
        // The saved index may be past the end of a shorter new list, so it falls back to page 0.
        if (lastSelectPosition >= adapter.count) {
            productImageViewPager.currentItem = 0
        } else {
            productImageViewPager.currentItem = lastSelectPosition
        }
        if(transferToFirst) {
            // In loop mode index 0 is the padding copy, so the real first page is 1.
            productImageViewPager.currentItem = if (this.supportLoopModel) 1 else 0
        }
        if(detailImages.size > 1) {
            val fakePosition = if (this.supportLoopModel) {
                getFakePosition(productImageViewPager.currentItem, detailImages.size)
            } else {
                productImageViewPager.currentItem
            }
            val fakeTotalCount = fakePosition + 1
            // Excludes the two padding copies.
            val totalCount = if (this.supportLoopModel) detailImages.size - 2 else detailImages.size
            productImageIndex.text = "${fakeTotalCount}/${totalCount}"
        }
    }

    private fun setImageViewPagerHeight(image: StoryImageOrVideoBean) {
        val pagerParams = productImageViewPager.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        // height = width × h / w; for example, a width of 1080 and a 1200×1600 image give 1080 /
        // 0.75 = 1440.
        pagerParams.height = (imageTargetWidth / (image.width / (image.height * 1.0))).toInt()
        productImageViewPager.layoutParams = pagerParams
    }

    override fun onPageScrollStateChanged(state: Int) {
        val pos: Int
        if (!supportLoopModel || detailImages.size <= 1) {
            return
        }
        when (state) {
            ViewPager.SCROLL_STATE_DRAGGING -> {
            }
            ViewPager.SCROLL_STATE_SETTLING -> {
            }
            // Waits for idle so the jump happens after the swipe animation has ended. With 5
            // padded items, landing on 0 (copy of the last) jumps to 3, and landing on 4 (copy of
            // the first) jumps to 1, both without animation.
            ViewPager.SCROLL_STATE_IDLE -> {
                pos = selectPosition
                if (pos == 0) {
                    productImageViewPager.setCurrentItem(detailImages.size - 2, false)
                } else if (pos == detailImages.size - 1) {
                    productImageViewPager.setCurrentItem(1, false)
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // The tracked position is the raw pager index, padding included.
        SHTracking("swipe_image")
                .add("position", position)
                .send()
        if (supportLoopModel) {
            productImageIndex.text = "${getFakePosition(position, detailImages.size) + 1}/${detailImages.size - 2}"
        }
        else {
            productImageIndex.text = "${position + 1}/${detailImages.size}"
        }
        selectPosition = position
        lastSelectPosition = position
    }

    override fun onDestroyView() {
        // onDestroyView may run without bindView having run, so the pager is touched only once it
        // has been bound.
        if (this::productImageViewPager.isInitialized) {
            productImageViewPager.removeOnPageChangeListener(this)
            videoPlayHelperListener?.run {
                productImageViewPager.removeOnPageChangeListener(this)
            }
        }
        super.onDestroyView()
    }

    /**
     * Maps a padded index to a 0-based real index; with 5 padded items: 0→2, 4→0, 2→1.
     */
    private fun getFakePosition(realPosition: Int, total: Int): Int {
        return when (realPosition) {
            0 -> total - 3
            total - 1 -> 0
            else -> realPosition - 1
        }
    }
}

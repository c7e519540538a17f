/*
 * Shows a live product's large images and video in a pager, with a thumbnail list and an "n/total"
 * label kept in step with the current page. showProductImage fills the image list, sizes the pager
 * and installs a new pager adapter and a new StoryVideoPlayHelper. Swipes reach onPageSelected and
 * thumbnail clicks set the pager's page, and both move the selection through the same two shared
 * position fields. bindView must run first, since it binds the views and records the target width.
 */
package com.zalnolix.android.app.livebc.control

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.adapter.ProductDetailImageAdapter
import com.zalnolix.android.data.Image
import com.zalnolix.android.data.LivebcProduct
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.StoryVideoPlayHelper
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.HSViewPager
import com.zalnolix.android.widget.VideoManager
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.getWidthInPx
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * 直播商品详情大图和视频控制器
 */
class LiveProductImageControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl), ViewPager.OnPageChangeListener {

    /**
     * Set in bindView and 0 until then, so any pager height computed earlier comes out 0.
     */
    private var imageTargetWidth: Int = 0

    @BindView(R.id.live_product_image_index)
    lateinit var productImageIndex: HSTextView

    @BindView(R.id.live_product_image_dots_indicator)
    lateinit var productImageDotsIndicator: DotsIndicator

    @BindView(R.id.live_product_image_view_pager)
    lateinit var productImageViewPager: HSViewPager
    /**
     * selectPosition is the highlighted thumbnail; lastSelectPosition is the row to re-bind on the
     * next change and the page that the next showProductImage call restores.
     */
    private var selectPosition = 0
    private var lastSelectPosition = 0
    private var product: LivebcProduct? = null
    /**
     * Filled from image_urls; its size sets the thumbnail count, whether the indicators show and
     * the label's total.
     */
    private var detailImages: MutableList<String> = mutableListOf()
    private var videoPlayHelperListener: StoryVideoPlayHelper? = null

    private val productImageAdapter: BaseRecyclerAdapter<Image> by lazy {
        BaseRecyclerAdapter<Image>(object : BaseAdapterDelegate {
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val detailImage = detailImages[position]
                val productDetailImage = holder.itemView.findViewById<HSImageView>(R.id.product_detail_image)
                // A row reads selectPosition only when it is bound, so a new selection shows only
                // after notifyItemChanged re-binds the affected rows.
                holder.itemView.isSelected = selectPosition == position
                productDetailImage.loadImage(detailImage)
                holder.itemView.setOnClickListener {
                    // The previous row is re-bound first so its highlight clears, then the new
                    // row, and the new row is then recorded as the previous one for the next
                    // change.
                    productImageAdapter.notifyItemChanged(lastSelectPosition)
                    selectPosition = position
                    productImageAdapter.notifyItemChanged(selectPosition)
                    lastSelectPosition = selectPosition
                    productImageViewPager?.currentItem = position
                }
            }

            override fun getAdapterItemCount(): Int {
                return detailImages.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_product_detail_image
            }

        })
    }

    override fun bindView(view: View) {
        super.bindView(view)
        imageTargetWidth = view.context.getWidthInPx()
        productImageViewPager?.addOnPageChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Pausing releases every video through VideoManager; onResume asks the current helper to
        // update its play state.
        VideoManager.releaseAllVideo()
    }

    override fun onResume() {
        super.onResume()
        videoPlayHelperListener?.updateVideoPlayState()
    }

    /**
     * 展示商品大图
     */
    fun showProductImage(context: Context, product: LivebcProduct) {
        this.product = product
        product.let { livebcProduct ->
            detailImages.clear()
            livebcProduct.image_urls.forEach {
                detailImages.add(it)
            }
            if (detailImages.size > 0) {
                // The height comes from the first non-null detail image, not from image_urls, and
                // is set only when image_urls is non-empty; otherwise the pager keeps its old
                // height.
                product.detail_images?.firstOrNull { it != null }?.let {
                    setImageViewPagerHeight(it)
                }
            }
            // With one image or none, the dots and the label are hidden and the label text is left
            // as it was.
            if (detailImages.size > 1) {
                productImageDotsIndicator?.visibility = View.VISIBLE
                productImageIndex?.visibility = View.VISIBLE
            } else {
                productImageDotsIndicator?.visibility = View.GONE
                productImageIndex?.visibility = View.GONE
            }
            val productImagesOrVideo = product.getProductImagesOrVideo()
            val adapter = ProductDetailImageAdapter(context, productImagesOrVideo, isLivingProduct = true, livebcProduct = product)
            productImageViewPager?.adapter = adapter
            // The old helper is detached before the new one is added, so repeated calls do not
            // stack listeners on the pager.
            videoPlayHelperListener?.let {
                productImageViewPager?.removeOnPageChangeListener(it)
            }
            videoPlayHelperListener = StoryVideoPlayHelper(productImageViewPager)
            videoPlayHelperListener?.let {
                productImageViewPager?.addOnPageChangeListener(it)
            }
            productImageDotsIndicator?.setViewPager(productImageViewPager)
            productImageAdapter.notifyDataSetChanged()
            // This keeps the old page when it still exists. For example, lastSelectPosition 4 with
            // 3 pages falls back to page 0.
            if (lastSelectPosition >= adapter.count) {
                productImageViewPager?.currentItem = 0
            } else {
                productImageViewPager?.currentItem = lastSelectPosition
            }

            if (detailImages.size > 1) {
                val index = (productImageViewPager?.currentItem ?: 0) + 1
                productImageIndex.text = "$index/${detailImages.size}"
            }
        }

    }

    private fun setImageViewPagerHeight(image: Image) {
        // The pager must sit in a ConstraintLayout, or this cast throws ClassCastException.
        val layoutParams = productImageViewPager?.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).let { lp ->
            val height = imageTargetWidth / (image.imageWidth() / (image.imageHeight() * 1.0))
            lp.height = height.toInt()
            productImageViewPager?.layoutParams = lp
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        SHTracking("swipe_image").add("position", position).send()
        // The label counts from 1, so position 2 of 5 shows "3/5".
        productImageIndex.text = "${position + 1}/${detailImages.size}"
        productImageAdapter.notifyItemChanged(lastSelectPosition)
        selectPosition = position
        productImageAdapter.notifyItemChanged(selectPosition)
        lastSelectPosition = selectPosition
    }

    override fun onDestroyView() {
        // This check covers the case where bindView never bound the pager, since reading an
        // unbound lateinit throws.
        if (this::productImageViewPager.isInitialized) {
            productImageViewPager.removeOnPageChangeListener(this)
            videoPlayHelperListener?.let {
                productImageViewPager.removeOnPageChangeListener(it)
            }
        }
        super.onDestroyView()
    }
}

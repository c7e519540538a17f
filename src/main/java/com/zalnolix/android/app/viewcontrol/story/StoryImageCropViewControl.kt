/*
 * Drives a crop panel for a story's attachments: a horizontal strip of thumbnails plus ratio
 * buttons (original, 1:1, 3:4, 4:3) and a grid-line toggle. Tapping a thumbnail or calling
 * setStoryImageCrop moves the selection. It shows the ratio buttons only when the first picture is
 * chosen and reports the item through storyImageCropCallBack. Each ratio button resets all four
 * ratio icons, highlights its own and sends the ratio with a selectPos code from 0 to 3. The
 * caller fills storyImageAttachList and sets the callback, and bindView must run before any method
 * that touches the lateinit views.
 */
package com.zalnolix.android.app.viewcontrol.story

import android.graphics.Color
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.app.story.PublishStoryFragment
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.ZalnoLixMaskView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px

class StoryImageCropViewControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {
    companion object {
        const val TAG = "ImageCropView_Tag"
    }

    /**
     * The adapter reads its size and items straight from this list, so after changing it call
     * notifyItemChanged() to redraw the strip.
     */
    var storyImageAttachList = arrayListOf<AttachFileBean>()

    /**
     * Every use goes through ?., so while this is null all selection, ratio and grid events are
     * dropped.
     */
    var storyImageCropCallBack: StoryImageCropCallBack ?=null

    @BindView(R.id.story_image_crop_title)
    lateinit var storyImageCropTitle: HSTextView

    @BindView(R.id.story_image_scale_title)
    lateinit var storyImageScaleTitle: HSTextView

    @BindView(R.id.story_image_recyclerview)
    lateinit var storyImageRecyclerview: RecyclerView

    @BindView(R.id.story_image_grid_line_text)
    lateinit var imageGridLineText: HSTextView

    /**
     * Holds the last ratio sent by a ratio button; the original button copies coverImageRatio into
     * it.
     */
    private var imageRatio: Float = 0.toFloat()


    /**
     * The cell highlighted before the current tap, redrawn on the next tap so its selected state
     * clears.
     */
    var lastSelectPosition: Int = 0

    /**
     * Stays 0 until setCoverImageRatio runs, and is sent unchanged when the original button is
     * pressed.
     */
    private var coverImageRatio: Float = 0.toFloat()

    /**
     * Starts true, and onImageGridLineViewClick flips it; setStoryImageCrop clicks the grid icon
     * once per call, so each call also flips this state.
     */
    private var showGridLine = true

    @BindView(R.id.story_image_original)
    lateinit var imageOriginalIcon: HSImageView
    @BindView(R.id.story_image_1_1)
    lateinit var image11Icon: HSImageView
    @BindView(R.id.story_image_3_4)
    lateinit var image34Icon: HSImageView
    @BindView(R.id.story_image_4_3)
    lateinit var image43Icon: HSImageView
    @BindView(R.id.story_image_grid_line)
    lateinit var imageGridLineIcon: HSImageView

    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Read at bind time to decide which cell is drawn as selected.
     */
    internal var selectPosition = 0

    /**
     * Created on first access, which bindView triggers, and reads storyImageAttachList on every
     * call rather than holding a copy.
     */
    internal val imageAdapter: BaseRecyclerAdapter<AttachFileBean> by lazy {
        BaseRecyclerAdapter<AttachFileBean>(object : BaseAdapterDelegate {
            override fun getAdapterItemCount(): Int {
                return storyImageAttachList.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_story_crop_image
            }

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val attachFile = storyImageAttachList[position]
                val maskView = holder.itemView.findViewById<ZalnoLixMaskView>(R.id.maskView)
                maskView.visibility = if(attachFile.isVideo) View.VISIBLE else View.GONE
                maskView.setConsume(false)
                val imageView = holder.itemView.findViewById<HSImageView>(R.id.story_crop_image)
                // Only the cell whose position equals selectPosition is marked selected when it
                // rebinds.
                holder.itemView.isSelected = selectPosition == position
                imageView.loadImage(attachFile.getViewFileUrl(), attachFile.getUCropOption())
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Video items cannot be selected: the tap shows a message and returns
                        // before any selection state changes.
                        if (attachFile.isVideo) {
                            toastMessage("视频暂不支持编辑")
                            return
                        }
                        // Both notifyItemChanged calls only schedule a rebind, so both cells read
                        // the new selectPosition. For example, with lastSelectPosition 0 a tap on
                        // cell 2 redraws cell 0 unselected and cell 2 selected, then
                        // lastSelectPosition becomes 2.
                        imageAdapter.notifyItemChanged(lastSelectPosition)
                        selectPosition = position
                        imageAdapter.notifyItemChanged(position)
                        lastSelectPosition = selectPosition
                        imageChange(position)
                        storyImageCropCallBack?.imageChange(attachFile,position)
                    }
                })

            }
        })
    }

    /**
     * Only the first picture gets the crop title and ratio buttons; other items get the scale
     * title. If the list holds no picture, the index is -1, so every position takes the else
     * branch.
     */
    internal fun imageChange(position: Int) {
        if (position == getFirstImageIndex()) {
            storyImageScaleTitle.visibility = View.GONE
            storyImageCropTitle.visibility = View.VISIBLE
            imageOriginalIcon.visibility = View.VISIBLE
            image11Icon.visibility = View.VISIBLE
            image34Icon.visibility = View.VISIBLE
            image43Icon.visibility = View.VISIBLE
        } else {
            imageOriginalIcon.visibility = View.GONE
            image11Icon.visibility = View.GONE
            image34Icon.visibility = View.GONE
            image43Icon.visibility = View.GONE
            storyImageCropTitle.visibility = View.GONE
            storyImageScaleTitle.visibility = View.VISIBLE
        }
    }

    /**
     * indexOfFirst returns -1 when nothing matches, and the range check maps that to default. For
     * [video, picture, picture] this returns 1; for [video] it returns -1, or 0 when default is 0.
     */
    fun getFirstImageIndex(default: Int = -1): Int {
        val firstIndex = storyImageAttachList.indexOfFirst {
            it.isPicture
        }
        val size = storyImageAttachList.size
        return if (firstIndex in 0 until size) firstIndex else default
    }

    override fun bindView(view: View) {
        super.bindView(view)
        // storyImageRecyclerview is used only after super.bindView has returned.
        linearLayoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        storyImageRecyclerview.layoutManager = linearLayoutManager
        storyImageRecyclerview.adapter = imageAdapter
        storyImageRecyclerview.addItemDecoration(LinearHorizontalDecoration(view.context.dip2px(10f), 0, 0, view.context.dip2px(10f)))
    }


    fun setCoverImageRatio(imageRatio: Float) {
        PublishStoryFragment.storyLogV("原始比例:$imageRatio")
        this.coverImageRatio = imageRatio
    }

    /**
     * With no picture, the cover falls back to index 0. An empty list or an out-of-range position
     * throws at the list lookups below.
     */
    fun setStoryImageCrop(position: Int) {
        SHTracking("switch_tailor_photo").send()
        val coverAttachFile = storyImageAttachList[getFirstImageIndex(0)]
        val attachFile = storyImageAttachList[position]
        LoggerManager.verbose(TAG, "AttachFileInitState(${attachFile.width},${attachFile.height},${attachFile.dimensionRatioValue})")
        lastSelectPosition = position
        selectPosition = position
        imageChange(position)
        storyImageCropCallBack?.imageChange(attachFile,position)
        // performClick runs the @OnClick handler, so this flips showGridLine and notifies the
        // callback.
        imageGridLineIcon.performClick()
        val firstImageRatio = coverAttachFile.targetDimensionRatioValue
        // A stored ratio with a nonzero code restores a fixed ratio; a null ratio or code 0
        // restores the original.
        if (firstImageRatio != null && coverAttachFile.selectPosition != 0) {
            // The tests run in the order 3:4, 1:1, 4:3, and each matches by ratio or by code. A
            // ratio of 1.0 with code 3 fails the first test but passes the second by ratio, so 1:1
            // is chosen. A ratio of 0.5 with code 5 matches nothing, so no ratio button is clicked
            // and the icons keep their previous state.
            if (floatEquals(0.75f, firstImageRatio) || coverAttachFile.selectPosition == 2) {
                PublishStoryFragment.storyLogV("默认裁剪比例 3:4")
                image34Icon.performClick()
                return
            }
            if (floatEquals(1.0f, firstImageRatio) || coverAttachFile.selectPosition == 1) {
                PublishStoryFragment.storyLogV("默认裁剪比例 1:1")
                image11Icon.performClick()
                return
            }
            if (floatEquals(1.33f, firstImageRatio) || coverAttachFile.selectPosition == 3) {
                PublishStoryFragment.storyLogV("默认裁剪比例 4:3")
                image43Icon.performClick()
                return
            }
        } else {
            PublishStoryFragment.storyLogV("默认裁剪比例 $coverImageRatio(原始)")
            imageOriginalIcon.performClick()
        }
    }

    /**
     * The tolerance is 0.01, so 1.33 and 1.3333 differ by about 0.0033 and count as equal.
     */
    private fun floatEquals(targetFloat: Float, originalFloat: Float) = kotlin.math.abs(targetFloat - originalFloat) < 0.01f


    @OnClick(value = [R.id.story_image_grid_line])
    fun onImageGridLineViewClick() {
        // The icon and text colour are set for the state being entered, and the new value is then
        // sent to the callback.
        if (showGridLine) {
            imageGridLineIcon.setImageResource(R.drawable.story_image_grid_line)
            imageGridLineText.setTextColor(Color.parseColor("#999999"))
            showGridLine = false
        } else {
            imageGridLineIcon.setImageResource(R.drawable.story_image_grid_line_s)
            imageGridLineText.setTextColor(Color.parseColor("#333333"))
            showGridLine = true
        }
        storyImageCropCallBack?.gridLineChange(showGridLine)
    }

    @OnClick(value = [R.id.story_image_original])
    fun onImageOriginalViewClick() {
        resetImageCropRatioView()
        imageOriginalIcon.setImageResource(R.drawable.story_image_original_s)
        imageRatio = coverImageRatio
        // The selectPos codes are 0 original, 1 for 1:1, 2 for 3:4 and 3 for 4:3, the same codes
        // setStoryImageCrop matches against the cover's selectPosition.
        storyImageCropCallBack?.imageRatioChange(imageRatio, isOriginalRatio=true,selectPos = 0)
    }

    @OnClick(value = [R.id.story_image_1_1])
    fun onImage11ViewClick() {
        resetImageCropRatioView()
        image11Icon.setImageResource(R.drawable.story_image_1_1_s)
        imageRatio = 1f
        SHTracking("change_photo_size").add("ratio", "1:1").send()
        storyImageCropCallBack?.imageRatioChange(imageRatio, isOriginalRatio=false,selectPos = 1)
    }

    @OnClick(value = [R.id.story_image_3_4])
    fun onImage34ViewClick() {
        resetImageCropRatioView()
        image34Icon.setImageResource(R.drawable.story_image_3_4_s)
        imageRatio = 0.75f
        SHTracking("change_photo_size").add("ratio", "3:4").send()
        storyImageCropCallBack?.imageRatioChange(imageRatio, isOriginalRatio=false,selectPos = 2)
    }

    @OnClick(value = [R.id.story_image_4_3])
    fun onImage43ViewClick() {
        resetImageCropRatioView()
        image43Icon.setImageResource(R.drawable.story_image_4_3_s)
        imageRatio = 1.33f
        SHTracking("change_photo_size").add("ratio", "4:3").send()
        storyImageCropCallBack?.imageRatioChange(imageRatio, isOriginalRatio=false,selectPos = 3)
    }

    /**
     * Restores the unselected drawable on all four ratio icons, so after any ratio click exactly
     * one is highlighted; the grid icon is left alone.
     */
    private fun resetImageCropRatioView() {
        imageOriginalIcon.setImageResource(R.drawable.story_image_original)
        image11Icon.setImageResource(R.drawable.story_image_1_1)
        image34Icon.setImageResource(R.drawable.story_image_3_4)
        image43Icon.setImageResource(R.drawable.story_image_4_3)
    }

    fun notifyItemChanged(attachFileBean: AttachFileBean) {
        // Redraws only the first entry that equalsAttachFileBean matches; with no match nothing is
        // redrawn.
        val indexOfFirst = storyImageAttachList.indexOfFirst {
            it.equalsAttachFileBean(attachFileBean)
        }
        if(indexOfFirst >=0){
            imageAdapter.notifyItemChanged(indexOfFirst)
        }
    }

    /**
     * Redraws every cell, for changes to the list's size or order that a single-item update cannot
     * cover.
     */
    fun notifyItemChanged() {
        imageAdapter.notifyDataSetChanged()
    }
}

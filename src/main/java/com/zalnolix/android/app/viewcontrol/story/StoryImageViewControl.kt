/*
 * Runs the horizontal image strip on the story publish screen, where images can be dragged into a
 * new order and tapped to open an edit/delete/cancel bottom sheet. updateAttachFiles and
 * updateAttachFileBeanList replace the attachment list, then checkUploadStatus starts any pending
 * uploads or downloads and refreshes the adapter. The host hears about tag editing, removals,
 * cover changes and downloads only through storyImageCallback, so it must be set first. That
 * callback is also handed to the base class as its CommonImageCallback. While any attachment is a
 * GIF, drag sorting and the add tile are both turned off.
 */
package com.zalnolix.android.app.viewcontrol.story

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.story.PublishStoryFragment
import com.zalnolix.android.app.viewcontrol.BaseImageViewModel
import com.zalnolix.android.app.viewcontrol.CommonImageCallback
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.StoryImageTag
import com.zalnolix.android.manager.UploadFileManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.util.OnImageDialogClickListener
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px

class StoryImageViewControl(private val lifecycleRegistry: LifecycleRegistry,
                            private val viewModeImpl: BaseViewModeImpl
) : BaseImageViewModel(lifecycleRegistry,viewModeImpl), OnImageDialogClickListener {
    @BindView(R.id.publish_story_image)
    lateinit var publishStoryImageRecyclerView: RecyclerView

    /**
     * Bottom sheet labels, in the order that decides clickPosition in onImageDialogItemClick: 0
     * opens tag editing, 1 deletes, and 2 (cancel) matches no branch, so nothing happens.
     */
    private val arrayText = arrayOf(
        "编辑", "删除", "取消"
    )

    var storyImageCallback: StoryImageCallback? = null

    override fun bindView(view: View) {
        super.bindView(view)
        initRecyclerview(publishStoryImageRecyclerView)
        supportMoveSort(publishStoryImageRecyclerView)
    }

    override fun setItemViewDecoration(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(LinearHorizontalDecoration(
            recyclerView.context.dip2px(0f), 0,
            recyclerView.context.dip2px(10f), recyclerView.context.dip2px(10f)
        ))
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        val root: View = holder.itemView.findViewById<View>(R.id.card_image_root_view)
        // Keeps the root's existing FrameLayout params so its other fields survive. It falls back
        // to match_parent on both axes when the params are missing or of another type.
        val params: FrameLayout.LayoutParams =
            root.layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        params.setMargins(
            context.dip2px(3f),
            context.dip2px(3f),
            context.dip2px(3f),
            context.dip2px(3f)
        )
        root.layoutParams = params
        super.onAdapterBindViewHolder(holder, position)
    }

    /**
     * index is the image position passed to the dialog at onImageItemClick; clickPosition is the
     * label the user tapped.
     */
    override fun onImageDialogItemClick(index: Int, clickPosition: Int) {
        when (clickPosition) {
            0 -> storyImageCallback?.toImageTagPage(index)
            1 -> {
                attachFileBeans.removeAt(index)
                notifyDataSetChanged()
                storyImageCallback?.imageChange(index)
            }
        }
    }

    override fun getCommonImageCallback(): CommonImageCallback? {
        // A null callback gives null; a non-null one that is not a CommonImageCallback would make
        // this cast throw ClassCastException.
        return storyImageCallback as CommonImageCallback?
    }

    override fun onImageItemClick(
        view: View,
        position: Int,
        attachFileBean: AttachFileBean
    ) {
        super.onImageItemClick(view, position, attachFileBean)
        DialogUtils.showImageBottomSheetDialog(view.context, arrayText, position, this)
    }

    /**
     * Deletion is done through the bottom sheet instead.
     */
    override fun supportDeleteIcon(): Boolean {
        return false
    }

    /**
     * Only moves that touch the cover slot notify the host. For example, 3→0 or 0→2 calls
     * imageChange(fromPosition), while 1→2 does not.
     */
    override fun onImageItemMove(fromPosition: Int, toPosition: Int) {
        super.onImageItemMove(fromPosition, toPosition)
        if (fromPosition == 0 || toPosition == 0) {
            storyImageCallback?.imageChange(fromPosition)
        }
    }

    /**
     * selectFilePaths must not be empty, or the [0] lookup throws. Existing beans are reused with
     * their tags kept, and unknown paths get fresh beans. The result follows the order of
     * selectFilePaths and drops any old bean whose path is not in it.
     */
    override fun updateAttachFiles(selectFilePaths: ArrayList<String>) {
        // Every image takes the dimension ratio of the first (cover) image
        val coverAttachFile = findAttachFile(selectFilePaths[0])?.getStoryDimensionRatioValue()
            ?: AttachFileBean(selectFilePaths[0]).getStoryDimensionRatioValue()
        val newAttachFileBeans = arrayListOf<AttachFileBean>()
        selectFilePaths.forEach {
            val attachFileBean = findAttachFile(it)
            // The safe call only touches a reused bean; new beans get the ratio in the apply block
            // below.
            attachFileBean?.targetDimensionRatioValue = coverAttachFile
            if (attachFileBean != null) {
                newAttachFileBeans.add(attachFileBean)
            } else {
                newAttachFileBeans.add(AttachFileBean(it, "", "").apply {
                    targetDimensionRatioValue = coverAttachFile
                })
            }
        }
        attachFileBeans = newAttachFileBeans
        // Starts uploads for the new beans and refreshes the adapter.
        checkUploadStatus()
        PublishStoryFragment.storyLogV("updateAttachFiles: coverAttachFile-${coverAttachFile}")
    }

    fun updateAttachFileBeanList(attachFileBeanList: ArrayList<AttachFileBean>){
        attachFileBeans = attachFileBeanList

        checkUploadStatus()
    }

    /**
     * Returns true when at least one attached image has any tag, and false for an empty list. Each
     * tag list is only copied and measured; no bean is changed.
     */
    fun resetAllTag(): Boolean {
        PublishStoryFragment.storyLogV("resetAllTag")
        var isAllReset = false
        attachFileBeans.forEach {
            val tags = cloneAttachFileBrandImageTag(it)
            if(tags.size > 0){
                isAllReset = true
            }
        }
        return isAllReset
    }

    /**
     * Shallow copy: a new list that holds the same StoryImageTag objects.
     */
    private fun cloneAttachFileBrandImageTag(attachFileBean: AttachFileBean): ArrayList<StoryImageTag> {
        val storyImageTags = arrayListOf<StoryImageTag>()
        attachFileBean.imageTags.forEach {
            storyImageTags.add(it)
        }
        return storyImageTags
    }

    override fun isLongPressDragEnabled(): Boolean {
        return !selectImageHasGif()
    }

    override fun supportImageAddIcon(): Boolean {
        return !selectImageHasGif()
    }

    /**
     * Stops at the first GIF; an empty list gives false.
     */
    private fun selectImageHasGif():Boolean{
        if(attachFileBeans.isEmpty()) return false
        attachFileBeans.forEach {
            if(it.isGifImage) return true
        }
        return false
    }

    override fun isCoverMode(): Boolean {
        return true
    }

    override fun loadImageUrl(imageView: HSImageView?, attachFile: AttachFileBean) {
        // A null viewFileUrl loads as an empty string, and a null imageView does nothing.
        imageView?.loadImage(attachFile.viewFileUrl.orEmpty(), attachFile.uCropOption)
    }

    /**
     * An empty list counts as all video; the loop stops at the first bean whose isVideo equals
     * false.
     */
    fun isAllVideo(): Boolean {
        attachFileBeans.forEach {
           if(it.isVideo == false) return false
        }
        return true
    }

    /**
     * Beans that already have a fileImageKey are skipped. Otherwise a local filePath is uploaded
     * with its compress config, or else a remote fileImageUrl is passed to the host to download. A
     * bean with neither is left alone.
     */
    fun checkUploadStatus() {
        attachFileBeans.forEach { attachFileBean->
            if(TextUtils.isEmpty(attachFileBean.fileImageKey)) {
                if (!TextUtils.isEmpty(attachFileBean.filePath)) {
                    UploadFileManager.uploadFile(attachFileBean.filePath, attachFileBean.getCompressConfig())
                } else if (!TextUtils.isEmpty(attachFileBean.fileImageUrl)) {
                    storyImageCallback?.downImageAttachFile(attachFileBean)
                }
            }
        }
        // A single refresh after the loop covers both list replacements and any removal.
        notifyDataSetChanged()
    }
}

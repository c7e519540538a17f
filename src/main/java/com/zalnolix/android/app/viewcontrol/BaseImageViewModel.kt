/*
 * Backs a horizontal attachment strip in a RecyclerView. Rows come from attachFileBeans,
 * optionally laid over placeholder slots from imagePlaceHoldBeans and followed by an add cell. The
 * view model is the adapter's own delegate, so getAdapterItemCount and onAdapterBindViewHolder
 * decide each row from those two lists. Tapping a non-file row asks getCommonImageCallback to pick
 * files, and the chosen paths come back through updateAttachFiles, which starts uploads for new
 * ones. The baseUploadFile* callbacks then update the bean with the matching filePath and rebind.
 * Drag reordering only works after supportMoveSort attaches the ItemTouchHelper.
 */
package com.zalnolix.android.app.viewcontrol

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnolix.android.app.R
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.manager.UploadFileManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseAdapterItemTouchCallback
import com.zalnolix.android.widget.adapter.BaseAdapterItemTouchCallbackDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px

/**
 * Subclasses shape the strip by overriding the open flags (delete icon, add icon, corners, limit,
 * cover mode) and getCommonImageCallback. The rest of the behaviour is shared here.
 */
abstract class BaseImageViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) :
    BaseViewModel(lifecycleRegistry, viewModeImpl), BaseAdapterDelegate {
    /**
     * Called with the removed bean after the delete icon removes it. It is cleared in
     * onDestroyView.
     */
    var imageRemoveListener: ((AttachFileBean) -> Unit)? = null
    /**
     * The single source of file rows. It is replaced wholesale by fillAttachFileBeans and
     * updateAttachFiles, and changed in place by drag, delete and upload callbacks. After
     * fillAttachFileBeans it is the caller's own list, so deletes and swaps also change that list.
     */
    var attachFileBeans: ArrayList<AttachFileBean> = arrayListOf()
    /**
     * JvmName gives this Java-facing accessor a distinct JVM name, so it does not clash with the
     * property's generated getAttachFileBeans getter.
     */
    @JvmName("attachFileBeansOf") fun getAttachFileBeans(): ArrayList<AttachFileBean> = attachFileBeans
    /**
     * A non-empty list switches on placeholder mode. The strip then shows at least one row per
     * placeholder, even with fewer files.
     */
    var imagePlaceHoldBeans: MutableList<ImagePlaceHoldBean> = arrayListOf()
    @JvmName("imagePlaceHoldBeansOf") fun getImagePlaceHoldBeans(): MutableList<ImagePlaceHoldBean> = imagePlaceHoldBeans

    /**
     * The adapter is created lazily with this object as its delegate, so counts, layout and
     * binding all come from this class.
     */
    private val imageAdapter: BaseRecyclerAdapter<AttachFileBean>
    by lazy { BaseRecyclerAdapter<AttachFileBean>(this) }

    fun getImageRecyclerviewAdapter(): BaseRecyclerAdapter<AttachFileBean> {
        return imageAdapter
    }

    /**
     * Keeps the given list by reference rather than copying it, then rebinds every row.
     */
    fun fillAttachFileBeans(attachFileBeanList: ArrayList<AttachFileBean>) {
        attachFileBeans = attachFileBeanList
        notifyDataSetChanged()
    }

    /**
     * Hands the current list to the adapter before a full rebind. This is needed after
     * attachFileBeans is reassigned, and it refreshes the positions that click listeners capture.
     */
    fun notifyDataSetChanged() {
        imageAdapter.fillDataList(attachFileBeans)
        imageAdapter.notifyDataSetChanged()
    }

    /**
     * Runs after each drag swap. The default full rebind refreshes the positions captured by
     * delete and click listeners.
     */
    open fun onImageItemMove(fromPosition: Int, toPosition: Int) {
        notifyDataSetChanged()
    }

    fun hasAttachFile(): Boolean {
        return attachFileBeans.size > 0
    }

    fun isFileHasVideo(): Boolean {
        return attachFileBeans.any { it.isVideo }
    }

    ///// init recyclerview

    open fun supportDeleteIcon(): Boolean = true

    open fun supportImageAddIcon(): Boolean = true

    open fun isLongPressDragEnabled(): Boolean = true

    open fun supportImageConner(): Boolean = true

    /**
     * This limit is passed to the picker. Once reached, it stops getAdapterItemCount from adding
     * the add row.
     */
    open fun supportMaxImageCount(): Int = 9

    /**
     * In cover mode, the first row carries the cover label.
     */
    open fun isCoverMode(): Boolean = false

    /**
     * Without a given manager, the strip scrolls horizontally in reading order. The adapter must
     * be set here before any row shows.
     */
    fun initRecyclerview(recyclerView: RecyclerView,
                         layoutManager: RecyclerView.LayoutManager? = null) {
        recyclerView.layoutManager = layoutManager ?:
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)

        recyclerView.adapter = imageAdapter

        setItemViewDecoration(recyclerView)
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so grid layouts also get this dp-based
     * spacing.
     */
    open fun setItemViewDecoration(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager is LinearLayoutManager) {
            recyclerView.addItemDecoration(LinearHorizontalDecoration(
                    dip2px(recyclerView.context, 2f),
                    0,
                    dip2px(recyclerView.context, 10f),
                    dip2px(recyclerView.context, 10f)))
        }
    }


    private fun supportImagePlaceHold(): Boolean {
        return imagePlaceHoldBeans.size > 0
    }

    /**
     * The default does nothing; subclasses override it to react to taps on a file row.
     */
    open fun onImageItemClick(view: View, position: Int, attachFileBean: AttachFileBean) {
    }

    /**
     * Holders are recycled, so every view is first reset to a hidden, empty state. The placeholder
     * layer is drawn next, and then the row becomes either a file or an empty slot.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {

        val itemView = holder.itemView
        val itemImageView = itemView.findViewById<View>(R.id.item_view)
        val addImage = itemView.findViewById<HSImageView>(R.id.image)
        val placeHoldImage = itemView.findViewById<HSImageView>(R.id.default_image_placeholder)
        val placeHoldLabel = itemView.findViewById<HSTextView>(R.id.default_image_placeholder_label)

        val progressText = itemView.findViewById<HSTextView>(R.id.image_upload_progress)
        val deleteImageView = itemView.findViewById<HSImageView>(R.id.image_delete)
        val deleteView = itemView.findViewById<FrameLayout>(R.id.image_delete_view)
        val videoFlag = itemView.findViewById<HSImageView>(R.id.iv_video_flag)
        videoFlag?.visibility = View.GONE

        placeHoldImage.isVisible = false
        progressText.isVisible = false
        progressText.text = ""
        deleteImageView.isVisible = false

        deleteView.isVisible = supportDeleteIcon()

        val addIconStroke = itemView.findViewById<View>(R.id.image_add_stroke_bg)
        addIconStroke?.isVisible = false

        // Positions inside the placeholder list show that placeholder's image, label, stroke and
        // optional text. Positions past it turn the placeholder image into the add icon.
        if (supportImagePlaceHold()) {
            if (position < imagePlaceHoldBeans.size) {
                val item = imagePlaceHoldBeans[position]
                placeHoldImage.setImageResource(item.image)
                placeHoldLabel?.text = item.text
                addIconStroke?.isVisible = item.stroke

                if (item.placeHolderTxt.isNotEmpty()) {
                    progressText.isVisible = true
                    progressText.text = item.placeHolderTxt
                }
            } else {
                addIconStroke?.isVisible = true
                placeHoldImage.setImageResource(R.drawable.common_image_add)
            }
        }

        // The delete and click listeners capture position. A row whose index changed is wrong
        // until it is rebound, which is why removal and moves notify the adapter.
        if (position < attachFileBeans.size) {
            progressText.isVisible = true
            deleteImageView.isVisible = true
            deleteImageView.setOnClickListener {
                removeAttachFileBean(position)
            }

            val attachFile = attachFileBeans[position]
            addImage.isVisible = true
            loadImageUrl(addImage, attachFile)

            progressText.text = attachFile.showProgress()

            if (attachFile.isVideo) {
                videoFlag?.visibility = View.VISIBLE
            }

            // The first file shows the cover label only once its progress text reads "100%".
            // Before that, its progress is shown.
            if (isCoverMode() && position == 0 && TextUtils.equals(attachFile.showProgress(), "100%")) {
                progressText.text = "封面"
            }

            itemImageView.setOnClickListener {
                onImageItemClick(it, position, attachFile)
            }
        } else {
            // This is an empty slot in placeholder mode. The file image is cleared and made
            // INVISIBLE, so a recycled bitmap cannot show while the cell keeps its size.
            if (supportImagePlaceHold()) {
                placeHoldImage.visibility = View.VISIBLE
                addImage.setImageBitmap(null)
                addImage.visibility = View.INVISIBLE

                if (position < imagePlaceHoldBeans.size) {
                    addIconStroke?.isVisible = imagePlaceHoldBeans[position].stroke

                    if (imagePlaceHoldBeans[position].placeHolderTxt.isNotEmpty()) {
                        progressText.isVisible = true
                        progressText.text = imagePlaceHoldBeans[position].placeHolderTxt
                    }
                } else {
                    addIconStroke.isVisible = false
                }
            } else {
                // Without placeholders, the only non-file row is the add cell, so it shows the add
                // icon with its stroke.
                addImage.visibility = View.VISIBLE
                addIconStroke?.isVisible = true
                addImage.setImageResource(R.drawable.common_image_add)
            }

            // With an empty list and no placeholders, row 0 is the add cell, and in cover mode it
            // is labelled as the cover.
            if (isCoverMode() && position == 0 && !supportImagePlaceHold()) {
                progressText.isVisible = true
                progressText.text = "封面"
            }

            // Every non-file row, placeholder or add cell, opens the picker.
            itemImageView.setOnClickListener {
                addImagePhoto()
            }
        }
    }

    /**
     * A null viewFileUrl becomes an empty string. Rounded loading uses a fixed corner value of 30.
     */
    open fun loadImageUrl(imageView: HSImageView?, attachFile: AttachFileBean) {
        if (supportImageConner()) {
            imageView?.loadRoundRectangleImage(attachFile.viewFileUrl.orEmpty(), 30)
        } else {
            imageView?.loadImage(attachFile.viewFileUrl.orEmpty())
        }
    }

    /**
     * Row count, with the add row counted once if enabled. Example with three placeholders: one
     * file gives three rows, five files give six. Without placeholders and a limit of 9: four
     * files give five rows, nine or more give one row per file, so no add row is shown.
     */
    override fun getAdapterItemCount(): Int {
        val addImageCount = if (supportImageAddIcon()) 1 else 0

        if (supportImagePlaceHold()) {
            val placeholdImageCount = imagePlaceHoldBeans.size

            return if (attachFileBeans.size < placeholdImageCount) {
                imagePlaceHoldBeans.size
            } else if (attachFileBeans.size == supportMaxImageCount()) {
                attachFileBeans.size
            } else {
                attachFileBeans.size + addImageCount
            }
        } else {
            return if (attachFileBeans.size < supportMaxImageCount())
                attachFileBeans.size + addImageCount
            else
                attachFileBeans.size
        }
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_common_image
    }

    /**
     * Lazy creation defers reading baseAdapterItemTouchCallbackDelegate, which is declared below.
     * Eager creation would run before that property is initialized and read it as null.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(BaseAdapterItemTouchCallback(baseAdapterItemTouchCallbackDelegate))
    }

    /**
     * Drag reordering needs this call. The helper is created on its first use.
     */
    fun supportMoveSort(recyclerView: RecyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    private val baseAdapterItemTouchCallbackDelegate = object : BaseAdapterItemTouchCallbackDelegate {
        override fun isLongPressDragEnabled(): Boolean {
            return this@BaseImageViewModel.isLongPressDragEnabled()
        }

        // the trailing add icon cannot be dragged
        override fun isPositionLongPressDragEnabled(position: Int, viewHolder: RecyclerView.ViewHolder): Boolean {
            // For example, with the add icon on and four files there are five rows, so position 4
            // cannot be dragged.
            return !supportImageAddIcon() || position != getAdapterItemCount() - 1
        }

        override fun onItemMove(fromPosition: Int, toPosition: Int) {
            // Only moves between two file positions are applied, so placeholder and add rows never
            // swap with files. As a drag passes each row, the two beans swap. The range refresh
            // rebinds the rows in between, for example 1→3 rebinds rows 1 to 3.
            if (fromPosition < attachFileBeans.size && fromPosition >= 0 && toPosition < attachFileBeans.size && toPosition >= 0) {
                super.onItemMove(fromPosition, toPosition)

                val cacheFile = attachFileBeans[fromPosition]
                attachFileBeans[fromPosition] = attachFileBeans[toPosition]
                attachFileBeans[toPosition] = cacheFile
                imageAdapter.notifyItemMoved(fromPosition, toPosition)
                imageAdapter.notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(fromPosition - toPosition) + 1)

                onImageItemMove(fromPosition, toPosition)
            }
        }

        override fun onStartMove(viewHolder: RecyclerView.ViewHolder?) {
            viewHolder?.apply {
                super.onStartMove(this)

                // The add cell has no delete icon to hide, so it returns early.
                val position = viewHolder.adapterPosition
                if (supportImageAddIcon() && position == getAdapterItemCount() - 1) {
                    return
                }

                // The delete icon is hidden while dragging and shown again in onEndMove.
                itemView.findViewById<HSImageView>(R.id.image_delete)?.let {
                    it.visibility = View.INVISIBLE
                }
            }
        }

        override fun onEndMove(viewHolder: RecyclerView.ViewHolder) {
            super.onEndMove(viewHolder)

            val position = viewHolder.adapterPosition
            if (supportImageAddIcon() && position == getAdapterItemCount() - 1) {
                return
            }

            viewHolder.itemView.findViewById<HSImageView>(R.id.image_delete)?.let {
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds the current selection in row order, using the local path or else the remote
     * fileImageUrl, and hands it to the picker together with the limit.
     */
    fun addImagePhoto() {
        val selectFilePaths = arrayListOf<String>()
        attachFileBeans.forEach {
            if (TextUtils.isEmpty(it.filePath)) {
                selectFilePaths.add(it.fileImageUrl)
            } else {
                selectFilePaths.add(it.filePath)
            }
        }
        getCommonImageCallback()?.addImageCallback(supportMaxImageCount(), false, selectFilePaths)
    }

    /**
     * Rebuilds the list in the picker's order. A path matching an existing bean by filePath or
     * fileImageUrl reuses that bean with its upload state. Any other path gets a new bean and
     * starts an upload. Beans missing from the selection are dropped, and a repeated path is added
     * once per occurrence.
     */
    open fun updateAttachFiles(selectFilePaths: ArrayList<String>) {
        val updateAttachFileBeans = arrayListOf<AttachFileBean>()
        selectFilePaths.forEach {
            val attachFileBean = findAttachFile(it)
            if (attachFileBean != null) {
                updateAttachFileBeans.add(attachFileBean)
            } else {
                updateAttachFileBeans.add(AttachFileBean(it, "", ""))
                UploadFileManager.uploadFile(it)
            }
        }
        attachFileBeans = updateAttachFileBeans
        notifyDataSetChanged()
    }

    fun findAttachFile(filePath: String): AttachFileBean? {
        // findLast means that when several beans match, the later one is reused.
        return attachFileBeans.findLast { TextUtils.equals(filePath, it.filePath) || TextUtils.equals(filePath, it.fileImageUrl) }
    }

    /**
     * Positions after the removed row shift, so every row is rebound before the listener runs.
     * Out-of-range positions are ignored.
     */
    private fun removeAttachFileBean(position: Int) {
        if (position >= 0 && position < attachFileBeans.size) {
            val deleteBean = attachFileBeans.removeAt(position)
            imageAdapter.notifyDataSetChanged()
            imageRemoveListener?.invoke(deleteBean)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        imageRemoveListener = null
    }

    /**
     * Upload callbacks match the first bean with this filePath; a path with no bean is ignored. On
     * success the bean gets its key and progress 1.0.
     */
    fun baseUploadFileSuccess(filePath: String, fileImageKey: String) {
        val file = attachFileBeans.find { attachFileBean ->
            TextUtils.equals(attachFileBean.filePath, filePath)
        }

        file?.apply {
            this.fileImageKey = fileImageKey
            progress = 1.0
            notifyDataSetChanged()
        }
    }

    /**
     * On failure the key is cleared, but the last progress is kept for display.
     */
    fun baseUploadFileFailure(errorCode: Int, filePath: String) {
        val file = attachFileBeans.find { attachFileBean ->
            TextUtils.equals(attachFileBean.filePath, filePath)
        }

        file?.apply {
            fileImageKey = ""
            notifyDataSetChanged()
        }
    }

    /**
     * While an upload is running the key stays empty, so the file does not count as uploaded until
     * the success callback arrives.
     */
    fun baseUploadFileProgress(filePath: String, percent: Double) {
        val file = attachFileBeans.find { attachFileBean ->
            TextUtils.equals(attachFileBean.filePath, filePath)
        }

        file?.apply {
            fileImageKey = ""
            progress = percent
            notifyDataSetChanged()
        }
    }

    /**
     * The default null means tapping the add cell does nothing.
     */
    open fun getCommonImageCallback(): CommonImageCallback? {
        return null
    }
}

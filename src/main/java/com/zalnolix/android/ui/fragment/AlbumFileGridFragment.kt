/*
 * Options come from the fragment arguments in initComponent. getPageList then queries the device
 * media through ImageDataSource, which calls back onImagesLoaded with every folder; the current
 * folder's images become the adapter data. The selection is the path list selectPhotonFiles.
 * toggleSelect and incoming AlbumSelectFileChangeEvents change it, and each change redraws every
 * tile and the counter. A folder picked in the folder list arrives as a LocalImagesChangeEvent. A
 * new sort order runs the whole query again.
 */
package com.zalnolix.android.ui.fragment

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.zalnolix.android.base.R
import com.zalnolix.android.base.databinding.AdapterAlbumFileItemBinding
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.getArgumentsArrayStringList
import com.zalnolix.android.extensions.getArgumentsBoolean
import com.zalnolix.android.extensions.getArgumentsInt
import com.zalnolix.android.extensions.getArgumentsString
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.image.ImageDataSource
import com.zalnolix.android.image.ImageFolder
import com.zalnolix.android.image.ImageItem
import com.zalnolix.android.image.LocalImagesChangeEvent
import com.zalnolix.android.image.OnImagesLoadedListener
import com.zalnolix.android.media.BitmapTools
import com.zalnolix.android.ui.AlbumActivity
import com.zalnolix.android.ui.AlbumSelectFileEvent
import com.zalnolix.android.widget.GridItemDecoration
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The album grid (route /album/file/grid in AlbumActivity): the pictures (and videos) of one
 * folder, newest first. Tapping a tile opens it in the page viewer (AlbumFilePageFragment, through
 * the activity); the corner of a tile selects it, up to LimitNumber, numbered in selection order.
 * The title opens the folder list (AlbumFolderFragment); the order options sort by creation or
 * change time. The finish button returns the selection: as the activity result
 * ("SelectPhotonFiles") when AutoFinishActivity is set, else as an AlbumSelectFileEvent with
 * PageUniqueId.
 */
class AlbumFileGridFragment : BaseRecyclerFragment<ImageItem>(), OnImagesLoadedListener {

    /**
     * Lazy lookups in the fragment's view: the first access must come after the view exists,
     * because lazy keeps whatever it got, null included.
     */
    private val titleView: HSTextView? by lazy { view?.findViewById<HSTextView>(R.id.common_toolbar_title) }
    private val titleArrow: View? by lazy { view?.findViewById<View>(R.id.common_toolbar_title_arrow) }
    private val fileSelectNumber: HSTextView? by lazy { view?.findViewById<HSTextView>(R.id.file_select_number) }
    private val orderByCreateLayout: View? by lazy { view?.findViewById<View>(R.id.order_by_create_layout) }
    private val orderByModifyLayout: View? by lazy { view?.findViewById<View>(R.id.order_by_modify_layout) }

    private var limitNumber = 9
    /**
     * List order is selection order: the number on a tile is its path's index plus one.
     */
    private var selectPhotonFiles = ArrayList<String>()
    /**
     * Chooses between the activity result and the event in finishSelect.
     */
    private var autoFinishActivity = true
    private var pageUniqueId = ""
    private var supportGif = false
    private var supportVideo = false
    private var limitedGifScope = false
    private var defaultVideo = false
    /**
     * A MediaStore ORDER BY clause handed to the query; one of the two companion constants.
     */
    private var sortOrder = ORDER_BY_CREATE
    /**
     * Null until the first load; showFolder then shows an empty title and an empty grid.
     */
    private var currentFolder: ImageFolder? = null

    override fun getLayoutId(): Int = R.layout.fragment_file_album

    override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_album_file_item

    override fun isRegisterEventBus(): Boolean = true

    /**
     * Arguments are read before the grid is built, so the first query uses them; the last two
     * calls show the initial state, for example "(0/9)" with no preset selection.
     */
    override fun initComponent() {
        super.initComponent()
        limitNumber = getArgumentsInt("LimitNumber", 9)
        selectPhotonFiles = getArgumentsArrayStringList("SelectPhotonFiles")
        autoFinishActivity = getArgumentsBoolean("AutoFinishActivity", true)
        pageUniqueId = getArgumentsString("PageUniqueId", "")
        supportGif = getArgumentsBoolean("SupportGif", false)
        supportVideo = getArgumentsBoolean("SupportVideo", false)
        limitedGifScope = getArgumentsBoolean("LimitedGifScope", false)
        defaultVideo = getArgumentsBoolean("IsDefaultVideo", false)

        initRecyclerView(false, false)
        setLayoutManager(GridLayoutManager(requireContext(), SPAN_COUNT))
        // One 2 dp gap between columns and between rows, with no side margins.
        setItemDecoration(GridItemDecoration.Builder(requireContext()).size(requireContext().dip2px(2f)).build())

        view?.findViewById<View>(R.id.album_custom_back)?.setOnClickListener { activity?.onBackPressed() }
        view?.findViewById<View>(R.id.common_toolbar_content_view)?.setOnClickListener { toggleFolderList() }
        view?.findViewById<View>(R.id.select_file_finish_view)?.setOnClickListener { finishSelect() }
        orderByCreateLayout?.setOnClickListener { changeSortOrder(ORDER_BY_CREATE) }
        orderByModifyLayout?.setOnClickListener { changeSortOrder(ORDER_BY_MODIFY) }
        updateSortView()
        updateSelectNumber()
    }

    /**
     * Every call queries all folders again; the result arrives asynchronously in onImagesLoaded.
     */
    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        showCoverLoading()
        ImageDataSource(this, lifecycle).query("", sortOrder, supportGif, supportVideo, defaultVideo)
    }

    override fun onImagesLoaded(imageFolders: MutableList<ImageFolder>) {
        (activity as? AlbumActivity)?.setAllImageFolders(imageFolders)
        // Stays in the folder shown before a reload (a new sort order), if it still exists.
        currentFolder = imageFolders.firstOrNull { it.path == currentFolder?.path } ?: imageFolders.firstOrNull()
        // Example: folder "Camera" shown, sort changed: the reload still finds "Camera" by path
        // and stays; if it is gone, the first folder is used.
        showFolder()
    }

    /**
     * The images are copied into a new list, so the adapter data is kept apart from the folder's
     * own list.
     */
    private fun showFolder() {
        titleView?.text = currentFolder?.name ?: ""
        setAdapterData(ArrayList(currentFolder?.images ?: ArrayList()), false, false, true)
    }

    override fun getEmptyMessage(): String = "没有可选择的图片"

    /**
     * Every tile sets or clears its number, selected state and frame, because reused holders still
     * show the previous item's state.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = currentDataList[position]
        val binding = DataBindingUtil.bind<AdapterAlbumFileItemBinding>(holder.itemView)
        binding?.setData(item)
        binding?.executePendingBindings()
        val order = selectPhotonFiles.indexOf(item.path)
        // Example: selection [a, b, c], binding c gives index 2 and shows "3".
        binding?.fileSelectOrder?.text = if (order >= 0) "${order + 1}" else ""
        binding?.fileSelectOrder?.isSelected = order >= 0
        binding?.fileFrameBard?.visibility = if (order >= 0) View.VISIBLE else View.GONE
        // Only the corner view toggles selection; a tap elsewhere goes to onItemClickListener.
        binding?.fileSelectView?.setOnClickListener { toggleSelect(item) }
    }

    /**
     * The position is an index into the current folder's list, passed with the whole selection
     * state.
     */
    override fun onItemClickListener(view: View, position: Int) {
        (activity as? OnLocalImageFileClickListener)?.onLocalImageFileClick(
            position, limitNumber, autoFinishActivity, pageUniqueId, currentFolder, selectPhotonFiles,
            supportGif, supportVideo, limitedGifScope, sortOrder, defaultVideo
        )
    }

    /**
     * Removing is always allowed; adding must pass, in order, the duration limit, the GIF rule and
     * the count limit.
     */
    private fun toggleSelect(item: ImageItem) {
        if (selectPhotonFiles.contains(item.path)) {
            selectPhotonFiles.remove(item.path)
        } else {
            // 15 * 60 * 1000 = 900,000 ms, so a 16-minute video is refused.
            if (item.duration > 15 * 60 * 1000) {
                toastMessage("暂不支持发布时长超过15分钟的视频")
                return
            }
            // With a first pick already made, a GIF cannot join it and nothing can join a GIF, so
            // a GIF is only ever added alone. The rule is skipped when limitNumber is 1, because
            // the selection is replaced anyway.
            if (limitedGifScope && limitNumber > 1 && selectPhotonFiles.isNotEmpty() && (isGif(selectPhotonFiles[0]) || isGif(item.path))) {
                toastMessage("很抱歉，GIF图片只能单独发布")
                return
            }
            // With a limit of one, tapping another tile moves the selection instead of refusing
            // it.
            if (limitNumber == 1) {
                selectPhotonFiles.clear()
            } else if (selectPhotonFiles.size >= limitNumber) {
                toastMessage("最多只能选${limitNumber}张图片")
                return
            }
            selectPhotonFiles.add(item.path)
        }
        // All tiles are redrawn because removing one path renumbers the later ones: dropping b
        // from [a, b, c] turns c from 3 into 2.
        baseRecyclerAdapter.notifyDataSetChanged()
        updateSelectNumber()
    }

    /**
     * Reads the file's image info; no info counts as not a GIF.
     */
    private fun isGif(path: String) = BitmapTools.displayImageSizeInfo(path)?.isGif == true

    private fun updateSelectNumber() {
        fileSelectNumber?.text = "(${selectPhotonFiles.size}/${limitNumber})"
    }

    /**
     * With AutoFinishActivity, an empty selection finishes without setting a result. Otherwise the
     * page stays open and the event carries pageUniqueId so the receiver can tell which page sent
     * it.
     */
    private fun finishSelect() {
        if (autoFinishActivity) {
            if (selectPhotonFiles.isNotEmpty()) {
                activity?.setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("SelectPhotonFiles", selectPhotonFiles))
            }
            activity?.finish()
        } else {
            EventBusUtils.sendEvent(AlbumSelectFileEvent("相册选择图片确认", pageUniqueId, selectPhotonFiles))
        }
    }

    /**
     * The child back stack holds the open state: an entry means the folder list is showing, so a
     * second tap pops it and turns the arrow back.
     */
    private fun toggleFolderList() {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            titleArrow?.rotation = 0f
            return
        }
        titleArrow?.rotation = 180f
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.abc_slide_in_top, 0, 0, R.anim.abc_slide_out_top)
            .add(R.id.fragment_folder_page, AlbumFolderFragment())
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    private fun changeSortOrder(order: String) {
        if (order == sortOrder) return
        sortOrder = order
        updateSortView()
        onPageReloadData()
    }

    private fun updateSortView() {
        orderByCreateLayout?.isSelected = sortOrder == ORDER_BY_CREATE
        orderByModifyLayout?.isSelected = sortOrder == ORDER_BY_MODIFY
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocalImagesChangeEvent(event: LocalImagesChangeEvent) {
        currentFolder = event.imageFolder
        titleArrow?.rotation = 0f
        showFolder()
    }

    /**
     * Copies the event's list, so later toggles here do not change the list the event carried.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumSelectFileChangeEvent(event: AlbumSelectFileChangeEvent) {
        selectPhotonFiles = ArrayList(event.selectPhotonFiles)
        baseRecyclerAdapter.notifyDataSetChanged()
        updateSelectNumber()
    }

    /**
     * Both orders are descending on MediaStore time columns, so the newest files come first.
     */
    companion object {
        private const val SPAN_COUNT = 4
        const val ORDER_BY_CREATE = "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        const val ORDER_BY_MODIFY = "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
    }
}

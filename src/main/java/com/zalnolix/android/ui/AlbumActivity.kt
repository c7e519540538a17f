/*
 * Hosts the album picker. At creation it loads a grid fragment into fragment_file_page through a
 * router path. A click on a local image adds an AlbumFilePageFragment over the grid, with the
 * selection settings in its arguments and an entry on the back stack. The back key first unwinds
 * the activity's back stack, then the grid fragment's child stack, and only then closes the
 * activity. The activity subscribes to EventBus and finishes on CloseAlbumSelectPageEvent.
 */
package com.zalnolix.android.ui

import android.graphics.Color
import android.os.Bundle
import com.zalnolix.android.base.R
import com.zalnolix.android.extensions.addRouterFragment
import com.zalnolix.android.extensions.setStatusBarColor
import com.zalnolix.android.image.ImageFolder
import com.zalnolix.android.ui.fragment.AlbumFileGridFragment
import com.zalnolix.android.ui.fragment.AlbumFilePageFragment
import com.zalnolix.android.ui.fragment.OnLocalImageFileClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 相册
 * 选择图片
 */
class AlbumActivity : BaseActivity(), OnLocalImageFileClickListener {
    /**
     * Stays null if the router returns another fragment type, and then back handling skips the
     * child stack.
     */
    private var albumFileGridFragment: AlbumFileGridFragment? = null
    var allImageFolders = mutableListOf<ImageFolder>()

    /**
     * The explicit getter and setter get their own JVM names so they don't clash with the
     * property's own accessors.
     */
    @JvmName("allImageFoldersOf")
    fun getAllImageFolders(): MutableList<ImageFolder> = allImageFolders

    @JvmName("allImageFoldersTo")
    fun setAllImageFolders(imageFolders: List<ImageFolder>) {
        // Stores a new mutable copy, so later changes to the caller's list don't reach this field.
        allImageFolders = imageFolders.toMutableList()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_album
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColor(Color.parseColor("#000000"), false) //设置电量栏为白色
        super.onCreate(savedInstanceState)
    }

    override fun initComponent() {
        super.initComponent()
        // The result is kept only when it is the grid fragment.
        addRouterFragment("/album/file/grid", R.id.fragment_file_page, "").run {
            if (this is AlbumFileGridFragment) {
                albumFileGridFragment = this
            }
        }
    }

    override fun onLocalImageFileClick(
        position: Int,
        limitNumber: Int,
        autoFinishActivity: Boolean,
        pageUniqueId: String,
        currentImageFolder: ImageFolder?,
        selectPhotonFiles: ArrayList<String>,
        supportGif: Boolean,
        supportVideo: Boolean,
        limitedGifScope: Boolean,
        currentSortOrder: String,
        isDefaultVideo: Boolean
    ) {
        // The page fragment reads these settings back by the same string keys. ImageFolderPath is
        // null when no folder is given.
        val bundle = Bundle()
        bundle.putInt("LimitNumber", limitNumber)
        bundle.putSerializable("SelectPhotonFiles", selectPhotonFiles)
        bundle.putSerializable("InitSelectPosition", position)
        bundle.putString("ImageFolderPath", currentImageFolder?.path)
        bundle.putBoolean("AutoFinishActivity", autoFinishActivity)
        bundle.putString("PageUniqueId", pageUniqueId)
        bundle.putString("SortOrder", currentSortOrder)
        bundle.putBoolean("SupportGif", supportGif)
        bundle.putBoolean("SupportVideo", supportVideo)
        bundle.putBoolean("LimitedGifScope", limitedGifScope)
        bundle.putBoolean("IsDefaultVideo", isDefaultVideo)
        val albumFilePageFragment = AlbumFilePageFragment()
        albumFilePageFragment.arguments = bundle
        // It uses add rather than replace, so the grid stays underneath. The back-stack entry lets
        // onBackPressed remove the page again. commitAllowingStateLoss also commits after the
        // state has been saved, but the change can then be lost on restore.
        supportFragmentManager.beginTransaction().add(
            R.id.fragment_file_page,
            albumFilePageFragment
        ).addToBackStack(null).commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        val supportFragmentManager = supportFragmentManager
        val backStackEntryCount = supportFragmentManager.backStackEntryCount

        // 相册页面处在pop页面，则要先推出pop页面
        if (backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }

        val pairBackStackEntryCount = albumFileGridFragment?.childFragmentManager?.backStackEntryCount ?: 0
        if (pairBackStackEntryCount > 0) {
            albumFileGridFragment?.childFragmentManager?.popBackStack()
            return
        }

        super.onBackPressed()
    }


    /**
     * 选择媒资文件后，关闭当前界面
     *
     * @param closeAlbumSelectPageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseAlbumSelectPageEvent(closeAlbumSelectPageEvent: CloseAlbumSelectPageEvent) {
        finish()
    }

    override fun supportMediaFloatingWindow(): Boolean {
        return false
    }

    override fun onDestroy() {
        // Empties the folder list before the base teardown.
        allImageFolders.clear()
        super.onDestroy()
    }

    /**
     * Enables EventBus registration so the close-event handler above can receive events.
     */
    override fun isRegisterEventBus(): Boolean = true
}

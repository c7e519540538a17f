/*
 * Manages the main-photo grid on the publish page. It has four add slots in a four-column grid
 * with drag reordering and transparent 12dp gaps. Binding also registers the instance with
 * UploadFileManager. From then until onDestroy unregisters it, success, failure and progress
 * events for a file path are handed unchanged to the matching BaseImageViewModel handlers. Every
 * tap on the grid opens the add-photo flow, and isCoverMode returns true.
 */
package com.zalnolix.android.app.viewcontrol.publish

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.BaseImageViewModel
import com.zalnolix.android.app.viewcontrol.CommonImageCallback
import com.zalnolix.android.app.viewcontrol.ImagePlaceHoldBean
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.extensions.getDp
import com.zalnolix.android.manager.UploadFileCallback
import com.zalnolix.android.manager.UploadFileManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.GridItemDecoration

class PublishProductMainImageViewModel (
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseImageViewModel(lifecycleRegistry, viewModeImpl), UploadFileCallback {

    /**
     * Exposed through getCommonImageCallback, so the host that assigns it receives the base
     * class's image callbacks.
     */
    var productAddImageCallback: ProductAddImageCallback? = null

    override fun getCommonImageCallback(): CommonImageCallback? {
        return productAddImageCallback
    }

    /**
     * 显示图片的RecyclerView对象
     */
    @BindView(R.id.product_main_image_selector)
    @JvmField
    var publishImageRecyclerView: RecyclerView? = null

    override fun bindView(view: View) {
        super.bindView(view)

        // The placeholder list is reset before the grid is set up.
        initPlaceHold()

        publishImageRecyclerView?.run {
            supportMoveSort(this)
            // The grid uses four columns, one for each of the four placeholder slots.
            initRecyclerview(this, GridLayoutManager(context, 4))
        }

        // Upload events arrive from this point onward and stop when onDestroy unregisters.
        UploadFileManager.register(this)
    }


    override fun uploadFileSuccess(filePath: String, fileImageKey: String) {
        // The uploaded path and its resulting key go to the shared base handler.
        baseUploadFileSuccess(filePath, fileImageKey)
    }

    override fun uploadFileFailure(errorCode: Int, filePath: String) {
        // The failure code and path go to the base handler unchanged.
        baseUploadFileFailure(errorCode, filePath)
    }

    override fun uploadFileProgress(filePath: String, percent: Double) {
        // Progress is relayed as a raw percent for the given path.
        baseUploadFileProgress(filePath, percent)
    }

    /**
     * 设置 item 的 Decoration
     */
    override fun setItemViewDecoration(recyclerView: RecyclerView) {
        // The spacing is 12dp converted to pixels and truncated to Int. Its colour is transparent,
        // so only the gap shows.
        recyclerView.addItemDecoration(
            GridItemDecoration.Builder(recyclerView.context)
                .color(R.color.transparent)
                .size(12.getDp().toInt())
                .build())
    }

    /**
     * 图片列表点击
     */
    override fun onImageItemClick(view: View, position: Int, attachFileBean: AttachFileBean) {
        // The base click handler is skipped, so any tap goes directly to addImagePhoto.
        addImagePhoto()
    }


    private fun initPlaceHold() {
        // Clearing first means a second bind replaces the slots rather than appending more.
        getImagePlaceHoldBeans().clear()

        if (getImagePlaceHoldBeans().size == 0) {
            // Add slots labelled front, back and worn-on-body, then a fourth slot without a label.
            getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.common_image_add, "",true, "正面"))
            getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.common_image_add, "",true, "背面"))
            getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.common_image_add, "",true, "上身图"))
            getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.common_image_add, "",true))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops this instance from receiving upload events after the base teardown has run.
        UploadFileManager.unregister(this)
    }

    override fun isCoverMode(): Boolean {
        return true
    }
}

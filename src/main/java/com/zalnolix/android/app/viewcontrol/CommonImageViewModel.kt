/*
 * Shows images in a RecyclerView and hands image additions to a callback set from outside.
 * bindView sets up the list after the base binding. Every item click runs the base handling and
 * then addImagePhoto.
 */
package com.zalnolix.android.app.viewcontrol

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.model.BaseViewModeImpl

class CommonImageViewModel(private val lifecycleRegistry: LifecycleRegistry , private val viewModeImpl: BaseViewModeImpl) : BaseImageViewModel(lifecycleRegistry, viewModeImpl) {
    @JvmField
    @BindView(R.id.common_image_recycler_view)
    var publishImageRecyclerView: RecyclerView? = null

    var imageCallback: CommonImageCallback? = null

    /**
     * Supplies imageCallback to the base class; it stays null until a caller assigns it.
     */
    override fun getCommonImageCallback(): CommonImageCallback? = imageCallback

    override fun bindView(view: View) {
        super.bindView(view)
        // The safe call skips move-sorting and list setup when the recycler view was not bound.
        publishImageRecyclerView?.apply {
            supportMoveSort(this)
            initRecyclerview(this)
        }
    }

    /**
     * Any position leads to addImagePhoto, after the base handling.
     */
    override fun onImageItemClick(view: View, position: Int, attachFileBean: AttachFileBean) {
        super.onImageItemClick(view, position, attachFileBean)
        addImagePhoto()
    }
}

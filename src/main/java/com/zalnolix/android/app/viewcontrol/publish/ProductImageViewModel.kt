/*
 * Runs the cover-photo picker on the product publish page, built on BaseImageViewModel. When
 * bound, it resets the placeholder slots to four sample images plus an add button, enables drag
 * reordering and sets up the RecyclerView. A tap on any image runs the base click handling first
 * and then opens the add-photo flow. Image events reach the host through productAddImageCallback,
 * which getCommonImageCallback hands to the base class. isCoverMode returns true.
 */
package com.zalnolix.android.app.viewcontrol.publish

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.BaseImageViewModel
import com.zalnolix.android.app.viewcontrol.CommonImageCallback
import com.zalnolix.android.app.viewcontrol.ImagePlaceHoldBean
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.model.BaseViewModeImpl

class ProductImageViewModel (
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseImageViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * The host sets this callback. It is returned through getCommonImageCallback, so whatever is
     * assigned here receives the base class's image callbacks.
     */
    var productAddImageCallback: ProductAddImageCallback? = null

    override fun getCommonImageCallback(): CommonImageCallback? {
        return productAddImageCallback
    }

    override fun isCoverMode(): Boolean {
        return true
    }

    /**
     * 显示图片的RecyclerView对象
     */
    @BindView(R.id.publish_product_image)
    @JvmField
    var publishImageRecyclerView: RecyclerView? = null

    override fun bindView(view: View) {
        super.bindView(view)


        // The placeholders are filled before initRecyclerview runs, so the list is configured with
        // them already in place.
        initPlaceHold()

        publishImageRecyclerView?.run {
            // Drag sorting is attached to the same RecyclerView before it is initialised. Both
            // calls are skipped when the view is not bound.
            supportMoveSort(this)
            initRecyclerview(this)
        }
    }

    /**
     * 图片列表点击
     */
    override fun onImageItemClick(view: View, position: Int, attachFileBean: AttachFileBean) {
        super.onImageItemClick(view, position, attachFileBean)

        // Every tap, whatever its position, ends in addImagePhoto once the base handling has run.
        addImagePhoto()
    }

    private fun initPlaceHold(productCategory: ProductCategory? = null) {
        // Clearing first means a repeated bindView replaces the slots instead of adding another
        // five.
        getImagePlaceHoldBeans().clear()

        if (getImagePlaceHoldBeans().size == 0) {
            // Five slots in order: four sample images, then the add icon as the last slot.
            getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.publish_product_1, ""))
            getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.publish_product_2, ""))
            getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.publish_product_3, ""))
            getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.publish_product_4, ""))
            getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.common_image_add, ""))
        }
    }
}

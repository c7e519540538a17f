/*
 * Runs a four-column grid of appraisal photo slots on top of BaseImageViewModel. bindView fills
 * the placeholder list, calls supportMoveSort, attaches the adapter from
 * getImageRecyclerviewAdapter and computes a square cell size, which onAdapterBindViewHolder
 * applies to every item. The placeholder set depends on the product category: clothes by default,
 * or footwear after changeProductCategory, which rebuilds the list and refreshes the grid. A tap
 * on any cell's image calls addImagePhoto, and getCommonImageCallback hands the owner's
 * AppraisalsAddImageCallback to the base class.
 */
package com.zalnolix.android.app.viewcontrol.appraisals

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.BaseImageViewModel
import com.zalnolix.android.app.viewcontrol.CommonImageCallback
import com.zalnolix.android.app.viewcontrol.ImagePlaceHoldBean
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.GridItemDecoration
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getWidthInPx

class AppraisalsImageViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseImageViewModel(lifecycleRegistry, viewModeImpl) {

    @JvmField
    @BindView(R.id.appraisals_product_recycler_view)
    var publishAppraisalsRecyclerView: RecyclerView? = null

    override fun bindView(view: View) {
        super.bindView(view)
        // No category is known yet, so this loads the clothes placeholders.
        initPlaceHold()
        if (null != publishAppraisalsRecyclerView) supportMoveSort(publishAppraisalsRecyclerView!!)
        if (null != publishAppraisalsRecyclerView) publishAppraisalsRecyclerView!!.adapter = getImageRecyclerviewAdapter()
        // Four columns sharing the screen width minus 32dp of horizontal margin
        gridWith = ((getWidthInPx(view.context) - dip2px(view.context, 32f)) * 0.25f).toInt()
        val gridLayoutManager = GridLayoutManager(view.context, 4)
        if (null != publishAppraisalsRecyclerView) publishAppraisalsRecyclerView!!.layoutManager = gridLayoutManager
        // Transparent spacing with 16dp margins and a 16dp vertical gap, and no divider before the
        // first row or after the last row.
        val dividerItemDecoration = GridItemDecoration.Builder(view.context)
                .color(R.color.colorTransparent)
                .margin(dip2px(view.context, 16f), dip2px(view.context, 16f))
                .showHeadDivider(false).showLastDivider(false)
                .verSize(dip2px(view.context, 16f))
                .build()
        if (null != publishAppraisalsRecyclerView) publishAppraisalsRecyclerView!!.addItemDecoration(dividerItemDecoration)
    }

    /**
     * Cell side in pixels; it stays 0 until bindView sets it.
     */
    private var gridWith = 0
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        val itemView = holder.itemView.findViewById<View>(R.id.item_view)
        val layoutParams = itemView.layoutParams
        // The cast needs item_view to be the item's root view, laid out directly by the
        // GridLayoutManager; otherwise it throws ClassCastException.
        val gridLayoutManagerParams = layoutParams as GridLayoutManager.LayoutParams
        // Forces a gridWith square on every cell, whatever the layout XML says.
        gridLayoutManagerParams.width = gridWith
        gridLayoutManagerParams.height = gridWith
        itemView.layoutParams = gridLayoutManagerParams
        super.onAdapterBindViewHolder(holder, position)
        val zalnolixImageView = holder.itemView.findViewById<HSImageView>(R.id.image)
        if (null != zalnolixImageView) {
            // Every cell's image opens the add-photo flow, whatever its position.
            zalnolixImageView.setOnClickListener {
                addImagePhoto()
            }
        }
    }

    /**
     * Set by the owner and handed to the base class through getCommonImageCallback, which returns
     * null while it is unset.
     */
    var appraisalsAddImageCallback: AppraisalsAddImageCallback? = null

    override fun getCommonImageCallback(): CommonImageCallback? { return appraisalsAddImageCallback }

    private fun initPlaceHold(productCategory: ProductCategory? = null) {
        // Clearing first means the size check below always passes, so each call rebuilds the list
        // from scratch.
        getImagePlaceHoldBeans().clear()
        if (getImagePlaceHoldBeans().size == 0) {
            // TextUtils.equals is null-safe, so a null category or English name fails the match
            // and takes the clothes branch. The match is exact and case-sensitive.
            if(TextUtils.equals(productCategory?.en, "footwear")){
                // Footwear gets eight shoe placeholders, then one clothes feature 7 entry: nine
                // slots in all.
                getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.appraisals_shoes_feature_0, getString(R.string.appraisals_shoes_feature_0)))
                getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.appraisals_shoes_feature_1, getString(R.string.appraisals_shoes_feature_1)))
                getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.appraisals_shoes_feature_2, getString(R.string.appraisals_shoes_feature_2)))
                getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.appraisals_shoes_feature_3, getString(R.string.appraisals_shoes_feature_3)))
                getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.appraisals_shoes_feature_4, getString(R.string.appraisals_shoes_feature_4)))
                getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.appraisals_shoes_feature_5, getString(R.string.appraisals_shoes_feature_5)))
                getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.appraisals_shoes_feature_6, getString(R.string.appraisals_shoes_feature_6)))
                getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.appraisals_shoes_feature_7, getString(R.string.appraisals_shoes_feature_7)))
                getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.appraisals_clothes_feature_7, getString(R.string.appraisals_clothes_feature_7)))
            }else{
                // Clothes gets features 0 to 7, with feature 7 added a second time: also nine
                // slots.
                getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.appraisals_clothes_feature_0, getString(R.string.appraisals_clothes_feature_0)))
                getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.appraisals_clothes_feature_1, getString(R.string.appraisals_clothes_feature_1)))
                getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.appraisals_clothes_feature_2, getString(R.string.appraisals_clothes_feature_2)))
                getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.appraisals_clothes_feature_3, getString(R.string.appraisals_clothes_feature_3)))
                getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.appraisals_clothes_feature_4, getString(R.string.appraisals_clothes_feature_4)))
                getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.appraisals_clothes_feature_5, getString(R.string.appraisals_clothes_feature_5)))
                getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.appraisals_clothes_feature_6, getString(R.string.appraisals_clothes_feature_6)))
                getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.appraisals_clothes_feature_7, getString(R.string.appraisals_clothes_feature_7)))
                getImagePlaceHoldBeans().add(ImagePlaceHoldBean(R.drawable.appraisals_clothes_feature_7, getString(R.string.appraisals_clothes_feature_7)))
            }

        }
    }

    fun changeProductCategory(productCategory: ProductCategory){
        initPlaceHold(productCategory)
        // Makes the grid redraw with the new placeholders.
        notifyDataSetChanged()
    }

    /**
     * Uses one layout for every view type, and that layout must contain item_view and image for
     * onAdapterBindViewHolder.
     */
    override fun getAdapterLayoutId(viewType: Int): Int { return R.layout.adapter_appraisals_image_item }

    override fun supportImageConner(): Boolean { return false }
}

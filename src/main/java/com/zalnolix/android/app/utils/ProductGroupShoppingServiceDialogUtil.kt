/*
 * Builds and shows a bottom-sheet dialog for one product, with its image, spec text, price, seller
 * and a list of its tags. The outer class only holds the inflated view and the dialog, and
 * `Builder` fills both. Call `setTaobaoProduct` and optionally `setView` first, then `show()`.
 * `show()` reads the tag list and the view those calls left in the builder, and it returns the
 * holder so callers can reach the dialog and view afterwards.
 */
package com.zalnolix.android.app.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.data.ProductList
import com.zalnolix.android.data.Tag
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.getHeightInPx
import com.zalnolix.android.widget.listener.setOnCustomClickListener

/**
 * Filled only by `Builder`, and both fields stay null until `setView` or `show()` runs.
 */
class ProductGroupShoppingServiceDialogUtil {
    var layoutView: View? = null
    var bottomSheetDialog: BottomSheetDialog? = null


    class Builder(val activity: Activity) {
        var minHeight = 0.5f
        /**
         * One holder per builder, so calling `show()` twice reuses the same view and replaces the
         * dialog.
         */
        var bottomSheetDialogUtils = ProductGroupShoppingServiceDialogUtil()
        var bottomSheetBehavior: BottomSheetBehavior<View>? = null
        var myStyle: Int = R.style.bottomSheetDialog
        var productGroupItem: ProductList? = null

        /**
         * Filled by `setTaobaoProduct` and read by position in the adapter, so it must not change
         * while the list is on screen.
         */
        var productTagList = mutableListOf<String>()

        /**
         * Created lazily, on first access, which happens only when `show()` finds tags to display.
         */
        val productSelectAdapter: BaseRecyclerAdapter<Tag> by lazy {
            BaseRecyclerAdapter<Tag>(object : BaseAdapterDelegate {
                override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                    val tagText = productTagList[position]
                    holder.getView<HSTextView>(R.id.shopping_service_title)?.text = tagText
                    // The title and description rows both get the same tag string.
                    holder.getView<HSTextView>(R.id.shopping_service_description)?.text = tagText
                }

                override fun getAdapterItemCount(): Int {
                    return productTagList.size
                }

                override fun getAdapterLayoutId(viewType: Int): Int {
                    return R.layout.adapter_product_shopping_service
                }
            })
        }

        fun setTaobaoProduct(productItem: ProductList?): Builder {
            productGroupItem = productItem
            // Clearing before adding makes a repeated call replace the tags instead of appending
            // them. A null item or null tags leaves the list empty.
            productTagList.clear()
            productTagList.addAll(productGroupItem?.tags ?: arrayListOf())
            return this
        }

        fun setView(layoutId: Int): Builder {
            // Inflated with no parent, so the root's XML layout params are dropped, and
            // `setContentView` in `show()` supplies width and height instead.
            bottomSheetDialogUtils.layoutView = LayoutInflater.from(activity).inflate(layoutId, null)
            return this
        }

        fun setMinHeight(minHeight: Float): Builder {
            this.minHeight = minHeight
            return this
        }

        fun show(): ProductGroupShoppingServiceDialogUtil {
            // Falls back to the default sheet layout when `setView` was never called.
            if (bottomSheetDialogUtils.layoutView == null) setView(R.layout.shopping_service_list_sheet)
            bottomSheetDialogUtils.bottomSheetDialog = BottomSheetDialog(activity, myStyle)

            // A null product or URL becomes an empty string before it reaches `loadImage`.
            bottomSheetDialogUtils.layoutView?.findViewById<HSImageView>(R.id.product_image)
                    ?.loadImage(productGroupItem?.image_url ?: "")

            bottomSheetDialogUtils.layoutView?.findViewById<HSTextView>(R.id.tv_spec_description)
                    ?.text = productGroupItem?.sku_description
            bottomSheetDialogUtils.layoutView?.findViewById<HSTextView>(R.id.tv_spec_price)
                    ?.text = productGroupItem?.price

            bottomSheetDialogUtils.layoutView?.findViewById<HSImageView>(R.id.seller_avatar)
                    ?.loadImage(productGroupItem?.seller_avatar ?: "")

            bottomSheetDialogUtils.layoutView?.findViewById<HSTextView>(R.id.seller_name)
                    ?.text = productGroupItem?.seller_name?.toString() ?: ""


            val serviceList = bottomSheetDialogUtils.layoutView?.findViewById<RecyclerView>(R.id.service_list)

            //淘宝下单
            bottomSheetDialogUtils.layoutView?.findViewById<HSTextView>(R.id.product_taobao_buy)?.setOnCustomClickListener {
                val toast = Toast.makeText(activity, "淘宝下单", Toast.LENGTH_SHORT)
                toast.show()
                VdsAgent.showToast(toast)
            }

            // The adapter is attached only when there are tags. The `!!` throws if the inflated
            // layout has no `service_list` view.
            if (productTagList.isNotEmpty()) {
                serviceList!!.layoutManager = LinearLayoutManager(activity)
                serviceList.adapter = productSelectAdapter
            }

            // Caps the sheet at 70% of the activity height; for example, 2000 px gives 1400 px.
            val maxHeight = (activity.getHeightInPx() * 0.7).toInt()
            // The sheet spans the full width.
            bottomSheetDialogUtils.bottomSheetDialog?.setContentView(bottomSheetDialogUtils.layoutView!!, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight))
            // The view has a parent only after `setContentView`, so this must stay below that
            // call. The parent is the sheet container the behavior is attached to.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetDialogUtils.layoutView?.parent as View)
            // Opens the sheet fully expanded rather than at its peek height.
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Swiping the sheet to hidden dismisses the dialog. The state is then set back
                    // to expanded so the behavior is not left hidden.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetDialogUtils.bottomSheetDialog?.dismiss()
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
            // Makes the sheet container's background transparent, so only the layout's own
            // background is drawn.
            bottomSheetDialogUtils.bottomSheetDialog?.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
            bottomSheetDialogUtils.bottomSheetDialog?.let { dialog ->
                dialog.show()
                // Reports the shown dialog to `VdsAgent` right after it appears.
                VdsAgent.showDialog(dialog)
            }
            return bottomSheetDialogUtils
        }
    }

    companion object {
        /**
         * Entry point; each call starts a fresh builder with its own holder.
         */
        fun build(mContext: Activity): Builder {
            return Builder(mContext)
        }
    }

}

/*
 * Shows product groups as a wrapping, centred grid of images where exactly one item is selected,
 * and reports which one the user picks. setSelectorImage marks one item selected, copies the list
 * into datas and refreshes the adapter, which reads datas on every bind. A click flips the select
 * flags, redraws the old and new rows and calls the registered listener. bindView must run first,
 * because it binds the lateinit views, attaches the adapter and sets imageWidth, which showEmpty,
 * showContext and each item bind rely on.
 */
package com.zalnolix.android.app.viewcontrol.product

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zalnolix.android.app.R
import com.zalnolix.android.data.ProductGroup
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getWidthInPx
import com.zalnolix.android.widget.listener.setOnCustomClickListener

class ProductGroupSelectorControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.product_selector_list)
    lateinit var productSelectorList: RecyclerView

    @BindView(R.id.product_selector_empty_tips)
    lateinit var productSelectorEmptyTips: HSTextView

    private val flexboxLayoutManager by lazy {
        FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.CENTER
        }
    }

    /**
     * The adapter reads its count and items from this list, so its contents are replaced in place
     * rather than the reference being swapped.
     */
    private var datas: MutableList<ProductGroup> = ArrayList()

    /**
     * Starts at 60 dp and is replaced in bindView, so rows bound before that use the default size.
     */
    private var imageWidth: Int = dip2px(context, 60f)

    private val selectorAdapter: BaseRecyclerAdapter<ProductGroup> by lazy {
        BaseRecyclerAdapter(object : BaseAdapterDelegate {
            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_product_group_selector
            }

            override fun getAdapterItemCount(): Int {
                return datas.size
            }

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                // Layout params are set on every bind so each cell gets the current imageWidth,
                // with 9 dp of margin on both sides.
                holder.getView<FrameLayout>(R.id.fl_product_selector_image)?.layoutParams =
                    FlexboxLayoutManager.LayoutParams(imageWidth, imageWidth).apply {
                        marginStart = dip2px(context, 9f)
                        marginEnd = dip2px(context, 9f)
                    }
                val productGroup: ProductGroup = datas[position]
                holder.getView<View>(R.id.product_selector_image_select)?.isSelected = productGroup.select
                holder.getView<HSImageView>(R.id.product_selector_image)?.apply {
                    loadImage(productGroup.getSelectorImage(), R.drawable.appraise_avatr_default)
                    setOnCustomClickListener {
                        // Tapping the item that is already selected does nothing, and the listener
                        // is not called.
                        if (lastSelectItem == productGroup) {
                            return@setOnCustomClickListener
                        }
                        productGroup.select = true
                        lastSelectItem?.select = false
                        // indexOf gives -1 when nothing was selected before, and the refresh of
                        // the old row is skipped in that case.
                        datas.indexOf(lastSelectItem).let {
                            if (it != -1) {
                                selectorAdapter.notifyItemChanged(it)
                            }
                        }
                        // Refreshing both rows redraws the old and the new selection state without
                        // rebinding the whole list.
                        selectorAdapter.notifyItemChanged(position)
                        onSelectorListener?.invoke(productGroup, position)
                        lastSelectItem = productGroup
                    }
                }
            }
        })
    }

    private var lastSelectItem: ProductGroup? = null

    override fun bindView(view: View) {
        super.bindView(view)
        productSelectorList.layoutManager = flexboxLayoutManager
        productSelectorList.adapter = selectorAdapter
        // If the screen is 1080 px wide and dip2px returns 342 for 114 dp, each image is (1080 -
        // 342) / 5 = 147 px.
        val screenWidth = getWidthInPx(context)
        Log.i("selector_dbg", "screenWidth:$screenWidth")
        // Five images per row across the remaining width
        imageWidth = (screenWidth - dip2px(context, 57f * 2)) / 5
        Log.i("selector_dbg", "imageWidth:$imageWidth")
    }

    private var onSelectorListener: ((ProductGroup, Int) -> Unit)? = null

    /**
     * Holds only one listener, so each new registration replaces the previous one.
     */
    fun registerProductChangeListener(listener: (ProductGroup, Int) -> Unit) {
        this@ProductGroupSelectorControl.onSelectorListener = listener
    }

    /**
     * Changes the select flags on the caller's items. All flags are cleared, then the item at
     * position is selected, or item 0 when position is out of range; with 3 items and position 5,
     * item 0 is selected. A null or empty list is left as it is.
     */
    private fun reset(list: List<ProductGroup>?, position: Int) {
        list?.let {
            if (it.isEmpty()) {
                return
            }
            list.forEach {
                it.select = false
            }
            list.size.let {
                if (position < 0 || it <= position) {
                    list[0].select = true
                } else {
                    list[position].select = true
                }
            }
        }
    }

    /**
     * An empty list only switches to the empty tips and keeps the old datas and lastSelectItem.
     * The listener fires only when triggerListener is true.
     */
    fun setSelectorImage(images: List<ProductGroup>, selectIndex: Int = 0, triggerListener: Boolean = false) {
        if (images.isEmpty()) {
            return showEmpty()
        }
        reset(images, selectIndex)
        datas.clear()
        datas.addAll(images)
        // Stores the item that reset selected, so the first click on another item clears it.
        lastSelectItem = datas.firstOrNull { it.select }
        selectorAdapter.notifyDataSetChanged()
        showContext()
        if (triggerListener) {
            images.firstOrNull { it.select }?.let {
                // The listener receives the position that reset actually selected, which is the
                // first item when selectIndex was out of range.
                onSelectorListener?.invoke(it, images.indexOfFirst { item -> item.select })
            }
        }
    }

    fun showEmpty() {
        productSelectorEmptyTips.isVisible = true
        productSelectorList.isVisible = false
    }

    fun showContext() {
        productSelectorEmptyTips.isVisible = false
        productSelectorList.isVisible = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

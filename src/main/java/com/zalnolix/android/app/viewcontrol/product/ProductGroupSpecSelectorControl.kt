/*
 * Shows product sizes in a horizontal, snapping list and reports the selected size to one
 * registered listener. setProductSpecData fills the shared list that the adapter reads. A tap on
 * an item, or a non-zero default, starts a smooth scroll through the snap helper, whose callback
 * updates the current position and notifies the listener. bindView must run before any scroll,
 * because it attaches the layout manager, adapter and snap helper to the RecyclerView.
 */
package com.zalnolix.android.app.viewcontrol.product

import android.graphics.Color
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.data.ProductSize
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getWidthInPx
import com.zalnolix.android.widget.listener.setOnCustomClickListener

class ProductGroupSpecSelectorControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.product_group_spec)
    lateinit var productGroupSpec: RecyclerView

    private val linearLayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private val linearSnapHelper by lazy {
        // The callback gets a position from the snap helper and notifies only when that position
        // differs from the stored one, so snapping again to the same item does not call the
        // listener twice.
        HSLinearSnapHelper {
            if (currentSelectPosition != it) {
                currentSelectPosition = it
                notificationListener()
            }
        }
    }

    /**
     * Kept across setProductSpecData calls, so it can point past the end of a shorter new list;
     * notificationListener checks the range before indexing.
     */
    private var currentSelectPosition = 0
    private var onSelectorListener: ((productSpec: ProductSize) -> Unit)? = null

    private var datas = arrayListOf<ProductSize>()
    private val specAdapter: BaseRecyclerAdapter<ProductSize> by lazy {
        BaseRecyclerAdapter(object : BaseAdapterDelegate {
            override fun getAdapterItemCount(): Int = datas.size

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                holder.holderView.setTag(position)
                val data = datas[position]
                val specView = holder.getView(R.id.tv_product_spec) as HSTextView?
                specView?.text = data.value
                // Sellable sizes use the darker grey for both name and price; other sizes use the
                // lighter grey.
                specView?.setTextColor(
                    if (data.isSellEnable()) Color.parseColor("#333333") else
                        Color.parseColor("#999999")
                )
                val priceView = holder.getView(R.id.tv_product_price) as HSTextView?
                priceView?.text = data.price()
                priceView?.setTextColor(
                    if (data.isSellEnable()) Color.parseColor("#333333") else
                        Color.parseColor("#999999")
                )

                // A tap does not select directly; the item becomes selected only when the snap
                // callback reports its position after the scroll.
                holder.holderView.setOnCustomClickListener {
                    scrollToPosition(position)
                }
            }

            override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_product_group_specs
        })
    }

    /**
     * 移动到指定position, 同时通知到外层
     */
    fun scrollToPosition(position: Int) {
        LoggerManager.info("position", "selection position：${currentSelectPosition}")
        // If the snap helper returns no scroller, nothing scrolls and the listener is not called.
        linearSnapHelper.getSnapScroller(linearLayoutManager)?.let {
            it.targetPosition = position
            linearLayoutManager.startSmoothScroll(it)
        }
    }

    /**
     * 通知外层
     */
    private fun notificationListener() {
        // Guards against a stale or negative position, for example position 3 after a two-item
        // list is set.
        if (currentSelectPosition < datas.size && currentSelectPosition >= 0) {
            onSelectorListener?.invoke(datas[currentSelectPosition])
        }
    }

    override fun bindView(view: View) {
        super.bindView(view)
        productGroupSpec.layoutManager = linearLayoutManager
        productGroupSpec.adapter = specAdapter
        linearSnapHelper.attachToRecyclerView(productGroupSpec)
        // Each side gets half the screen width minus 46dp; on a 1080px-wide screen at density 3,
        // that is 540 − 138 = 402px.
        val padding = (context.getWidthInPx() / 2) - context.dip2px(46f)
        productGroupSpec.addItemDecoration(
            LinearHorizontalDecoration(
                context.dip2px(0f)
                , 0
                , padding
                , padding
            )
        )
    }


    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun registerProductSpecChangeListener(listener: (productSpec: ProductSize) -> Unit) {
        this.onSelectorListener = listener
    }

    /**
     *  @param default 规格偏移量
     */
    fun setProductSpecData(
        productSpecs: List<ProductSize>,
        default: Int = 0,
        triggerListener: Boolean = true
    ) {

        LoggerManager.info("product_group", "default $default")

        // The list is cleared and refilled in place, because the adapter delegate reads this same
        // list object.
        datas.clear()
        datas.addAll(productSpecs)
        specAdapter.notifyDataSetChanged()

        if (productSpecs.isNotEmpty()) {
            // When default already equals the current position, a scroll would not make the snap
            // callback report a change, so the listener is called directly. A default of −1
            // selects nothing. For example, with the current position at 0 and default 2, the list
            // scrolls and the callback then reports 2. An empty list does nothing.
            if (currentSelectPosition == default) {
                notificationListener()
            } else if (default != -1) {
                scrollToPosition(default)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

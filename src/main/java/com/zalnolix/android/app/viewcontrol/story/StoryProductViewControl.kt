/*
 * Shows the selected products as a horizontal list, with a count label and an optional empty-state
 * tip. bindView must run before any other call: it sets up the layout manager, adapter and item
 * spacing. updateSelectProducts compares the old list with the new one, stores the new list, sends
 * the changes to the adapter, then updates the count and switches between the list and the tip.
 * The adapter delegate reads productSelectList directly, so this field decides which rows are
 * shown.
 */
package com.zalnolix.android.app.viewcontrol.story

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.data.Product
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.adapter.calculateDiff
import com.zalnolix.android.widget.extensions.dip2px

class StoryProductViewControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.product_select_list)
    lateinit var productSelectRecyclerView:RecyclerView

    @BindView(R.id.product_select_number)
    lateinit var productSelectNumber:HSTextView

    @BindView(R.id.product_empty_tip)
    @JvmField
    var productEmptyTip:HSTextView?=null

    /**
     * Rows are read from this list; updateSelectProducts replaces it with a new list instead of
     * changing it in place.
     */
    var productSelectList:ArrayList<Product> = ArrayList()

    override fun bindView(view: View) {
        super.bindView(view)
        productSelectRecyclerView.layoutManager = LinearLayoutManager(
            view.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        productSelectAdapter.dataList = ArrayList()
        productSelectRecyclerView.adapter = productSelectAdapter
        // The spacing values are given in dp and converted to pixels for the view's density; the
        // second value stays at zero.
        productSelectRecyclerView.addItemDecoration(
            LinearHorizontalDecoration(
                dip2px(view.context, 10f),
                0,
                dip2px(view.context, 12f),
                dip2px(view.context, 12f)
            )
        )
    }

    /**
     * Built lazily, so it is first created when bindView installs it.
     */
    private val productSelectAdapter by lazy {
        BaseRecyclerAdapter<Product>(object : BaseAdapterDelegate {
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val entity = productSelectList[position]
                holder.itemView.findViewById<HSTextView>(R.id.adapter_story_select_brand_text).text = entity.title
                // Every row is drawn in the selected state.
                holder.itemView.isSelected = true
            }

            override fun getAdapterItemCount(): Int {
                return productSelectList.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_story_view_brand
            }
        })
    }

    fun updateSelectProducts(selectList:ArrayList<Product>){
        // The diff has to be computed before productSelectList is reassigned, because it compares
        // the old list with the new one.
        val result = calculateDiff(productSelectList, selectList, false)
        productSelectAdapter.fillDataList(selectList)
        productSelectList = selectList
        // Updates are sent after the field points to the new list, so the delegate's item count
        // matches the diff's new size.
        result.dispatchUpdatesTo(productSelectAdapter)
        //改变已选商品数
        productSelectNumber.text = "(${selectList.size})"
        // If the layout has no tip view, the list's visibility is not changed here.
        productEmptyTip?.apply {
            if (selectList.size == 0) {
                productSelectRecyclerView.visibility = View.GONE
                visibility = View.VISIBLE
            } else {
                productSelectRecyclerView.visibility = View.VISIBLE
                visibility = View.GONE
            }
        }
    }

    fun notifyDataSetChanged(){
        productSelectAdapter.notifyDataSetChanged()
        // This shows the count out of 5, e.g. "(3/5)" for three products, while
        // updateSelectProducts shows only "(3)".
        productSelectNumber.text = "(${productSelectList.size}/5)"
    }
}

/*
 * Shows the chosen brands as a horizontal list, with an "(n/5)" counter and an optional
 * empty-state tip. bindView must run before any update, because it attaches the layout manager,
 * adapter and spacing decoration. updateSelectBrands diffs the old list against the new one, swaps
 * the list and pushes the changes to the adapter. The adapter reads brandSelectList directly for
 * its count and rows, so that field is the state the two share.
 */
package com.zalnolix.android.app.viewcontrol.story

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.data.Brand
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.adapter.calculateDiff
import com.zalnolix.android.widget.extensions.dip2px

class StoryBrandViewControl constructor(
    lifecycleRegistry: LifecycleRegistry,
    viewModeImpl: BaseViewModeImpl
) : BaseViewModel(
    lifecycleRegistry,
    viewModeImpl
) {

    @BindView(R.id.brand_select_list)
    lateinit var brandSelectRecyclerView: RecyclerView
    @BindView(R.id.brand_select_number)
    lateinit var brandSelectNumber: HSTextView
    @JvmField
    @BindView(R.id.brand_empty_tip)
    var brandEmptyTip: HSTextView ?= null

    var brandSelectList: ArrayList<Brand> = ArrayList()
    /**
     * Lazy, so it is built on first use in bindView; count and binding read brandSelectList, not
     * the adapter's dataList.
     */
    private val brandSelectAdapter by lazy {
        BaseRecyclerAdapter<Brand>(
            object : BaseAdapterDelegate {
                override fun getAdapterItemCount(): Int {
                    return brandSelectList.size
                }

                override fun getAdapterLayoutId(viewType: Int): Int {
                    return R.layout.adapter_story_view_brand
                }

                override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                    val brand = brandSelectList[position]
                    val storyBrand =
                        holder.itemView.findViewById<HSTextView>(R.id.adapter_story_select_brand_text)
                    storyBrand.text = brand.en
                    // Every bound row is marked selected, so rows always draw in their selected
                    // state.
                    holder.itemView.isSelected = true
                }

            }
        )
    }

    override fun bindView(view: View) {
        super.bindView(view)

        brandSelectRecyclerView.layoutManager =
            LinearLayoutManager(view.context!!, RecyclerView.HORIZONTAL, false)
        brandSelectAdapter.dataList = ArrayList()
        brandSelectRecyclerView.adapter = brandSelectAdapter

        brandSelectRecyclerView.addItemDecoration(
            LinearHorizontalDecoration(
                view.context!!.dip2px(10f),
                0,
                view.context!!.dip2px(12f),
                view.context!!.dip2px(12f)
            )
        )
    }

    fun updateSelectBrands(selectList: ArrayList<Brand>) {
        // The diff is taken before brandSelectList is reassigned, since it needs the old list.
        val diffResult = calculateDiff(brandSelectList, selectList, false)
        brandSelectAdapter.fillDataList(selectList)
        // Reassigned before dispatching, so the adapter's item count already matches the new list
        // when the diff's change events arrive.
        brandSelectList = selectList
        diffResult.dispatchUpdatesTo(brandSelectAdapter)

        brandSelectNumber.text = "(" + selectList.size + "/5)"

        // If the tip view is absent, neither visibility changes; for an empty list, the list hides
        // and the tip shows.
        brandEmptyTip?.let {
            if (selectList.size == 0) {
                brandSelectRecyclerView.visibility = View.GONE
                it.visibility = View.VISIBLE
            } else {
                brandSelectRecyclerView.visibility = View.VISIBLE
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Redraws every row without a diff and refreshes the counter, for edits made to
     * brandSelectList in place.
     */
    fun notifyDataSetChanged() {
        brandSelectAdapter.notifyDataSetChanged()
        brandSelectNumber.text = "(" + brandSelectList.size + "/5)"
    }
}

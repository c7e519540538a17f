/*
 * Shows the user's selected brands as a horizontal RecyclerView list, with a "(count/max)" label
 * and an optional empty-state tip. The adapter delegate reads brandSelectList directly, so that
 * list is the shared state behind item count, binding and every lookup. updateSelectBrands
 * replaces the whole list with a diffed update, while addBrand and deleteBrand only change the
 * list in place. After those in-place edits, notifyDataSetChanged must be called to refresh the
 * rows and the counter.
 */
package com.zalnolix.android.app.viewcontrol.story

import android.text.TextUtils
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

class StoryBrandSelectViewControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) :
    BaseViewModel(lifecycleRegistry, viewModeImpl) {
    /**
     * These views are injected by bindView, so they must not be used before bindView runs.
     */
    @BindView(R.id.brand_select_list)
    lateinit var brandSelectRecyclerView: RecyclerView
    @BindView(R.id.brand_select_number)
    lateinit var brandSelectNumber: HSTextView
    @JvmField
    @BindView(R.id.brand_empty_tip)
    var brandEmptyTip: HSTextView? = null
    var storyBrandViewItemClickListener: StoryBrandViewItemClickListener? = null
    /**
     * Each entry's asImageTag flag drives the selected state of its row.
     */
    var brandSelectList = ArrayList<UIBrand>()
    /**
     * Count and binding read brandSelectList instead of the adapter's own dataList, so replacing
     * or editing that list changes what the adapter shows.
     */
    private val brandSelectAdapter by lazy {
        BaseRecyclerAdapter<UIBrand>(object : BaseAdapterDelegate {
            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_story_select_brand
            }

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                brandSelectList[position].apply {
                    holder.itemView.findViewById<HSTextView>(R.id.adapter_story_select_brand_text)
                        .text = brand.en
                    holder.itemView.isSelected = this.asImageTag
                    holder.itemView.setOnClickListener {
                        // The position is captured when the row is bound, not when it is clicked.
                        storyBrandViewItemClickListener?.onStoryBrandClick(this, position)
                    }
                }
            }

            override fun getAdapterItemCount(): Int {
                return brandSelectList.size
            }
        })
    }

    override fun bindView(view: View) {
        super.bindView(view)
        brandSelectRecyclerView.apply {
            layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            // The adapter gets an empty dataList before it is attached to the RecyclerView.
            brandSelectAdapter.dataList = arrayListOf()
            adapter = brandSelectAdapter
            addItemDecoration(LinearHorizontalDecoration(view.context.dip2px(10f), 0, view.context.dip2px(12f), view.context.dip2px(12f)))
        }
    }

    fun updateSelectBrands(selectList: ArrayList<UIBrand>) {
        // The diff runs before brandSelectList is swapped, so it compares the old list with the
        // new one. Updates are dispatched after the swap so that the adapter's count already
        // matches the new list.
        calculateDiff(brandSelectList, selectList, false).apply {
            brandSelectAdapter.fillDataList(selectList)
            brandSelectList = selectList
            dispatchUpdatesTo(brandSelectAdapter)
            // For example, three brands show "(3/5)".
            brandSelectNumber.text = "(${selectList.size}/$MAX_BRAND_COUNT)"

            // Show the empty tip instead of the list when nothing is selected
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
    }

    /**
     * Refreshes the rows and the counter after addBrand or deleteBrand, but leaves the empty-tip
     * visibility as it is.
     */
    fun notifyDataSetChanged() {
        brandSelectAdapter.notifyDataSetChanged()
        brandSelectNumber.text = "(${brandSelectList.size}/$MAX_BRAND_COUNT)"
    }

    /**
     * Brands are matched by id; TextUtils.equals also treats two null ids as equal.
     */
    fun hasBrand(brandId: String): Boolean {
        return brandSelectList.any {
            TextUtils.equals(brandId, it.brand.id)
        }
    }

    /**
     * Appends the brand marked as selected without checking for duplicates or for MAX_BRAND_COUNT;
     * hasBrand can be called first.
     */
    fun addBrand(brand: Brand) {
        brandSelectList.add(UIBrand(brand, true))
    }

    fun deleteBrand(brand: Brand) {
        // Removes only the first entry with a matching id and does nothing when indexOfFirst
        // returns -1.
        brandSelectList.indexOfFirst { TextUtils.equals(it.brand.id, brand.id) }.let {
            if (it >= 0) {
                brandSelectList.removeAt(it)
            }
        }
    }

    fun getBrand(brandId: String): UIBrand? {
        return brandSelectList.firstOrNull {
            TextUtils.equals(brandId, it.brand.id)
        }
    }

    companion object {
        /**
         * Used only as the denominator of the counter label.
         */
        const val MAX_BRAND_COUNT = 5
    }
}

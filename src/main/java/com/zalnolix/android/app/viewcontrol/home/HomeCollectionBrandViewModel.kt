/*
 * Shows the chosen brands as a horizontal list with a count label, and passes taps on a brand to a
 * listener. bindView sets up the RecyclerView with its layout manager, adapter and spacing. The
 * adapter delegate reads both the item count and each item from brandSelectList at call time.
 * Callers then either pass a new list to updateSelectBrands, which animates the differences, or
 * change brandSelectList in place and call notifyDataSetChanged. hasBrand and indexBrand find
 * brands by their en field.
 */
package com.zalnolix.android.app.viewcontrol.home

import android.annotation.SuppressLint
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
import com.zalnolix.android.widget.extensions.dpToPx

class HomeCollectionBrandViewModel(private val lifecycleRegistry: LifecycleRegistry,
                                   private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.attention_brand_select_list)
    lateinit var brandSelectRecyclerView: RecyclerView

    @BindView(R.id.attention_brand_select_number)
    lateinit var brandSelectNumber: HSTextView

    var homeCollectionBrandsClickListener: HomeCollectionBrandsClickListener? = null

    var brandSelectList: ArrayList<Brand> = arrayListOf()

    /**
     * Built on first use. Because the delegate reads brandSelectList each time, replacing that
     * reference takes effect on the next bind.
     */
    private val brandSelectAdapter: BaseRecyclerAdapter<Brand> by lazy {
        BaseRecyclerAdapter<Brand>(object : BaseAdapterDelegate {
            override fun getAdapterItemCount(): Int = brandSelectList.size

            override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_home_collection_brand

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val brandSelectText: HSTextView = holder.itemView.findViewById(R.id.adapter_story_select_brand_text)
                val brand = brandSelectList[position]
                brandSelectText.text = brand.en
                // Every row is drawn in its selected state.
                holder.itemView.isSelected = true
                // The click captures the brand bound at this position, and a null listener turns
                // the tap into a no-op.
                holder.itemView.setOnClickListener {
                    homeCollectionBrandsClickListener?.onHomeCollectionBrandClick(brand)
                }
            }
        })
    }

    override fun bindView(view: View) {
        super.bindView(view)
        val context = view.context!!
        brandSelectRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The adapter's own list starts empty, while rows come from brandSelectList through the
        // delegate.
        brandSelectAdapter.dataList = arrayListOf()
        brandSelectRecyclerView.adapter = brandSelectAdapter
        // The dp values are converted to pixels for the current screen density.
        brandSelectRecyclerView.addItemDecoration(LinearHorizontalDecoration(
                context.dpToPx(10f), 0, context.dpToPx(12f), context.dpToPx(12f)))
    }

    /**
     * Stops at the first match, and TextUtils.equals treats two nulls as equal.
     */
    fun hasBrand(en: String): Boolean {
        brandSelectList.forEach { brand ->
            if (TextUtils.equals(en, brand.en)) {
                return true
            }
        }
        return false
    }

    /**
     * Gives the position of the first matching brand, or -1. For example, a list of A, B, C
     * searched for "B" returns 1.
     */
    fun indexBrand(en: String): Int {
        var index = 0
        brandSelectList.forEach { brand ->
            if (TextUtils.equals(en, brand.en)) {
                return index
            }
            index += 1
        }
        return -1
    }

    @SuppressLint("SetTextI18n")
    fun notifyDataSetChanged() {
        // Rebinds every row after in-place edits, and the label shows the size, for example "(3)".
        brandSelectAdapter.notifyDataSetChanged()
        brandSelectNumber.text = "(${brandSelectList.size})"
    }

    @SuppressLint("SetTextI18n")
    fun updateSelectBrands(selectList: ArrayList<Brand>) {
        // The diff must run before brandSelectList is replaced, because the old list is its
        // starting side.
        val diff = calculateDiff(brandSelectList, selectList, false)
        brandSelectAdapter.fillDataList(selectList)
        // The reference is swapped before dispatching, so the delegate's item count already
        // matches the new size when the updates are applied.
        brandSelectList = selectList
        diff.dispatchUpdatesTo(brandSelectAdapter)
        brandSelectNumber.text = "(${selectList.size})"
    }
}

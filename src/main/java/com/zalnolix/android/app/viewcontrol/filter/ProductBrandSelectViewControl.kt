/*
 * Shows the selected filter brands as a horizontal list with a count, and passes taps on a brand
 * to filterBrandViewItemClickListener. bindView must run first, because it sets up the list's
 * layout manager, adapter and spacing. updateSelectBrands swaps in a whole new list and applies a
 * diff to the adapter. addBrand and removeBrandAt change the list in place and need a later
 * notifyDataSetChanged to refresh the list, count and visibility. brandSelectList is the one list
 * the adapter reads its items and size from.
 */
package com.zalnolix.android.app.viewcontrol.filter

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

class ProductBrandSelectViewControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.brand_select_number)
    lateinit var brandSelectNumber: HSTextView

    @BindView(R.id.brand_select_title)
    lateinit var brandSelectTitle: HSTextView

    @BindView(R.id.brand_select_list)
    lateinit var brandSelectRecyclerView: RecyclerView

    /**
     * Read by the adapter delegate, hasBrand and indexBrand; updateSelectBrands replaces it, while
     * addBrand and removeBrandAt change it in place.
     */
    private var brandSelectList: ArrayList<Brand> = arrayListOf()

    private val brandSelectAdapter: BaseRecyclerAdapter<Brand> by lazy {
        BaseRecyclerAdapter<Brand>(object : BaseAdapterDelegate {

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val textView = holder.itemView.findViewById<HSTextView>(R.id.adapter_story_select_brand_text)

                // position indexes brandSelectList directly, so the list must not shrink before
                // the adapter is notified.
                val selectBrand = brandSelectList[position]

                textView.text = selectBrand.en

                // The tap reports the brand bound here; while the listener is null, taps do
                // nothing.
                holder.itemView.setOnClickListener{
                    filterBrandViewItemClickListener?.onBrandViewClick(selectBrand)
                }
            }

            override fun getAdapterItemCount(): Int {
                return brandSelectList.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_product_filter_select_brand
            }
        })
    }

    override fun bindView(view: View) {
        super.bindView(view)

        brandSelectRecyclerView.layoutManager = LinearLayoutManager(view.getContext()!!, LinearLayoutManager.HORIZONTAL, false)
        brandSelectAdapter.dataList = arrayListOf()
        brandSelectRecyclerView.adapter = brandSelectAdapter

        // Ten dp between items and twelve dp at each end, converted with dip2px.
        val space = view.getContext()!!.dip2px(10f)

        val paddingStart = view.getContext()!!.dip2px(12f)
        val paddingEnd = view.getContext()!!.dip2px(12f)
        brandSelectRecyclerView.addItemDecoration(LinearHorizontalDecoration(space, 0, paddingStart, paddingEnd))
    }

    var filterBrandViewItemClickListener: FilterBrandViewItemClickListener? = null


    fun updateSelectBrands(selectList: ArrayList<Brand>) {

        // The diff must compare the old list with the new one, so it runs before brandSelectList
        // is reassigned.
        val diffResult = calculateDiff(brandSelectList, selectList, false)

        brandSelectAdapter.fillDataList(selectList)
        // From here on the caller's list object is shared, so later addBrand or removeBrandAt
        // calls also change it.
        brandSelectList = selectList
        diffResult.dispatchUpdatesTo(brandSelectAdapter)
        brandSelectNumber.text = "(${selectList.size})"
        updateVisibility()
    }

    fun hasBrand(en: String): Boolean {
        // Brands match by en alone; TextUtils.equals also counts two nulls as equal.
        return brandSelectList.find {
            TextUtils.equals(en, it.en)
        } != null
    }

    /**
     * Returns the first position whose en matches, or -1; for the list [A, B], B's en gives 1.
     */
    fun indexBrand(en: String): Int {
        var index = 0
        for (brand in brandSelectList) {
            if (TextUtils.equals(en, brand.en)) {
                return index
            }
            index++
        }
        return -1
    }

    fun addBrand(brand: Brand) {
        // A brand whose en is already present is skipped; nothing here tells the adapter.
        if (!hasBrand(brand.en)) {
            brandSelectList.add(brand)
        }
    }

    fun notifyDataSetChanged() {
        brandSelectAdapter.notifyDataSetChanged()
        brandSelectNumber.text = "(${brandSelectList.size})"
        updateVisibility()
    }

    private fun updateVisibility() {
            // The title stays visible either way; only the count and the list hide when nothing is
            // selected.
            if (brandSelectList.size == 0) {
                brandSelectNumber.visibility = View.GONE
                brandSelectRecyclerView.visibility = View.GONE
                brandSelectTitle.visibility = View.VISIBLE
            } else {
                brandSelectNumber.visibility = View.VISIBLE
                brandSelectRecyclerView.visibility = View.VISIBLE
                brandSelectTitle.visibility = View.VISIBLE
            }
    }

    fun getSelectBrandList(): List<Brand> {
        // map builds a new list, so callers can't add or remove entries in brandSelectList through
        // it.
        return brandSelectList.map {
            it
        }
    }

    fun removeBrandAt(index: Int) {
        // An index outside 0 until size, such as -1 from indexBrand, throws
        // IndexOutOfBoundsException.
        brandSelectList.removeAt(index)
    }
}

/*
 * Drives the search screen's horizontal strip of brand chips and the filter label beside it.
 * updateSearchFilterData fills the list, and the adapter marks a chip selected when its text
 * matches a brand stored in ProductFilterManager for filterPageId. A chip click toggles that brand
 * there, and a clear event refreshes the strip and scrolls it back to the start. bindView must run
 * first, since it sets the lateinit layout manager, the page id and the config that the other
 * methods read.
 */
package com.zalnolix.android.app.viewcontrol.search

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.app.fragment.filter.ProductFilterConfig
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.app.router.activitySlideRightInAnimal
import com.zalnolix.android.app.router.fragmentRouter
import com.zalnolix.android.app.search.fragment.SearchClearFilterEvent
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView
import com.zalnolix.android.data.Brand
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchFilterViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(
    lifecycleRegistry, viewModeImpl){

    @JvmField
    @BindView(R.id.search_filter_layout)
    var searchFilterLayout: View? = null
    @JvmField
    @BindView(R.id.search_filter_brand_recyclerview)
    var searchProductFilterRecyclerView: SlidingHorizontalRecyclerView? = null
    @JvmField
    @BindView(R.id.search_filter)
    var searchProductFilterTextView: HSTextView? = null
    /**
     * Assigned only in bindView; the scroll listener and the clear-event handler read it, so both
     * need bindView to have run first.
     */
    private lateinit var productCategoriesLayoutManager: LinearLayoutManager

    /**
     * Page key for every ProductFilterManager call; an empty value makes the event, selection,
     * click and label-click paths return early.
     */
    private var filterPageId:String = "search_product"

    /**
     * Set in bindView and sent with the filter route; while it is null, clicking the label does
     * nothing.
     */
    private var productFilterConfig: ProductFilterConfig?=null

    private var searchFilterDataList = mutableListOf<SearchFilterData>()

    private val searchFilterDataAdapter:BaseRecyclerAdapter<SearchFilterData> by lazy {
        BaseRecyclerAdapter(object : BaseAdapterDelegate{
            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_search_filter_data
            }

            override fun getAdapterItemCount(): Int {
                return searchFilterDataList.size
            }

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val searchProductFilterText = holder.itemView.findViewById<HSTextView>(R.id.product_category_text)
                val item = searchFilterDataList[position]
                searchProductFilterText.text = item.showText
                // Bound views are reused, so the selected state is reset here before it is set
                // again from the current filter state.
                holder.itemView.isSelected = false
                searchProductFilterText.isSelected = false

                if(hasSearchFilterData(item)){
                    searchProductFilterText.isSelected = true
                    holder.itemView.isSelected = true
                }

                // Every chip's selection can depend on shared filter state, so the whole list is
                // refreshed after the toggle.
                searchProductFilterText.setOnClickListener {
                    onSearchFilterDataClick(item)
                    searchFilterDataAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    // Hides the filter label once the list is scrolled past its first item, shows it again at the start
    private val onScrollListener = object :RecyclerView.OnScrollListener(){

        // Net horizontal offset since the listener was created. It adds up signed dx and is never
        // reset, so scrolling 5 px right and then 5 px left leaves it at 0.
        var distance:Int=0
        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
        ) {
            super.onScrollStateChanged(recyclerView, newState)
            when(newState){
                RecyclerView.SCROLL_STATE_IDLE-> {
                    // When the list settles, the label is hidden if no item from index 0 is fully
                    // visible, and shown again once the first item is.
                    if(productCategoriesLayoutManager.findFirstCompletelyVisibleItemPosition()>0){
                        if(searchProductFilterTextView?.visibility == View.VISIBLE){
                            searchProductFilterTextView?.visibility = View.GONE
                        }
                    }else{
                        if(searchProductFilterTextView?.visibility == View.GONE){
                            searchProductFilterTextView?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            distance += dx
            if(productCategoriesLayoutManager.findFirstCompletelyVisibleItemPosition()>0){
                // A net offset of more than 8 px is required before the label toggles during a
                // drag, so tiny movements do not flicker it.
                if(searchProductFilterTextView?.visibility == View.VISIBLE && Math.abs(distance) > 8){
                    searchProductFilterTextView?.visibility = View.GONE
                }
            }else{
                if(searchProductFilterTextView?.visibility == View.GONE && Math.abs(distance) > 8){
                    searchProductFilterTextView?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Stores the config and page id and sets up the horizontal layout manager, adapter, scroll
     * listener and item spacing; later calls depend on this setup.
     */
    fun bindView(view: View, filterConfig: ProductFilterConfig, pageId:String){
        super.bindView(view)
        productFilterConfig = filterConfig
        searchFilterLayout?.visibility = View.VISIBLE
        filterPageId = pageId

        searchProductFilterRecyclerView?.visibility = View.VISIBLE
        productCategoriesLayoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        searchProductFilterRecyclerView?.layoutManager = productCategoriesLayoutManager
        searchProductFilterRecyclerView?.adapter = searchFilterDataAdapter
        searchProductFilterRecyclerView?.addOnScrollListener(onScrollListener)

        // A second call adds another decoration, which stacks the spacing.
        searchProductFilterRecyclerView?.addItemDecoration(LinearHorizontalDecoration(context.dip2px(8f), 0, 0, context.dip2px(16f)))

    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchClearFilterEvent(event: SearchClearFilterEvent) {
        // Clearing is handled by the filter manager; this only redraws the chips from the
        // manager's state and resets the scroll to the first chip.
        if(TextUtils.isEmpty(filterPageId)){
            return
        }
        if(searchProductFilterRecyclerView!=null) {
            searchFilterDataAdapter.notifyDataSetChanged()
            productCategoriesLayoutManager.scrollToPosition(0)
        }
    }

    internal fun hasSearchFilterData( searchFilterData: SearchFilterData):Boolean{
        if(TextUtils.isEmpty(filterPageId)){
            return false
        }
        when(searchFilterData.type){
            "brand"->{
                // A missing list counts as empty, so every chip shows as unselected.
                val brands = ProductFilterManager.getProductFilterBrandsList(filterPageId)?: mutableListOf<Brand>()
                // Matches on the brand's en text, not on an id, so two brands with the same en
                // text both match one chip.
                return brands.firstOrNull {
                    TextUtils.equals(it?.en, searchFilterData.showText)
                } != null
            }
        }
        return false
    }

    internal fun onSearchFilterDataClick(searchFilterData: SearchFilterData) {
        if(TextUtils.isEmpty(filterPageId)){
            return
        }
        when (searchFilterData.type) {
            "brand" -> {
                // The toggle changes the list returned by the manager in place; when null comes
                // back, it changes only a fresh local list.
                val brands = ProductFilterManager.getProductFilterBrandsList(filterPageId) ?: mutableListOf<Brand>()

                val index = brands.indexOfFirst {
                    TextUtils.equals(searchFilterData.showText, it?.en)
                }

                // A brand not in the list is added with only its en name; if it is present, its
                // first match is removed.
                if (index == -1) {

                    brands.add(Brand(en = searchFilterData.showText))
                } else {
                    brands.removeAt(index)
                }
                // Tells the manager's listeners that this page's filter changed.
                ProductFilterManager.notifyProductFilterChange(filterPageId)
            }
        }
    }

    fun updateSearchFilterData(brands: List<Brand>) {
        // Rebuilds the chips in the same order as the given brands, so an empty list leaves the
        // strip empty.
        searchFilterDataList.clear()
        for(brand in brands){
            searchFilterDataList.add(SearchFilterData("brand",brand.en))
        }
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged(){
        searchFilterDataAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        searchProductFilterRecyclerView?.removeOnScrollListener(onScrollListener)
        super.onDestroyView()
    }

    /**
     * Gives the text of each chip in list order; searchFilterViewClick puts it into the config as
     * the brands list.
     */
    private fun getBrands():List<String>{
        val items = mutableListOf<String>()
        for(item in searchFilterDataList){
            items.add(item.showText)
        }
        return items
    }
    @OnClick(R.id.search_filter)
    fun searchFilterViewClick(){
        if(TextUtils.isEmpty(filterPageId)){
            return
        }
        // Opens the product filter fragment in a translucent dialog with a slide-in animation,
        // passing the layout id, page id and config.
        if(productFilterConfig!=null){
            val request = WhaleRouter.build("/dialog/translucent")
                .fragmentRouter("/fragment/product/filter")
                .withInt("com.zalnolix.android.app.IntentExtra.layoutId", R.layout.activity_product_filter)
                .withString("FilterPage", filterPageId)
            request.activitySlideRightInAnimal()
            // Overwrites the config's brands with the strip's current chip names before it is
            // serialized into the request.
            productFilterConfig?.brands = getBrands().toMutableList()
            productFilterConfig?.apply { request.withSerializable("com.zalnolix.android.app.IntentExtra.ProductFilterConfig", this) }
            request.navigate()
        }
    }

    fun onProductFilterChange(){
        // A count above zero is added to the label in parentheses, so 3 gives "筛选(3)". Zero or
        // less shows the bare label.
        val number = ProductFilterManager.getProductFilterNumber(filterPageId)
        if(number > 0){
            searchProductFilterTextView?.text ="筛选(${number})"
        }else{
            searchProductFilterTextView?.text = "筛选"
        }
    }

}

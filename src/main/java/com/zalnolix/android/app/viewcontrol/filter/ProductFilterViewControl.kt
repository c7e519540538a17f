/*
 * Renders filter options as child views inside a FlexboxLayout and tracks which ones are selected,
 * matching items by the text equality of their primaryKey(). bindView stores the inflater and page
 * id, calls initComponent to find the flexbox, then shows or hides the module root according to
 * enable(). setAdapter rebuilds one child per item and wires each click to onItemClickListener by
 * position. Clicks update selectDataList under the single or multiple select mode, and
 * notifyDataSetChanged then syncs each child's selected state. bindView must run before
 * setAdapter, because addView asserts a non-null inflated view.
 */
package com.zalnolix.android.app.viewcontrol.filter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleRegistry

import com.google.android.flexbox.FlexboxLayout
import com.zalnolix.android.app.R
import com.zalnolix.android.app.fragment.filter.ProductFilterConfig
import com.zalnolix.android.app.helper.ProductFilterData
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView

/**
 * T must supply a layout id for inflating each item and a primary key for comparing items.
 */
open class ProductFilterViewControl <T> constructor(private val lifecycleRegistry: LifecycleRegistry,
                                                    private val viewModeImpl: BaseViewModeImpl): BaseViewModel(lifecycleRegistry, viewModeImpl)
        where T :DataLayoutIdCallback, T: DataPrimaryKeyCallback {
    /**
     * These are the values getSelectMode may return; an unknown value makes clicks do nothing.
     */
    companion object {
        /**
         * 单选模式
         */
        const val SELECT_SINGLE = 0x01
        /**
         * 多选模式
         */
        const val SELECT_MULTIPLE = 0x02
    }

    var productFilterConfigExtra: ProductFilterConfig? = null
    /**
     * The explicit JVM names keep these functions from clashing with the getters and setters
     * Kotlin generates for the same properties.
     */
    @JvmName("productFilterConfigExtraOf") fun getProductFilterConfigExtra(): ProductFilterConfig? = productFilterConfigExtra

    private var productFilterData: ProductFilterData? = null
    /**
     * It is set in bindView; subclasses read it in initFilterParams, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filterPageId: String
    /**
     * It stays null until initComponent finds it; while null, child counts read as 0, so refreshes
     * are no-ops.
     */
    var flexBoxLayout: FlexboxLayout? = null
    private var layoutInflater: LayoutInflater? = null

    /**
     * 原始数据列表
     */
    var originalDataList: List<T> = mutableListOf()

    /**
     * 当前选择的列表
     */
    var selectDataList: MutableList<T> = mutableListOf()

    /**
     * 当前选择展示的列表
     */
    var currentDataList: List<T> = mutableListOf()
    @JvmName("currentDataListOf") fun getCurrentDataList(): List<T> = currentDataList
    @JvmName("selectDataListOf") fun getSelectDataList(): MutableList<T> = selectDataList
    @JvmName("selectDataListTo") fun setSelectDataList(list: MutableList<T>) { selectDataList = list }
    @JvmName("originalDataListTo") fun setOriginalDataList(list: List<T>) { originalDataList = list }

    open fun getDataList(): List<T> { return mutableListOf() }

    /**
     * The value -1 means there is no flexbox, and initComponent then skips the lookup.
     */
    open fun getFlexBoxLayoutId(): Int? { return -1 }

    open fun getModuleViewId(): Int { return -1 }

    open fun enable(): Boolean { return false }

    open fun getSelectMode(): Int { return SELECT_SINGLE }

    /**
     * 拦截选择某一项操作
     * @return true 拦截 false 不拦截(允许添加)
     */
    open fun interceptItemAdd(data: T): Boolean { return false }

    /**
     * 拦截取消某一项操作
     * @return true 拦截 false 不拦截(允许移除)
     */
    open fun interceptItemRemove(data: T): Boolean { return false }

    /**
     * initComponent runs before the visibility change so subclasses can fill their lists; rootView
     * is null when the id is not found, and the safe calls then skip it.
     */
    open fun bindView(view: View, filterPage: String) {
        super.bindView(view)
        this.layoutInflater = LayoutInflater.from(view.context)
        this.filterPageId = filterPage
        val rootViewId = getModuleViewId()
        val rootView = view.findViewById<View>(rootViewId)
        initComponent(view)
        if(enable()) {
            rootView?.visibility = View.VISIBLE
        } else {
            rootView?.visibility = View.GONE
        }
    }

    /**
     * The data is stored before the hook runs, so overrides see the same value the field holds.
     */
    fun setProductFilterData(filterData: ProductFilterData) {
        this.productFilterData = filterData
        productFilterDataChange(filterData)
    }

    open fun productFilterDataChange(filterData: ProductFilterData) {}

    open fun initComponent(view: View) {
        val productFilterBoxViewId = getFlexBoxLayoutId()
        if(productFilterBoxViewId != -1) {
            flexBoxLayout = view.findViewById(productFilterBoxViewId!!)
        }
    }

    open fun initFilterParams() {
        if(!enable()) return
    }

    /**
     * A null list becomes empty; all children are removed first so child index equals list index,
     * which notifyDataSetChanged(position) relies on.
     */
    fun setAdapter(newList: List<T>?, isAppendData: Boolean) {
        val dataList = newList ?: mutableListOf()
        currentDataList = dataList
        flexBoxLayout?.removeAllViews()
        dataList.forEachIndexed { index, it ->
            addView(it, index)
        }
    }

    /**
     * The view is inflated with the flexbox as parent but not attached, so it gets flexbox layout
     * params before the explicit addView. The click handler captures this position.
     */
    private fun addView(data: T, position: Int) {
        val itemView = layoutInflater?.inflate(data.layoutId(), flexBoxLayout, false)
        itemView?.setOnClickListener {
            onItemClickListener(it, position)
        }
        onAdapterBindViewHolder(itemView!!, position)
        flexBoxLayout?.addView(itemView)
    }

    /**
     * The view is cleared to unselected, then marked selected if any selected item has the same
     * primary key. The item layout must contain R.id.product_filter_text.
     */
    open fun onAdapterBindViewHolder(itemView: View, position: Int) {
        val currentData = currentDataList[position]
        val contentView = itemView.findViewById<HSTextView>(R.id.product_filter_text)
        var isCurrentDataSelected = false
        itemView.isSelected = isCurrentDataSelected
        contentView.isSelected = isCurrentDataSelected
        contentView.text = currentDataList[position].toString()
        for(index in selectDataList.indices) {
            if(TextUtils.equals(selectDataList[index].primaryKey(), currentData.primaryKey())) {
                isCurrentDataSelected = true
                break
            }
        }
        itemView.isSelected = isCurrentDataSelected
        contentView.isSelected = isCurrentDataSelected
    }

    /**
     * Clicks whose position is past the current list are ignored.
     */
    open fun onItemClickListener(view: View, position: Int) {
        if(position >= currentDataList.size) return
        val currentData = currentDataList[position]
        when (getSelectMode()) {
            SELECT_SINGLE -> {
                // After the loop the index is the match or -1, because each non-match resets it.
                // For selected keys [a, b], clicking b gives 1 and clicking c gives -1.
                var addDataIndex = -1
                for(index in selectDataList.indices) {
                    addDataIndex = index
                    if(TextUtils.equals(selectDataList[index].primaryKey(), currentData.primaryKey())) {
                        break
                    }
                    addDataIndex = -1
                }
                if(!interceptItemAdd(currentDataList[position])) {
                    // Replacing the list means clicking the selected item clears the selection,
                    // while clicking another item leaves only that item selected.
                    selectDataList = mutableListOf()
                    if(addDataIndex == -1) {
                        selectDataList.add(currentDataList[position])
                    }
                    // Every child is refreshed because the previous selection may sit at any
                    // position.
                    notifyDataSetChanged()
                }
            }
            SELECT_MULTIPLE -> {
                var removeDataIndex = -1
                for(index in selectDataList.indices) {
                    removeDataIndex = index
                    if(TextUtils.equals(selectDataList[index].primaryKey(), currentData.primaryKey())) {
                        break
                    }
                    removeDataIndex = -1
                }
                // Multiple mode toggles: a found item is removed, and a missing one is added, each
                // unless the matching hook intercepts.
                if(removeDataIndex >= 0) {
                    if(!interceptItemRemove(currentDataList[position])) {
                        if(selectDataList.size > removeDataIndex) {
                            selectDataList.removeAt(removeDataIndex)
                        }
                    }
                } else {
                    if(!interceptItemAdd(currentDataList[position])) {
                        selectDataList.add(currentDataList[position])
                    }
                }
                // Only the clicked child changed, so only it is refreshed.
                notifyDataSetChanged(position)
            }
        }
    }

    fun notifyDataSetChanged() {
        val itemCount = flexBoxLayout?.childCount ?: 0
        for(index in 0 until itemCount) {
            notifyDataSetChanged(index)
        }
    }

    open fun notifyDataSetChanged(position: Int) {
        // Both the child count and the data size bound the position, so a stale index is dropped.
        if(position >= (flexBoxLayout?.childCount ?: 0)) return
        if(position >= currentDataList.size) return
        val currentData = currentDataList[position]
        val itemView = flexBoxLayout?.getChildAt(position)
        val contentView = itemView?.findViewById<HSTextView>(R.id.product_filter_text)
        var isCurrentDataSelected = false
        itemView?.isSelected = isCurrentDataSelected
        contentView?.isSelected = isCurrentDataSelected
        for(index in selectDataList.indices) {
            if(TextUtils.equals(selectDataList[index].primaryKey(), currentData.primaryKey())) {
                isCurrentDataSelected = true
                break
            }
        }
        itemView?.isSelected = isCurrentDataSelected
        contentView?.isSelected = isCurrentDataSelected
    }

}

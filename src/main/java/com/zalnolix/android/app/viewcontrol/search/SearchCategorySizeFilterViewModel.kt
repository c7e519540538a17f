/*
 * Renders a filter panel in which each product category gets a row with its label and a
 * wrap-around set of size chips, and keeps which sizes are chosen per category in a map keyed by
 * the category's cn. searchCategoryFilterChange rebuilds every row, updateSizeFlexBoxLayout
 * inflates the chips, and each chip tap toggles the map, restyles the chips of that row and fires
 * the change callback. bindView must run before any rebuild, because it creates the inflater that
 * every row and chip needs. updateCategoryData, reset and setSelectProductCategorySizeMap all end
 * in a full rebuild, while the getters hand out copies of the selection state.
 */
package com.zalnolix.android.app.viewcontrol.search

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.google.android.flexbox.FlexboxLayout
import com.zalnolix.android.app.R
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dpToPx
import kotlin.jvm.JvmField

class SearchCategorySizeFilterViewModel(private val lifecycleRegistry: LifecycleRegistry? = null,
                                  private val viewModeImpl: BaseViewModeImpl? = null
            ) : BaseViewModel(lifecycleRegistry,viewModeImpl){
    /**
     * Receives one inflated row per shown category; every access uses ?. so the code tolerates it
     * being unbound.
     */
    @BindView(R.id.search_product_category_sizes)
    @JvmField
    var categorySizesFlexBoxLayout: LinearLayout? = null

    /**
     * Assigned in bindView; while null, no rows or chips can be inflated.
     */
    var layoutInflater: LayoutInflater? = null

    private var productCategories: MutableList<ProductCategory> = mutableListOf()
    /**
     * Selected sizes per category cn; the chip toggle path removes a key once its list empties, so
     * keys there mean at least one chosen size.
     */
    var productCategorySelectSizeMap: HashMap<String, MutableList<String>> = hashMapOf()
    /**
     * Called only after a chip tap, never by reset, setSelectProductCategorySizeMap or
     * removeSelectProductCategory.
     */
    var searchCategorySizeChangeCallback: OnSearchCategorySizeChangeCallback? = null

    /**
     * Creates the list on first use; callers only add a size that is not yet selected, so the list
     * holds no duplicates.
     */
    private fun addProductCategorySize(size: String, productCategory: ProductCategory){
        if(!productCategorySelectSizeMap.containsKey(productCategory.cn)){
            productCategorySelectSizeMap[productCategory.cn] = mutableListOf()
        }
        val productCategorySizes =
                productCategorySelectSizeMap[productCategory.cn] ?: mutableListOf()
        productCategorySizes.add(size)
    }

    //从后往前查找最后一个匹配的分类
    private fun findProductCategoryByCn(categoryCn: String):ProductCategory?{
        return productCategories.lastOrNull { TextUtils.equals(categoryCn, it.cn) }
    }

    /**
     * Returns true when any stored size equals the given one; return@forEach only skips to the
     * next element, so the scan always reaches the end.
     */
    private fun productCategorySizeSelected(size: String, productCategory: ProductCategory): Boolean{
        if(!productCategorySelectSizeMap.containsKey(productCategory.cn)){
            return false
        }
        var selectedSize: String? = null
        productCategorySelectSizeMap[productCategory.cn]?.forEach {
            if (TextUtils.equals(it,size)) {
                selectedSize = it
                return@forEach
            }
        }
        return selectedSize != null
    }

    /**
     * Removes just the first equal entry, since the removedIndex < 0 guard keeps the first hit;
     * e.g. {"A":["S"]} minus "S" leaves an empty list, so key "A" is dropped.
     */
    private fun removeProductCategorySize(size: String, productCategory: ProductCategory){
        if(!productCategorySelectSizeMap.containsKey(productCategory.cn)){
            return
        }
        val productCategorySizes =
            productCategorySelectSizeMap[productCategory.cn] ?: mutableListOf()
        var removedIndex = -1
        productCategorySizes.forEachIndexed { index, productCategorySize ->
            if (removedIndex < 0 && TextUtils.equals(productCategorySize,size)){
                removedIndex = index
                return@forEachIndexed
            }
        }
        if (removedIndex >= 0){
            productCategorySizes.removeAt(removedIndex)
        }
        if (productCategorySelectSizeMap[productCategory.cn]?.isEmpty() == true){
            productCategorySelectSizeMap.remove(productCategory.cn)
        }
    }

    /**
     * Restyles every chip in one row from the current map; it reads each size back from the chip's
     * tag, which updateSizeFlexBoxLayout sets to a String.
     */
    private fun resetSelectState(categorySizeFlexBoxLayout: FlexboxLayout?, productCategory: ProductCategory){
        val categorySizeChildCount = categorySizeFlexBoxLayout?.childCount ?: 0
        (0 until categorySizeChildCount).forEach{
            val categorySizeItem = categorySizeFlexBoxLayout?.get(it)
            val categorySize = categorySizeItem?.findViewById<HSTextView>(R.id.product_category_text)
            updateCategorySizeState(categorySize, categorySize?.tag as String, productCategory)
        }
    }

    /**
     * Builds a new list in reverse order, e.g. [A, B, C] gives [C, B, A], and leaves the input
     * unchanged.
     */
    private fun reverseSelectProductCategoryList(selectProductCategoryList: MutableList<ProductCategory>): MutableList<ProductCategory>{
        val reverseProductCategoryList: MutableList<ProductCategory> = mutableListOf()
        for (index in selectProductCategoryList.size - 1 downTo 0 step 1){
            reverseProductCategoryList.add(selectProductCategoryList[index])
        }
        return reverseProductCategoryList
    }

    /**
     * The unselected look is always applied first and only replaced when selected, so a restyled
     * chip never keeps a stale selected background.
     */
    private fun updateCategorySizeState(categoryItem: HSTextView?, categorySize: String, productCategory: ProductCategory){
        //未选中状态
        categoryItem?.background = ContextCompat.getDrawable(context,R.drawable.publish_product_category_text_background)
        categoryItem?.setTextColor(Color.parseColor("#999999"))
        categoryItem?.text = categorySize
        //选中状态
        if (productCategorySizeSelected(categorySize, productCategory)){
            categoryItem?.background = ContextCompat.getDrawable(context,R.drawable.publish_product_category_text_select_background)
            categoryItem?.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    /**
     * A category whose size is null gets no chips; each click listener captures its own size and
     * category.
     */
    private fun updateSizeFlexBoxLayout(categorySizeLayoutFlexBox: FlexboxLayout?, productCategory: ProductCategory){
        val categorySizes = productCategory.size?.map { it.value } ?: mutableListOf()
        categorySizes.forEachIndexed { index, size ->
            val categorySizeItemContainer = layoutInflater?.inflate(
                R.layout.adapter_product_category_size_content_item,
                categorySizeLayoutFlexBox,
                false
            )
            val categorySizeItem =
                categorySizeItemContainer?.findViewById<HSTextView>(R.id.product_category_text)
            categorySizeItem?.tag = size
            updateCategorySizeState(categorySizeItem, size, productCategory)

            // Toggles the selection, then restyles all chips of this row before notifying, so
            // listeners see the map already updated.
            categorySizeItem?.setOnClickListener {
                if(productCategorySizeSelected(size, productCategory)){
                    removeProductCategorySize(size, productCategory)
                }else{
                    addProductCategorySize(size, productCategory)
                }
                resetSelectState(categorySizeLayoutFlexBox, productCategory)
                searchCategorySizeChangeCallback?.onSearchCategorySizeChange()
            }
            categorySizeLayoutFlexBox?.addView(categorySizeItemContainer)
        }
    }

    /**
     * The layout listener only logs the old and new height of the container.
     */
    override fun bindView(view: View) {
        super.bindView(view)

        layoutInflater = LayoutInflater.from(view.context)
        categorySizesFlexBoxLayout?.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            LoggerManager.debug("hardCode", "addOnLayoutChangeListener:${bottom - top},${oldBottom - oldTop}")
        }
    }

    /**
     * Copies each list, so callers cannot change the internal selection through the result.
     */
    fun getSelectProductCategorySizeMap(): HashMap<String, MutableList<String>> {
        val outputHashMap: HashMap<String, MutableList<String>> = hashMapOf()

        productCategorySelectSizeMap.keys.forEach{ key ->
            val selectedSizes: MutableList<String> = mutableListOf()
            productCategorySelectSizeMap[key]?.forEach {
                selectedSizes.add(it)
            }
            outputHashMap[key] = selectedSizes
        }
        return outputHashMap
    }

    /**
     * Order follows HashMap key iteration, not category order; keys with no matching cn in
     * productCategories are skipped.
     */
    fun getSelectProductSizeCategories():MutableList<ProductCategory>{
        val selectProductCategories: MutableList<ProductCategory> = mutableListOf()
        productCategorySelectSizeMap.keys.forEach {
            findProductCategoryByCn(it)?.let {targetProductCategory ->
                selectProductCategories.add(targetProductCategory)
            }
        }
        return selectProductCategories
    }

    /**
     * Clears selections and rows before the base class tears the view down.
     */
    override fun onDestroyView() {
        productCategorySelectSizeMap.clear()
        categorySizesFlexBoxLayout?.removeAllViews()
        super.onDestroyView()
    }

    /**
     * Changes only the map: no chip is restyled and no callback fires.
     */
    fun removeSelectProductCategory(productCategory: ProductCategory) {
        productCategorySelectSizeMap.remove(productCategory.cn)
    }

    /**
     * Rebuilds with an empty list, so every known category is shown again with no sizes selected.
     */
    fun reset(){
        productCategorySelectSizeMap.clear()
        searchCategoryFilterChange(arrayListOf())
    }

    //筛选条件变化
    fun searchCategoryFilterChange(selectProductCategoryList:MutableList<ProductCategory>) {
        // An empty selection shows all categories in stored order; otherwise only the given ones,
        // reversed, e.g. [A, B] is drawn as B then A.
        val updateViewProductCategories: MutableList<ProductCategory> =
            if (selectProductCategoryList.size == 0) {
                productCategories
            } else {
                reverseSelectProductCategoryList(selectProductCategoryList)
            }

        // Old rows are removed first so a rebuild never appends a duplicate set; selections for
        // categories not shown stay in the map.
        categorySizesFlexBoxLayout?.removeAllViews()
        (0 until updateViewProductCategories.size).forEach { index ->
            val categorySizeContainer =
                layoutInflater?.inflate(
                    R.layout.adapter_product_category_size_item,
                    categorySizesFlexBoxLayout,
                    false
                )

            //设置标题
            val categorySizeLabel =
                categorySizeContainer?.findViewById<HSTextView>(R.id.product_category_size_label)
            categorySizeLabel?.text = updateViewProductCategories[index].cn

            //设置尺码
            val categorySizeFlexBoxLayout =
            categorySizeContainer?.findViewById<FlexboxLayout>(R.id.product_category_size)
            updateSizeFlexBoxLayout(categorySizeFlexBoxLayout, updateViewProductCategories[index])
            // Each row fills the width, wraps its height and gets a 10 dp top margin.
            val paramsLinear = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
            paramsLinear.topMargin = context.dpToPx(10f)
            categorySizesFlexBoxLayout?.addView(categorySizeContainer, paramsLinear)
        }
    }

    /**
     * Stores the given list itself rather than a copy, then shows all categories while keeping the
     * current selections.
     */
    fun updateCategoryData(productCategories: MutableList<ProductCategory>) {
        this.productCategories = productCategories
        searchCategoryFilterChange(arrayListOf())
    }



    /**
     * A null list shows all categories; the map is replaced by copies of the given lists, which
     * may be empty here, unlike on the toggle path.
     */
    fun setSelectProductCategorySizeMap(list: List<ProductCategory>?, map: HashMap<String, List<String>>?){
        val selectProductCategories: MutableList<ProductCategory> = mutableListOf()
        list?.forEach {
            selectProductCategories.add(it)
        }

        val selectProductCategorySizes: HashMap<String, MutableList<String>> = hashMapOf()
        map?.keys?.forEach {key ->
            val productCategorySize: MutableList<String> = mutableListOf()
            map[key]?.forEach {
                productCategorySize.add(it)
            }
            selectProductCategorySizes[key] = productCategorySize
        }
        // The map is set before the rebuild so the new chips are drawn with their selected state.
        this.productCategorySelectSizeMap = selectProductCategorySizes
        searchCategoryFilterChange(selectProductCategories)
    }
}

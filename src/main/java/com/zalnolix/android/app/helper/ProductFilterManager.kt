/*
 * Keeps product filter state for each page in a map keyed by page id and tells registered
 * listeners when that state changes. Update methods change the page's ProductFilterData and then
 * notify every callback. Most selection updates toggle: passing a value that is already stored
 * removes it. updateFilterQuery fills the page's state from a SearchFilterJson in one pass. Read
 * methods pass the page's selections to SearchHelper, which turns them into arrays or JSON.
 */
package com.zalnolix.android.app.helper

import android.text.TextUtils
import com.zalnolix.android.app.subscription.SubscriptionFragment
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.data.SearchFilterJson
import com.zalnolix.android.dictionary.ConditionDictionary
import com.zalnolix.android.dictionary.GetDictionary
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

object ProductFilterManager {

    const val TAG = "ProductFilter"

    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a callback that registers or unregisters
     * while being notified does not break the forEach loops below.
     */
    private val onProductFilterChangeCallbacks = CopyOnWriteArrayList<OnProductFilterChangeCallback>()

    /**
     * Holds one ProductFilterData per page id. An entry appears the first time the page is read or
     * written, and is removed only by reset or clear.
     */
    private val filterDataMap = HashMap<String, ProductFilterData>()

    fun registerCallbacks(callback: OnProductFilterChangeCallback) {
        // The contains check keeps a callback from being added twice, so it gets one notification
        // per change.
        if (!onProductFilterChangeCallbacks.contains(callback)) {
            onProductFilterChangeCallbacks.add(callback)
        }
    }

    fun unregisterCallbacks(callback: OnProductFilterChangeCallback) {
        onProductFilterChangeCallbacks.remove(callback)
    }

    fun clear() {
        filterDataMap.clear()
        // only subscription pages keep their callbacks
        onProductFilterChangeCallbacks.filter {
            it is SubscriptionFragment
        }.apply {
            onProductFilterChangeCallbacks.clear()
            onProductFilterChangeCallbacks.addAll(this)
        }
    }

    /**
     * Unlike the getters below, this never creates an entry, and a page that is not in the map
     * counts as empty.
     */
    fun productFilterDataEmpty(pageId: String) =
        if (filterDataMap.containsKey(pageId)) {
            filterDataMap[pageId]?.isEmpty() ?: true
        } else {
            true
        }

    /**
     * Creates the page's data on first use, so even read-only getters leave an entry behind. The
     * !! relies on the insert just above.
     */
    private fun getProductFilterData(pageId: String): ProductFilterData {
        if (!filterDataMap.containsKey(pageId)) {
            filterDataMap[pageId] = ProductFilterData()
        }
        return filterDataMap[pageId]!!
    }

    /**
     * SearchHelper builds the JSON from the page's size map, and the result may be null.
     */
    fun getProductFilterCategoriesSize(pageId: String): JSONObject? {
        var productFilterCategoriesSizesMap = getProductFilterData(pageId).productFilterCategoriesSizesMap
        return SearchHelper.getCategoriesSize(productFilterCategoriesSizesMap)
    }


    fun getProductFilterCategoriesSizeMap(pageId: String) =
        getProductFilterData(pageId).productFilterCategoriesSizesMap


    fun getProductFilterAllCategories(pageId: String): Array<String>? {
        var productFilterSelectCategories =
            getProductFilterData(pageId).productFilterSelectCategories
        return SearchHelper.getAllCategories(productFilterSelectCategories)
    }


    fun getProductFilterFirstCategories(pageId: String): Array<String>? =
        SearchHelper.getFirstCategories(getProductFilterData(pageId).productFilterSelectCategories)


    fun getProductFilterSubCategories(pageId: String): Array<String>? =
        SearchHelper.getSubCategories(getProductFilterData(pageId).productFilterSelectCategories)


    fun getProductFilterThirdCategories(pageId: String): Array<String>? =
        SearchHelper.getThirdCategories(getProductFilterData(pageId).productFilterSelectCategories)


    fun getProductFilterCategoriesList(pageId: String) =
        getProductFilterData(pageId).productFilterSelectCategories

    fun getProductFilterBrandsList(pageId: String) =
        getProductFilterData(pageId).productFilterSelectBrands


    fun updateProductLabelBanner(pageId: String, label: String, banner: String) {
        // Toggles one banner per label. For example, if label A holds x, calling with x clears A
        // and calling with y replaces x with y. Listeners get the map after the change, plus the
        // label and banner that were passed in.
        if (TextUtils.equals(getProductFilterData(pageId).labelBannerMap[label], banner)) {
            getProductFilterData(pageId).labelBannerMap.remove(label)
        } else {
            getProductFilterData(pageId).labelBannerMap[label] = banner
        }
        onProductFilterChangeCallbacks.forEach {
            it.onProductLabelBannerChange(
                pageId,
                getProductFilterData(pageId).labelBannerMap,
                label,
                banner
            )
        }
    }

    fun updateProductLabelCategory(
        pageId: String, label: String,
        category: ProductCategory
    ) {
        val selectCategories = getProductFilterCategoriesList(pageId)
            as? MutableList<ProductCategory> ?: mutableListOf()
        // Categories are matched only by cn, so an existing entry with the same cn is removed even
        // if its level or en differs; otherwise the category is appended.
        val find = selectCategories.indexOfFirst {
            TextUtils.equals(it.cn, category.cn)
        }
        if (find >= 0) {
            selectCategories.removeAt(find)
        } else {
            selectCategories.add(category)
        }
        onProductFilterChangeCallbacks.forEach {
            it.onProductLabelCategoryChange(
                pageId,
                label,
                category
            )
        }
    }


    /**
     * 获取label当前选中的标签
     * @param pageId String 界面标志
     * @param label String 当前标签分类
     */
    fun getProductBanners(pageId: String, label: String): Array<String>? {
        val banner = getProductFilterData(pageId).labelBannerMap[label]
        val productFilterSelectBrands = getProductFilterData(pageId).productFilterSelectBrands
        // If the label has a non-empty banner, it goes first as a Brand with only cn set, followed
        // by the selected brands. SearchHelper then converts the combined list.
        val selectBrands = mutableListOf<Brand>()
        if (!TextUtils.isEmpty(banner)) {
            selectBrands.add(Brand(cn = banner!!))
        }
        productFilterSelectBrands.forEach {
            selectBrands.add(it)
        }
        return SearchHelper.getBrands(selectBrands)
    }

    fun updateProductBrand(pageId: String, brand: ProductCategory) {
        val productFilterSelectBrands = getProductFilterData(pageId).productFilterSelectBrands
        // This is the same toggle by cn as for categories, but the stored item is a new Brand that
        // copies only cn and en.
        val find = productFilterSelectBrands.indexOfFirst {
            TextUtils.equals(it.cn, brand.cn)
        }
        if (find >= 0) {
            productFilterSelectBrands.removeAt(find)
        } else {
            productFilterSelectBrands.add(
                Brand(
                    cn = brand.cn,
                    en = brand.en
                )
            )
        }
        onProductFilterChangeCallbacks.forEach {
            it.onProductFilterChange(pageId)
        }
    }

    fun updateEditChoiceData(pageId: String, isEditChoiceData: Boolean) {
        // Overwrites the flag without toggling, then notifies listeners.
        getProductFilterData(pageId).isEditChoice = isEditChoiceData
        onProductFilterChangeCallbacks.forEach {
            it.onProductFilterChange(pageId)
        }
    }

    fun getProductEditChoice(pageId: String) = getProductFilterData(pageId).isEditChoice


    fun getProductConditionCode(pageId: String) =
        getProductFilterData(pageId).productFilterConditionDictionary?.code


    fun getProductCondition(pageId: String) =
        getProductFilterData(pageId).productFilterConditionDictionary

    fun getProductSellerLabel(pageId: String) =
        getProductFilterData(pageId).productFilterSellerLabels

    fun getGetDictionary(pageId: String) =
        getProductFilterData(pageId).productFilterGetDictionary


    fun getProductOrder(pageId: String) =
        getProductFilterData(pageId).productFilterSortDictionary


    fun getProductFromPrice(pageId: String) =
        getProductFilterData(pageId).productFilterFromPrice


    fun getProductProductFilterData(pageId: String) = getProductFilterData(pageId)

    fun getProductToPrice(pageId: String) = getProductFilterData(pageId).productFilterToPrice


    fun reset(pageId: String) {
        // Removing the entry means the next read recreates a blank ProductFilterData. Listeners
        // are notified so they can reload.
        filterDataMap.remove(pageId)
        onProductFilterChangeCallbacks.forEach {
            it.onProductFilterChange(pageId)
        }
    }

    /**
     * 填充外部条件
     */
    fun updateFilterQuery(pageId: String, searchFilterJson: SearchFilterJson?, isOfficeProductPage: Boolean) {
        //过滤条件相关
        getProductFilterData(pageId).run {
            (searchFilterJson?.price_from ?: -1).let {
                // -1 is used when the json or the field is null, so only non-negative prices are
                // written. A price of 0 is stored, while a missing price keeps whatever the page
                // already had.
                if (it >= 0) {
                    productFilterFromPrice = it
                }
            }
            (searchFilterJson?.price_to ?: -1).let {
                if (it >= 0) {
                    productFilterToPrice = it
                }
            }
            searchFilterJson?.editor_pick?.let {
                isEditChoice = it
            }
            // Any non-null value of this field, true or false, sets the same fixed appraisal
            // dictionary.
            searchFilterJson?.getappraisal_supported?.let {
                productFilterGetDictionary =
                    GetDictionary("appraiseGet", "\u652f\u6301get\u5b9e\u7269\u9274\u5b9a")
            }
            searchFilterJson?.user_labels?.let { it ->
                productFilterSellerLabels = it.filter {
                    !TextUtils.isEmpty(it)
                }
            }
            searchFilterJson?.categories?.let {
                // Categories from all three json lists are appended, not replaced, so calling this
                // twice on a page duplicates them. Each entry is tagged with a level by its source
                // list and has en left blank. For example, ["a", ""] adds one first_level entry
                // "a".
                productFilterSelectCategories.addAll(it.filter {
                    !TextUtils.isEmpty(it)
                }.map {
                    ProductCategory(en = "", cn = it, level = "first_level")
                })
            }
            searchFilterJson?.subcategories?.let {
                productFilterSelectCategories.addAll(it.filter {
                    !TextUtils.isEmpty(it)
                }.map {
                    ProductCategory(en = "", cn = it, level = "second_level")
                })
            }

            searchFilterJson?.thicategories?.let {
                productFilterSelectCategories.addAll(it.filter {
                    !TextUtils.isEmpty(it)
                }.map {
                    ProductCategory(en = "", cn = it, level = "third_level")
                })
            }
            (searchFilterJson?.condition).let {
                // let runs even when condition is null. The isEmpty check treats null as empty, so
                // the !! is reached only for a non-empty string.
                if (!TextUtils.isEmpty(it)) {
                    productFilterConditionDictionary = ConditionDictionary(it!!, "")
                }
            }
            // On office product pages, brands from the json are ignored and the page keeps its
            // current brand selection.
            if (!isOfficeProductPage) {
                searchFilterJson?.brands?.let {
                    productFilterSelectBrands = it.filter {
                        !TextUtils.isEmpty(it)
                    }.map {
                        Brand(cn = it, en = "")
                    }.toMutableList()
                }
            }

            searchFilterJson?.subcategories_size?.let {
                // The size map is replaced as a whole.
                productFilterCategoriesSizesMap = it
            }
        }

        // Listeners are notified once, after all fields have been applied.
        onProductFilterChangeCallbacks.forEach {
            it.onProductFilterChange(pageId)
        }
    }

    /**
     * 通知筛选变化
     */
    fun notifyProductFilterChange(pageId: String) {
        onProductFilterChangeCallbacks.forEach {
            it.onProductFilterChange(pageId)
        }
    }

    /**
     * 获取筛选条件选中个数
     */
    fun getProductFilterNumber(pageId: String): Int {
        // Each filter group adds at most one to the count, whatever the number of selections in
        // it. For example, three brands plus a from-price give 2. Because the getters create page
        // data, counting an unknown page leaves an empty entry in the map.
        var productFilterNumber = 0
        if (null != getGetDictionary(pageId)) {
            ++productFilterNumber
        }
        if (getProductConditionCode(pageId) != null) {
            ++productFilterNumber
        }
        // All category levels together count as one.
        if (getProductFilterAllCategories(pageId)?.isNotEmpty() == true) {
            ++productFilterNumber
        }
        if (null != getProductFromPrice(pageId)) {
            ++productFilterNumber
        }
        if (null != getProductToPrice(pageId)) {
            ++productFilterNumber
        }
        if (getProductFilterBrandsList(pageId)?.isNotEmpty() == true) {
            ++productFilterNumber
        }
        if (getProductFilterCategoriesSizeMap(pageId)?.isNotEmpty() == true) {
            ++productFilterNumber
        }

        if (getProductSellerLabel(pageId)?.isNotEmpty() == true) {
            ++productFilterNumber
        }
        return productFilterNumber
    }

}

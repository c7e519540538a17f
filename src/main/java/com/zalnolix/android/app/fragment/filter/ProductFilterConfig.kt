/*
 * Holds which filter and sort controls a product list may show, plus the brand, category and size
 * data they draw from. It is Serializable, so the whole setting can be passed on as one value.
 */
package com.zalnolix.android.app.fragment.filter

import com.zalnolix.android.data.ProductCategory

import java.io.Serializable

class ProductFilterConfig(
        var supportGet: Boolean = true,
        var supportPriceOrder: Boolean = true,
        var supportCondition: Boolean = true,
        var supportSellerLabel: Boolean = true,
        var supportPriceRange: Boolean = true,
        var supportBrand: Boolean = true,
        var supportCategory: Boolean = true,
        var supportCategorySize: Boolean = true,
        var sizeMatchCategoryMode: Boolean = true,
        var supportSpecialOffset: Boolean = true
): Serializable {

    var hideFilterView = false

    var hideNewSortView: Boolean = false

    var brands: MutableList<String> = mutableListOf()

    var thirdCategories: MutableList<ProductCategory> = mutableListOf()

    var categories: MutableList<String> = mutableListOf()

    var categorySizeMap: HashMap<String, List<String>> = hashMapOf()

    /**
     * Appends to the existing list, so calling twice keeps duplicates. A null argument leaves the
     * list unchanged.
     */
    fun addCategories(categories: List<String>?) {
        categories?.let {
            this.categories.addAll(it)
        }
    }

    /**
     * putAll replaces the size list of any category key already present instead of merging the two
     * lists.
     */
    fun addCategorySizes(categoriesSizeMap: HashMap<String, List<String>>?) {
        categoriesSizeMap?.let {
            this.categorySizeMap.putAll(it)
        }
    }

}

/*
 * Holds the saved choices of a product filter screen: price bounds, condition, get and sort
 * dictionaries, chosen brands and categories, sizes per category, seller labels and a
 * label-to-banner map. It implements Serializable so Java serialization can write it. Only
 * labelBannerMap carries Gson's @Expose. isEmpty tells callers whether any filter is set.
 */
package com.zalnolix.android.app.helper

import com.google.gson.annotations.Expose
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.dictionary.ConditionDictionary
import com.zalnolix.android.dictionary.GetDictionary
import com.zalnolix.android.dictionary.SortDictionary

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class ProductFilterData : Serializable {
    //------------------筛选页面的保存（缓存）数据 Start---------------
    @Expose
    var labelBannerMap = HashMap<String, String>()
        public get() = field
        public set(labelBannerMap) {
            field = labelBannerMap
        }

    /**
     * True only when every nullable filter is null and every collection is empty; a price of 0
     * still counts as set, and isEditChoice is not checked, so the edit flag alone never makes the
     * data non-empty.
     */
    fun isEmpty(): Boolean {
        return labelBannerMap.isEmpty() && productFilterGetDictionary == null && productFilterSortDictionary == null && productFilterFromPrice == null
                && productFilterToPrice == null
                && productFilterConditionDictionary == null
                && productFilterCategoriesSizesMap.isEmpty()
                && productFilterSelectBrands.isEmpty()
                && productFilterSelectCategories.isEmpty()
                && productFilterSellerLabels.isEmpty()
    }

    /**
     * Upper and lower price bounds; null means unbounded on that side, and any non-null value
     * makes isEmpty false.
     */
    var productFilterToPrice: Int? = null
        public get() = field
        public set(productFilterToPrice) {
            field = productFilterToPrice
        }
    var productFilterFromPrice: Int? = null
        public get() = field
        public set(productFilterFromPrice) {
            field = productFilterFromPrice
        }
    var productFilterConditionDictionary: ConditionDictionary? = null
        public get() = field
        public set(productFilterConditionDictionary) {
            field = productFilterConditionDictionary
        }
    var productFilterGetDictionary: GetDictionary? = null
        public get() = field
        public set(productFilterGetDictionary) {
            field = productFilterGetDictionary
        }
    var productFilterSortDictionary: SortDictionary? = null
        public get() = field
        public set(productFilterSortDictionary) {
            field = productFilterSortDictionary
        }

    /**
     * Mutable lists let selections be added or removed in place without replacing the list.
     */
    var productFilterSelectBrands: MutableList<Brand> = ArrayList()
        public get() = field
        public set(productFilterSelectBrands) {
            field = productFilterSelectBrands
        }
    var productFilterSelectCategories: MutableList<ProductCategory> = ArrayList()
        public get() = field
        public set(productFilterSelectCategories) {
            field = productFilterSelectCategories
        }
    var productFilterCategoriesSizesMap: HashMap<String, List<String>> =
        HashMap()
        public get() = field
        public set(productFilterCategoriesSizesMap) {
            field = productFilterCategoriesSizesMap
        }
    /**
     * Seller labels use a read-only List type, so changing them means assigning a new list.
     */
    var productFilterSellerLabels: List<String> = ArrayList()
        public get() = field
        public set(productFilterSellerLabels) {
            field = productFilterSellerLabels
        }
    //------------------筛选页面的保存（缓存）数据 End---------------


    var isEditChoice: Boolean = false
        /**
         * The edit flag sits outside the cached filter block and is ignored by isEmpty.
         */
        public get() = field
        public set(editChoice) {
            field = editChoice
        }
}

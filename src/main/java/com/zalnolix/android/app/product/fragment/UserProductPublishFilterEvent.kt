/*
 * Holds one filter selection as a value: a description, a page id, optional price bounds kept as
 * strings, optional dictionary entries, and the chosen categories, brands and size lists.
 */
package com.zalnolix.android.app.product.fragment

import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.dictionary.ConditionDictionary
import com.zalnolix.android.dictionary.GetDictionary

/**
 * The last two parameters have defaults (a null status and a zero condition count), so callers can
 * leave them out.
 */
class UserProductPublishFilterEvent(
        val description: String,
        val pageUniqueIdExtra: String,
        val productToPrice: String?,
        val productFromPrice: String?,
        val productConditionDictionary: ConditionDictionary?,
        val productGetDictionary: GetDictionary?,
        val selectProductCategoryList: ArrayList<ProductCategory>?,
        val selectProductBrandList: ArrayList<Brand>?,
        val selectProductCategorySizeList: HashMap<String, List<String>>?,
        val product_status: String? = null,
        val queryConditionNum: Int = 0,
)

/*
 * Event posted by the publish filter screen, carrying the page unique id and the chosen price
 * sort, categories and brands; all three selections are null after a reset.
 */
package com.zalnolix.android.app.user.fragment

import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.dictionary.PriceSortDictionary

class UserProductPublishFilterEvent(private val description: String, val pageUniqueIdExtra: String,
                                    val priceSortDictionary: PriceSortDictionary?,
                                    val productCategories: ArrayList<ProductCategory>?,
                                    val brands: ArrayList<Brand>?) {


}

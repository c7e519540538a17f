/*
 * Hands the category-to-size lists parsed from filter options to a listener.
 */
package com.zalnolix.android.app.viewcontrol.search

import com.zalnolix.android.data.ProductCategory

interface UserProductCategoryAndSizeCallback {
    fun productCategoryAndSize(productCategory: MutableList<ProductCategory>)
}

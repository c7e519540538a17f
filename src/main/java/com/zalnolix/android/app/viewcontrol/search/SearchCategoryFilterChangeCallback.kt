/*
 * Reports one toggled category; the filter view model passes true when it was deselected.
 */
package com.zalnolix.android.app.viewcontrol.search

import com.zalnolix.android.data.ProductCategory

interface SearchCategoryFilterChangeCallback {

    fun searchCategoryFilterChange(productCategory: ProductCategory, reset: Boolean)
}

/*
 * Category-list listener; only success must be implemented, and failure does nothing by default.
 */
package com.zalnolix.android.app

import com.zalnolix.android.data.ProductCategory

interface ProductCategoriesChangeCallback {

    fun productCategoriesLoadSuccess(productCategories: List<ProductCategory>)

    fun productCategoriesLoadFailure(errorMessage: String) {
    }
}

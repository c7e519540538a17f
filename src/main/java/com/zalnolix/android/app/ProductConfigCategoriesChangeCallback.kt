/*
 * Config-category listener; only success must be implemented, and failure does nothing by default.
 */
package com.zalnolix.android.app

import com.zalnolix.android.data.ProductCategory

interface ProductConfigCategoriesChangeCallback {

    fun productConfigCategoriesLoadSuccess(productCategories: List<ProductCategory>)

    fun productConfigCategoriesLoadFailure(errorMessage: String) {
    }

}

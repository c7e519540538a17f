/*
 * Category-size listener; only success must be implemented, and failure does nothing by default.
 */
package com.zalnolix.android.app

import com.zalnolix.android.data.ProductCategory

interface ProductCategorySizeChangeCallback {

    fun productCategorySizeLoadSuccess(productCategories: List<ProductCategory>)

    fun productCategorySizeLoadFailure(errorMessage: String) {
    }
}

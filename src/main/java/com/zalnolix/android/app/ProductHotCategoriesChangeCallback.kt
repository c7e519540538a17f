/*
 * Listener for hot category loads; implementers must handle success, and failure handling is
 * optional.
 */
package com.zalnolix.android.app

import com.zalnolix.android.data.ProductCategory

interface ProductHotCategoriesChangeCallback {

    fun productHotCategoriesLoadSuccess(productCategories: List<ProductCategory>)

    fun productHotCategoriesLoadFailure(errorMessage: String) {}

}

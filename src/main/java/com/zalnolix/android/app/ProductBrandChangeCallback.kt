/*
 * Brand-list listener used by ProductBrandStore; a failure is ignored unless overridden.
 */
package com.zalnolix.android.app

import com.zalnolix.android.data.Brand

interface ProductBrandChangeCallback {

    fun productBrandLoadSuccess(productBrands: List<Brand>)

    fun productBrandLoadFailure(errorMessage: String) {
    }

}

/*
 * Listener for hot brand loads, where implementing failure handling is optional.
 */
package com.zalnolix.android.app

import com.zalnolix.android.data.Brand

interface ProductHotBrandChangeCallback {

    fun productHotBrandLoadSuccess(productBrands: List<Brand>)

    fun productHotBrandLoadFailure(errorMessage: String) {}

}

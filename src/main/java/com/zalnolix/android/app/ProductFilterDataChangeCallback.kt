/*
 * Filter-data listener; only success must be implemented, and failure does nothing by default.
 */
package com.zalnolix.android.app

import com.zalnolix.android.data.ProductFilterData

interface ProductFilterDataChangeCallback {

    fun productFilterDataLoadSuccess(productFilterDataList: List<ProductFilterData>)

    fun productFilterDataFailure(errorMessage: String) {
    }
}

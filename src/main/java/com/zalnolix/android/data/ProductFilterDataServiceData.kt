/*
 * Server response holding the list of filter groups, empty by default.
 */
package com.zalnolix.android.data

import java.io.Serializable

class ProductFilterDataServiceData : Serializable {
    val data: MutableList<ProductFilterData> = mutableListOf()
}

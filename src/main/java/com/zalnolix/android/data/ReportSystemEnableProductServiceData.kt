/*
 * One page of Product items with prev/next flags; total_pages is fixed at 1.
 */
package com.zalnolix.android.data

import java.io.Serializable

class ReportSystemEnableProductServiceData: Serializable {
    var items: List<Product>? = null
        private set

    var has_prev = false
        private set
    var has_next = false
        private set
    val total_pages = 1
}

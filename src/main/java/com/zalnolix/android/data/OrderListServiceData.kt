/*
 * Wraps an order-list response: an optional error and message alongside optional page data, all
 * null by default.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

data class OrderListServiceData(
        val error: String? = null,
        val message: String? = null,
        val data: OrderListData? = null
) : Serializable, DiffDataCallback

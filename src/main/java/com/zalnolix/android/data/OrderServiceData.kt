/*
 * A nullable order list plus a total count that defaults to zero; as a data class, equality
 * compares both.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

data class OrderServiceData(
    val data: List<Order>?,
    val total: Int = 0,
) : Serializable, DiffDataCallback

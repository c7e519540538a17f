/*
 * Each function forwards to its extension. Null input gives null from the two parse functions and
 * "" from formatServiceDate; the Long and order forms need a non-null value.
 */
package com.zalnolix.android.extensions

import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.OrderStatusConfig
import java.util.Date

/*
 * The date and order-status extensions called as plain functions taking the receiver first.
 */

fun parseServiceCreateDate(date: String?): Date? = date?.parseServiceCreateDate()

fun parseOrderExpireDate(date: String?): Date? = date?.parseOrderExpireDate()

fun formatServiceDate(date: String?, dateFormat: String): String = date?.formatServiceDate(dateFormat) ?: ""

fun formatDate(time: Long, dateFormat: String): String = time.formatDate(dateFormat)

fun parseOrderStatus(order: NewOrder): OrderStatusConfig = order.parseOrderStatus()

/**
 * Order is written fully qualified, so this overload sits beside the NewOrder one without an
 * import.
 */
fun parseOrderStatus(order: com.zalnolix.android.data.Order): OrderStatusConfig = order.parseOrderStatus()

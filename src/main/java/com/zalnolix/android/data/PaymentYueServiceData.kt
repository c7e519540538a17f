/*
 * Serializable payment record: ids, method, creation time, IP and status, all strings that default
 * to empty.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class PaymentYueServiceData(
    val id: String = "",
    val order_id: String = "",
    val pay_method: String = "",
    val created_at: String = "",
    val spbill_create_ip: String = "",
    val status: String = ""
) : Serializable

/*
 * One payment record of an order; every field is a read-only string that defaults to empty.
 */
package com.zalnolix.android.data

import java.io.Serializable

class OrderPayment : Serializable {
    val id: String = ""
    val order_id: String = ""
    val pay_method: String = ""
    val prepay_id: String = ""
    val created_at: String = ""
}

/*
 * Serializable record of an id, price, code, message and sale-popup flag.
 */
package com.zalnolix.android.data

import java.io.Serializable

class BatchPriceBean(
    val id: String,
    val price: Double,
    val code: String,
    val message: String,
    val sale_message_popup: Boolean
) : Serializable

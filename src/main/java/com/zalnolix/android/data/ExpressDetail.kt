/*
 * Pairs a delivery time with its list of Express entries.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class ExpressDetail(
    val delivery_time: String,
    val items: List<Express>
):Serializable{

}

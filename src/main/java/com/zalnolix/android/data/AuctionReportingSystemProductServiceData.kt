/*
 * Wraps one page of products together with the total count.
 */
package com.zalnolix.android.data

import java.io.Serializable

class AuctionReportingSystemProductServiceData(
    val data: List<Product>?,
    val total: Int
) : Serializable

/*
 * Wraps one page of auctions together with the total count.
 */
package com.zalnolix.android.data

import java.io.Serializable

class AuctionServiceData(
    val data: List<Auction>?, //列表
    val total: Int, //列表数量
) : Serializable

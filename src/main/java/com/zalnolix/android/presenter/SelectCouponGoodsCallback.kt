/*
 * Receives a page of products, or a failure message.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.PaginationData
import com.zalnolix.android.data.Product

interface SelectCouponGoodsCallback {
    fun onSearchSuccess(data: PaginationData<Product>)

    fun onSearchFailure(message: String)
}

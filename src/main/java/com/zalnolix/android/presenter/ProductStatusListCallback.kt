package com.zalnolix.android.presenter

import com.zalnolix.android.data.Product

/**
 * Both methods default to no-op, so implementers override only what they need.
 */
interface ProductStatusListCallback{
    fun productListSuccess(products: List<Product>, total: Int) {}
    fun productListFailure(message: String) {}
}

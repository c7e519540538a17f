/*
 * Receives related products, or an error code and message when the search fails.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.Product

interface SearchRelatedProductCallback {
    fun onSearchRelatedProductSuccess(products: List<Product>)

    fun onSearchRelatedProductFailure(errorCode: Int, errorMessage: String)
}

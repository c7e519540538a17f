/*
 * Reports a loaded product list, or a failure code with message.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.Product

interface RecommendProductCallback {

    fun onProductLoadSuccess(data: List<Product>)

    fun onProductLoadFailure(code: Int, message: String)
}

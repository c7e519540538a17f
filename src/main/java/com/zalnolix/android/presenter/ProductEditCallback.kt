/*
 * Declares success and failure callbacks carrying an optional product and status.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.Product

interface ProductEditCallback {

    fun onSuccess(result: Product?, status :Int)

    fun onFailure(result: Product?, status :Int)
}

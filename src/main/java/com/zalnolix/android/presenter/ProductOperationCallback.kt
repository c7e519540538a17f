/*
 * Listener for ProductOperationPresenter's shelve, delete and failure results; each method has an
 * empty default body, so an implementer overrides only what it needs.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.Product

interface ProductOperationCallback {

    /**
     * 上下架商品操作成功
     */
    fun productShelveSuccess(product: Product) {

    }

    /**
     * 删除商品成功
     */
    fun productDeleteSuccess(productId: String) {

    }

    /**
     * 商品操作失败，包括上下架与删除
     */
    fun productOperationFailure(productId: String, errorCode: Int? = null, message: String) {

    }

}

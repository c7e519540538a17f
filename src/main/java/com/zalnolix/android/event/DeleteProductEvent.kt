package com.zalnolix.android.event

/**
 * 商品删除成功
 */
class DeleteProductEvent(val description: String, val productId: Int)

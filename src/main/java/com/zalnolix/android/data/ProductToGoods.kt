package com.zalnolix.android.data

/**
 * 商品与会话的关联关系
 */
data class ProductToGoods(
        val goods_id: Int = -1,
        val conversation_id: Int = -1
)

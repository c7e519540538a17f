package com.zalnolix.android.app.reportingsystem

import java.io.Serializable

/**
 * ApplicationProduct 入伙申请
 */
class ApplicationProduct(
        val product_id: Int,        //- 商品ID
        val stock: Int,             // 商品入伙库存
        val sale_price: Double,     // 商品入伙价格
        val id: String = ""         //- 提交的用户申请ID
): Serializable

package com.zalnolix.android.data

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Java
 * serialization succeeds only if the ProductSize elements in size_info are Serializable too.
 */
data class PublishProductGroup(
    // 商品货号
    var m_goods_id: String = "",
    // 商品id
    var id:String = "",
    // 商品名称
    var goods_name:String = "",
    // 商品成色strong值
    var quality:Int = 0,
    // 商品成色
    var quality_info:String = "",
    // 商品主图
    var top_images: String? = null,
    // 商品描述图
    var detail_images: String? = null,
    // 商品描述
    var remark: String? = null,
    // 出货效率
    var delivery_efficiency: Int? = null,
    // 商品退货政策
    var returns_policy: Int? = null,
    // 配送方式
    var shipping_type: Int? = null,
    // 运费
    var shipping_price: Int = 0,
    // 商品尺码信息
    var size_info: List<ProductSize>? = null,
    // 商品分享的价格
    var sharePrice: String? = null
): Serializable

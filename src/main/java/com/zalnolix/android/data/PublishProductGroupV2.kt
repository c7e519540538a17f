/*
 * Holds one product's publishing data and is Serializable, so it can be passed whole. Quality,
 * delivery_efficiency, returns_policy and shipping_type default to -1 or "-1" rather than null, so
 * callers must check for that value.
 */
package com.zalnolix.android.data

import java.io.Serializable

/**
 * Every property has a default, so a no-argument instance can be built and then filled in field by
 * field.
 */
data class PublishProductGroupV2(
    // 商品货号
    var m_goods_id: String = "",
    // 商品id
    var id: String = "",
    // 商品名称
    var goods_name: String = "",
    // 商品成色strong值
    var quality: Int = -1,
    // 商品成色
    var quality_info: List<QualityValue>? = null,
    // 商品主图
    var top_images: ArrayList<AttachFileBean>? = null,
    // 商品描述图
    var detail_images: ArrayList<AttachFileBean>? = null,
    // 商品描述
    var remark: String? = null,
    // 出货效率
    var delivery_efficiency: Int = -1,
    // 商品退货政策
    var returns_policy: Int = -1,
    // 配送方式
    var shipping_type: String? = "-1",
    // 运费
    var shipping_price: Int = 0,
    // 商品尺码信息
    var size_info: List<ProductSize>? = null,
    // 商品分享的价格
    var sharePrice: String? = null,
    // 商品总价
    var price: Double = 0.0,
    // 商品总库存
    var stock_num: Int = 0
): Serializable

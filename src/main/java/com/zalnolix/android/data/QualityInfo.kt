package com.zalnolix.android.data

import java.io.Serializable

/**
 * 商品的服务/品质标签
 */
class QualityInfo(
    val name: String = "",
    val value: String = ""
) : Serializable

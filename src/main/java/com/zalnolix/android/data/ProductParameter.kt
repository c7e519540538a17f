package com.zalnolix.android.data

import java.io.Serializable

/**
 * 商品参数: 名称与取值
 */
class ProductParameter(
    val name: String? = "",
    val value: String? = ""
) : Serializable

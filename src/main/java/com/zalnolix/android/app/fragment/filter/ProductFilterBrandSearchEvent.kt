package com.zalnolix.android.app.fragment.filter

import com.zalnolix.android.data.Brand

/*
filterPage 筛选页面
fromPage 消息来源页面
productBrand 品牌信息
 */
class ProductFilterBrandSearchEvent(
    val description: String,
    val filterPage: String,
    val fromPage: String,
    val productBrand: Brand
)

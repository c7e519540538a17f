/*
 * Names the kinds of product detail rows, each with a string type key.
 */
package com.zalnolix.android.data

enum class ProductGroupInfoType(val type: String) {
    // 参数
    PRODUCT_GROUP_PARAMETER("parameter"),
    // 标题
    PRODUCT_GROUP_TITLE("title"),
    // 图片
    PRODUCT_GROUP_IMAGE("image"),

    PRODUCT_GROUP_GRID("grid"),
}

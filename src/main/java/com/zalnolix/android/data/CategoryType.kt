/*
 * Lists the category kinds; each type string equals its constant name.
 */
package com.zalnolix.android.data

enum class CategoryType(val type: String) {
    RECOMMEND("RECOMMEND"),
    STORY("STORY"),
    PRODUCT("PRODUCT"),
    PRODUCTLIST("PRODUCTLIST"),
    STORYLIST("STORYLIST")
}

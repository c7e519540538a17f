/*
 * Type tags for UIProduct rows; UIProduct compares against these strings.
 */
package com.zalnolix.android.app.product

enum class UIProductType(val type: String) {
    BUSINESS_PRODUCT("business_product"),
    PRODUCT("product"),
    AD("ad"),
    LABEL("label"),
    COLLECTION("collection")
}

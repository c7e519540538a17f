/*
 * String constants for tag type names, held in a companion object.
 */
package com.zalnolix.android.widget.tagview

class ImageTagType {
    companion object {
        const val PRODUCT = "Product"
        const val BRAND = "Brand"
        const val CUSTOM_LABEL = "Custom_label"
        const val USER = "User"
    }
}

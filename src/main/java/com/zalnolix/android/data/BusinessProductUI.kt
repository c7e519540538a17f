/*
 * Carries a layout id with an optional image and product description.
 */
package com.zalnolix.android.data

class BusinessProductUI(
        val layoutId: Int,
        val imageFile: Image? = null,                      // 图片文件
        val productDescription: String? = null) {    // 描述

}

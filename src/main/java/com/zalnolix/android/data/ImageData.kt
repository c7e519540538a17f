/*
 * Serializable holder for one image: its server key, a 0/1 original-or-edited flag, arbitrary
 * content and optional server metadata.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class ImageData(
        /**
         * 要保存到服务器上的图片key
         */
        var image: String = "",
        /**
         * 0: 原来上传的图
         * 1: 编辑后的图
         */
        var type: Int = 0,

        /**
         * 图片内容
         */
        var image_info: Any,

        /**
         * 从服务器获取到的图片信息
         */
        var imageinfo: Imageinfo? = null
) : Serializable

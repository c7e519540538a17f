package com.zalnolix.android.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 审核图片请求
 */
@Keep
data class AuditImageReq(
        // 图片id
        var imageId: String? = "",
        // 图片链接
        var imageUrl: String? = ""
) : Serializable

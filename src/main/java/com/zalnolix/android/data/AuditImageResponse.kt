package com.zalnolix.android.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 图片审核结果
 */
@Keep
data class AuditImageResponse(
        // 图片id
        var imageId: String? = "",
        // 是否通过审核
        var pass: Boolean = false
) : Serializable

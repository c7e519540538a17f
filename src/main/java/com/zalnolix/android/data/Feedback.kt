/*
 * Plain feedback record whose fields all have defaults, so a parser or caller may supply any
 * subset of them.
 */
package com.zalnolix.android.data

data class Feedback(
    val created_at: String? = "",
    val evaluation: String? = "",
    val id: String = "",
    val stars: Int? = null,
    val suggestion: String? = null,
    val updated_at: String? = null,
    val user_id: Int = -1,
    val popup: Boolean = false,    // 是否需要弹出评价弹窗
    val delay_seconds: Long = 0L     // 距离上一次弹出的间隔时间
)

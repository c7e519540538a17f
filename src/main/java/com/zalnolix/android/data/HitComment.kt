/*
 * Serializable hot-comment model whose getCommentText builds a short, padded preview of the
 * comment.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import java.io.Serializable

/**
 * 热评
 */
class HitComment : Serializable {
    var id: String = ""
    val feeditem_id: String = ""
    // 评论内容
    var comment: String? = null
    // 头像
    var commentator_avatar_image: String? = null
    var image_url: String? = null
    val parent_id: String = ""
    // 热度
    var heat = 0
        private set
    var image_thumb_url: String? = null
    var image_key: String? = null
    var created_at: String? = null
        private set
    var commentator_id: Int? = 0
    var audience_id: String? = null
        private set
    var audience_comment_id: String? = null
        private set
    var updated_at: String? = null
        private set
    /**
     * 已被删除参数
     */
    var is_delete = false
        private set

    fun getUserImageUrl(): String {
        return commentator_avatar_image ?: ""
    }

    /**
     * Uses the text when it is non-empty, otherwise a fixed placeholder when only image_key is
     * set, otherwise an empty string. Line breaks are then stripped from the chosen text.
     */
    fun getCommentText(): String {
        val comment: String?
        comment = if (!this.comment.isNullOrEmpty()) {
            this.comment
        } else if (!image_key.isNullOrEmpty()) {
            "图片评论"
        } else {
            ""
        }
        val replace = comment?.replace("\n", "")?.replace("\r", "")
        // Length counts UTF-16 units. For example, "abcdefghijk" (11 units) becomes "
        // abcdefghi...  ". Shorter text is only padded with two spaces on each side.
        return if ((replace?.length ?: 0) > 9) "  ${replace?.substring(0, 9)}...  " else "  $replace  "
    }
}

/*
 * Serializable configuration entry with text, a target type and content, optional begin and end
 * time strings, image URLs and an order; it is enabled and ordered 0 by default.
 */
package com.zalnolix.android.data

import java.io.Serializable

class KingKongData(
    val id: String? = "",
    val content: String? = "",
    val target_type: String? = "",
    val target_content: String? = "",
    val begin: String? = null,
    val end: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val auth_required: Boolean = false,
    val type: String = "",
    val enabled: Boolean = true,
    val order: Int = 0,
    val style: String? = null,
    val row_number: String? = null,
    val image_url: String? = null,
    val image_thumb_url: String = ""
) : Serializable

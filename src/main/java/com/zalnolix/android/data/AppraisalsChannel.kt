/*
 * Serializable appraisal channel; order_id, status and updated_at are nullable, while image
 * defaults to an empty string.
 */
package com.zalnolix.android.data

import java.io.Serializable

class AppraisalsChannel(
        val appraisal_id: String,
        val created_at: String,
        val id: String,
        val name: String,
        val order_id: String?,
        val status: String?,
        val updated_at: String?,
        var image: String? = ""
) : Serializable

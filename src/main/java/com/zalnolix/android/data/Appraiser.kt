/*
 * Holds the same comment fields as AppraisalsOffer, without images, as a data class; only
 * updated_at may be null and defaults to empty.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class Appraiser(
    val appraisal_id: String,
    val channel: String,
    val channel_order_id: String,
    val comment: String,
    val commentator_avatar: String,
    val commentator_id: String,
    val commentator_name: String,
    val created_at: String,
    val id: String,
    val status: String,
    val type: String,
    val updated_at: String? = "",
) : Serializable

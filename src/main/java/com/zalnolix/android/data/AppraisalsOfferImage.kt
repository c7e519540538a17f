/*
 * Holds one image of an appraisal comment, with its URLs.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class AppraisalsOfferImage(
    val appraisal_comment_id: String,
    val category: String,
    val id: String,
    val image: String,
    val origin_url: String,
) : Serializable

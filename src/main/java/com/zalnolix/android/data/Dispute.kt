/*
 * A dispute with an id, an optional status and an expiry string.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class Dispute(
    val id: String,
    val status: String? = null,
    val expire_at: String
): Serializable{

}

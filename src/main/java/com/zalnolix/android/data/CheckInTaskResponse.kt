/*
 * Holds the id, user id and creation time of a check-in task.
 */
package com.zalnolix.android.data

import java.io.Serializable

class CheckInTaskResponse: Serializable {
    val id: String = ""
    val user_id: String = ""
    val created_at: String = ""
}

/*
 * Serializable settlement record; every field is read-only from outside.
 */
package com.zalnolix.android.data

import java.io.Serializable

class Settlement : Serializable{
    val id: String = ""
    val order_id: String = ""
    val status: String = ""
    val result: String = ""
    val creator: String = ""
    /**
     * Starts as null and has a private setter, so outside code can only read it.
     */
    var reason: String? = null
        private set
    val created_at: String = ""
}

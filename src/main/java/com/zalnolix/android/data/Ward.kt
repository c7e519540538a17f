/*
 * Carries a shipment's carrier and timing fields as serializable data. It derives one timestamp
 * for comparison and reports whether a tracking number is present.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.extensions.parseOrderExpireDate
import java.io.Serializable

open class Ward : Serializable {
    val id: String = ""
    val order_id: String = ""
    val purchase_address_id: String = ""
    val type: String = ""
    val created_at: String = ""
    val updated_at: String = ""
    val carrier_num: String = ""
    val carrier: String = ""
    val carrier_cn: String = ""
    var address: Address? = null
        private set

    /**
     * Property view of getLatestTime under its own JVM name, so its generated getter doesn't clash
     * with the explicit method below.
     */
    val latestTime: Long @JvmName("latestTimeOf") get() = getLatestTime()
    /**
     * Returns epoch milliseconds, or 0 when neither created_at nor updated_at parses.
     */
    fun getLatestTime(): Long {
        // falls back to the update time when the creation time can't be parsed
        return parseOrderExpireDate(created_at)?.time
            ?: updated_at?.let { parseOrderExpireDate(it) }?.time
            ?: 0L
    }

    /**
     * True only when carrier_num is neither null nor empty, as TextUtils.isEmpty treats both as
     * empty.
     */
    fun available(): Boolean {
        return !TextUtils.isEmpty(carrier_num)
    }
}

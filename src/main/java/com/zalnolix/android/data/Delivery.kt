/*
 * Pairs an optional forward Ward and an optional backward Ward. getLatestWard returns the one with
 * the later latestTime, counts a missing side as 0 and gives ties to forward.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class Delivery(
    var forward: Ward? = null,
    val backward: Ward? = null
) : Serializable {

    fun getLatestWard(): Ward? {
        val latestForwardTimestamp = forward?.latestTime ?: 0L
        val latestBackwardTimestamp = backward?.latestTime ?: 0L
        return if (latestForwardTimestamp >= latestBackwardTimestamp) {
            forward
        } else {
            backward
        }
    }
}

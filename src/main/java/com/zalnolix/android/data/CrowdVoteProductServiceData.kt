/*
 * Wraps a nullable list of CrowdVoteProductResult votes that only the class itself can set.
 */
package com.zalnolix.android.data

import java.io.Serializable

class CrowdVoteProductServiceData : Serializable {
    var votes: List<CrowdVoteProductResult>? = null
        private set
}

/*
 * Wraps a nullable list of CrowdVotesProduct items that only the class itself can set.
 */
package com.zalnolix.android.data

import java.io.Serializable

class CrowdVotesServiceData : Serializable {
    var data: List<CrowdVotesProduct>? = null
        private set
}

/*
 * Serializable holder; data and total have private setters, so callers only read them.
 */
package com.zalnolix.android.data

import java.io.Serializable

class RecommendData : Serializable {
    var data: List<RecommendFollowerUser>? = null
        private set
    var total: Int = 0
        private set
}

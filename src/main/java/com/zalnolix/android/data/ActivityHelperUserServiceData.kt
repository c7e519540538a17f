/*
 * Holds a total count and a nullable ActivityHelperUser list, both read-only outside.
 */
package com.zalnolix.android.data

class ActivityHelperUserServiceData {
    var total: Int = 0
        private set
    var data: List<ActivityHelperUser>? = null
        private set
}

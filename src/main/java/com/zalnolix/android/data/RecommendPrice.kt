/*
 * Three price settings that all start at -1 until assigned.
 */
package com.zalnolix.android.data

import java.io.Serializable

class RecommendPrice: Serializable {
    var daily_intellect :Int = -1
    var activity_intellect :Int = -1
    var activity_fixed :Int = -1
}

/*
 * Serializable response holding a total, which starts at 0, and a nullable list of Coupons.
 */
package com.zalnolix.android.data

import java.io.Serializable

class CouponsServiceData(): Serializable {
    val total = 0
    val data: List<Coupons>? = null
}

/*
 * Serializable bundle whose banners, price, agreement and qr_code start null, so readers must
 * null-check them.
 */
package com.zalnolix.android.data

import java.io.Serializable

class RecommendAdInfo : Serializable {
    var banners: List<RecommendActivityInfo>? = null
    var announcement: String = ""
    var price: RecommendPrice? = null
    var agreement: RecommendProtocal? = null
    var qr_code: String? = null
}

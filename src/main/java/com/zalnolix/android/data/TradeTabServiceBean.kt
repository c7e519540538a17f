/*
 * Holds trade tabs and a role type, which isBuyerAndSeller tests against "all" and isUserNone
 * tests against "none".
 */
package com.zalnolix.android.data

import android.text.TextUtils
import java.io.Serializable

class TradeTabServiceBean : Serializable {
    val type = "none"
    var tabs: List<TradeTabBean>? = null
        private set

    fun isBuyerAndSeller(): Boolean {
        return TextUtils.equals("all", type)
    }

    val isUserNone: Boolean
        get() = TextUtils.equals("none", type)
}

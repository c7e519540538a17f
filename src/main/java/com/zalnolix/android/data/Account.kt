/*
 * Models a serializable wallet account with balance and Alipay fields, plus helpers that format
 * the balance with the "0.00" pattern and check whether an Alipay account is set.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.util.NumberUtils
import java.io.Serializable

data class Account(
        val id: Int = -1,
        val user_id: Int = -1,
        val balance: Double = 0.0,
        val frozen_balance: Double = 0.0,
        val alipay_account: String = "",
        val alipay_realname: String = "",
        val alipay_verified: Boolean = false,
        val created_at: String = "",
        val lock: Boolean = false,
        val mobile: String? = "",
        val updated_at: String? = "",
        val withdrawable_count: Int = 0,
        val withdrawable_amount: Int = 0
) : Serializable {
    fun getBalanceMoney(): String {
        // Uses the same formatting as getBalanceValue, with a currency sign and spaces added in
        // front.
        return " ¥ " + NumberUtils.formatPrice(balance, "0.00")
    }

    fun getBalanceValue(): String {
        return NumberUtils.formatPrice(balance, "0.00").toString()
    }

    /**
     * Returns true once alipay_account is non-empty; the alipay_verified field is not read.
     */
    fun alipayVerified(): Boolean {
        return !TextUtils.isEmpty(alipay_account)
    }
}

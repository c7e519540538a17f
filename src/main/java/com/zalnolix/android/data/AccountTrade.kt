/*
 * Represents one wallet trade record whose amounts are stored in fen, and converts them to yuan by
 * dividing by 100 for display. The money getters build on getAmount and getBalanceLeft, and
 * getTradeMoney picks a sign from the type field.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.extensions.formatServiceDate
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

data class AccountTrade(val id: String = "",
                        val type: String = "",
                        val channel: String = "",
                        val user_id: Int = 0,
                        val title: String? = "",
                        val subtitle: String? = "",
                        val order_id: String = "",
                        val amount_as_fen: Double = 0.0,
                        val balance_left_as_fen: Double = 0.0,
                        val created_at: String = "",
                        val status: String? = null,
                        val updated_at: String? = null,
                        val order_type: String? = null,
                        val alipay_order_id: String? = null,
                        val pingxx_transfer_id: String? = null): Serializable, DiffDataCallback {

    /**
     * A null title falls back to a fixed label, so callers always get a non-null string.
     */
    fun getTradeDescription(): String {
        return title?:"其他"
    }

    fun getTradeTitle(): String {
        return subtitle?:""
    }

    fun getTradeTime(): String {
        return created_at.formatServiceDate("yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Divides by 100, so 1250.0 fen becomes 12.5.
     */
    fun getAmount(): Double {
        return amount_as_fen/100
    }

    fun getBalanceLeft(): Double {
        return balance_left_as_fen/100
    }

    /**
     * Only "income" and "outcome" use the formatted yuan value, with "outcome" prefixed by a minus
     * sign; TextUtils.equals matches the type exactly and is case-sensitive.
     */
    fun getTradeMoney(): String {
        var amount = NumberUtils.formatPriceWithInteger(getAmount(), "0.00")
        if (TextUtils.equals(type, "income")) {
            amount = "$amount"
        } else if (TextUtils.equals(type, "outcome")) {
            amount = "-$amount"
        } else {
            // Unknown trade types show the raw amount in fen
            amount = amount_as_fen.toString()
        }
        return amount
    }

    fun getTradeMoneyLeft(): String {
        // Formats the yuan balance with the 0.00 pattern after a fixed wallet-balance label.
        return "钱包余额 ¥${NumberUtils.formatPriceWithInteger(getBalanceLeft(), "0.00")}"
    }

}

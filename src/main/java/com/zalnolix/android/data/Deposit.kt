/*
 * Describes one deposit and turns its amounts, which are kept in fen, into yuan for display. The
 * total comes from total_amount_as_fen. The shipping, legit-check and other fees each come from
 * the first entry in the components list (JSON key "components") whose type matches a fixed
 * string. The show* methods then add a ¥ prefix and format the value through NumberUtils.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.zalnolix.android.util.NumberUtils
import java.io.Serializable

class Deposit(val id: String) : Serializable {

    @SerializedName("components")
    var depositComponents: List<DepositComponent>? = null
        private set

    var total_amount_as_fen: Double = 0.0
        private set

    val type: String = ""// sellerOrderDeposit: 卖家订单保证金；appraisalDeposit，验货订单保证金
    val user_id: Int = -1// 关联的 user_id
    val order_no: String = ""// 关联的 order_no, 如果是验货产生的，则这个就是验货 no
    val status: String = ""
    val created_at: String = ""
    val title: String = ""
    val description: String = ""
    var updated_at: String? = null
        private set

    val depositMoney: String
        get() {
            // Dividing by 100 converts fen to yuan, so 12345.0 becomes 123.45 before it is
            // formatted with the "0.00" pattern.
            return total_amount_as_fen?.let {
                val money = total_amount_as_fen / 100
                NumberUtils.formatPrice(money, "0.00")
            } ?: run {
                "0.00"
            }
        }

    val depositMoneyValue: Double
        get() {
            return total_amount_as_fen?.let {
                total_amount_as_fen / 100
            } ?: run {
                0.00
            }
        }

    val depositTitle: String
        get() {
            return title
        }

    val depositDescription: String
        get() {
            return description
        }

    val shippingPrice: Double// 验货
        get() {
            // Only the first matching component counts. A null list or no match gives 0.0, and any
            // later component of the same type is ignored.
            return depositComponents?.firstOrNull {
                TextUtils.equals(it.type, "appraisal_shipping")
            }?.amount_as_fen?.div(100) ?: 0.00
        }

    fun showShippingPrice(): String {
        // A shipping price of zero or less shows "卖家到付" instead of an amount, and so does a
        // missing shipping component.
        return if (shippingPrice > 0) {
            "¥${NumberUtils.formatPriceWithInteger(shippingPrice, "0.00")}"
        } else {
            "卖家到付"
        }
    }

    val letCheckPrice: Double
        get() {
            return depositComponents?.firstOrNull {
                TextUtils.equals(it.type, "appraisal_legit_check")
            }?.amount_as_fen?.div(100) ?: 0.00
        }

    val otherPrice: Double
        get() {
            return depositComponents?.firstOrNull {
                TextUtils.equals(it.type, "appraisal_other")
            }?.amount_as_fen?.div(100) ?: 0.00
        }

    /**
     * Unlike shipping, these always show a ¥ amount, even when the component is missing and the
     * value is 0.0.
     */
    fun showLetCheckPrice(): String = "¥${NumberUtils.formatPriceWithInteger(letCheckPrice, "0.00")}"

    fun showOtherPrice(): String = "¥${NumberUtils.formatPriceWithInteger(otherPrice, "0.00")}"

}

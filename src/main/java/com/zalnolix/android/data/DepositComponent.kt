/*
 * One line item of a deposit, with its amount kept in fen, together with the texts shown for it.
 * showMoney formats the amount in yuan with a sign taken from status, and showMoneyLabel names the
 * item by its type and status.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.util.NumberUtils
import java.io.Serializable

class DepositComponent : Serializable {

    val id: String = ""
    val deposit_id: String = ""//  关联的保证金 ID
    var type: String = ""//  sellerDeposit 卖家的保证金；appraisalDeposit 验货保证金；appraisalLegitCheck 验货验真费；appraisalShipping 验货运费
    var amount_as_fen: Double = 0.0
    var status: String = ""// deducted 已扣除（扣除是从保证金里面扣，不是在原始保证金上加减）；refunded 已退还
    var notice: String? = null
        private set
    val created_at: String = ""
    var updated_at: String? = null
        private set

    fun showMoney(): String {
        // deducted gets a "- ¥" prefix and refunded gets "+ ¥". Any other status shows the bare
        // formatted yuan number with no ¥.
        return when (status) {
            "deducted" -> {
                "- ¥${NumberUtils.formatPrice(amount_as_fen / 100, "0.00")}"
            }

            "refunded" -> {
                "+ ¥${NumberUtils.formatPrice(amount_as_fen / 100, "0.00")}"
            }

            else -> {
                NumberUtils.formatPrice(amount_as_fen / 100, "0.00")
            }
        }
    }

    fun showMoneyLabel(): String {
        // For the shipping and legit-check types, any status other than deducted reads as
        // refunded. Every other type, buyer_compensated included, gets the 卖家保证金 label.
        return when (type) {
            "appraisal_shipping" -> {
                if (TextUtils.equals("deducted", status)) {
                    "邮费已扣除"
                } else {
                    "邮费已退还"
                }
            }

            "appraisal_legit_check" -> {
                if (TextUtils.equals("deducted", status)) {
                    "验货费已扣除"
                } else {
                    "验货费已退还"
                }
            }

            "buyer_compensated" -> {
                "卖家保证金"
            }

            else -> {
                "卖家保证金"
            }
        }
    }
}

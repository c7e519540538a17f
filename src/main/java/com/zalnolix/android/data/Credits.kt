/*
 * Holds one credit-score change record and derives its display texts from it. The type picks an
 * operation label and a description built from basis, created_at is reformatted for display, and
 * the sign of score picks both the text prefix and the colour. Every derived value is computed in
 * a getter on each read, so nothing is cached.
 */
package com.zalnolix.android.data

import android.graphics.Color
import com.zalnolix.android.extensions.formatServiceDate
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class Credits : Serializable, DiffDataCallback {

    val id: String = ""
    val user_id: String = ""
    val basis: String = ""// 信用分计算的基础数据，内容根据 type 不同，展示的格式不同
    val type: String = ""// 记录这次信用分得到增减的原因
    val time: String = ""// 表示这次信用分有效的时间，格式为[YYYY-MM]
    val comment: String = ""// 注释或备注
    val created_at: String = ""
    val updated_at: String = ""
    var score: Int = 0 // 增减
    val un_calculate_amount_as_fen: Double = 0.0 // 本次增减信用分的订单未计算的金额，以分为单位的，需要除以100变成以元为单位

    /**
     * Types other than SETTLEMENT and DEAL get an empty label rather than a fallback text.
     */
    val creditsOperation: String
        get() {
            return type?.let {
                when (type) {
                    HSCreditRecordType.SETTLEMENT -> {
                        "仲裁减分"
                    }

                    HSCreditRecordType.DEAL -> {
                        "交易加分"
                    }

                    else -> {
                        ""
                    }
                }
            } ?: run {
                "其他"
            }
        }

    val description: String
        get() {
            return type?.let {
                when (type) {
                    HSCreditRecordType.SETTLEMENT -> {
                        "扣分原因：$basis"
                    }

                    HSCreditRecordType.DEAL -> {
                        // basis is read as a whole number of fen, and integer division drops the
                        // remainder, so "12345" shows as ￥123. A basis that cannot be parsed falls
                        // back to the plain "新增交易" text.
                        try {
                            "新增交易满￥${Integer.parseInt(basis) / 100}"
                        } catch (e: Exception) {
                            e.printStackTrace()
                            "新增交易"
                        }
                    }

                    else -> {
                        ""
                    }
                }
            } ?: run {
                ""
            }
        }

    val creditsDate: String
        get() = formatServiceDate(created_at, "yyyy.MM.dd HH:mm")

    /**
     * Zero counts as a gain, so a score of 0 shows as "+0" and uses the same green as positive
     * scores.
     */
    val scoreText: String
        get() = if (score >= 0) "+$score" else "$score"

    val scoreTextColor: Int
        get() {
            return if (score >= 0) Color.parseColor("#70CD6D") else Color.parseColor("#FF6C6C")
        }

}

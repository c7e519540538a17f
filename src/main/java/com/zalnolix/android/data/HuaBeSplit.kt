/*
 * Describes one split payment option whose numeric fields start at -1. It formats the amounts as
 * currency strings by passing the "0.00" pattern, and it embeds the split count in a label.
 */
package com.zalnolix.android.data

import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class HuaBeSplit : Serializable, DiffDataCallback {

    /**
     * 分期数
     */
    val split_num: Int = -1
    /**
     * 分期手续费
     */
    val split_interest: Double = -1.0
    /**
     * 分期总费用
     */
    val total_interest: Double = -1.0
    /**
     * 每期金额
     */
    val split_fee: Double = -1.0

    fun getSplitFee() = "¥${NumberUtils.formatPrice(split_interest, "0.00")}/期"

    fun getSplitTotalMoney() = "¥${NumberUtils.formatPrice(total_interest, "0.00")}"

    fun getSplitDescription() = "¥${NumberUtils.formatPrice(split_fee, "0.00")}/期"

    fun getSplitNumber() = "分${split_num}期(含手续费)"
}

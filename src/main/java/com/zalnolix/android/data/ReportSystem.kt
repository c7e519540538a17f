/*
 * Describes a signup activity and turns its flags, dates and application counts into display text
 * and button states. Every setter is private, so callers only read the data. Status text relies on
 * ServiceTimeManager's time and parseOrderExpireDate, and date text on formatServiceDate. The
 * application counts in product_application drive both statusOperationText and
 * getStatusOperationEnable, so those two stay consistent.
 */
package com.zalnolix.android.data

import com.zalnolix.android.ServiceTimeManager
import com.zalnolix.android.extensions.formatServiceDate
import com.zalnolix.android.extensions.parseOrderExpireDate
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable
import java.math.BigDecimal

class ReportSystem : Serializable, DiffDataCallback {
    var applicable = false
        private set
    var hidden = false
        private set
    var enabled = false
        private set
    var started = false
        private set
    val name = ""
    val description = ""
    val created_at = ""
    val updated_at = ""

    val begin_at = ""
    val end_at = ""

    val title = ""//题目
    val apply_from = ""//报名开始时间
    val apply_to = ""//报名结束时间
    val commission_rate: Double? = 0.0//活动反佣率
    val jump_target_type = ""//记录类型(跳转)
    val jump_target_content = ""//jump 详细

    var product_application: ReportSystemProductApplication? = null
        private set

    /**
     * applicable wins over dates and gives "报名进行中". Otherwise a time outside [begin, end] gives
     * "报名已结束" when current is true, else "活动已结束"; inside gives "活动进行中". A begin_at that fails to
     * parse becomes Long.MAX_VALUE, so now < begin holds and the activity reads as ended.
     */
    fun getStatusDescription(current: Boolean): String {
        val now = ServiceTimeManager.getServiceTime()
        val begin = parseOrderExpireDate(begin_at)?.time ?: Long.MAX_VALUE
        val end = parseOrderExpireDate(end_at)?.time ?: Long.MAX_VALUE
        val beginApply = parseOrderExpireDate(apply_to)?.time ?: Long.MAX_VALUE
        return if (applicable) {
            "报名进行中"
        } else if (now < begin || now > end) {
            if (current) {
                "报名已结束"
            } else {
                "活动已结束"
            }
        } else {
            "活动进行中"
        }
    }

    fun enableEditProduct(): Boolean {
        return applicable
    }

    /**
     * A missing product_application counts as 0 + 0, so the result is false.
     */
    fun hasApplicationApplyed(): Boolean {
        return ((product_application?.approved_count
            ?: 0) + (product_application?.others_count ?: 0)) > 0
    }

    fun time(): String {
        return "活动时间：${formatServiceDate(begin_at, "yyyy年MM月dd日")}-${formatServiceDate(end_at, "yyyy年MM月dd日") }"
    }
    fun endTime(): String{
        return "报名截止时间：${formatServiceDate(apply_to, "yyyy年MM月dd日")}"
    }
    fun showEndTime(): Boolean{
        return applicable
    }

    /**
     * Checks an existing application first, then applicable. The only disabled state in
     * getStatusOperationEnable matches the "报名已结束" text here.
     */
    fun statusOperationText(): String {
        return if (hasApplicationApplyed()){
             "查看报名商品"
        } else{
            if (applicable) {
                "立即报名"
            } else {
                "报名已结束"
            }
        }
    }

    fun getStatusOperationEnable(): Boolean {
        return if (hasApplicationApplyed()) {
            true
        } else{
            applicable
        }
    }

    fun getReportSystemProductApprovedCount(): String{
        return (product_application?.approved_count ?: 0).toString()
    }

    fun getReportSystemProductOtherCount(): String{
        return (product_application?.others_count ?: 0).toString()
    }

    /**
     * Null or zero gives "". The BigDecimal compare ignores scale, so 0.0 counts as zero.
     * Otherwise the rate is scaled to a percentage before formatting, e.g. 0.05 becomes 5.0.
     */
    fun getCommissionRate(): String {
        return if (commission_rate == null || BigDecimal(commission_rate).compareTo(BigDecimal.ZERO) == 0) {
            ""
        } else {
            NumberUtils.formatNumberJudgeInteger(commission_rate * 100, "0.00")
        }
    }
}

/*
 * Models one row of an order's logistics tracking list: layoutId picks the row layout, and the
 * stage, trace and flags feed its text. Each getter reads the optional stage or trace and falls
 * back to an empty string, so a missing part leaves that field blank. The appraisal button label
 * depends on the trace's event, on whether it is the stage's first appraisal-result trace, on the
 * viewer's role and on the first-row flag.
 */
package com.zalnolix.android.app.order.fragment

import android.os.Bundle
import android.text.TextUtils
import com.zalnolix.android.data.OrderLogistic
import com.zalnolix.android.data.OrderLogisticStage
import com.zalnolix.android.data.OrderLogisticStageTrace
import com.zalnolix.android.extensions.formatServiceDate
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class UIOrderLogisticTrack(
        val layoutId: Int,
        val title: String? = null,
        val orderLogisticStage: OrderLogisticStage? = null,
        val isSeller: Boolean = false,
        val orderLogistic: OrderLogistic? = null,
        val orderLogisticStageTrace: OrderLogisticStageTrace? = null,
        val isLastInfo: Boolean = false,
        val isFirstInfo: Boolean = false
): Serializable, DiffDataCallback {

    override fun isTheSame(other: DiffDataCallback): Boolean {
        return false
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return false
    }

    override fun getDifferentContent(other: DiffDataCallback): Bundle? {
        return super.getDifferentContent(other)
    }

    fun getCarrierNum(): String {
        return orderLogisticStage?.carrier_num ?: ""
    }

    fun getCarrierCn(): String {
        return orderLogisticStage?.carrier_cn ?: ""
    }

    /**
     * Date and time both come from the stage's created_at, formatted with the patterns MM-dd and
     * HH:mm.
     */
    fun getLogisticTrackDate(): String {
        return orderLogisticStage?.created_at?.formatServiceDate("MM-dd") ?: ""
    }

    /**
     * The stage type is matched ignoring case, and a missing stage or type gives false.
     */
    fun isAppraisalLogisticStage(): Boolean {
        return "appraisal".equals(orderLogisticStage?.stage_type, true)
    }

    fun getLogisticTrackTime(): String {
        return orderLogisticStage?.created_at?.formatServiceDate("HH:mm") ?: ""
    }

    fun getLogisticTrackInfo(): String {
        return orderLogisticStageTrace?.event ?: ""
    }

    fun getLogisticTitle(): String {
        return title ?: ""
    }

    fun getLogisticAppraisalBtn(): String {
        val eventENs = arrayOf("appraisaled_pending_confirm", "appraisaled_fake", "appraisaled_real", "appraisaled_unable_judge_rejected", "appraisaled_unable_judge_accepted", "closed_reject_receive")
        // Only the first trace in the stage whose English event is in the list gets a label. With
        // traces id 7 appraisaled_real and then id 9 appraisaled_fake, the row for 9 gets an empty
        // string.
        val isCurrentEvent = TextUtils.equals(orderLogisticStage?.getLogisticStageTraces()?.firstOrNull { it.event_en in eventENs }?.id, orderLogisticStageTrace?.id)
        if (isCurrentEvent) {
            return when(orderLogisticStageTrace?.event_en) {
                "appraisaled_pending_confirm" -> if (!isSeller && isFirstInfo) { "去确认" } else { "" }
                "appraisaled_fake", "appraisaled_real", "appraisaled_unable_judge_rejected", "appraisaled_unable_judge_accepted", "closed_reject_receive" -> "查看详情"
                else -> ""
            }
        }
        return ""
    }

    /**
     * Returns true for pending confirmation even when this row is not the stage's first result
     * trace.
     */
    fun logisticAppraisalBtnSelected(): Boolean {
        return orderLogisticStageTrace?.event_en == "appraisaled_pending_confirm"
    }
}

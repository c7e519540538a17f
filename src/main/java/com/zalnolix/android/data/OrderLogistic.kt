/*
 * Holds one order's logistics record as read-only fields with defaults, plus its list of
 * OrderLogisticStage entries. Both classes are Serializable, so the record can be passed whole
 * together with its stages.
 */
package com.zalnolix.android.data

import com.google.gson.annotations.SerializedName
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class OrderLogistic : Serializable, DiffDataCallback {
    val id: String = ""
    val order_no: String = ""
    val product_id: Int = -1
    val purchase_product_id: Int = -1
    val buyer_id: Int = -1
    val seller_id: Int = -1
    val actor: String = ""
    val status: String = ""
    val expire_at: String = ""
    val created_at: String = ""
    val updated_at: String = ""
    val reason: String = ""
    val buyer_deposit_id: String = ""
    val seller_deposit_id: String = ""
    /**
     * The vars from here down have private setters, so other code can read them but cannot assign
     * them. No code in this class assigns them either.
     */
    var appraisal_required: Boolean = false
        private set
    var shipping_price: Double = 0.0
        private set
    var buyer_compensated_amount_as_fen: Double = 0.0
        private set
    var buyer_compensated: Boolean = false
        private set
    var final_price: Double = 0.0
        private set
    var locked: Boolean = false
        private set
    /**
     * The JSON key logical_stages fills this list. The getter is renamed on the JVM to
     * logisticStagesOf so it does not clash with getLogisticStages below.
     */
    @SerializedName("logical_stages")
    @get:JvmName("logisticStagesOf") val logisticStages: MutableList<OrderLogisticStage> = mutableListOf()

    /**
     * Returns the live list, not a copy, so callers that add or remove entries change this object.
     */
    fun getLogisticStages(): MutableList<OrderLogisticStage> {
        return logisticStages
    }
}

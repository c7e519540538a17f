/*
 * Describes one logistics stage of an order: its address, carrier, examination fields and its list
 * of OrderLogisticStageTrace events.
 */
package com.zalnolix.android.data

import com.google.gson.annotations.SerializedName
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class OrderLogisticStage : Serializable, DiffDataCallback {
    val id: String = ""
    val get_order_id: String = ""
    val zalnolix_order_id: String = ""
    /**
     * Only code inside this class can assign it, and none does, so outside code can read it but
     * not replace it.
     */
    var address: Address? = null
        private set
    val status: String = ""
    val receive_note: String = ""
    val tie_code: String = ""
    val examiner_name: String = ""
    val examiner_avatar: String = ""
    val examine_note: String = ""
    val examine_result: String = ""
    var stage_type: String = ""
    val order_id: String = ""
    val purchase_address_id: String = ""
    val type: String = ""
    var created_at: String = ""
    val updated_at: String = ""
    /**
     * Unlike carrier, carrier_num and carrier_cn may be null, so readers must handle null as well
     * as empty.
     */
    var carrier_num: String? = ""
    val carrier: String = ""
    var carrier_cn: String? = ""
    val sender: String = ""
    val receiver: String = ""
    /**
     * The JSON key traces fills this list. Renaming the getter to logisticStageTracesOf avoids a
     * JVM signature clash with the function below, which returns this same mutable list.
     */
    @SerializedName("traces")
    @get:JvmName("logisticStageTracesOf") val logisticStageTraces: MutableList<OrderLogisticStageTrace> = mutableListOf()

    fun getLogisticStageTraces(): MutableList<OrderLogisticStageTrace> {
        return logisticStageTraces
    }
}

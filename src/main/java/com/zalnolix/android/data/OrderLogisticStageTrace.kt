/*
 * One tracking event in a stage's traces list. Every field defaults to empty, and only event can
 * be reassigned.
 */
package com.zalnolix.android.data

import java.io.Serializable

class OrderLogisticStageTrace : Serializable {
    val id: String = ""
    val offline_appraisal_id: String = ""
    val event_en: String = ""
    val event_note: String = ""
    val happened_at: String = ""
    val created_at: String = ""
    val updated_at: String = ""
    var event: String = ""
}

/*
 * Models one appraisal record and derives its display values: a date label, the appraiser's name
 * and avatar, result text, and a status label, tip and colour. The status-based methods each
 * switch on the same status string, so an unlisted status gets an empty label, no tip, black text
 * and no cancel option.
 */
package com.zalnolix.android.data

import android.graphics.Color
import com.zalnolix.android.extensions.formatServiceDate
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class Appraisals() : DiffDataCallback, Serializable {

    /**
     * Sets only id and leaves every other field at its default; dataMarker then gives a key such
     * as "AppraisalsId:42" for id "42".
     */
    constructor(id: String = "") : this() {
        this.id = id
    }

    fun dataMarker(): String {
        return "AppraisalsId:$id"
    }

    var id: String = ""
    val type: String = ""
    val user_id: Int = -1
    val order_no: String = ""
    val status: String = ""
    val channels: ArrayList<AppraisalsChannel> = arrayListOf()

    val brand_name: String = ""
    val product_name: String = ""

    val head_image: String = ""

    val updated_at: String = ""
    val created_at: String = ""

    /**
     * Both appraiser fields are read-only from outside and null until filled, so the accessors
     * below fall back to empty or placeholder text.
     */
    var appraiser: Appraiser? = null
        private set

    var last_comment: Appraiser? = null
        private set

    /**
     * Uses updated_at when it is non-empty and otherwise created_at, formatting the chosen date as
     * yyyy-MM-dd behind a fixed label.
     */
    fun updateTime(): String {
        val updateStr = if (updated_at.isNotEmpty()) {
            "更新时间：${updated_at.formatServiceDate("yyyy-MM-dd")}"
        } else {
            "更新时间：${created_at.formatServiceDate("yyyy-MM-dd")}"
        }
        return updateStr
    }

    fun appraiserResult(): String {
        return last_comment?.comment ?: ""
    }

    fun appraiserNickName(): String {
        return if (appraiser == null || appraiser!!.commentator_name.isEmpty()) {
            "待分配"
        } else {
            appraiser!!.commentator_name
        }
    }

    fun appraiserCancelEnable(): Boolean {
        return status == "waiting" ||
                status == "unable_judge" ||
                status == "replenish"
    }

    fun appraiserHeader(): String {
        return appraiser?.commentator_avatar ?: ""
    }

    fun showStatusTips(): Boolean {
        return status == "unable_judge" || status == "cancel"
    }

    fun statusTips(): String {
        return when (status) {
            "unable_judge", "cancel" -> "已退款"
            else -> ""
        }
    }

    fun showStatus(): String {
        return when (status) {
            "cancel" -> "已取消"
            "failed" -> "鉴定为假"
            "return" -> "建议退货"
            "finished" -> "鉴定为真"
            "replenish" -> "待补图"
            "unable_judge" -> "无法判断"
            "waiting" -> "等待鉴定"
            else -> ""
        }
    }

    fun getStatusTextColor(): Int {
        return when (status) {
            "failed", "return", "unable_judge" -> Color.RED
            "finished" -> Color.GREEN
            else -> Color.BLACK
        }
    }
}

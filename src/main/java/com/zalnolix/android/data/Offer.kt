/*
 * Holds the offer shown in a bid message card and turns its status string into display text and
 * action-button state. Price, product and party ids can only be set inside the class.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.util.NumberUtils
import java.io.Serializable

/**
 * 出价消息卡片中的【出价信息】
 */
class Offer : Serializable {
    val id: Int = -1
    var status: String = "" // pending, 待处理；pending_accept，待接受；accepted ，已接受；abandon，放弃交易；invalid，失效
    var price: Double = 0.0 // 出价
        private set
    var freight: String = "" // 运费
    var product_id: Int = 0 // 商品id
        private set
    var seller_id: Int = 0 //卖家id
        private set
    var buyer_id: Int = 0 //买家id
        private set
    var time: String = "" //记录出价信息时间

    fun getIdString(): String = id.toString()

    //出价价格
    fun getOfferPrice() = "¥ ${NumberUtils.formatPrice(price, "0")}"

    //出价状态
    fun getStatusText(): String {
        // Both pending states show "待处理", abandon and invalid both show "已失效", and any other
        // status shows an empty string.
        return when (status) {
            "pending" -> "待处理"
            "pending_accept" -> "待处理"
            "accepted" -> "已生效"
            "abandon" -> "已失效"
            "invalid" -> "已失效"
            else -> ""
        }
    }

    //是否是已生效
    fun isAccepted() = TextUtils.equals(status, "accepted")

    //是否显示操作
    fun getOperationVisible() = !TextUtils.equals(status, "pending_accept")

    //操作
    fun getOperationText(): String {
        // Every branch, including unknown statuses, yields "接受".
        return when (status) {
            "pending" -> "接受"
            "pending_accept" -> "接受"
            else -> "接受"
        }
    }

    //是否可以操作
    fun getOperationEnable(): Boolean {
        // Enabled only for pending and pending_accept. Note that pending_accept is enabled but
        // also hidden by getOperationVisible.
        when (status) {
            "pending" -> return true
            "pending_accept" -> return true
        }
        return false
    }

    override fun toString(): String {
        return "Offer(buyer_id=$buyer_id, id=$id, price=$price, product_id=$product_id, seller_id=$seller_id, status='$status', freight='$freight', time='$time')"
    }

}

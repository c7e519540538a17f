/*
 * Wraps one trade notice so a list adapter can diff it and read its fields. Most getters pass
 * message fields through unchanged.
 */
package com.zalnolix.android.app.conversation

import android.text.TextUtils
import com.zalnolix.android.data.TradeNoticeMessageItem
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class TradeUIMessage(val message: TradeNoticeMessageItem, val layout: Int): Serializable,
    DiffDataCallback {
    override fun isTheSame(other: DiffDataCallback): Boolean {
        return if (other is TradeUIMessage) {
            // Two items match only when both the numeric id and the order id agree;
            // TextUtils.equals lets null order ids compare as equal.
            other.message.id == this.message.id && TextUtils.equals(other.message.order_id, this.message.order_id)
        } else {
            false
        }
    }

    fun getMessageTime(): String = message.time

    fun getMessageTitle(): String = message.title

    fun getMessageImageUrl(): String = message.img_url
    fun getMessageProductName(): String = message.goods_name
    fun getMessageExtraInfo(): String = message.extra_info

    fun isUnRead(): Boolean = message.is_unread
}

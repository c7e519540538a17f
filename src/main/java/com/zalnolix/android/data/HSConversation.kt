/*
 * Holds one chat conversation as sent by the server and derives what a list row shows: thumbnail,
 * display time, order status text and unread badge. Seller, buyer and the current or other user
 * are picked from sender and receiver by comparing ids, with -1 in sender_id meaning unset. The
 * unread count is read live from LeanCloudChatKit by im_conv_id on each call, not stored.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.extensions.parseOrderStatus
import com.zalnolix.android.extensions.parseServiceCreateDate
import com.zalnolix.android.leancloud.LeanCloudChatKit
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.util.TimeUtil
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class HSConversation : Serializable, DiffDataCallback {

    var id: Int = -1
    val im_conv_id: String? = ""
    val product: Product? = null
    val goods: Goods? = null
    val name: String? = ""
    val product_id: Int = -1
    val bargains: String? = ""

    /**
     * -1 here is the unset marker that sends getSeller, getBuyer and getUserBean to their fallback
     * branches.
     */
    var sender_id: Int = -1

    val seller_archived: Boolean = false
    val buyer_archived: Boolean = false
    val admin_id: Int = -1
    val sender: UserBean? = null
    val receiver: UserBean? = null

    var system: Boolean = false
    var receiver_id: Int = -1
    val created_at: String? = ""
    val updated_at: String? = ""
    val chat_type: String? = ""
    val last_msg: String? = ""
    val order: Order? = null
    val last_msg_timestamp: String? = ""

    /**
     * Built from id alone, so two conversations with the same id give the same marker.
     */
    fun dataMarker(): String = "ConversationId:${id}"

    /**
     * Uses the goods head image whenever the product or its small image is null, and an empty
     * string when neither exists.
     */
    fun productImage(): String {
        var url: String? = product?.imageSmallUrl()
        if (product == null || url == null) {
            url = goods?.head_image?.url
        }
        return url ?: ""
    }

    /**
     * Takes the first non-empty of updated_at, last_msg_timestamp and created_at; if that value
     * fails to parse the result is empty and no later field is tried. Today's dates show as HH:mm,
     * other dates as MM月dd日.
     */
    fun time(): String {
        var timeStr = ""
        if (!TextUtils.isEmpty(updated_at)) {
            val date = parseServiceCreateDate(updated_at)
            date?.let { createDate ->
                if (TimeUtil.isToday(createDate)) {
                    timeStr = TimeUtil.formatTime(createDate, "HH:mm")
                } else {
                    timeStr = TimeUtil.formatTime(createDate, "MM月dd日")
                }
            }
        } else {
            if (TextUtils.isEmpty(last_msg_timestamp).not()) {
                val date = parseServiceCreateDate(last_msg_timestamp)
                if (date != null) {
                    if (TimeUtil.isToday(date)) {
                        timeStr = TimeUtil.formatTime(date, "HH:mm")
                    } else {
                        timeStr = TimeUtil.formatTime(date, "MM月dd日")
                    }
                }
            } else {
                val date = parseServiceCreateDate(created_at)
                if (date != null) {
                    if (TimeUtil.isToday(date)) {
                        timeStr = TimeUtil.formatTime(date, "HH:mm")
                    } else {
                        timeStr = TimeUtil.formatTime(date, "MM月dd日")
                    }
                }
            }
        }
        return timeStr
    }

    fun isChatB2C() = TextUtils.equals(chat_type, "b2c_chat")
    fun isChatC2C() = TextUtils.equals(chat_type, "c2c_chat")

    fun receiverName() = receiver?.nickname ?: ""
    fun receiverPhoto() = receiver?.avatar_image ?: ""

    fun senderName() = sender?.nickname ?: ""
    fun senderPhoto() = sender?.avatar_image ?: ""

    /**
     * With no product, no goods and no sender_id, the receiver is the seller. With a product, the
     * sender is the seller when the product id as text equals sender_id (product 12, sender_id 12
     * gives sender), otherwise the receiver.
     */
    fun getSeller(): UserBean? {
        var user: UserBean? = null
        if (product == null && goods == null && sender_id == -1) {
            user = receiver
        } else {
            product?.let {
                if (TextUtils.equals("${it.id}", "$sender_id")) {
                    user = sender
                } else {
                    user = receiver
                }
            } ?: kotlin.run {
                user = receiver
            }
        }
        return user
    }

    /**
     * With no product, no goods and sender_id unset, the sender is the buyer. If there is no
     * product but goods or sender_id is set, this also returns sender, the side getSeller leaves.
     */
    fun getBuyer(): UserBean? {
        var user: UserBean? = null
        if (product == null && goods == null && sender_id == -1) {
            user = sender
        } else {
            product?.let {
                if (TextUtils.equals("${it.id}", "$sender_id")) {
                    user = receiver
                } else {
                    user = sender
                }
            } ?: kotlin.run {
                user = sender
            }
        }
        return user
    }

    fun isOtherSideLowVersion() : Boolean {
        val version: String? = getUserBean(false)?.app_version
        var versionInt: Int
        val versionLength = version?.replace(".","")?:""
        if(versionLength.length > 4) {
            val subVersion = versionLength.substring(0,4)
            versionInt = subVersion.toIntOrNull()?: -1
        } else {
            versionInt = versionLength.toIntOrNull()?: -1
        }
        var lowVersion = false
        if(versionInt != -1 && versionInt < 7400) {
            lowVersion = true
        }
        LoggerManager.info("appversion","other version:" + versionInt + "  对方版本低? " + lowVersion)
        return lowVersion
    }

    /**
     * isMine true returns the logged-in user's side, false the other side. The sender's id comes
     * from sender_id when set, else from sender.id; a match with the current user id makes the
     * sender that user.
     */
    fun getUserBean(isMine: Boolean) : UserBean? {
        val userId = UserAccountManager.getUserId()
        var user: UserBean? = null
        if(sender_id == -1) {
            if(isMine)
                user = if (TextUtils.equals(userId ,"${sender?.id}")) sender else receiver
            else
                user = if (TextUtils.equals(userId ,"${sender?.id}")) receiver else sender
        } else {
            if(isMine)
                user = if (TextUtils.equals(userId ,"${sender_id}")) sender else receiver
            else
                user = if (TextUtils.equals(userId ,"${sender_id}")) receiver else sender
        }
        return user
    }

    /**
     * Empty string when there is no order, no parsed config or no status text.
     */
    fun conversationStatus(): String {
        order?.let { item ->
            val config = parseOrderStatus(item)
            config?.orderChartStatusText?.let {
                return it
            }
        }
        return ""
    }

    /**
     * Caps the badge text: 150 unread gives 99+, 99 gives 99.
     */
    fun unReadNumber(): String {
        val unReadCount = LeanCloudChatKit.getUnReadCountByConversationId(im_conv_id)
        return if (unReadCount > 99) {
            "99+"
        } else {
            "$unReadCount"
        }
    }

    fun showReadNumber() = LeanCloudChatKit.getUnReadCountByConversationId(im_conv_id) > 0
}

/*
 * Wraps a LeanCloud message for a diffing list adapter and picks its row layout. The sender id
 * decides the layout family: the current user, "user-admin", "local", or anyone else. Within each
 * family, the message type then selects the variant.
 */
package com.zalnolix.android.app.conversation

import android.text.TextUtils

import cn.leancloud.im.v2.LCIMMessage

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.data.BaseIMMessage
import com.zalnolix.android.widget.adapter.DiffDataCallback

class IMMessage(val msg: LCIMMessage) : BaseIMMessage(msg), DiffDataCallback {

    /**
     * Two wrappers count as the same item, and also as having unchanged content, whenever their
     * timestamps match. Other DiffDataCallback types never match.
     */
    override fun isTheSame(other: DiffDataCallback): Boolean {
        return ((other is IMMessage) && (other.timestamp == timestamp))
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return ((other is IMMessage) && (other.timestamp == timestamp))
    }

    fun getLayoutId(): Int {
        // The user's own messages are matched by "user-" plus the current user id, so id 42 gives
        // "user-42". Among these, product messages get the SPU layout.
        if (message.from == ("user-" + UserAccountManager.getUserId())) {
            if (TextUtils.equals(hsIMMsgType, "hsmessage_spu")) {
                return R.layout.adapter_chat_spu_product
            } else {
                return R.layout.adapter_chat_content_mine
            }
        } else if (message.from == "user-admin") {
            if (TextUtils.equals(hsCustomIMMessage?.type, "sys_alert")) {
                return R.layout.adapter_chat_content_hs_system_alert
            } else {
                return R.layout.adapter_chat_content_hs_system
            }
        } else if (message.from == "local") {
            if (TextUtils.equals("pushEnable", hsCustomIMMessage?.type)) {
                return R.layout.adapter_chat_content_push_setting
            } else {
                return R.layout.adapter_chat_content_hs_system
            }
        } else {
            if (TextUtils.equals(hsIMMsgType, "hsmessage_spu")) {
                return R.layout.adapter_chat_spu_product_other
            } else {
                return R.layout.adapter_chat_content_other
            }
        }
    }
}

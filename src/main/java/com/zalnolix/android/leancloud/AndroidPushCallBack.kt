package com.zalnolix.android.leancloud

import cn.leancloud.im.v2.LCIMConversation
import cn.leancloud.im.v2.LCIMTypedMessage
import com.zalnolix.android.data.HSPushIMMessage

/**
 * 推送与会话通知的处理方(由 app 注册到 LeanCloudChatKit / UMPushManager)
 */
interface AndroidPushCallBack {
    /**
     * 收到会话消息时显示通知
     */
    fun showConversationNotification(imTypedMessage: LCIMTypedMessage, imConversation: LCIMConversation)

    /**
     * 收到推送时显示通知
     */
    fun showPushMessageNotification(pushMessage: HSPushIMMessage)

    /**
     * 点击了推送通知
     */
    fun donPushMessageNotificationClick(type: String, type_content: String)
}

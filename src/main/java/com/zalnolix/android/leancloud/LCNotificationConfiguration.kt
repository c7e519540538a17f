package com.zalnolix.android.leancloud

import android.content.Intent

/**
 * 一条通知的内容: 标题、正文、点击打开的 Intent; lcNotificationType 为 "ChartNotification"(会话) 或
 * "SystemNotification"(其他)
 */
class LCNotificationConfiguration(val title: String, val content: String, val notifyIntent: Intent) {
    var imageUrl: String? = null
    var conversationId: String? = null
    var chartUserPhoto: String? = null
    var chartUserNickName: String? = null
    var lcNotificationType: String = "SystemNotification"

    /**
     * 是否响铃和震动
     */
    var sound: Boolean = true
}

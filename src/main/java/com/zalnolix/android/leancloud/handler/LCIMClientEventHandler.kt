package com.zalnolix.android.leancloud.handler

import cn.leancloud.im.v2.LCIMClient
import com.zalnolix.android.leancloud.LeanCloudChatKit
import com.zalnolix.android.log.LoggerManager

/**
 * IM 连接状态: 客户端被下线(如在别处登录)时丢弃当前客户端, 下次使用时重新打开
 */
object LCIMClientEventHandler : cn.leancloud.im.v2.LCIMClientEventHandler() {

    override fun onConnectionPaused(client: LCIMClient) {
        LoggerManager.verbose("LeanCloud", "onConnectionPaused:${client.clientId}")
    }

    override fun onConnectionResume(client: LCIMClient) {
        LoggerManager.verbose("LeanCloud", "onConnectionResume:${client.clientId}")
    }

    override fun onClientOffline(client: LCIMClient, code: Int) {
        LoggerManager.error("LeanCloud", "onClientOffline:${client.clientId},code:$code")
        if (LeanCloudChatKit.imClient === client) {
            LeanCloudChatKit.imClient = null
        }
    }
}

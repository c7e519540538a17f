package com.zalnolix.android.leancloud.event

import cn.leancloud.im.v2.LCIMConversation
import cn.leancloud.im.v2.LCIMMessage
import com.zalnolix.android.data.B2CProduct

/**
 * 本机发出了一条消息; 发送 B2C 商品时带商品
 */
class LCIMMessageAddEvent(val conversation: LCIMConversation?, val message: LCIMMessage, val product: B2CProduct? = null)

package com.zalnolix.android.event

/**
 * B2C 商品发送成功
 */
class BusinessProductSendEvent(val description: String, val productId: String)

package com.zalnolix.android.event

/**
 * 订单支付状态事件
 */
class OrderPayStatusEvent(description : String)

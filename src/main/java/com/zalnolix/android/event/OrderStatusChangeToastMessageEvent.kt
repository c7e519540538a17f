package com.zalnolix.android.event

import com.zalnolix.android.data.Order

/**
 * 订单状态改变Toast消息事件
 */
class OrderStatusChangeToastMessageEvent(val description : String,val order : Order,val message : String)

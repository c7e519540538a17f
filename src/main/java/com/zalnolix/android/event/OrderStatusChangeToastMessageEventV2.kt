package com.zalnolix.android.event

import com.zalnolix.android.data.NewOrder

/**
 * 订单状态改变Toast消息事件(NewOrder)
 */
class OrderStatusChangeToastMessageEventV2(val description : String,val order : NewOrder,val message : String)

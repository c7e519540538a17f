package com.zalnolix.android.event

import com.zalnolix.android.data.Order

/**
 * 订单状态改变
 */
class OrderStatusChangeEvent(val description : String,val order : Order,val isBuyerConfirm : Boolean = false)

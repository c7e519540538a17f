package com.zalnolix.android.event

/**
 * 订单状态改变V2
 */
class OrderStatusV2ChangeEvent(val description : String,val isBuyerConfirm : Boolean = false)

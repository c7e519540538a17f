package com.zalnolix.android.event

import com.zalnolix.android.data.NewOrder

/**
 * 订单状态改变
 */
class NewOrderStatusChangeEvent(val description: String, val order: NewOrder)

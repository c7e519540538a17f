package com.zalnolix.android.event

import com.zalnolix.android.data.NewOrder

/**
 * 订单创建结果
 */
class NewOrderCreateEvent(val description: String, val data: NewOrder)

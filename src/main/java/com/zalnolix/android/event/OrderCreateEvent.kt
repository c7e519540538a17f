package com.zalnolix.android.event

import com.zalnolix.android.data.Order

/**
 * 订单创建结果
 */
class OrderCreateEvent(val description : String, val data : Order)

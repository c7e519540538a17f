package com.zalnolix.android.event

import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.Payment

/**
 * 订单前往支付
 */
class NewOrderToPayEvent(val description: String, val payment: Payment, val order: NewOrder)

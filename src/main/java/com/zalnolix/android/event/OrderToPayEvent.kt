package com.zalnolix.android.event

import com.zalnolix.android.data.Order
import com.zalnolix.android.data.Payment

/**
 * 订单前往支付
 */
class OrderToPayEvent(val description : String,val payment : Payment,val order : Order)

package com.zalnolix.android.event

import com.zalnolix.android.data.AppraisalsBrand
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderOperation

/**
 * 订单查询鉴定事件
 */
class OrderQueryAppraisalsEvent(val description : String,val order : Order,val orderOperation : OrderOperation,val appraisalsBrand: AppraisalsBrand?)

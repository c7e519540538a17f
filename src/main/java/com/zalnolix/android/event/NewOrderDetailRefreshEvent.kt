package com.zalnolix.android.event

import com.zalnolix.android.data.NewOrder

/**
 * 刷新订单详情
 */
class NewOrderDetailRefreshEvent(val description: String, val data: NewOrder?)

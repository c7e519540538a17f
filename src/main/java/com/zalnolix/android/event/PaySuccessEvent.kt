package com.zalnolix.android.event

/**
 * 支付成功事件
 */
class PaySuccessEvent(val description: String, val payType: Int, val payObject: Any?)

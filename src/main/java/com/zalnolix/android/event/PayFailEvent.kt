package com.zalnolix.android.event

/**
 * 支付失败回调
 */
class PayFailEvent(val description :String,val payType : Int,val payObject : Any?)

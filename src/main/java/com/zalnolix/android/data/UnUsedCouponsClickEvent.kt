package com.zalnolix.android.data

/**
 * 点击了"未使用"优惠券
 */
class UnUsedCouponsClickEvent(val description: String)

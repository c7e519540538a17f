package com.zalnolix.android.app.viewcontrol.order.callback

import com.zalnolix.android.data.Address

/**
 * orderAddressChange has an empty default, so implementers only need to supply address.
 */
interface OrderAddressCallback {

    /**
     * get Address
     * 获取收货地址值
     */
    fun getAddress(): Address?

    /**
     * refresh Address
     * 刷新收货地址值
     */
    fun orderAddressChange(address: Address?) {}
}

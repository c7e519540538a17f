/*
 * Supplies the payment type as a nullable string. getHuaBeSplit returns null unless it is
 * overridden.
 */
package com.zalnolix.android.app.viewcontrol.order.callback

import com.zalnolix.android.data.HuaBeSplit

interface OrderPaymentCallback {
    /**
     * get payment type
     * 获取支付方式
     */
    fun getPayment(): String?

    fun getHuaBeSplit(): HuaBeSplit?
        = null
}

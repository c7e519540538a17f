/*
 * Receives the coupon whose selection was just toggled, possibly null.
 */
package com.zalnolix.android.app.widget.adapter

interface OnClickCouponListener {
    fun refreshView(ui: CouponUI?)
}

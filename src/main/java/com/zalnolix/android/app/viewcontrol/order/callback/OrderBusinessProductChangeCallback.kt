/*
 * One hook asking implementers to refresh an order, selected by an integer type.
 */
package com.zalnolix.android.app.viewcontrol.order.callback

interface OrderBusinessProductChangeCallback {
    fun refreshBusinessProductOrder(type: Int)
}

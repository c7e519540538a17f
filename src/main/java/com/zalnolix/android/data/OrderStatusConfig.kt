/*
 * Holds the texts and two button lists that describe an order's status. Callers fill it through
 * the setters and the two add methods, which append buttons in call order.
 */
package com.zalnolix.android.data

import java.io.Serializable

class OrderStatusConfig : Serializable {
    var orderStatusTitle = ""
    var orderStatusDes = ""
    var orderStatus = ""
    var orderChartStatusText = ""
    var orderDisputeStatus = ""
    var orderOperationButtons: MutableList<OrderOperationButton> = mutableListOf()
    var orderChatOperationButtons: MutableList<OrderOperationButton> = mutableListOf()

    // Setter names the order extensions call
    @JvmName("setOrderStatusTitleFun") fun setOrderStatusTitle(value: String) { orderStatusTitle = value }
    /**
     * The JvmName renames stop these functions from clashing with the JVM setters generated for
     * the var properties, and each one only assigns its field.
     */
    @JvmName("setOrderStatusDesFun") fun setOrderStatusDes(value: String) { orderStatusDes = value }
    @JvmName("setOrderStatusFun") fun setOrderStatus(value: String) { orderStatus = value }
    @JvmName("setOrderChartStatusTextFun") fun setOrderChartStatusText(value: String) { orderChartStatusText = value }

    /**
     * The enable flag defaults to true, and adding the same text twice keeps two buttons.
     */
    fun addOrderBtnOperation(orderOperationBtnText : String, orderOperationBtnEnable:Boolean = true) {

        var item = OrderOperationButton(orderOperationBtnText, orderOperationBtnEnable)
        orderOperationButtons.add(item)
    }

    /**
     * Same as addOrderBtnOperation, but it appends to the chat list, which grows on its own.
     */
    fun addOrderChatBtnOperation(orderOperationBtnText : String, orderOperationBtnEnable:Boolean = true) {

        var item = OrderOperationButton(orderOperationBtnText, orderOperationBtnEnable)
        orderChatOperationButtons.add(item)
    }
}

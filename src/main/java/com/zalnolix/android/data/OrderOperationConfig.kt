/*
 * Groups an order's left and right actions with a list of extra actions. The setters are renamed
 * on the JVM so they do not clash with the property setters.
 */
package com.zalnolix.android.data

class OrderOperationConfig {
    var leftOperation: OrderOperation? = null
    var rightOperation: OrderOperation? = null
    var moreOperationList: MutableList<OrderOperation> = mutableListOf()

    @JvmName("setLeftOperationFun")
    fun setLeftOperation(operation: OrderOperation?) { leftOperation = operation }

    @JvmName("setRightOperationFun")
    fun setRightOperation(operation: OrderOperation?) { rightOperation = operation }

    /**
     * A null operation is skipped. Others are appended in call order, and duplicates are allowed.
     */
    fun addMoreOperation(operation: OrderOperation?) {
        operation?.let { moreOperationList.add(it) }
    }
}

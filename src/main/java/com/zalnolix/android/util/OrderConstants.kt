/*
 * Holds order status codes in two forms: lowercase string keys and newer integer codes, both
 * exposed as companion values. The integer codes run 0 to 7 and then 9, with no constant for 8, so
 * code must not treat them as a contiguous range or index arrays by them.
 */
package com.zalnolix.android.util

class OrderConstants {

    companion object {
        // 待付款
        val ORDER_PENDING_PAY = "pending_pay"
        // 已完成
        val ORDER_DONE_RECEIVE = "done_receive"
        // 已关闭
        val ORDER_CLOSED_NOT_SHIPPED = "closed_not_shipped"
        // 待收货
        val ORDER_PENDING_RECEIVE = "pending_receive"
        // 待发货
        val ORDER_PENDING_SHIP = "pending_ship"
        //代发货
        val ORDER_PENDING_HANDLE = "pending_handle"


        val NEW_ORDER_PENDING_PAY = 0 //待付款
        val NEW_ORDER_PENDING_SHIP = 1 //待发货
        val NEW_ORDER_PENDING_RECEIVE = 2 //待收货
        val NEW_ORDER_DONE_RECEIVE = 3 //已完成
        val NEW_ORDER_CLOSED = 4 //已关闭
        val NEW_ORDER_SHIPED_REFUND_PENDING_AGREE = 5 //卖家已发货(退款审核中)
        val NEW_ORDER_PENDING_BACK_SHIP= 6 //待退货
        val NEW_ORDER_BACK_SHIPED_PENDING_RECEIVE= 7 //待收退货
        val NEW_ORDER_NOT_SHIP_REFUND_PENDING_AGREE= 9 //卖家未发货(退款审核中)


    }

}

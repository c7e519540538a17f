/*
 * Turns the server's order and coupon counts into display text. The sell and buy counts are added
 * to the signed-in user's own counts. Text that isn't a whole number counts as 0.
 */
package com.zalnolix.android.data

import com.zalnolix.android.UserAccountManager
import java.io.Serializable

class OrderInfo : Serializable {
    var list: List<NewOrder>? = null
    var have_next_page = 0
    var seller_order_num = ""         // 出售订单数量
    var buyer_order_num = ""          // 购买订单数量
    var coupon_num = ""          // 优惠券数量


    fun getSellCount(): String {
        //出售订单不直接取 seller_order_num，而是取 userInfo.sell_count + seller_order_num 之和
        val count = UserAccountManager.getUserInfo().sell_count + (seller_order_num.toIntOrNull()
                ?: 0)
        // Totals above 999999 are capped. For example, sell_count 999990 plus seller_order_num
        // "20" gives 1000010, which shows as "999999+".
        return if (count > 999999) "999999+" else count.toString()
    }

    fun getBuyCount(): String {
        //购买订单不直接取 buyer_order_num，而是取 userInfo.buy_count + buyer_order_num 之和
        val count = UserAccountManager.getUserInfo().buy_count + (buyer_order_num.toIntOrNull()
                ?: 0)
        return if (count > 999999) "999999+" else count.toString()
    }

    fun getCouponCount(): String {
        // Unlike the order counts, the coupon count uses only the server value.
        val count = coupon_num.toIntOrNull() ?: 0
        return if (count > 999999) "999999+" else count.toString()
    }
}

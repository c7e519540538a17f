package com.zalnolix.android.data

//订单角色
class OrderActor {
    /**
     * Plain string tags compared by value, not an enum; an unknown value matches none of these.
     */
    companion object {
        const val Buyer = "buyer" //购买方
        const val Seller = "seller" //出售方
        const val Sys = "sys" //系统
        const val Both = "both" //买卖双方
    }
}

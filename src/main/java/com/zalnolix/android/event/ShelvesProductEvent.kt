package com.zalnolix.android.event

/**
 * 商品上下架事件
 */
class ShelvesProductEvent(val description : String, val productId : Int,val available : Boolean,val isRefresh : Boolean = false)

package com.zalnolix.android.event

import com.zalnolix.android.data.Product

/**
 * 商品详情改变事件
 */
class ProductDetailChangeEvent(val description : String,val product : Product,var isRefresh : Boolean = false)

package com.zalnolix.android.event

/**
 * 商品资料改变
 */
class ProductProfileChangeEvent(val description : String,val productId : Int)

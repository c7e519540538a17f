package com.zalnolix.android.presenter

/**
 * 推荐商品下架退款成功
 */
class ReturnMoney(val description: String)

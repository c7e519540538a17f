package com.zalnolix.android.event

import com.zalnolix.android.data.Offer

/**
 * 商品待处理的报价改变
 */
class ProductPendingOfferChange(val description : String,val pendingOffer : Offer?)

package com.zalnolix.android.event

import com.zalnolix.android.data.Offer

/**
 * 商品接受的报价改变
 */
class ProductAcceptOfferChange(val description : String,val acceptOffer : Offer?)

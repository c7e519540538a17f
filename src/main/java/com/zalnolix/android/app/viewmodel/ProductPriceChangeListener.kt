/*
 * Listener notified of shipping type, shipping price, price and commission changes.
 */
package com.zalnolix.android.app.viewmodel

interface ProductPriceChangeListener {
    fun productShippingTypeChange(shappingType:String )
    fun productShippingPriceChange()
    fun productPriceChange()
    fun userProductCommissionRateChange()

}

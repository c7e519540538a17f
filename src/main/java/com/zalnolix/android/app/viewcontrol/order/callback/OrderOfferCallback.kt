/*
 * Lets a caller fetch the current Offer, which may be null.
 */
package com.zalnolix.android.app.viewcontrol.order.callback

import com.zalnolix.android.data.Offer

interface OrderOfferCallback {
    /**
     * get offer
     * 获取Offer对象
     */
    fun getOffer(): Offer?
}

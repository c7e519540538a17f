/*
 * Declares what a live-broadcast product list provides: an optional product list, the current
 * product, and navigation to a product's detail page.
 */
package com.zalnolix.android.app.viewcontrol.livebc

import com.zalnolix.android.data.LivebcProduct
import com.zalnolix.android.socket.LivebcCurrentProduct
import java.util.ArrayList

interface LivebcProductListImpl {
    val livebcProductList: ArrayList<LivebcProduct>?
    val livebcCurrentProduct: LivebcCurrentProduct?
    fun toLivebcProductDetailPage(livebcProduct: LivebcProduct)
}

/*
 * Carries a product list together with description and message text.
 */
package com.zalnolix.android.app.livebc.fragment

import com.zalnolix.android.data.LivebcProduct

class LivebcProductListEvent(val description: String, val message: String, val livebcProductList: ArrayList<LivebcProduct>) {
}

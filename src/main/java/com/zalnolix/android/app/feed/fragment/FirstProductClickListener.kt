/*
 * Opens the product detail screen for the first product of the feed's first published-product
 * group. It records a tracking event, then routes to the product activity with the detail fragment
 * route and a new Product that carries only the target product's id.
 */
package com.zalnolix.android.app.feed.fragment

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.feed.FeedUIData
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.data.Product
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

internal class FirstProductClickListener(
    private val feedUIData: FeedUIData
) : View.OnClickListener {

    override fun onClick(view: View?) {
        VdsAgent.onClick(this, view)
        // A null or empty list at any level makes the tap do nothing, and no tracking event is
        // sent.
        feedUIData.feedData?.publishProductList?.let {
            if (it.size > 0) {
                it[0].products?.let {
                    if (it.size > 0) {
                        val targetProduct = it[0]
                        ComplexTrackHelper.homeAttentionClickNewPublishedProduct()
                        // Only the id is copied, so the detail screen receives a Product with no
                        // other fields set from the feed.
                        val product = Product()
                        product.id = targetProduct.id
                        WhaleRouter.build("/activity/product")
                            .withString(
                                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/detail"
                            )
                            .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
                            .navigate()
                    }
                }
            }
        }
    }
}

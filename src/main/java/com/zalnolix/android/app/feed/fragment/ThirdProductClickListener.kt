/*
 * Opens the product detail screen for the third product of the feed's first published-product
 * group. It routes the same way as the second-product listener and sends no tracking event.
 */
package com.zalnolix.android.app.feed.fragment

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.feed.FeedUIData
import com.zalnolix.android.data.Product
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

internal class ThirdProductClickListener(
    private val feedUIData: FeedUIData
) : View.OnClickListener {

    override fun onClick(view: View?) {
        VdsAgent.onClick(this, view)
        feedUIData.feedData?.publishProductList?.let {
            if (it.size > 0) {
                it[0].products?.let {
                    // Index 2 exists only when there are at least three products. With fewer
                    // products, or with any null list, the tap does nothing.
                    if (it.size > 2) {
                        // Only the id is passed to the detail screen, inside a new Product.
                        val product = Product()
                        product.id = it[2].id
                        WhaleRouter.build("/activity/product")
                            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/detail")
                            .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
                            .navigate()
                    }
                }
            }
        }
    }
}

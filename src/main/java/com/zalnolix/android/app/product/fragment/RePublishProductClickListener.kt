/*
 * Handles the republish dialog's confirm button by opening the publish flow for the given product
 * and then closing the dialog.
 */
package com.zalnolix.android.app.product.fragment

import android.content.DialogInterface
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.data.Product
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class RePublishProductClickListener(private val product: Product, private val fragment: ProductDetailFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        VdsAgent.onClick(this, dialog, which)
        // navigate(fragment) starts the route from the fragment with an empty title, the
        // publish-product page as FRAGMENT_ROUTER and the product as a Serializable extra.
        WhaleRouter.build("/publish")
            .withString("title", "")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/publish/product")
            .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
            .navigate(fragment)
        dialog.dismiss()
    }
}

/*
 * Declares three callbacks: show the bargain price dialog, conversation created with an Int price,
 * and finish.
 */
package com.zalnolix.android.app.viewcontrol

interface ProductBargainPriceFinishCallback {
        fun showProductBargainPriceDialog()
        fun createConversationFinish(productBargainPrice: Int)
        fun onProductBargainPriceFinish()
    }

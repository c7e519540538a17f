/*
 * Handles a bottom sheet's report entry: it closes the sheet, records a tracking event and opens
 * the report screen for the current product.
 */
package com.zalnolix.android.app.product.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import kotlin.Unit

class ReportProductAction(private val dialog: BottomSheetDialog, private val fragment: ProductDetailFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
        ComplexTrackHelper.productDetailClickReportProduct()
        // Tracking runs even without a product, but the route opens only when productDetail is
        // non-null. That product object itself is passed as the PRODUCT extra.
        fragment.productDetail?.run {
            WhaleRouter.build("/report/activity")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/report/page")
                .withString("title", "举报商品")
                .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", this)
                .navigate()
        }
    }

}

/*
 * Handles the not-interested entry of a bottom sheet by sending two tracking events with the
 * product id and then closing the sheet.
 */
package com.zalnolix.android.app.product.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import kotlin.Unit

class NotInterestedAction(private val dialog: BottomSheetDialog, private val fragment: ProductDetailFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        // When productDetail is null, the literal string "null" is passed, because toString is
        // called on a nullable value.
        ComplexTrackHelper.productDetailClickNotInterested(fragment.productDetail?.id.toString())
        ComplexTrackHelper.productDetailUMAIAnalyticsItemTypeUnlike(fragment.productDetail?.id.toString())
        dialog.dismiss()
    }

}

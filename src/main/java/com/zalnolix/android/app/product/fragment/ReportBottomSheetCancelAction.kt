/*
 * Closes the report bottom sheet when its cancel entry is tapped, with no tracking and no other
 * work.
 */
package com.zalnolix.android.app.product.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.Unit

class ReportBottomSheetCancelAction(private val dialog: BottomSheetDialog) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
    }

}

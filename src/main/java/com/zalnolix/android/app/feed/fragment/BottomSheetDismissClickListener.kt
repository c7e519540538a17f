/*
 * Click listener that only closes the bottom sheet dialog it was given, after reporting the click
 * to VdsAgent.
 */
package com.zalnolix.android.app.feed.fragment

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.growingio.android.sdk.autoburry.VdsAgent

internal class BottomSheetDismissClickListener(private val dialog: BottomSheetDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        dialog.dismiss()
    }

}

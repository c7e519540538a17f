/*
 * Reusable dialog button handler that reports the click to VdsAgent, then dismisses that dialog.
 */
package com.zalnolix.android.app.user.fragment

import android.content.DialogInterface
import com.growingio.android.sdk.autoburry.VdsAgent

internal object RecommendTypeDismissFirst : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        VdsAgent.onClick(this, dialog, which)
        dialog.dismiss()
    }
}

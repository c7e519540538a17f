/*
 * Reports the tap to VdsAgent and then dismisses the dialog; no further action or state is
 * involved.
 */
package com.zalnolix.android.app.product.fragment

import android.content.DialogInterface
import com.growingio.android.sdk.autoburry.VdsAgent

object ProductDeleteV2ClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        VdsAgent.onClick(this, dialog, which)
        dialog.dismiss()
    }
}

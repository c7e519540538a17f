/*
 * Closes the republish dialog when its cancel button is tapped, after reporting the click to
 * VdsAgent.
 */
package com.zalnolix.android.app.product.fragment

import android.content.DialogInterface
import com.growingio.android.sdk.autoburry.VdsAgent

object RePublishCancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        VdsAgent.onClick(this, dialog, which)
        dialog.dismiss()
    }
}

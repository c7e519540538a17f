/*
 * Reusable button handler that passes the click to VdsAgent first and then closes its dialog.
 */
package com.zalnolix.android.app.user.fragment

import android.content.DialogInterface
import com.growingio.android.sdk.autoburry.VdsAgent

internal object RecommendMethodDismissSecond : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        VdsAgent.onClick(this, dialog, which)
        dialog.dismiss()
    }
}

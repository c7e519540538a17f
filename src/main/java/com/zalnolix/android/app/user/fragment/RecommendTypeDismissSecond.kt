/*
 * Reusable handler for a dialog button that passes the click to VdsAgent before closing the
 * dialog.
 */
package com.zalnolix.android.app.user.fragment

import android.content.DialogInterface
import com.growingio.android.sdk.autoburry.VdsAgent

internal object RecommendTypeDismissSecond : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        VdsAgent.onClick(this, dialog, which)
        dialog.dismiss()
    }
}

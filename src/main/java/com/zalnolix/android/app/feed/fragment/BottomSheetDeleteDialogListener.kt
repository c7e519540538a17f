/*
 * One shared, stateless dialog button handler that only dismisses the dialog, whatever button
 * index arrives in which.
 */
package com.zalnolix.android.app.feed.fragment

import android.content.DialogInterface

import com.growingio.android.sdk.autoburry.VdsAgent

internal object BottomSheetDeleteDialogListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        VdsAgent.onClick(this, dialog, which)
        dialog.dismiss()
    }

}

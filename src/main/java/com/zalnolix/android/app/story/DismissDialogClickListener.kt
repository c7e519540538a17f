/*
 * Shared stateless click handler that reports the click to VdsAgent and then only dismisses the
 * dialog, with no other action.
 */
package com.zalnolix.android.app.story

import android.content.DialogInterface

import com.growingio.android.sdk.autoburry.VdsAgent

internal object DismissDialogClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        VdsAgent.onClick(this, dialogInterface, i)
        dialogInterface.dismiss()
    }
}

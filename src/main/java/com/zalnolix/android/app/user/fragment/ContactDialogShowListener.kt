/*
 * Sets up the contact dialog's two buttons each time the dialog is shown, so they are in place
 * once it is visible.
 */
package com.zalnolix.android.app.user.fragment

import android.content.DialogInterface
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.widget.dialog.ContactZalnoLixDialogV2

internal class ContactDialogShowListener(private val dialog: ContactZalnoLixDialogV2?) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // Works on the dialog given to the constructor, not on the onShow argument. If that one is
        // null, no button is set. Only this first button dismisses after reporting the click to
        // VdsAgent.
        this.dialog?.setPositiveButton("确定",
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    VdsAgent.onClick(this, dialog, which)
                    dialog.dismiss()
                }
            })
        this.dialog?.setNegativeButton("保存二维码", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                VdsAgent.onClick(this, dialog, which)
            }
        }, "#131314")
    }
}

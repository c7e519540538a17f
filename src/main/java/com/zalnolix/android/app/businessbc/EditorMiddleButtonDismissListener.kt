/*
 * Click handler that closes its dialog whichever button was pressed, and does nothing when the
 * dialog is null.
 */
package com.zalnolix.android.app.businessbc

import android.content.DialogInterface

internal object EditorMiddleButtonDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}

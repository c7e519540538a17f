/*
 * A dialog click listener that dismisses the dialog whichever button was pressed.
 */
package com.zalnolix.android.app.conversation.fragment

import android.content.DialogInterface

object ToButGoodsDismissListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}

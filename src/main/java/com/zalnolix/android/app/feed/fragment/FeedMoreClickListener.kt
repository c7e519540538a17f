/*
 * Dialog button listener that reports the tap to the tracking agent, then closes the dialog,
 * whatever button index i is.
 */
package com.zalnolix.android.app.feed.fragment

import android.content.DialogInterface
import com.growingio.android.sdk.autoburry.VdsAgent

object FeedMoreClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        VdsAgent.onClick(this, dialogInterface, i)
        dialogInterface?.dismiss()
    }

}

/*
 * Shared stateless click listener for dialog buttons: reports each click to VdsAgent, then
 * dismisses the dialog.
 */
package com.zalnolix.android.app.story

import android.content.DialogInterface
import com.growingio.android.sdk.autoburry.VdsAgent

object StoryDraftDismissListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            VdsAgent.onClick(this, di, i)
            di.dismiss()
        }
    }

/*
 * Dialog button handler that passes each click to VdsAgent, then dismisses the dialog whatever the
 * button index.
 */
package com.zalnolix.android.app.auction.fragment

import android.content.DialogInterface

import com.growingio.android.sdk.autoburry.VdsAgent

object AdminEndItemClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        VdsAgent.onClick(this, di, i)
        di.dismiss()
    }
}

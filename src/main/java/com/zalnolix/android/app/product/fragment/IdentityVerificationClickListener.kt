/*
 * Handles a dialog's confirm button: it reports the click, closes the dialog and then routes to
 * the identity verification screen.
 */
package com.zalnolix.android.app.product.fragment

import android.content.DialogInterface
import com.growingio.android.sdk.autoburry.VdsAgent
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

object IdentityVerificationClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        VdsAgent.onClick(this, dialog, which)
        dialog.dismiss()
        // The activity route opens with a fixed title and a FRAGMENT_ROUTER extra that names the
        // inner page to host.
        WhaleRouter.build("/activity/identity/verification")
            .withString("title", "实名认证")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/activity/identity/verification/page")
            .navigate()
    }
}

/*
 * View click listener whose only action is handing each click to VdsAgent.
 */
package com.zalnolix.android.app.user.fragment

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent

internal object TimePickerViewClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
    }
}

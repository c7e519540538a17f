/*
 * Shared click listener that only reports the click to the tracking agent and does nothing else.
 */
package com.zalnolix.android.app.feed.fragment

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent

object EmptyClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        VdsAgent.onClick(this, view)
    }
}

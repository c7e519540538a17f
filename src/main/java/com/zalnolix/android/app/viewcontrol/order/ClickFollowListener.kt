/*
 * Callback used to ask that the user be followed.
 */
package com.zalnolix.android.app.viewcontrol.order

interface ClickFollowListener {
    fun clickFollowUser()
}

/*
 * Declares a callback that reports a tapped tab's position.
 */
package com.zalnolix.android.app.viewcontrol.mine

interface OnTabClickListener {
    fun onTabClick(position: Int)
}

/*
 * Single-method callback contract that receives a tab's integer position when invoked.
 */
package com.zalnolix.android.app.viewcontrol.mine

interface ClickTabListener {
    fun clickTab(position: Int)
}

/*
 * Single-method callback that asks the implementer to scroll to the top.
 */
package com.zalnolix.android.app.viewcontrol

interface ScrollToTopCallback {

    fun scrollTop()

}

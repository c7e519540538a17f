/*
 * Declares one callback for announcing that a product size changed.
 */
package com.zalnolix.android.app.viewcontrol.publish

interface AddPSizeChangeListener {
    fun productSizeChange()
}

/*
 * Callbacks for user height, weight and shoe size edits; each has an empty default, so
 * implementers override only what they need.
 */
package com.zalnolix.android.app.viewcontrol.mine

interface UserSizeChangeClickListener {
    fun userHeightChange(height: String) {}

    fun userWeightChange(weight: String) {}

    fun userShoeSizeChange(shoeSize: String) {}
}

/*
 * Callback that passes on a changed story count as an Int.
 */
package com.zalnolix.android.app.viewcontrol.mine

interface OnStoryNumChange {
    fun onStoryNumChange(num: Int)
}

/*
 * Reports drag offsets and confirmed single taps from a floating window's touch handling.
 */
package com.zalnolix.android.app.media

interface UpdateViewLayoutListener {

    fun updateViewLayout(movedX: Int, movedY: Int)

    fun onSingleTapConfirmed()

}

package com.zalnolix.android.app.widget

/**
 * Asks the square page to scroll on automatically.
 */
class AutoScrollSquarePageEvent(val description: String)

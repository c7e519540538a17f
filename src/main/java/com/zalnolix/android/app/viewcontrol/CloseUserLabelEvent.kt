package com.zalnolix.android.app.viewcontrol

/**
 * Asks the user label views to close.
 */
class CloseUserLabelEvent(val description: String)

package com.zalnolix.android.app.square.fragment

/**
 * Asks the home story lists to refresh.
 */
class RefreshHomeStoryListEvent(val description: String)

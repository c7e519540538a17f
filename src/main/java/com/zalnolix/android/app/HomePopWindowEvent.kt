package com.zalnolix.android.app

import com.zalnolix.android.data.BusinessBanner

/**
 * Posted when the home page has a pop-up notice to show.
 */
class HomePopWindowEvent(val description: String, val data: BusinessBanner)

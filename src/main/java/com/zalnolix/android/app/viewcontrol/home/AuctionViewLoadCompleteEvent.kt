package com.zalnolix.android.app.viewcontrol.home

/**
 * Posted when the home auction view has finished loading.
 */
class AuctionViewLoadCompleteEvent(val description: String)

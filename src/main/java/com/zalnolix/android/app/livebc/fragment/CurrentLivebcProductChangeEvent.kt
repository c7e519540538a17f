package com.zalnolix.android.app.livebc.fragment

/**
 * Posted when the product being presented in the live broadcast changes.
 */
class CurrentLivebcProductChangeEvent(val description: String)

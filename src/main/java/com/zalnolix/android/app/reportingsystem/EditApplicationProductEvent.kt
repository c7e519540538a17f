package com.zalnolix.android.app.reportingsystem

/**
 * Posted after a reported product has been edited.
 */
class EditApplicationProductEvent(val description: String)

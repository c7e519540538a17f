package com.zalnolix.android.app.reportingsystem

/**
 * Posted after a product has been added to a report application.
 */
class AddApplicationProductEvent(val description: String)

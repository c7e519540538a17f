package com.zalnolix.android.app.reportingsystem

/**
 * Posted after a product has been removed from a report application.
 */
class DeleteApplicationProductEvent(val description: String)

/*
 * Lets a bundle value supply its own string for Sentry page breadcrumbs.
 */
package com.zalnolix.android.sentry

interface SentryBreadcrumbDataMarker {
    fun dataMarker(): String
}

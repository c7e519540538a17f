/*
 * Marker annotation kept only in source and dropped at compile time.
 */
package com.zalnolix.android.app

@Retention(
    AnnotationRetention.SOURCE
)
annotation class OrderListType

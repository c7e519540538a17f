/*
 * Declares a marker annotation retained only in source, dropped at compilation.
 */
package com.zalnolix.android

@Retention(AnnotationRetention.SOURCE)
annotation class PaymentChannel

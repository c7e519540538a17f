package com.tellalor.android.router.annotation

/**
 * Marks a class that is a route destination; the route tables name these classes.
 */
@MustBeDocumented
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Router

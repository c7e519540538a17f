/*
 * Unchecked exception extending IllegalStateException that carries only a detail message.
 */
package com.tellalor.android.router.exception

class RouteException(detailMessage: String) : IllegalStateException(detailMessage)

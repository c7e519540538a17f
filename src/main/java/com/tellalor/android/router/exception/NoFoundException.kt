/*
 * Unchecked exception extending RuntimeException that carries only a detail message.
 */
package com.tellalor.android.router.exception

class NoFoundException(detailMessage: String) : RuntimeException(detailMessage)

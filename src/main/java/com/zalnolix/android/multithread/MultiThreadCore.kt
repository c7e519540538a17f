/*
 * Holds one process-wide ExecutorSupplier, a DefaultExecutorSupplier created lazily on first
 * access and reused afterwards.
 */
package com.zalnolix.android.multithread

object MultiThreadCore {
    val executorSupplier: ExecutorSupplier by lazy {
        DefaultExecutorSupplier()
    }

    /**
     * The property already generates a JVM getter named getExecutorSupplier, so this function
     * needs a different JVM name to avoid a signature clash.
     */
    @JvmName("executorSupplierOf")
    fun getExecutorSupplier(): ExecutorSupplier = executorSupplier
}

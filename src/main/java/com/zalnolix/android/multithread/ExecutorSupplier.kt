/*
 * Declares where work runs: one Executor for main-thread tasks and two QYExecutor sources for
 * network tasks.
 */
package com.zalnolix.android.multithread

import java.util.concurrent.Executor

interface ExecutorSupplier {
    fun forMainThreadTasks(): Executor
    fun forNetworkTasks(): QYExecutor
    fun forImmediateNetworkTasks(): QYExecutor
}

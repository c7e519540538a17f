package com.zalnolix.android.multithread

import android.os.Handler
import android.os.Looper
import android.os.Process
import java.util.concurrent.Executor

/**
 * Network tasks share a pool sized by the processors; immediate network tasks have their own
 * pool of two threads so they don't wait behind the others; main-thread tasks are posted to the
 * main looper.
 */
class DefaultExecutorSupplier : ExecutorSupplier {

    private val networkExecutor: QYExecutor by lazy {
        QYExecutor(Runtime.getRuntime().availableProcessors() * 2 + 1, PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND))
    }

    private val immediateNetworkExecutor: QYExecutor by lazy {
        QYExecutor(2, PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND))
    }

    private val mainThreadExecutor: Executor by lazy {
        val handler = Handler(Looper.getMainLooper())
        Executor { command -> handler.post(command) }
    }

    override fun forMainThreadTasks(): Executor = mainThreadExecutor

    override fun forNetworkTasks(): QYExecutor = networkExecutor

    override fun forImmediateNetworkTasks(): QYExecutor = immediateNetworkExecutor
}

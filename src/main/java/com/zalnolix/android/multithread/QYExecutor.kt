package com.zalnolix.android.multithread

import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.LinkedBlockingQueue

/**
 * A fixed pool of threads for background (network) work; tasks run in the order they are given.
 */
class QYExecutor(maxNumThreads: Int, threadFactory: ThreadFactory) :
    ThreadPoolExecutor(maxNumThreads, maxNumThreads, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(), threadFactory)

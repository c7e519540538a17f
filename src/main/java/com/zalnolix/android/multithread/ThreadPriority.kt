/*
 * Four priority levels, declared from LOW to IMMEDIATE.
 */
package com.zalnolix.android.multithread

enum class ThreadPriority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}

package com.zalnolix.android.app

import java.util.concurrent.ConcurrentHashMap

/**
 * Holds objects too large for an Intent while a page opens: the sender caches the object under a
 * key and passes the key; the opened page reads the object once and removes it.
 */
object IntentLargeDataCache {

    private val largeDataMap = ConcurrentHashMap<String, Any>()

    fun cacheLargeData(key: String, data: Any) {
        largeDataMap[key] = data
    }

    fun getLargeData(key: String): Any? = largeDataMap[key]

    fun removeLargeData(key: String) {
        largeDataMap.remove(key)
    }
}

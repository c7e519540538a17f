/*
 * Persists SpecialOffsetCache records as Gson JSON in SharedPreferences. key names the preferences
 * file, such as HOME_STORY_CACHE or HOME_PRODUCT_CACHE, and label names the entry inside it.
 * Storing stamps the record with the current service time, and reading returns it only while
 * available() is true. clearAll empties a whole file.
 */
package com.zalnolix.android.app.helper

import android.content.Context
import android.text.TextUtils
import com.zalnolix.android.ServiceTimeManager
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.log.LoggerManager

class SpecialOffsetCacheHelper {
    companion object {

        const val HOME_STORY_CACHE = "home_story_offset_cache"
        const val HOME_PRODUCT_CACHE = "home_product_offset_cache"

        fun cacheSpecialOffsetCache(key: String, label: String, homeLabelOffset: Int, seed: Int) {
            try {
                val sp = HSApplication.instance.getSharedPreferences(key, Context.MODE_PRIVATE)
                val cache = SpecialOffsetCache(label, homeLabelOffset, seed, ServiceTimeManager.getServiceTime())
                val json = GsonManager.getGson().toJson(cache)
                // apply() writes asynchronously, and an existing entry for the same label is
                // overwritten.
                sp.edit().putString(cache.label, json).apply()
                LoggerManager.verbose("AppHomeTabDataDepository", "Cache," + cache)
            } catch (e: Exception) {

            }
        }

        /**
         * Returns null when the entry is missing, has expired or cannot be parsed. Expired entries
         * stay stored until they are overwritten or cleared.
         */
        fun getSpecialOffsetCache(key: String, label: String): SpecialOffsetCache? {
            try {
                val sp = HSApplication.instance.getSharedPreferences(key, Context.MODE_PRIVATE)
                val offsetCacheJson = sp.getString(label, "")

                if (TextUtils.isEmpty(offsetCacheJson)) {
                    return null
                }

                val cache = GsonManager.getGson().fromJson(offsetCacheJson, SpecialOffsetCache::class.java)
                if (cache.available()) {
                    LoggerManager.verbose("AppHomeTabDataDepository", "GetCache," + cache)
                    return cache
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Removes every label stored under key, not a single entry.
         */
        fun clearAll(key: String) {
            try {
                val sp = HSApplication.instance.getSharedPreferences(key, Context.MODE_PRIVATE)
                sp.edit().clear().apply()
                LoggerManager.verbose("AppHomeTabDataDepository", "Clear")
            } catch (e: Exception) {

            }
        }
    }
}

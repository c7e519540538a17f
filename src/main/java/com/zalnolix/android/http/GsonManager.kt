/*
 * Builds one shared Gson configured with null-tolerant adapters for String, Integer and primitive
 * double, plus a custom Feed deserializer. It is created on the first getGson call and the cached
 * instance is returned afterwards.
 */
package com.zalnolix.android.http

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalnolix.android.data.Feed
import com.zalnolix.android.gson.JsonFeedDeserializer

object GsonManager {

    private var gsonInstance: Gson? = null
    /**
     * JvmName keeps this getter from clashing on the JVM with the getGson function it delegates
     * to.
     */
    val gson: Gson @JvmName("gsonOf") get() = getGson()

    fun getGson(): Gson {
        if (gsonInstance == null) {
            val builder = GsonBuilder()
            builder.registerTypeAdapter(String::class.java, GsonTypeAdapters.STRING)
            builder.registerTypeAdapter(Integer::class.java, GsonTypeAdapters.INTEGER)
            builder.registerTypeAdapter(java.lang.Double.TYPE, GsonTypeAdapters.DOUBLE)

            // Feed差异类解析器
            builder.registerTypeAdapter(Feed::class.java, JsonFeedDeserializer())

            builder.disableHtmlEscaping()
            builder.setPrettyPrinting()
            gsonInstance = builder.create()
        }
        return gsonInstance!!
    }

}

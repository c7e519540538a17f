/*
 * Gson JsonObject lookups that return a typed value or a fallback instead of failing on missing
 * keys. A missing key makes get return null, so the fallback is used. Elements whose getter throws
 * UnsupportedOperationException, such as a JSON null or an object read as a primitive, are logged
 * and also give the fallback. Other exceptions propagate.
 */
package com.zalnolix.android.extensions

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * For example, {"a":null} gives isNull for "a", because JsonNull throws
 * UnsupportedOperationException on asString.
 */
fun JsonObject.optString(key: String, isNull: String = ""): String {
    return try {
        this?.get(key)?.asString ?: isNull
    } catch (e: UnsupportedOperationException) {
        e.printStackTrace()
        isNull
    }
}

fun JsonObject.optDouble(key: String, default: Double = 0.0): Double {
    return try {
        this?.get(key)?.asDouble ?: default
    } catch (e: UnsupportedOperationException) {
        e.printStackTrace()
        default
    }
}

/**
 * The default of -1 (also used by optLong) is returned for missing or null-valued keys.
 */
fun JsonObject.optInt(key: String, default: Int = -1): Int {
    return try {
        this?.get(key)?.asInt ?: default
    } catch (e: UnsupportedOperationException) {
        e.printStackTrace()
        default
    }
}

fun JsonObject.optLong(key: String, default: Long = -1): Long {
    return try {
        this?.get(key)?.asLong ?: default
    } catch (e: UnsupportedOperationException) {
        e.printStackTrace()
        default
    }
}

fun JsonObject.optBoolean(key: String, default: Boolean = false): Boolean {
    return try {
        this?.get(key)?.asBoolean ?: default
    } catch (e: UnsupportedOperationException) {
        e.printStackTrace()
        default
    }
}

fun JsonObject.optFloat(key: String, default: Float = 0F): Float {
    return try {
        this?.get(key)?.asFloat ?: default
    } catch (e: UnsupportedOperationException) {
        e.printStackTrace()
        default
    }
}

/**
 * JSON null is filtered out first; a value of another non-object type makes asJsonObject throw
 * IllegalStateException, which is not caught.
 */
fun JsonObject.optJsonObject(key: String): JsonObject? {
    return try {
        this?.get(key)?.takeUnless { it.isJsonNull }?.asJsonObject
    } catch (e: UnsupportedOperationException) {
        e.printStackTrace()
        null
    }
}

fun JsonObject.optJsonArray(key: String): JsonArray? {
    return try {
        this?.get(key)?.takeUnless { it.isJsonNull }?.asJsonArray
    } catch (e: UnsupportedOperationException) {
        e.printStackTrace()
        null
    }
}

/*
 * Collects key/value pairs in one private JSONObject through chainable add overloads, then turns
 * it into a JSON request body for OkHttp. Each add skips null values, so optional fields are left
 * out, and a later add or merge with the same key replaces the earlier value. build and
 * jsonToString both read the live object, so changes made after build still show up in the next
 * build.
 */
package com.zalnolix.android.http

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RequestJsonBody {

    private val jsonObject = JSONObject()

    /**
     * Returns the stored value as text, or an empty string when the key is absent.
     */
    operator fun get(key: String): String = jsonObject.optString(key, "")

    fun remove(key: String) {
        jsonObject.remove(key)
    }

    fun add(key: String, value: String?): RequestJsonBody {
        if (value != null) {
            jsonObject.put(key, value)
        }
        return this
    }

    fun add(key: String, value: Long?): RequestJsonBody {
        if (value != null) {
            jsonObject.put(key, value)
        }
        return this
    }

    fun add(key: String, value: Boolean?): RequestJsonBody {
        if (value != null) {
            jsonObject.put(key, value)
        }
        return this
    }

    fun add(key: String, value: Int?): RequestJsonBody {
        if (value != null) {
            jsonObject.put(key, value)
        }
        return this
    }

    fun add(key: String, value: JSONObject?): RequestJsonBody {
        if (value != null) {
            jsonObject.put(key, value)
        }
        return this
    }

    /**
     * An empty list is still written as an empty JSON array, unlike the Array<String> overload
     * below.
     */
    fun add(key: String, value: List<String>?): RequestJsonBody {
        if (value == null) {
            return this
        }
        val array = JSONArray()
        value.forEach { array.put(it) }
        jsonObject.put(key, array)
        return this
    }

    fun add(key: String, jsonArray: JSONArray?): RequestJsonBody {
        if (jsonArray == null) {
            return this
        }
        jsonObject.put(key, jsonArray)
        return this
    }

    fun add(key: String, value: Array<String>?): RequestJsonBody {
        // Both null and empty arrays leave the key out, so this overload never writes an empty
        // array.
        if (value == null || value.isEmpty()) {
            return this
        }
        val array = JSONArray()
        value.forEach { array.put(it) }
        jsonObject.put(key, array)
        return this
    }

    fun add(key: String, value: Array<Int>?): RequestJsonBody {
        if (value != null) {
            val array = JSONArray()
            value.forEach { array.put(it) }
            jsonObject.put(key, array)
        }
        return this
    }

    /**
     * Serializes the current contents on each call and tags them with OkHttp3Config's JSON media
     * type.
     */
    fun build(): RequestBody {
        return jsonObject.toString()
                .toRequestBody(OkHttp3Config.POST_JSON_MEDIA_TYPE)
    }

    fun jsonToString(): String = jsonObject.toString()

    fun add(key: String, value: Float?): RequestJsonBody {
        if (value != null) {
            jsonObject.put(key, value)
        }
        return this
    }

    @Throws(JSONException::class)
    fun add(key: String, value: Double?): RequestJsonBody {
        if (value != null) {
            jsonObject.put(key, value)
        }
        return this
    }

    /**
     * Copies every top-level key of the argument into this body, so the argument's values win on
     * conflicts.
     */
    fun mergeJsonObject(highPriorityJsonObject: JSONObject?): RequestJsonBody {
        if (highPriorityJsonObject == null) {
            return this
        }
        try {
            val keys = highPriorityJsonObject.keys()
            keys ?: return this
            while (keys.hasNext()) {
                val key = keys.next()
                jsonObject.put(key, highPriorityJsonObject.get(key))
            }
        } catch (e: Exception) {
            // A failure partway through is only printed, and the keys copied before it stay in the
            // body.
            e.printStackTrace()
        }
        return this
    }

}

/*
 * Holds the Gson type adapters that GsonManager registers, so that JSON nulls are read as fixed
 * fallback values instead of null: strings come back as EMPTY and numbers as NUMBER_INIT_VALUE. A
 * Kotlin null is still written as JSON null, so a null that is read and then written again does
 * not round-trip.
 */
package com.zalnolix.android.http

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class GsonTypeAdapters {

    companion object {
        const val EMPTY: String = ""
        const val NUMBER_INIT_VALUE = -1

        val STRING: TypeAdapter<String?> = object : TypeAdapter<String?>() {
            override fun write(out: JsonWriter, value: String?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                out.value(value)
            }

            // Any reader failure, such as an object or array token that nextString cannot return,
            // is rethrown as JsonSyntaxException so that Gson reports it as a parse error.
            override fun read(reader: JsonReader): String? {
                try {
                    return if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull()
                        EMPTY
                    } else reader.nextString()
                } catch (e: java.lang.Exception) {
                    throw JsonSyntaxException(e)
                }
            }
        }

        val INTEGER: TypeAdapter<Number?> = object : TypeAdapter<Number?>() {
            // A JSON null becomes NUMBER_INIT_VALUE here. A quoted "42" still reads as 42 because
            // nextInt accepts numeric strings, while 4.5 fails because it is not an exact int.
            // Unlike STRING, these failures are not wrapped.
            override fun read(reader: JsonReader): Number? {
                return if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    NUMBER_INIT_VALUE
                } else reader.nextInt()
            }

            override fun write(out: JsonWriter, value: Number?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                out.value(value)
            }
        }

        val DOUBLE: TypeAdapter<Number?> = object : TypeAdapter<Number?>() {
            // This adapter is registered for primitive double, so a JSON null yields the Int
            // NUMBER_INIT_VALUE rather than a Double.
            override fun read(reader: JsonReader): Number? {
                return if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    NUMBER_INIT_VALUE
                } else reader.nextDouble()
            }

            override fun write(out: JsonWriter, value: Number?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                out.value(value)
            }

        }
    }
}

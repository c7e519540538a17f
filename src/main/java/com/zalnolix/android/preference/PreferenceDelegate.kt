/*
 * Delegates a property to one key in the app's private shared preferences and returns the given
 * default when the key is absent. The runtime type of the default chooses the getter, and the
 * runtime type of the assigned value chooses the putter. Only Long, String, Int, Boolean and Float
 * are accepted, and any other type throws.
 */
package com.zalnolix.android.preference

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import com.zalnolix.android.BaseApplication

import kotlin.reflect.KProperty

class PreferenceDelegate<T>(val name: String, val default: T) {
    private val DEFAULT_PREFENCE_NAME = "prefence_zalnolix"

    /**
     * Opened lazily on the first read or write, so BaseApplication.instance must be ready by then.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        BaseApplication.instance.getSharedPreferences(DEFAULT_PREFENCE_NAME, Context.MODE_PRIVATE)
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return this.getSharedPreferences(this.name, this.default)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.putSharedPreferences(this.name, value)
    }

    @SuppressLint("CommitPrefEdits")
    private fun putSharedPreferences(name: String, value: T): Boolean {
        with(sharedPreferences.edit()) {
            when (value) {
                is Long -> this.putLong(name, value)
                is String -> this.putString(name, value)
                is Int -> this.putInt(name, value)
                is Boolean -> this.putBoolean(name, value)
                is Float -> this.putFloat(name, value)
                else -> {
                    throw IllegalArgumentException("SharedPreferences can't be save this type")
                }
            }
            // commit writes synchronously and returns whether the write succeeded. setValue
            // discards that result.
            return this.commit()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getSharedPreferences(name: String, default: T): T {
        with(sharedPreferences) {
            // A null default, for example with T = String?, matches none of the is-checks and
            // throws.
            val res: Any? = when (default) {
                is Long -> getLong(name, default as Long)
                is String -> getString(name, default as String)
                is Int -> getInt(name, default as Int)
                is Boolean -> getBoolean(name, default as Boolean)
                is Float -> getFloat(name, default as Float)
                else -> throw IllegalArgumentException("SharedPreferences can't be get this type")
            }
            // The unchecked cast holds only while T matches the default's type. For example, T =
            // Int with default 0 reads through getInt.
            return res as T
        }
    }
}

/*
 * Property delegate that reads a named intent extra (for an activity) or fragment argument, keeps
 * the first non-null value it finds and otherwise returns defaultValue.
 */
package com.zalnolix.android.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class ExtrasDelegate<T>(
        private val extraName: String,
        private val defaultValue: T
) {

    /**
     * Cache shared by both getters; while it holds null, each access reads the extra again.
     */
    private var extra: T? = null

    operator fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T =
            getExtra(extra, extraName, thisRef).apply { extra = this } ?: defaultValue


    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            getExtra(extra, extraName, thisRef).apply { extra = this } ?: defaultValue
}

package com.zalnolix.android.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun <T> extraDelegate(extra: String, defaultValue: T): ExtrasDelegate<T> = ExtrasDelegate(extra, defaultValue)

/**
 * With a null default, the property reads null when the key is absent.
 */
fun extraDelegate(extra: String): ExtrasDelegate<*> = extraDelegate(extra, null)

/**
 * T is erased at runtime, so `as? T` never rejects a value of the wrong type; a mismatch fails
 * later, where the value is used.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> getExtra(oldExtra: T?, extraName: String, thisRef: AppCompatActivity): T? = oldExtra
        ?: if (thisRef.intent != null && (thisRef.intent?.extras?.containsKey(extraName) == true)) thisRef.intent?.extras?.get(extraName) as? T else null

@Suppress("UNCHECKED_CAST")
internal fun <T> getExtra(oldExtra: T?, extraName: String, thisRef: Fragment): T? = oldExtra
        ?: if (thisRef.arguments != null && (thisRef.arguments?.containsKey(extraName) == true)) thisRef.arguments?.get(extraName) as? T else null

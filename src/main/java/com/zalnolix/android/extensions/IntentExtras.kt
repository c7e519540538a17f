/*
 * Builds property delegates and the shared extra lookup they use. getExtra returns the cached
 * oldExtra when it is non-null; otherwise it reads the key from the activity intent extras or the
 * fragment arguments. ExtrasDelegate passes its cache into getExtra, while IntentExtras passes
 * null, so IntentExtras reads again on every access.
 */
package com.zalnolix.android.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

fun <T> extraDelegate(extra: String, defaultValue: T): ExtrasDelegate<T> = ExtrasDelegate(extra, defaultValue)

/**
 * The default is a null cast to T, so absent extras give null.
 */
@Suppress("UNCHECKED_CAST")
fun <T> extraDelegate(extra: String): ExtrasDelegate<T> = extraDelegate(extra, null as T)

/**
 * The key is read only when containsKey confirms it exists; the as? T cast is unchecked because T
 * is erased.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> getExtra(oldExtra: T?, extraName: String, thisRef: AppCompatActivity): T? = oldExtra
        ?: if (thisRef.intent != null && (thisRef.intent?.extras?.containsKey(extraName) == true)) thisRef.intent?.extras?.get(extraName) as? T else null

@Suppress("UNCHECKED_CAST")
internal fun <T> getExtra(oldExtra: T?, extraName: String, thisRef: Fragment): T? = oldExtra
        ?: if (thisRef.arguments != null && (thisRef.arguments?.containsKey(extraName) == true)) thisRef.arguments?.get(extraName) as? T else null

/**
 * Property delegate reading an intent extra (activity) or an argument (fragment); null when absent.
 */
class IntentExtras<T>(private val extraName: String) {
    /**
     * Passes no cached value, so every property access reads the extra again.
     */
    operator fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T? = getExtra(null, extraName, thisRef)

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T? = getExtra(null, extraName, thisRef)
}

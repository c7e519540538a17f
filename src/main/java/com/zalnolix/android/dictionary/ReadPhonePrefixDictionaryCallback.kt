package com.zalnolix.android.dictionary

/**
 * Declares the single method that receives the loaded phone prefix list.
 */
interface ReadPhonePrefixDictionaryCallback {
    fun phonePrefixCallback(t : MutableList<PhonePrefixDictionary>)
}

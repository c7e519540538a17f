package com.zalnolix.android.dictionary

/**
 * Declares the single method that receives the loaded province list.
 */
interface ReadAddressDictionaryCallback {
    fun addressCallback(t : MutableList<AddressProvinceDictionary>)
}

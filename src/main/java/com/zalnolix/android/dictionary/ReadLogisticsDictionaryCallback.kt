package com.zalnolix.android.dictionary

/**
 * Declares the single method that receives the loaded logistics list.
 */
interface ReadLogisticsDictionaryCallback {
    fun logisticsCallback(t : MutableList<LogisticsDictionary>)
}

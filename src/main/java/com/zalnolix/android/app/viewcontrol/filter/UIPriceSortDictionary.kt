/*
 * Wraps a SortDictionary entry as a filter item keyed by its code and displayed by its name.
 */
package com.zalnolix.android.app.viewcontrol.filter

import com.zalnolix.android.dictionary.SortDictionary

import java.io.Serializable

class UIPriceSortDictionary(val dictionary: SortDictionary) : Serializable, DataLayoutIdCallback, DataPrimaryKeyCallback{
    override fun primaryKey(): String {
        return dictionary.code
    }

    override fun toString(): String {
        return dictionary.name
    }
}

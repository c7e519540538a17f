/*
 * Wraps a ConditionDictionary as a filter item; every instance returns the same constant primary
 * key.
 */
package com.zalnolix.android.app.viewcontrol.filter

import com.zalnolix.android.dictionary.ConditionDictionary

import java.io.Serializable

class UIEmptyDictionary(val dictionary: ConditionDictionary) : Serializable, DataLayoutIdCallback, DataPrimaryKeyCallback{
    override fun primaryKey(): String {
        return ""
    }
}

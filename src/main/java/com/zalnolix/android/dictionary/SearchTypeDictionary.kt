package com.zalnolix.android.dictionary

import java.io.Serializable

/**
 * code is the value sent to the server, name the text shown (also toString).
 */
data class SearchTypeDictionary(val code: String, val name: String) : Serializable {

    override fun toString(): String {
        return name
    }
}

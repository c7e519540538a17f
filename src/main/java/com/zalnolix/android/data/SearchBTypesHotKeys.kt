/*
 * Holds a single nullable search term and is not Serializable.
 */
package com.zalnolix.android.data

class SearchBTypesHotKeys {
    var term: String? = null
}

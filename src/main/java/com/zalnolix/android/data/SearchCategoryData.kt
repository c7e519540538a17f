/*
 * Serializable wrapper around an optional list of SearchFoundData items.
 */
package com.zalnolix.android.data

import java.io.Serializable

class SearchCategoryData : Serializable {
    var items: List<SearchFoundData>? = null
}

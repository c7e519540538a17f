/*
 * Mutable Serializable holder of optional search filter values; every field starts null except
 * keyword, which starts as an empty string.
 */
package com.zalnolix.android.app.search.fragment

import java.io.Serializable

class SearchFilterJson : Serializable {
    var sort: String? = null
    var category: String? = null
    var category_sizes: HashMap<String, List<String>>? = null
    var condition: String? = null
    var price_from: Int? = null
    var price_to: Int? = null
    var keyword:String?=""
}

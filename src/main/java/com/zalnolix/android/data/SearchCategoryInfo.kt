/*
 * Serializable category entry whose fields, order included, are strings that default to empty.
 */
package com.zalnolix.android.data

import java.io.Serializable

class SearchCategoryInfo : Serializable {
    var name = ""
    var category_id = ""
    var image_url = ""
    var id = ""
    var order = ""
}

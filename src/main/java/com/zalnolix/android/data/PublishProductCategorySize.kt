/*
 * Size label with an optional back-link to its owning category.
 */
package com.zalnolix.android.data

import java.io.Serializable

class PublishProductCategorySize(var text: String = "") : Serializable {
    var parentProductCategory: PublishProductCategory? = null
}

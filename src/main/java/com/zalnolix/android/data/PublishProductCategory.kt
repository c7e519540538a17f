/*
 * Node in a category tree, holding mutable child categories, an optional parent back-link and the
 * sizes that belong to it. Equality and hashing depend only on text and id.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import java.io.Serializable

class PublishProductCategory(var text: String = "", var id: String = "") : Serializable {
    var subCategories: MutableList<PublishProductCategory> = ArrayList()
    var parentProductCategory: PublishProductCategory? = null
    var categorySizes: MutableList<PublishProductCategorySize> = ArrayList()

    /**
     * Compares the text+id concatenations, so ("ab","c") equals ("a","bc"). Children, parent and
     * sizes are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other is PublishProductCategory) {
            return TextUtils.equals(other.text + other.id, text + id)
        }
        return false
    }

    override fun hashCode(): Int {
        return (text + id).hashCode()
    }
}

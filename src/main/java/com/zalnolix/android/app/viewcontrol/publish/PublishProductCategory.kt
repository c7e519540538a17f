/*
 * Serializable category tree node: each holds display text, an optional parent link, child
 * categories and sizes.
 */
package com.zalnolix.android.app.viewcontrol.publish

import java.io.Serializable

class PublishProductCategory : Serializable {
    var parentProductCategory: PublishProductCategory? = null

    var text: String = ""

    var subCategories: List<PublishProductCategory> = ArrayList()

    var subCategorySizes: List<PublishProductCategorySize> = ArrayList()
}

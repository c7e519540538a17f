/*
 * Serializable holder pairing a brand and category with sizes.
 */
package com.zalnolix.android.presenter

import java.io.Serializable

class BrandCategorySize : Serializable {
    var brand: String = ""
    var category: String = ""
    var size: ArrayList<String> = arrayListOf()
}

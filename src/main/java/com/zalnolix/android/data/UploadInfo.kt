/*
 * Mutable serializable record of brand, category and sizes; size alone can later be set to null.
 */
package com.zalnolix.android.data

import java.io.Serializable

class UploadInfo(brand: String, category: String, size: List<String>) : Serializable {
    var brand: String = brand
    var category: String = category
    var size: List<String>? = size
}

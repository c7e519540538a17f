/*
 * Holds a category tree node with nested children and optional size labels.
 */
package com.zalnolix.android.presenter

data class CategoryAndSize(
    var id: String = "",
    var level: Int = 0,
    var lowerInfo: List<CategoryAndSize>? = null,
    var name: String = "",
    var pid: Int = 0,
    var size: List<String>? = null
)

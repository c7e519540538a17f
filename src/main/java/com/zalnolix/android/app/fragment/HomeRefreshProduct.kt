/*
 * Holds a description and an optional category, both private with no accessors.
 */
package com.zalnolix.android.app.fragment

import com.zalnolix.android.data.Category

class HomeRefreshProduct(private val description: String, private val category: Category?) {
}

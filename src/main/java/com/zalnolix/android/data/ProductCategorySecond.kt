/*
 * Holds a single category name for lists diffed through DiffDataCallback.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback

data class ProductCategorySecond(val name: String = "") : DiffDataCallback

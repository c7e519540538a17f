/*
 * A size option: its display value and its integer price.
 */
package com.zalnolix.android.data

data class Size(
        val price: Int,
        val value: String
)

/*
 * Holds a column's text and its colour and size settings as strings.
 */
package com.zalnolix.android.data

data class Column (
    val brackground_color: String,
    val text: String,
    val text_color: String,
    val text_size: String
)

/*
 * Holds a table as a read-only list of Row entries.
 */
package com.zalnolix.android.data

data class Table(
    val row: List<Row>
)

/*
 * Plain data class that groups a list of Column values and, unlike its neighbours, is not
 * Serializable.
 */
package com.zalnolix.android.data

data class Row (
		val column: List<Column>
)

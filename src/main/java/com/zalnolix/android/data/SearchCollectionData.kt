/*
 * Serializable result that pairs a total count with a mutable list of Collection items.
 */
package com.zalnolix.android.data

import java.io.Serializable

class SearchCollectionData(
        val total: Int,
        val data: MutableList<Collection>
) : Serializable

/*
 * Serializable value holder for four string fields, each defaulting to empty.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class Airec(
    var itemId: String = "",
    var itemType: String = "",
    var traceId: String = "",
    var traceInfo: String = ""
) : Serializable

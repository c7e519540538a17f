/*
 * Serializable tab label: a mutable display name and a fixed router.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class OrderTabLabel(
    var name: String? = "",
    val router: String? = ""
) : Serializable

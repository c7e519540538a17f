/*
 * Serializable user label with its description, both defaulting to empty strings.
 */
package com.zalnolix.android.data

import java.io.Serializable

class ProductFilterUserLabel(
    val user_label: String = "",
    val description: String = ""
): Serializable

/*
 * A serializable city with its district names, whose string form is the city alone.
 */
package com.zalnolix.android.data

import java.io.Serializable

class UserTitleConfigAddress(
    val city: String = "",
    val district: List<String>
) : Serializable {
    override fun toString(): String {
        return city
    }
}

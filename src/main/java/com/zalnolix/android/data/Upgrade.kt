/*
 * Immutable upgrade info; as a data class, equality compares all five fields.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class Upgrade(
    val latest: String,
    val min: String,
    val updateContent: String,
    val updateSite: String,
    val visibleVersion: String
) : Serializable

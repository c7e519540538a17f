/*
 * Immutable data class of a nullable jump target, image URL and title.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class Business(
    val jump_target: String? = null,
    val image_url: String? = null,
    val title: String? = null
) : Serializable

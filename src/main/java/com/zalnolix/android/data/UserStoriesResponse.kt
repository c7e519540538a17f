/*
 * Response carrying a story total and list, plus inherited service-error fields.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class UserStoriesResponse(
    val total: Int,
    val data: List<Story>,
) : ServiceErrorData(),
    Serializable

/*
 * Serializable pair of a display name and a jump target string.
 */
package com.zalnolix.android.data

import java.io.Serializable

class LandingPageData(
    val name: String,
    val jump_target: String
) : Serializable

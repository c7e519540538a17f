/*
 * Serializable visitor record; id defaults to -1 when none is given.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class LastVisitor(
    val id: Int = -1,
    val nickname: String = "",
    val avatar_image : String = ""
) : Serializable

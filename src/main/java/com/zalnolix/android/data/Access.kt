/*
 * Holds serializable permission flags; each one is false unless a value is supplied.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class Access(
        val publish: Boolean = false,
        val order: Boolean = false,
        val chat: Boolean = false,
        val community: Boolean = false,
        val withdraw: Boolean = false
) : Serializable

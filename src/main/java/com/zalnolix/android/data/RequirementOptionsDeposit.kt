/*
 * Serializable deposit requirement that carries a single integer amount.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class RequirementOptionsDeposit (
        val amount_as_fen: Int
): Serializable

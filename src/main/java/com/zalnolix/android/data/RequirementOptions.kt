/*
 * Serializable holder for a deposit requirement, kept in its single field.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class RequirementOptions (
        val deposit: RequirementOptionsDeposit
): Serializable

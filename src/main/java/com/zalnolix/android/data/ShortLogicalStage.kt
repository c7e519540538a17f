/*
 * Serializable title and content pair whose read-only fields default to empty strings.
 */
package com.zalnolix.android.data

import java.io.Serializable

class ShortLogicalStage : Serializable {
    val title: String = ""
    val content: String = ""
}

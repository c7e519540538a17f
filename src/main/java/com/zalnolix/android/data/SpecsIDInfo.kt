/*
 * Serializable spec ID paired with a count, defaulting to empty and 1.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class SpecsIDInfo(
    var spec_id: String = "",
    var num: Int = 1
) : Serializable {

}

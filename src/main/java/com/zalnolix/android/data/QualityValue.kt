/*
 * Serializable pair of mutable strings, name and value, both empty by default.
 */
package com.zalnolix.android.data

import java.io.Serializable

class QualityValue: Serializable {
    var name: String = ""
    var value: String = ""
}

/*
 * Holds a single title string, empty by default, in a serializable object.
 */
package com.zalnolix.android.data

import java.io.Serializable

class SugWord: Serializable {
    val title: String = ""
}

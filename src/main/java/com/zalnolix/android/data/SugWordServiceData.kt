/*
 * Wraps a list of SugWord entries that is empty by default, not null.
 */
package com.zalnolix.android.data

import java.io.Serializable

class SugWordServiceData:Serializable {
    val data: MutableList<SugWord> = mutableListOf()
}

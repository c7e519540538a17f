/*
 * A serializable name/value pair, both fields defaulting to an empty string.
 */
package com.zalnolix.android.data

import java.io.Serializable

class LivebcProductAttributeItem(val name: String = "", val value: String = "") : Serializable {
}

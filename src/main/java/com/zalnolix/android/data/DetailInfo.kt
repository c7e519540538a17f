/*
 * Groups a title, an Int type that defaults to 0 and a mutable list of ImageData entries.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class DetailInfo(val title: String, var type: Int = 0, var data: MutableList<ImageData>) : Serializable

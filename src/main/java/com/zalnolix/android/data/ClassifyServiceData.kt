/*
 * Wraps the top-level Classify list held in data.
 */
package com.zalnolix.android.data

import java.io.Serializable

class ClassifyServiceData: Serializable {
        val data: List<Classify>? = null
}

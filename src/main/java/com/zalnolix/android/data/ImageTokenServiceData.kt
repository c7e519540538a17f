/*
 * Serializable wrapper for an upload token string, null when absent.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class ImageTokenServiceData(
        val uptoken: String? = null
) : Serializable

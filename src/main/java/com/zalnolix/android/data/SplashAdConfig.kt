/*
 * Serializable splash ad settings: a count plus image and target strings.
 */
package com.zalnolix.android.data

import java.io.Serializable

class SplashAdConfig(
    val count: Long,
    val image: String,
    val target: String
) : Serializable {

}

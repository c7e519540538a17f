/*
 * Serializable pair of an image URL and a target URL.
 */
package com.zalnolix.android.data

import java.io.Serializable

class PublishAdConfig(
    val image_url: String,
    val target_url: String
) : Serializable

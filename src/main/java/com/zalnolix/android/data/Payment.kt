/*
 * Serializable wrapper that carries a payment as one raw JSON string.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class Payment(val jsonString: String) : Serializable

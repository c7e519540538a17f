/*
 * Holds two optional strings, first and other, both defaulting to null.
 */
package com.zalnolix.android.data

import java.io.Serializable

class MainPageTab(val first: String? = null, val other: String? = null) : Serializable

/*
 * Serializable bottom-tab entry holding name, router, default flag, and n_/s_ icon and text-color
 * strings.
 */
package com.zalnolix.android.data

import java.io.Serializable

class BottomNavigation(
    val name: String = "",
    val router: String = "",
    val default: Boolean = false,
    val n_icon: String = "",
    val s_icon: String = "",
    val n_textColor: String = "",
    val s_textColor: String = ""
) : Serializable

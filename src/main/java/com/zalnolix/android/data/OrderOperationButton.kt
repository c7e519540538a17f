/*
 * Plain holder for a button's label and enabled flag, which is enabled by default.
 */
package com.zalnolix.android.data

class OrderOperationButton (
    val btnText: String, val btnEnable: Boolean = true
)

/*
 * An event object holding one private description string with no accessor.
 */
package com.zalnolix.android.app.fragment

class ExpandHomeCategoryProductListEvent(private val description: String)

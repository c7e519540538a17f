/*
 * Parameterless notification that the search categories have changed.
 */
package com.zalnolix.android.app.viewcontrol.search

interface SearchCategoriesChangeCallback {

    fun searchCategoriesChange()
}

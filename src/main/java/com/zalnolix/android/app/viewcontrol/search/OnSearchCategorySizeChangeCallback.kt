/*
 * Declares one callback for announcing a search category size change.
 */
package com.zalnolix.android.app.viewcontrol.search

interface OnSearchCategorySizeChangeCallback {
    fun onSearchCategorySizeChange()
}

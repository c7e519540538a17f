/*
 * Holds a filter option's type key and its display text.
 */
package com.zalnolix.android.app.viewcontrol.search

class SearchFilterData(val type: String, val showText: String) {
}

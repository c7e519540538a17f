/*
 * Pairs a title with the list of items shown under it.
 */
package com.zalnolix.android.data

data class HotTodayBean(val title: String, val data: List<HotTodayItem>)

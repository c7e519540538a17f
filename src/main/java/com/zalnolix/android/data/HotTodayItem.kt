/*
 * One entry with an icon, text content and a router string.
 */
package com.zalnolix.android.data

class HotTodayItem {
    val icon: String = ""
    var content: String = ""
    val router: String = ""
}
